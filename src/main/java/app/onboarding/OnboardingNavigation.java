/*
 * Hosts the onboarding navigation graph in Compose and moves between its routes. OnboardingHost
 * resolves its view model, creates a saveable nav controller, launches an effect tied to the view
 * model and the controller, and renders a NavHost whose remembered graph builder holds onExit.
 * navigateToRoute is the method that the route callbacks shown here all call. It skips a move to
 * the route already shown, resolves the route as an android-app deep link against the graph, and
 * navigates with options that pop to the graph root.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.r0_2;

import checks.SocketUtils;

import collections.Sets;

import core.DeepLinkRequest;
import app.core.SwitchLambda;

import app.dashboard.DashboardLambdas;

import extras.EmptyCreationExtras;
import extras.ViewModelCreationExtras;

import factories.ViewModelExtras;

import functions.Callback0;
import functions.Callback1;
import functions.Callback2;

import graphics.Shapes;

import holders.TaggedHolderDefaults;

import java.util.Arrays;
import java.util.Set;

import locals.ViewModelStoreLocals;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

import navhost.NavGraphUtils;

import navigation.DeepLinkMatch;
import navigation.NamedNavArgument;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavOptions;
import navigation.ProxyOptions2;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.Effects;
import runtime.EmptyMarker;
import runtime.RestartScope;

import app.appset.TaggedHolder;

import screens.AddressUtil;

import setup.ui.SetupRouteUpdater;

import state.ListUtils;

import support.Savers;

import theme.ThemeColors;
import theme.ThemeLocals;

import viewmodels.ViewModelFactories;

public abstract class OnboardingNavigation {
    public static final Set skipRoutes = Sets.setOf(new String[]{"splash", "sign_in"});

    /**
     * i holds the caller's change bits. Bit 0 set blocks skipping and, when the defaults are still
     * valid, keeps the passed modifier and view model; otherwise both are replaced by defaults.
     */
    public static final void OnboardingHost(Callback0 onExit, Modifier modifier, OnboardingViewModel onboardingViewModel, Composer composer, int i) {
        SocketUtils.checkNotNullParameter(onExit, "onExit");
        composer.startRestartGroup(-2039472939);
        // onExit's field gets 4 when it changed or 2 when it did not, and 176 presets the fields
        // of the other two parameters. Example: with i=0 and onExit unchanged, 2|176=178 and
        // 178&147=146, so the group is skipped if the composer allows it; a changed onExit gives
        // 180&147=144, and the body recomposes.
        int $dirty = i | (composer.changed(onExit) ? 4 : 2) | 176;
        Modifier modifier2;
        OnboardingViewModel onboardingViewModel2;
        if (($dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            onboardingViewModel2 = onboardingViewModel;
        } else {
            composer.startDefaults();
            int $dirty2;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                onboardingViewModel2 = onboardingViewModel;
                // -897 is ~896, which clears bits 7 to 9, the view model parameter's field, once
                // its value is settled.
                $dirty2 = $dirty & -897;
                modifier2 = modifier;
            } else {
                composer.startReplaceGroup(1890788296);
                // When no view model comes through the defaults path, OnboardingHost must run
                // under a ViewModelStoreOwner, or this throws.
                ViewModelStoreOwner viewModelStoreOwnerCurrent = ViewModelStoreLocals.current(composer);
                if (viewModelStoreOwnerCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelExtras viewModelExtras = ViewModelFactories.extrasFor(viewModelStoreOwnerCurrent, composer);
                composer.startReplaceGroup(1729797275);
                ViewModelCreationExtras creationExtras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                ViewModel viewModel = AddressUtil.viewModel(OnboardingViewModel.class, viewModelStoreOwnerCurrent, viewModelExtras, creationExtras, composer);
                composer.endReplaceableGroup(false);
                composer.endReplaceableGroup(false);
                onboardingViewModel2 = (OnboardingViewModel) viewModel;
                // In this branch both the passed modifier and the passed view model are replaced,
                // by the companion modifier and the owner's view model.
                modifier2 = ModifierCompanion.INSTANCE;
                $dirty2 = $dirty & -897;
            }
            composer.endDefaults();
            NamedNavArgument[] namedNavArgumentArr = new NamedNavArgument[0];
            composer.startReplaceGroup(-312215566);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The controller is produced by rememberSaveable with an empty input array and a saver
            // made from ListSaver plus a SwitchLambda over the same context that r0_2 receives.
            Object[] objArrCopyOf = Arrays.copyOf(namedNavArgumentArr, 0);
            SwitchLambda switchLambda = new SwitchLambda(4, context);
            TaggedHolder holder = TaggedHolderDefaults.defaultHolder;
            ProxyOptions2 proxyOptions2RememberSaveable = (ProxyOptions2) ListUtils.rememberSaveable(objArrCopyOf, new TaggedHolder(Savers.ListSaver, 5, switchLambda), new r0_2(2, context), composer, 72, 4);
            composer.endReplaceableGroup(false);
            // The effect block is rebuilt when either the view model or the controller changes,
            // while LaunchedEffect below takes only the controller as its key.
            boolean changedEffect = composer.changed(onboardingViewModel2) | composer.changed(proxyOptions2RememberSaveable);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.Empty;
            if (changedEffect || objRememberedValue == empty) {
                objRememberedValue = new e0_2(onboardingViewModel2, proxyOptions2RememberSaveable, null, 23);
                composer.updateRememberedValue(objRememberedValue);
            }
            Effects.LaunchedEffect(proxyOptions2RememberSaveable, composer, (Callback2) objRememberedValue);
            // The caller's modifier comes first, followed by the layout modifier and then the
            // theme's background color drawn with a rectangle shape.
            Modifier modifierFillMaxSize = modifier2.then(androidx.compose.foundation.layout.b_2.b);
            ThemeColors themeColors = (ThemeColors) composer.consume(ThemeLocals.colors);
            Modifier modifierBackground = androidx.compose.foundation.a_2.a(modifierFillMaxSize, themeColors.background, Shapes.RectangleShape);
            // ($dirty2 & 14) == 4 holds when onExit was flagged changed: low bits 4 rebuild the
            // graph builder and low bits 2 keep it, while a new controller rebuilds it in either
            // case.
            boolean changedHost = composer.changed(proxyOptions2RememberSaveable) | (($dirty2 & 14) == 4);
            Object objRememberedValue2 = composer.rememberedValue();
            if (changedHost || objRememberedValue2 == empty) {
                objRememberedValue2 = new DashboardLambdas(proxyOptions2RememberSaveable, 2, onExit);
                composer.updateRememberedValue(objRememberedValue2);
            }
            NavGraphUtils.NavHost(proxyOptions2RememberSaveable, modifierBackground, (Callback1) objRememberedValue2, composer, 48);
        }
        // A non-null scope gets a SetupRouteUpdater that holds the same onExit, the final modifier
        // and view model, and the original flags i, for re-running this composable.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new SetupRouteUpdater(onExit, modifier2, onboardingViewModel2, i, 3);
        }
    }

    /**
     * Navigates to route, or does nothing when the current destination already has that route.
     * A call made twice in a row therefore navigates only once.
     */
    public static final void navigateToRoute(ProxyOptions2 navController, String route) {
        NavDestination currentDestination = navController.currentDestination();
        // With no current destination, null is compared to route, so a non-null route always
        // navigates.
        if (SocketUtils.areEqual(currentDestination != null ? currentDestination.route : null, route)) {
            return;
        }
        // The options come from RouteLambda kind 2, which pops to the graph's own id with
        // inclusive set and launches single-top.
        NavOptions navOptions = NavGraphUtils.buildNavOptions(new RouteLambda(navController, 2));
        int i = NavDestination.defaultId;
        Uri uri = Uri.parse("android-app://androidx.navigation/".concat(route));
        if (uri == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Uri.parse(this) must not be null");
            SocketUtils.sanitizeStackTrace(illegalStateException, SocketUtils.class.getName());
            throw illegalStateException;
        }
        DeepLinkRequest deepLinkRequest = new DeepLinkRequest(uri, null, null, 3);
        NavGraph navGraph = navController.graph;
        SocketUtils.checkNotNull(navGraph);
        DeepLinkMatch deepLinkMatchMatch = navGraph.match(deepLinkRequest);
        // A route absent from the graph fails here with an IllegalArgumentException naming the
        // request and the graph, before any navigation happens.
        if (deepLinkMatchMatch == null) {
            throw new IllegalArgumentException("Navigation destination that matches request " + deepLinkRequest + " cannot be found in the navigation graph " + navController.graph);
        }
        NavDestination navDestination = deepLinkMatchMatch.destination;
        Bundle bundleAddInDefaultArgs = navDestination.addInDefaultArgs(deepLinkMatchMatch.matchingArgs);
        // The matched destination's default arguments are merged into the match's arguments, and a
        // null result falls back to an empty Bundle so the intent can still be stored.
        Bundle bundle = bundleAddInDefaultArgs == null ? new Bundle() : bundleAddInDefaultArgs;
        Intent intent = new Intent();
        intent.setDataAndType(uri, null);
        intent.setAction(null);
        // The Intent carrying the uri is stored in the arguments under the controller's deep-link
        // intent key before navigate runs with the matched destination and the options.
        bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
        navController.navigate(navDestination, bundle, navOptions);
    }
}
