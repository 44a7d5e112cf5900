/*
 * Child component that keeps the root AppComponent and one provider for HelperFactory objects.
 */
package app.di;

import contracts.SubcomponentContract;
import contracts.SubcomponentFactoryContract;
import generated.ComponentContract;
import providers.Provider;
import providers.SingleCheckProvider;

public final class AppSubcomponent implements SubcomponentContract, SubcomponentFactoryContract, ComponentContract {
    public final AppSubcomponent selfComponent = this;
    public final AppComponent appComponent;
    public final Provider provider;

    public AppSubcomponent(
      AppComponent appComponent
    ) {
        this.appComponent = appComponent;
        // SimpleObjectProvider makes a new HelperFactory per get; callers reach it only through
        // this SingleCheckProvider wrapper.
        this.provider = SingleCheckProvider.of(new SimpleObjectProvider());
    }

}
