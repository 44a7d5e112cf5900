/*
 * Zero-argument callback that sends the stored nav controller to a fixed route, chosen by kind,
 * through OnboardingNavigation.navigateToRoute, and returns Unit.
 */
package app.onboarding;

import common.Unit;

import functions.Callback0;

import navigation.ProxyOptions2;

public final class NavigateToRouteLambda implements Callback0 {
    public final int kind;
    public final ProxyOptions2 navController;

    public NavigateToRouteLambda(ProxyOptions2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        ProxyOptions2 navController = this.navController;
        // Kind 0 goes to dashboard, 1 to consent and 2 to sign_in; any other value, such as the 3
        // that NavHostContentLambda passes, also lands on consent.
        switch (this.kind) {
            case 0:
                OnboardingNavigation.navigateToRoute(navController, "dashboard");
                return Unit.INSTANCE;
            case 1:
                OnboardingNavigation.navigateToRoute(navController, "consent");
                return Unit.INSTANCE;
            case 2:
                OnboardingNavigation.navigateToRoute(navController, "sign_in");
                return Unit.INSTANCE;
            default:
                OnboardingNavigation.navigateToRoute(navController, "consent");
                return Unit.INSTANCE;
        }
    }
}
