package app.onboarding;

import common.Unit;

import functions.Callback0;

import navigation.ProxyOptions2;

/**
 * Zero-argument navigation callback. Kind 0 opens "dashboard", 2 opens "sign_in", and 1 or any
 * other kind opens "consent".
 */
public final class NavigateToRouteLambda implements Callback0 {
    public final int kind;
    public final ProxyOptions2 navController;

    public NavigateToRouteLambda(ProxyOptions2 proxyOptions2, int i) {
        this.kind = i;
        this.navController = proxyOptions2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ProxyOptions2 proxyOptions2 = this.navController;
        switch (i) {
            case 0:
                OnboardingNavigation.navigateToRoute(proxyOptions2, "dashboard");
                return Unit.INSTANCE;
            case 1:
                OnboardingNavigation.navigateToRoute(proxyOptions2, "consent");
                return Unit.INSTANCE;
            case 2:
                OnboardingNavigation.navigateToRoute(proxyOptions2, "sign_in");
                return Unit.INSTANCE;
            default:
                OnboardingNavigation.navigateToRoute(proxyOptions2, "consent");
                return Unit.INSTANCE;
        }
    }
}
