/*
 * Composable content for MainActivity selected by mode: mode 0 wraps a mode 1 instance in
 * AppTheme, and any other mode shows OnboardingNavigation with a remembered callback bound to the
 * activity's finish(). Both branches return VoidResult.INSTANCE.
 */
package app.di;

import com.ixvano.iontv.MainActivity;

import app.theme.AppTheme;
import functions.Action;
import functions.BiCallback;
import host.FinishReference;
import lambdas.ComposableLambdaHelper;
import results.VoidResult;
import runtime.FunctionAdapter;
import ui.Empty;
import ui.UiComposer;
import app.onboarding.OnboardingNavigation;

public final class MainContentLambda implements BiCallback {
    public final int mode;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        VoidResult done = VoidResult.INSTANCE;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0:
                {
                    int stable = MainActivity.STABILITY;
                    // Skips only when the low two bits of changed equal 2 and
                    // composer.isSkipping() is true; for example changed 6 gives 6 & 3 = 2, while
                    // 0 or 7 never skip.
                    if ((changed & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The nested lambda is keyed by the fixed number -721392122 and reuses
                        // this activity; AppTheme.apply receives 6 as its changed flags.
                        AppTheme.apply(ComposableLambdaHelper.create(-721392122, new MainContentLambda(this.activity, 1), composer), composer, 6);
                    }
                    return done;
                }
            default:
                {
                    int stable = MainActivity.STABILITY;
                    if ((changed & 3) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MainActivity activity = this.activity;
                        boolean activityChanged = composer.changed(activity);
                        Object remembered = composer.rememberedValue();
                        // Reuse the remembered finish callback unless the activity changed.
                        if (activityChanged || remembered == Empty.VALUE) {
                            // Bound reference to MainActivity.finish on this activity; the cast
                            // below requires it to be both a FunctionAdapter and an Action, or it
                            // throws ClassCastException.
                            FinishReference finishReference = new FinishReference(0, activity, MainActivity.class, "finish", "finish()V", 0, 0, 16);
                            composer.updateRememberedValue(finishReference);
                            remembered = finishReference;
                        }
                        OnboardingNavigation.show((Action) (FunctionAdapter) remembered, null, null, composer, 0);
                    }
                    return done;
                }
        }
    }
}
