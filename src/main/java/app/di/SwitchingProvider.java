/*
 * Builds each object of the root component's graph by switchId, constructing or creating it on
 * each get call and pulling its dependencies through AppComponent's provider fields, so any
 * sharing is decided there. The ids match the indices AppComponent passes to d_2.g. The HTTP stack
 * forms a chain: case 6 gives a TimeSource, 5 a ServerClock over it, 4 an interceptor over that
 * clock, 3 the plain client with that interceptor, 2 an authenticated copy of the plain client,
 * and 1 the API on top. Token refresh (case 8) uses the API over the plain client instead.
 */
package app.di;

import android.content.Context;

import app.appset.TaggedHolder;
import app.core.ServiceBundle;
import app.device.DeviceNameProvider;
import app.identity.IdentityStore;
import app.proxy.state.SessionManager;
import app.tv.session.AuthInterceptor;
import app.tv.session.ServerClock;
import app.tv.session.ServerTimeInterceptor;
import app.tv.session.TokenAuthenticator;
import app.tv.session.TokenRefresher;
import app.tv.session.TvApi;
import app.tv.session.TvSessionApi;
import appsupport.BatteryOptimizationHelper;
import appsupport.DeviceAuthenticator;
import appsupport.SwitchFunction;

import api.ApiFactory;
import async.DispatcherDefaults;
import async.ScopeFactory;
import async.TaskScope;
import checks.Preconditions;
import collections.CollectionUtils;
import collections.EmptySet;
import contexts.ContextUtils;
import dispatch.IoDispatcher;
import dispatch.TaskDispatcher;
import http.HttpClient;
import http.HttpClientBuilder;
import jsonconfig.JsonFactory;
import logging.SensitiveHeaderInterceptor;
import network.NetworkInfoProvider;
import providers.Provider;
import providers.SingleCheckProvider;
import proxy.ProxyController;
import runtime.NullChecks;
import serialization.JsonCodec;
import sharing.SharingController;
import storage.ClientProvider;
import storefiles.StoreFactory;
import stores.PreferenceStore;
import time.TimeSource;
import timing.TimeoutUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

public final class SwitchingProvider implements Provider {
    public final AppComponent component;
    public final int switchId;

