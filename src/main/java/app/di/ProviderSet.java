/*
 * Holds six ServiceProvider instances, indices 0 to 5, each bound to the same AppComponent and to
 * this set.
 */
package app.di;

import generated.ComponentContract;
import scopes.ProviderSetMarker;

public final class ProviderSet implements ProviderSetMarker, ComponentContract {
    public final AppComponent component;
    public final ServiceProvider helperProvider;
    public final ServiceProvider clientProvider;
    public final ServiceProvider modelProvider;
    public final ServiceProvider repoProvider;
    public final ServiceProvider serviceProvider;
    public final ServiceProvider uiProvider;

    public ProviderSet(
      AppComponent component,
      AppSubcomponent moduleRef
    ) {
        this.component = component;
        // ServiceProvider reads its parent from this set's component, so for every provider built
        // here its component and parent are the same object and either can serve a lookup.
        this.helperProvider = new ServiceProvider(component, this, 0);
        this.clientProvider = new ServiceProvider(component, this, 1);
        this.modelProvider = new ServiceProvider(component, this, 2);
        this.repoProvider = new ServiceProvider(component, this, 3);
        this.serviceProvider = new ServiceProvider(component, this, 4);
        this.uiProvider = new ServiceProvider(component, this, 5);

    }

}
