/*
 * Declares one method that fills an IonTvApp instance's injected members.
 */
package com.ixvano.iontv;

public interface IonTvApp_GeneratedInjector {
  void injectIonTvApp(IonTvApp ionTvApp);
}
