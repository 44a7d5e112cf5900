/*
 * Component object holding the root component and a subcomponent; its one method builds a fixed,
 * read-only map of six string keys, each mapped to Boolean.TRUE.
 */
package app.di;

import generated.ComponentContract;
import providers.FeatureFlagMap;
import providers.FeatureFlagMapBuilder;
import scopes.ComponentMarker;
import scopes.ScopeMarker;

import java.util.Collections;
import java.util.Map;

public final class FeatureFlagsProvider implements MainActivityInjector, ComponentMarker, ScopeMarker, ComponentContract {
    public final AppComponent appComponent;

    public final AppSubcomponent subcomponent;

    public FeatureFlagsProvider(AppComponent appComponent, AppSubcomponent subcomponent) {

        this.appComponent = appComponent;
        this.subcomponent = subcomponent;

    }

    // Keys are the class names of the view models this component can supply.
    public final FeatureFlagMap featureFlagMap() {

        FeatureFlagMapBuilder builder = new FeatureFlagMapBuilder(0);
        Boolean visible = Boolean.TRUE;
        Map featureFlags = builder.entries;
        featureFlags.put("e5.m", visible);
        featureFlags.put("g5.s", visible);
        featureFlags.put("w5.i", visible);
        featureFlags.put("h5.p", visible);
        featureFlags.put("q5.m", visible);
        featureFlags.put("s5.e", visible);
        // After six puts the map is never empty here, so the result is an unmodifiable view of the
        // builder's map, not a copy; the EMPTY_MAP branch applies only if every put is removed.
        Map map = featureFlags.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(featureFlags);

        return new FeatureFlagMap(map);

    }

}
