/*
 * Renders ConsentScreen as the content of one navigation destination. invoke casts its three
 * arguments to the back-stack entry, the composer and an int. It remembers a RouteLambda of kind 1
 * for the current nav controller and passes it, together with onExit, to ConsentScreen.
 */
package app.onboarding;

import checks.SocketUtils;

import common.Unit;

import app.consent.ConsentScreenKt;

import functions.Callback0;
import functions.Callback1;
import functions.ProtocolFactory;

import navigation.BackStackEntry;
import navigation.ProxyOptions2;

import runtime.Composer;
import runtime.ComposerDefaults;

public final class NavGraphContentLambda implements ProtocolFactory {
    public final Callback0 onExit;
    public final ProxyOptions2 navController;

    public NavGraphContentLambda(ProxyOptions2 navController, Callback0 onExit) {
        this.navController = navController;
        this.onExit = onExit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackStackEntry backStackEntry = (BackStackEntry) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        SocketUtils.checkNotNullParameter(backStackEntry, "it");
        ProxyOptions2 proxyOptions2 = this.navController;
        // The RouteLambda is reused from the composer's slot. It is rebuilt only when
        // navController differs from the last composition or the slot still holds the Empty
        // marker, so ConsentScreen gets a stable callback.
        boolean changed = composer.changed(proxyOptions2);
        Object objRememberedValue = composer.rememberedValue();
        if (changed || objRememberedValue == ComposerDefaults.Empty) {
            objRememberedValue = new RouteLambda(proxyOptions2, 1);
            composer.updateRememberedValue(objRememberedValue);
        }
        ConsentScreenKt.ConsentScreen((Callback1) objRememberedValue, this.onExit, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
