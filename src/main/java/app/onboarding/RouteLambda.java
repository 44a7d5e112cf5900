/*
 * One-argument callback whose kind decides how its argument turns into navigation on the stored
 * controller. Kind 0 takes a Destination and kind 1 a Boolean, while any other kind fills a
 * NavOptionsBuilder instead of navigating, which is how navigateToRoute uses it.
 */
package app.onboarding;

import checks.SocketUtils;

import common.Unit;

import core.NavOptionsSpec;

import errors.NoWhenBranchMatchedException;

import functions.Callback1;

import navigation.NavOptionsBuilder;
import navigation.ProxyOptions2;

import routes.Destination;

public final class RouteLambda implements Callback1 {
    public final int kind;
    public final ProxyOptions2 navController;

    public RouteLambda(ProxyOptions2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        String route;
        ProxyOptions2 navController = this.navController;
        switch (this.kind) {
            case 0:
                Destination destination = (Destination) obj;
                SocketUtils.checkNotNullParameter(destination, "destination");
                // Ordinals 0 to 3 map to sign_in, consent, setup and dashboard, so ordinal 1, for
                // example, navigates to consent; any ordinal past 3 throws
                // NoWhenBranchMatchedException.
                int ordinal = destination.ordinal();
                if (ordinal == 0) {
                    route = "sign_in";
                } else if (ordinal == 1) {
                    route = "consent";
                } else if (ordinal == 2) {
                    route = "setup";
                } else {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    route = "dashboard";
                }
                OnboardingNavigation.navigateToRoute(navController, route);
                return Unit.INSTANCE;
            case 1:
                // true leads to setup and false to dashboard; a null argument fails when the
                // Boolean cast is unboxed.
                OnboardingNavigation.navigateToRoute(navController, ((Boolean) obj).booleanValue() ? "setup" : "dashboard");
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                SocketUtils.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Pop everything up to and including the graph root, then launch single-top.
                navOptionsBuilder.popUpToId = navController.getGraph().id;
                // This false is overwritten three lines down by the spec's inclusive, which is set
                // to true, so the pop ends inclusive; saveState is copied from a fresh
                // NavOptionsSpec.
                navOptionsBuilder.popUpToInclusive = false;
                NavOptionsSpec navOptionsSpec = new NavOptionsSpec();
                navOptionsSpec.inclusive = true;
                navOptionsBuilder.popUpToInclusive = navOptionsSpec.inclusive;
                navOptionsBuilder.popUpToSaveState = navOptionsSpec.saveState;
                navOptionsBuilder.launchSingleTop = true;
                return Unit.INSTANCE;
        }
    }
}
