/*
 * Declares one method that fills a MainActivity instance's injected members.
 */
package com.ixvano.iontv;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
