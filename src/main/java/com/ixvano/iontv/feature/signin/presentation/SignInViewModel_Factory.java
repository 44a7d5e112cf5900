/*
 * Supplies SignInViewModel by resolving a PairingRepository from the held provider on each get()
 * and passing it to the constructor through newInstance. create() only stores the provider, so
 * nothing is resolved until get().
 */
package com.ixvano.iontv.feature.signin.presentation;

import com.ixvano.iontv.feature.signin.data.PairingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<PairingRepository> pairingProvider;

  public SignInViewModel_Factory(Provider<PairingRepository> pairingProvider) {
    this.pairingProvider = pairingProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance(pairingProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<PairingRepository> pairingProvider) {
    return new SignInViewModel_Factory(pairingProvider);
  }

  public static SignInViewModel newInstance(PairingRepository pairing) {
    return new SignInViewModel(pairing);
  }
}
