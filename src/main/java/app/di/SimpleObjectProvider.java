/*
 * Returns a new HelperFactory on every get and holds no state.
 */
package app.di;

import providers.Provider;
import scopes.HelperFactory;

public final class SimpleObjectProvider implements Provider {
    @Override
    public final Object get() {
        return new HelperFactory();
    }
}
