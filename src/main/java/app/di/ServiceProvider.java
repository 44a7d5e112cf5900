/*
 * Provider that builds a new object on each get, chosen by helperIndex 0 to 5, from services
 * fetched through AppComponent provider fields. It reads two components, its own and
 * moduleRef.component; when built by ProviderSet these are the same, so the mix of component and
 * parent below makes no difference in that case. Whether two fetches return one shared instance
 * depends on the provider fields, not on this class.
 */
package app.di;

import app.core.ServiceBundle;
import app.device.DeviceNameProvider;
import app.identity.IdentityStore;
import app.proxy.state.SessionManager;
import app.session.SessionFlowResolver;
import app.state.TaggedWrapper;
import app.tv.session.TvApi;
import app.tv.session.TvSessionApi;
import appsupport.BatteryOptimizationHelper;
import appsupport.DeviceAuthenticator;

import dashboard.DashboardDependencies;
import app.dashboard.s_2;
import setup.ui.p_2;
import providers.Provider;
import proxy.ProxyController;
import app.signin.m_2;
import runtime.NullChecks;
import sharing.SharingController;
import time.TimeSource;

public final class ServiceProvider implements Provider {
    public final AppComponent component;
    public final ProviderSet moduleRef;
    public final int helperIndex;

    public ServiceProvider(AppComponent component, ProviderSet moduleRef, int helperIndex) {
        this.component = component;
        this.moduleRef = moduleRef;
        this.helperIndex = helperIndex;
    }

    @Override
    public final Object get() {
        AppComponent parent = moduleRef.component;
        AppComponent component = this.component;
        switch (helperIndex) {
            case 0:
                {
                    // newRequestFactory builds a fresh ServiceBundle each time, so this object
                    // gets its own bundle over the shared providers.
                    ServiceBundle services = component.newRequestFactory();
                    DeviceAuthenticator deviceAuthenticator = (DeviceAuthenticator) component.deviceAuthenticator.get();
                    SessionManager sessionManager = (SessionManager) component.sessionManager.get();
                    return new e5.m_2(services, deviceAuthenticator, sessionManager);
                }

            case 1:
                {
                    SessionManager sessionManager = (SessionManager) component.sessionManager.get();
                    SharingController sharingController = (SharingController) component.sharingController.get();
                    // identityStore here and sessionStore below both come from a sessionStore
                    // field; the first goes straight to s_2, the second into
                    // DashboardDependencies.
                    IdentityStore identityStore = (IdentityStore) component.sessionStore.get();
                    BatteryOptimizationHelper batteryOptimizationHelper = (BatteryOptimizationHelper) component.batteryOptimizationHelper.get();
                    TvApi api = (TvApi) parent.apiClient.get();
                    IdentityStore sessionStore = (IdentityStore) parent.sessionStore.get();
                    ServiceBundle services = parent.newRequestFactory();
                    SharingController parentSharingController = (SharingController) parent.sharingController.get();
                    ProxyController proxy = (ProxyController) parent.deferredProvider.get();
                    // Checked before DashboardDependencies is built, so a null fails here with the
                    // parameter name instead of leaving a null field in DashboardDependencies.
                    NullChecks.checkParameter(api, "api");
                    NullChecks.checkParameter(sessionStore, "sessionStore");
                    NullChecks.checkParameter(parentSharingController, "sharingController");
                    NullChecks.checkParameter(proxy, "proxy");
                    // DashboardDependencies is created with 0 and then filled field by field;
                    // services here is a second fresh bundle from newRequestFactory.
                    DashboardDependencies dependencies = new DashboardDependencies(0);
                    dependencies.api = api;
                    dependencies.sessionStore = sessionStore;
                    dependencies.services = services;
                    dependencies.sharingController = parentSharingController;
                    dependencies.proxy = proxy;
                    // jsonApi is the API over the plain client (index 11 in SwitchingProvider),
                    // not apiClient, and is passed on wrapped in TaggedWrapper.
                    TvApi baseApi = (TvApi) parent.jsonApi.get();
                    TaggedWrapper wrapper = new TaggedWrapper(baseApi);
                    return new s_2(sessionManager, sharingController, identityStore, batteryOptimizationHelper, dependencies, wrapper);
                }

            case 2:
                {
                    IdentityStore identityStore = (IdentityStore) component.sessionStore.get();
                    return new w5.i_2(identityStore);
                }

            case 3:
                {
                    BatteryOptimizationHelper batteryOptimizationHelper = (BatteryOptimizationHelper) component.batteryOptimizationHelper.get();
                    DeviceAuthenticator deviceAuthenticator = (DeviceAuthenticator) component.deviceAuthenticator.get();
                    return new p_2(batteryOptimizationHelper, deviceAuthenticator);
                }

            case 4:
                {
                    TvApi api = (TvApi) parent.apiClient.get();
                    IdentityStore identityStore = (IdentityStore) parent.sessionStore.get();
                    DeviceNameProvider deviceNameProvider = (DeviceNameProvider) parent.deviceNameProvider.get();
                    // Uses the three-argument ServiceBundle constructor with a DeviceNameProvider,
                    // unlike the bundle from newRequestFactory, which takes a ServerClock.
                    ServiceBundle bundle = new ServiceBundle(api, identityStore, deviceNameProvider);
                    return new m_2(bundle);
                }

            case 5:
                {
                    // The session API and time source come from component, while the resolver's
                    // store, bundle and authenticator come from parent.
                    TvSessionApi sessionApi = (TvSessionApi) component.tvSessionApi.get();
                    IdentityStore identityStore = (IdentityStore) parent.sessionStore.get();
                    ServiceBundle services = parent.newRequestFactory();
                    DeviceAuthenticator deviceAuthenticator = (DeviceAuthenticator) parent.deviceAuthenticator.get();
                    SessionFlowResolver resolver = new SessionFlowResolver(identityStore, services, deviceAuthenticator, 1);
                    TimeSource timeSource = (TimeSource) component.timeSource.get();
                    return new s5.e_2(sessionApi, resolver, timeSource);
                }

            // Any helperIndex outside 0 to 5 fails here at get time, not at construction.
            default: throw new AssertionError(helperIndex);
        }
    }
}
