/*
 * Supplies the content of four navigation destinations from one class, picked by kind: 0 renders
 * RouteContent, 1 LinkedSignIn, 2 SetupScreen and any other value DashboardScreen. Each branch
 * checks the back-stack entry and remembers its navigation callbacks in the composer, keyed on
 * navController. It then hands them to the screen with two null arguments and flags 0.
 */
package app.onboarding;

import checks.SocketUtils;

import common.Unit;

import app.dashboard.DashboardKt;

import functions.Callback0;
import functions.Callback1;
import functions.ProtocolFactory;

import navigation.BackStackEntry;
import navigation.ProxyOptions2;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;

import screens.AddressUtil;

import setup.ui.SetupScreenKt;

import app.signin.SignInScreens;

public final class NavHostContentLambda implements ProtocolFactory {
    public final int kind;
    public final ProxyOptions2 navController;

    public NavHostContentLambda(ProxyOptions2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackStackEntry backStackEntry = (BackStackEntry) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Every case follows the same remember pattern: a callback is rebuilt only when
        // composer.changed reports a new navController or the slot holds the Empty marker;
        // otherwise the stored one is reused.
        switch (this.kind) {
            case 0:
                SocketUtils.checkNotNullParameter(backStackEntry, "it");
                boolean changed = composer.changed(this.navController);
                Object objRememberedValue = composer.rememberedValue();
                if (changed || objRememberedValue == ComposerDefaults.Empty) {
                    // RouteLambda kind 0 maps a Destination to its route by ordinal; for example,
                    // ordinal 2 navigates to setup.
                    objRememberedValue = new RouteLambda(this.navController, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                AddressUtil.RouteContent((Callback1) objRememberedValue, null, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                SocketUtils.checkNotNullParameter(backStackEntry, "it");
                boolean changed2 = composer.changed(this.navController);
                Object objRememberedValue2 = composer.rememberedValue();
                if (changed2 || objRememberedValue2 == ComposerDefaults.Empty) {
                    // NavigateToRouteLambda kind 1 navigates to consent.
                    objRememberedValue2 = new NavigateToRouteLambda(this.navController, 1);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                SignInScreens.LinkedSignIn((Callback0) objRememberedValue2, null, null, composer, 0);
                return Unit.INSTANCE;
            case 2:
                SocketUtils.checkNotNullParameter(backStackEntry, "it");
                boolean changed3 = composer.changed(this.navController);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed3 || objRememberedValue3 == ComposerDefaults.Empty) {
                    // NavigateToRouteLambda kind 0 navigates to dashboard.
                    objRememberedValue3 = new NavigateToRouteLambda(this.navController, 0);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                SetupScreenKt.SetupScreen((Callback0) objRememberedValue3, null, null, composer, 0);
                return Unit.INSTANCE;
            default:
                SocketUtils.checkNotNullParameter(backStackEntry, "it");
                boolean changed4 = composer.changed(this.navController);
                Object objRememberedValue4 = composer.rememberedValue();
                EmptyMarker obj4 = ComposerDefaults.Empty;
                if (changed4 || objRememberedValue4 == obj4) {
                    // The dashboard gets two callbacks: kind 2 navigates to sign_in, and kind 3,
                    // built below, falls into NavigateToRouteLambda's default case, which
                    // navigates to consent.
                    objRememberedValue4 = new NavigateToRouteLambda(this.navController, 2);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Callback0 callback0 = (Callback0) objRememberedValue4;
                // A second remembered slot is read right after the first, and the composer matches
                // slots by order, so these two blocks must keep the same order from one
                // composition to the next.
                boolean changed5 = composer.changed(this.navController);
                Object objRememberedValue5 = composer.rememberedValue();
                if (changed5 || objRememberedValue5 == obj4) {
                    objRememberedValue5 = new NavigateToRouteLambda(this.navController, 3);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                DashboardKt.DashboardScreen(callback0, (Callback0) objRememberedValue5, null, null, composer, 0);
                return Unit.INSTANCE;
        }
    }
}
