/*
 * Declares the one call that fills a SharingService's injected fields.
 */
package com.ixvano.iontv.feature.sharing.service;

public interface SharingService_GeneratedInjector {
  void injectSharingService(SharingService sharingService);
}
