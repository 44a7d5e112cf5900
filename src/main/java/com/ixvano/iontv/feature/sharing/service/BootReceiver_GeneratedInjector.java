/*
 * Declares the one call that fills a BootReceiver's injected fields.
 */
package com.ixvano.iontv.feature.sharing.service;

public interface BootReceiver_GeneratedInjector {
  void injectBootReceiver(BootReceiver bootReceiver);
}
