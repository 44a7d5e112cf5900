package app.onboarding;

import checks.SocketUtils;

import common.Unit;

import core.NavOptionsSpec;

import errors.NoWhenBranchMatchedException;

import functions.Callback1;

import navigation.NavOptionsBuilder;
import navigation.ProxyOptions2;

import routes.Destination;

/**
 * Callback whose behaviour depends on kind. 0 turns a Destination into a route, 1 turns a Boolean
 * into "setup" or "dashboard", and any other kind fills in navigate options.
 */
public final class RouteLambda implements Callback1 {
    public final int kind;
    public final ProxyOptions2 navController;

    public RouteLambda(ProxyOptions2 proxyOptions2, int i) {
        this.kind = i;
        this.navController = proxyOptions2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int i = this.kind;
        ProxyOptions2 proxyOptions2 = this.navController;
        switch (i) {
            case 0:
                Destination destination = (Destination) obj;
                SocketUtils.checkNotNullParameter(destination, "destination");
                // Routes are chosen by ordinal, so reordering the Destination constants changes
                // which route each one opens. An ordinal above 3 throws
                // NoWhenBranchMatchedException.
                int ordinal = destination.ordinal();
                if (ordinal == 0) {
                    str = "sign_in";
                } else if (ordinal == 1) {
                    str = "consent";
                } else if (ordinal == 2) {
                    str = "setup";
                } else {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "dashboard";
                }
                OnboardingNavigation.navigateToRoute(proxyOptions2, str);
                return Unit.INSTANCE;
            case 1:
                // A null Boolean fails on unboxing before any navigation starts.
                OnboardingNavigation.navigateToRoute(proxyOptions2, ((Boolean) obj).booleanValue() ? "setup" : "dashboard");
                return Unit.INSTANCE;
            default:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                SocketUtils.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Pop everything up to and including the graph root, then launch single-top.
                navOptionsBuilder.popUpToId = proxyOptions2.getGraph().id;
                navOptionsBuilder.popUpToInclusive = false;
                NavOptionsSpec navOptionsSpec = new NavOptionsSpec();
                navOptionsSpec.inclusive = true;
                // This overwrites the false written above with the spec's inclusive value (true).
                // saveState keeps whatever NavOptionsSpec defaults to.
                navOptionsBuilder.popUpToInclusive = navOptionsSpec.inclusive;
                navOptionsBuilder.popUpToSaveState = navOptionsSpec.saveState;
                navOptionsBuilder.launchSingleTop = true;
                return Unit.INSTANCE;
        }
    }
}
