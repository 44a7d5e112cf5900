/*
 * Root dependency container whose constructor fills one Provider field per service;
 * ServiceProvider, SwitchingProvider and newRequestFactory read these fields and call get to
 * assemble objects when asked. Each Provider-typed field comes from d_2.g with this component and
 * an index, and every index matches a case number of SwitchingProvider.get, for example 6 for
 * timeSource, whose case builds a TimeSource. deferredProvider exists before sessionManager (index
 * 14), and its delegate, the index 0 provider, is attached only after that.
 */
package app.di;

import androidx.datastore.preferences.protobuf.d_2;

import app.core.ServiceBundle;
import app.identity.IdentityStore;
import app.tv.session.ServerClock;
import app.tv.session.TvApi;

import contracts.AppComponentContract;
import generated.ComponentContract;
import modules.ComponentModule;
import providers.DeferredProvider;
import providers.Provider;
import sharing.ServiceLocator;

public final class AppComponent implements ComponentScope, ServiceLocator, AppComponentContract, ComponentContract {
    public final AppComponent selfComponent = this;
    public final ComponentModule model;
    public final Provider timeSource;
    public final Provider serverClock;
    public final Provider serverTimeInterceptor;
    public final Provider baseHttpClient;
    public final Provider identityPreferenceStore;
    public final Provider sessionStore;
    public final Provider jsonCodec;
    public final Provider jsonApi;
    public final Provider tokenRefresher;
    public final Provider authInterceptor;
    public final Provider tokenAuthenticator;
    public final Provider okHttpClient;
    public final Provider apiClient;
    public final Provider dispatcher;
    public final Provider networkInfoProvider;
    public final Provider batteryOptimizationHelper;
    /**
     * SwitchingProvider cases 14 and 20 and ServiceProvider case 1 obtain their ProxyController
     * through this field.
     */
    public final DeferredProvider deferredProvider;
    public final Provider sessionManager;
    public final Provider authenticatorPreferenceStore;
    public final Provider deviceAuthenticator;
    public final Provider sharingController;
    public final Provider deviceNameProvider;
    public final Provider tvSessionApi;

    public AppComponent(
      ComponentModule model
    ) {
        this.model = model;

        this.timeSource = d_2.g(this, 6);
        this.serverClock = d_2.g(this, 5);
        this.serverTimeInterceptor = d_2.g(this, 4);
        this.baseHttpClient = d_2.g(this, 3);
        this.identityPreferenceStore = d_2.g(this, 10);
        this.sessionStore = d_2.g(this, 9);
        this.jsonCodec = d_2.g(this, 12);
        this.jsonApi = d_2.g(this, 11);
        this.tokenRefresher = d_2.g(this, 8);
        this.authInterceptor = d_2.g(this, 7);
        this.tokenAuthenticator = d_2.g(this, 13);
        this.okHttpClient = d_2.g(this, 2);
        this.apiClient = d_2.g(this, 1);
        this.dispatcher = d_2.g(this, 16);
        this.networkInfoProvider = d_2.g(this, 15);
        this.batteryOptimizationHelper = d_2.g(this, 17);
        // Created before sessionManager but given its delegate only after it, splitting the loop
        // where the ProxyController of index 0 takes the session manager's provider and the
        // SessionManager of index 14 takes a ProxyController.
        this.deferredProvider = new DeferredProvider();
        this.sessionManager = d_2.g(this, 14);
        // The delegate may be set only once.
        DeferredProvider deferredProvider = this.deferredProvider;
        Provider proxyControllerProvider = d_2.g(this, 0);
        if (deferredProvider.delegate != null) {
            throw new IllegalStateException();
        }
        deferredProvider.delegate = proxyControllerProvider;
        this.authenticatorPreferenceStore = d_2.g(this, 19);
        this.deviceAuthenticator = d_2.g(this, 18);
        this.sharingController = d_2.g(this, 20);
        this.deviceNameProvider = d_2.g(this, 21);
        this.tvSessionApi = d_2.g(this, 22);

    }

    /**
     * Builds a new ServiceBundle on each call from apiClient, sessionStore and serverClock; the
     * constructor takes them as api, clock, store, not in the order fetched.
     */
    public final ServiceBundle newRequestFactory() {

        TvApi api = (TvApi) apiClient.get();
        IdentityStore identityStore = (IdentityStore) sessionStore.get();
        ServerClock serverClock = (ServerClock) this.serverClock.get();
        return new ServiceBundle(api, serverClock, identityStore);

    }

}