    public SwitchingProvider(AppComponent component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        // Builds the dependency selected by switchId.
        switch (switchId) {
            case 0:
                {
                    AppComponent component = this.component;
                    Context context = component.model.context;
                    TvApi api = (TvApi) component.apiClient.get();
                    IdentityStore identityStore = (IdentityStore) component.sessionStore.get();
                    Provider sessionManagerProvider = component.sessionManager;
                    // The session manager is handed over as a provider, not an instance: this case
                    // never calls sessionManager.get, so building a ProxyController does not need
                    // the SessionManager of case 14, which itself takes a ProxyController. An
                    // existing SingleCheckProvider is reused as is; any other provider is wrapped
                    // in a new one.
                    SingleCheckProvider lazySessionManager = sessionManagerProvider instanceof SingleCheckProvider
                      ? (SingleCheckProvider) sessionManagerProvider
                      : new SingleCheckProvider(Objects.requireNonNull(sessionManagerProvider));
                    ServiceBundle bundle = new ServiceBundle(api, identityStore, lazySessionManager);
                    return new ProxyController(context, bundle);
                }

            case 1:
                {
                    // Cases 1 and 11 build the same API type and differ only in the client:
                    // okHttpClient here, baseHttpClient in case 11.
                    HttpClient client = (HttpClient) component.okHttpClient.get();
                    JsonCodec json = (JsonCodec) component.jsonCodec.get();
                    NullChecks.checkParameter(client, "client");
                    NullChecks.checkParameter(json, "json");
                    return ApiFactory.create(client, json);
                }

            case 2:
                {
                    HttpClient base = (HttpClient) component.baseHttpClient.get();
                    AuthInterceptor authInterceptor = (AuthInterceptor) component.authInterceptor.get();
                    TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) component.tokenAuthenticator.get();
                    NullChecks.checkParameter(base, "base");
                    NullChecks.checkParameter(authInterceptor, "authInterceptor");
                    NullChecks.checkParameter(tokenAuthenticator, "tokenAuthenticator");
                    // Copy the base client's configuration into a new builder.
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.dispatcher = base.dispatcher;
                    builder.connectionPool = base.connectionPool;
                    ArrayList interceptors = builder.interceptors;
                    // base.interceptors is not assigned to the builder; its items are added to the
                    // builder's own list, which is the list authInterceptor is appended to below.
                    CollectionUtils.addAll(base.interceptors, interceptors);
                    ArrayList networkInterceptors = builder.networkInterceptors;
                    CollectionUtils.addAll(base.networkInterceptors, networkInterceptors);
                    builder.eventListenerFactory = base.eventListenerFactory;
                    builder.retryOnConnectionFailure = base.retryOnConnectionFailure;
                    builder.authenticator = base.authenticator;
                    builder.followRedirects = base.followRedirects;
                    builder.followSslRedirects = base.followSslRedirects;
                    builder.cookieJar = base.cookieJar;
                    builder.cache = base.cache;
                    builder.dns = base.dns;
                    builder.proxySelector = base.proxySelector;
                    builder.proxyAuthenticator = base.proxyAuthenticator;
                    builder.socketFactory = base.socketFactory;
                    builder.sslSocketFactory = base.sslSocketFactory;
                    builder.trustManager = base.trustManager;
                    builder.connectionSpecs = base.connectionSpecs;
                    builder.protocols = base.protocols;
                    builder.hostnameVerifier = base.hostnameVerifier;
                    builder.certificatePinner = base.certificatePinner;
                    builder.connectTimeout = base.connectTimeout;
                    builder.readTimeout = base.readTimeout;
                    builder.writeTimeout = base.writeTimeout;
                    builder.pingInterval = base.pingInterval;
                    builder.webSocketCompressionThreshold = base.webSocketCompressionThreshold;
                    // Appended after every interceptor copied from base, so in the list it sits
                    // after the server-time and header interceptors that case 3 installs.
                    builder.interceptors.add(authInterceptor);
                    // Overrides the authenticator copied from base above, so this client uses only
                    // the token authenticator.
                    builder.authenticator = tokenAuthenticator;
                    return new HttpClient(builder);
                }

            case 3:
                {
                    ServerTimeInterceptor serverTimeInterceptor = (ServerTimeInterceptor) component.serverTimeInterceptor.get();
                    NullChecks.checkParameter(serverTimeInterceptor, "serverClockInterceptor");
                    HttpClientBuilder builder = new HttpClientBuilder();
                    // This client has no AuthInterceptor or TokenAuthenticator, so requests
                    // through it, including the token refresh API of cases 11 and 8, go out
                    // without them.
                    builder.interceptors.add(serverTimeInterceptor);
                    SensitiveHeaderInterceptor headerInterceptor = new SensitiveHeaderInterceptor();
                    headerInterceptor.redactedHeaders = EmptySet.INSTANCE;
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    NullChecks.checkExpression(comparator, "CASE_INSENSITIVE_ORDER");
                    // A case-insensitive TreeSet, so header names such as authorization or
                    // AUTHORIZATION also match the entry added below; the starting EmptySet adds
                    // nothing before Authorization.
                    TreeSet set = new TreeSet<>(comparator);
                    CollectionUtils.addAll((Iterable) headerInterceptor.redactedHeaders, set);
                    set.add("Authorization");
                    headerInterceptor.redactedHeaders = set;
                    builder.interceptors.add(headerInterceptor);
                    NullChecks.checkParameter(TimeUnit.SECONDS, "unit");
                    // Only connect and read timeouts are set here, with durationOf(15L) and
                    // durationOf(20L); the write timeout and the rest stay at whatever the builder
                    // starts with.
                    builder.connectTimeout = TimeoutUtils.durationOf(15L);
                    builder.readTimeout = TimeoutUtils.durationOf(20L);
                    return new HttpClient(builder);
                }

            case 4:
                {
                    ServerClock serverClock = (ServerClock) component.serverClock.get();
                    // Each get builds a new interceptor; the clock it wraps is shared only if
                    // serverClock's provider returns one instance.
                    return new ServerTimeInterceptor(serverClock);
                }

            case 5:
                {
                    TimeSource timeSource = (TimeSource) component.timeSource.get();
                    return new ServerClock(timeSource);
                }

            case 6:
                // ServerClock (case 5), SessionManager (case 14) and ServiceProvider case 5 all
                // read it through the timeSource field.
                return new TimeSource();

            case 7:
                {
                    // AuthInterceptor here and TokenAuthenticator in case 13 both take the
                    // TokenRefresher from tokenRefresher, so they share one refresher only if that
                    // provider caches it.
                    TokenRefresher tokenRefresher = (TokenRefresher) component.tokenRefresher.get();
                    return new AuthInterceptor(tokenRefresher);
                }

            case 8:
                {
                    IdentityStore identityStore = (IdentityStore) component.sessionStore.get();
                    // Using apiClient here would close a loop, since apiClient needs okHttpClient,
                    // which needs authInterceptor, which needs this TokenRefresher; jsonApi (case
                    // 11) sits on the plain client and avoids it.
                    TvApi api = (TvApi) component.jsonApi.get();
                    ServerClock serverClock = (ServerClock) component.serverClock.get();
                    return new TokenRefresher(api, serverClock, identityStore);
                }

            case 9:
                {
                    PreferenceStore store = (PreferenceStore) component.identityPreferenceStore.get();
                    // Backed by the preference store of case 10, which differs from the
                    // authenticator's store of case 19 only in the StoreFactory argument.
                    return new IdentityStore(store);
                }

            case 10:
                {
                    Context context = component.model.context;
                    TaskDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                    IoDispatcher io = IoDispatcher.instance;
                    Preconditions.verify(io);
                    // Each call makes a new job combined with the IO dispatcher as the store's
                    // scope, and a StoreFactory with 0; case 19 is the same with 1.
                    return ClientProvider.create(ScopeFactory.create(ContextUtils.combine(ScopeFactory.newJob(), io)), new StoreFactory(context, 0));
                }

            case 11:
                {
                    // Same as case 1 but over baseHttpClient; TokenRefresher (case 8) and
                    // ServiceProvider case 1 read this one through jsonApi.
                    HttpClient client = (HttpClient) component.baseHttpClient.get();
                    JsonCodec json = (JsonCodec) component.jsonCodec.get();
                    NullChecks.checkParameter(client, "client");
                    NullChecks.checkParameter(json, "json");
                    return ApiFactory.create(client, json);
                }

            case 12:
                // Codec shared by the API builders of cases 1 and 11 through the jsonCodec field.
                return JsonFactory.create(new SwitchFunction(5));

            case 13:
                // Shares the tokenRefresher field with case 7; case 2 installs the result as the
                // authenticated client's authenticator.
                return new TokenAuthenticator((TokenRefresher) component.tokenRefresher.get());

            case 14:
                {
                    AppComponent component = this.component;
                    TvApi api = (TvApi) component.apiClient.get();
                    ServerClock serverClock = (ServerClock) component.serverClock.get();
                    // TaggedHolder pairs the authenticated apiClient with the server clock.
                    TaggedHolder holder = new TaggedHolder(api, serverClock);
                    NetworkInfoProvider networkInfoProvider = (NetworkInfoProvider) this.component.networkInfoProvider.get();
                    BatteryOptimizationHelper batteryOptimizationHelper = (BatteryOptimizationHelper) this.component.batteryOptimizationHelper.get();
                    IdentityStore identityStore = (IdentityStore) this.component.sessionStore.get();
                    // Taken through deferredProvider, whose delegate is the index 0 provider; case
                    // 0 receives this SessionManager only as a provider, so neither construction
                    // waits on the other.
                    ProxyController proxyController = (ProxyController) this.component.deferredProvider.get();
                    TimeSource timeSource = (TimeSource) this.component.timeSource.get();
                    return new SessionManager(holder, networkInfoProvider, batteryOptimizationHelper, identityStore, proxyController, timeSource);
                }

            case 15:
                {
                    AppComponent component = this.component;
                    Context context = component.model.context;
                    // Uses the scope from case 16, whose context combines a new job with the
                    // default dispatcher rather than the IO dispatcher used by the stores.
                    TaskScope scope = (TaskScope) component.dispatcher.get();
                    return new NetworkInfoProvider(context, scope);
                }

            case 16:
                {
                    TaskDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                    Preconditions.verify(defaultDispatcher);
                    return ScopeFactory.create(ContextUtils.combine(ScopeFactory.newJob(), defaultDispatcher));
                }

            case 17:
                {
                    Context context = component.model.context;
                    return new BatteryOptimizationHelper(context);
                }

            case 18:
                {
                    PreferenceStore store = (PreferenceStore) component.authenticatorPreferenceStore.get();
                    // DeviceAuthenticator reads its own preference store, case 19, separate from
                    // the identity store's case 10.
                    return new DeviceAuthenticator(store);
                }

            case 19:
                {
                    Context context = component.model.context;
                    TaskDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                    IoDispatcher io = IoDispatcher.instance;
                    Preconditions.verify(io);
                    return ClientProvider.create(ScopeFactory.create(ContextUtils.combine(ScopeFactory.newJob(), io)), new StoreFactory(context, 1));
                }

            case 20:
                {
                    ProxyController proxyController = (ProxyController) component.deferredProvider.get();
                    // Takes ProxyController through deferredProvider, like case 14.
                    return new SharingController(proxyController);
                }

            case 21:
                {
                    Context context = component.model.context;
                    return new DeviceNameProvider(context);
                }

            case 22:
                {
                    TvApi api = (TvApi) component.apiClient.get();
                    // Built over the authenticated apiClient, and read by ServiceProvider case 5.
                    return new TvSessionApi(api);
                }

            // Ids outside 0 to 22 fail only when get is called.
            default: throw new AssertionError(switchId);
        }
    }
}
