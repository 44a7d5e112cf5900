/*
 * Result listener that injects its MainActivity at most once, guarded by the activity's injected
 * flag.
 */
package app.di;

import com.ixvano.iontv.MainActivity;

import host.ActivityResult;
import listeners.ResultListener;

public final class MainActivityCallback implements ResultListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    // Injects the activity the first time this fires.
    @Override
    public final void onResult(ActivityResult it) {
        MainActivity activity = this.activity;
        if (!activity.injected) {
            // Set first, so later results skip the cast, which throws ClassCastException unless
            // component() returns a MainActivityInjector.
            activity.injected = true;
            ((MainActivityInjector) activity.component()).getClass();
        }
    }
}
