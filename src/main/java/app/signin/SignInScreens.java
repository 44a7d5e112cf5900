/*
 * Draws the sign-in screen. LinkedSignIn takes a ProxyLauncher from the current
 * ViewModelStoreOwner unless bit 0 of changed is set and composer.x() is false, builds an e0_2
 * from the view model and onLinked for y.d_2.f, and passes the current SignInUiState to
 * SignInScreen. SignInScreen lays out a row holding the pairing panel from SignInContent and a
 * text column with title and instructions. SignInContent switches on the PairingState, using
 * CodeDisplay for a ready code and Spacer as a placeholder card. Each composable ends by storing
 * an object with its arguments in the scope from composer.s().
 */
package app.signin;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import app.consent.ConsentLambda;
import app.theme.IonTvColors;
import app.theme.IonTvThemeKt;
import app.theme.IonTvTypography;

import com.ixvano.iontv.R;

import g4.q_2;

import o.b0_2;
import o.p_2;
import o.r_2;
import o.z_2;

import q1.d0_2;
import q1.j0_2;

import r0.i0_2;

import setup.ui.SetupRouteUpdater;

import u1.t_2;

import y.a2_2;
import y.b2_2;
import y.f1;

public abstract class SignInScreens {
    /**
     * Both the ready QR call and the placeholder card receive CARD_WIDTH and SPACING, so changing
     * them affects both states; SPACING also builds the card's corner shape.
     */
    public static final float CARD_WIDTH = 260;
    public static final float SPACING = 10;
    /**
     * CONTENT_HEIGHT goes to the text column in SignInScreen, CODE_PANEL_HEIGHT to the panel
     * column here, and LOGO_SIZE to the box holding the code line.
     */
    public static final float CONTENT_HEIGHT = 369;
    public static final float CODE_PANEL_HEIGHT = 312;
    public static final float LOGO_SIZE = 56;

    /**
     * Renders the pairing panel: a column whose upper slot shows QR content or the placeholder
     * card and whose lower box shows the code, the retry notice or nothing, by PairingState
     * variant.
     */
    public static final void SignInContent(PairingState pairing, y.n_2 composer, int changed) {
        composer.S(-945149692);
        // pairing adds 4 when composer.f(pairing) is true, else 2; with changed 0 that gives 2 & 3
        // = 2, so skipping rests on composer.y(), while 4 & 3 = 0 always runs the body.
        if (((changed | (composer.f(pairing) ? 4 : 2)) & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            k0.l_2 panelModifier = androidx.compose.foundation.layout.b_2.h(k0.i_2.a, CODE_PANEL_HEIGHT);
            k0.b_2 alignment = k0.a_2.q;
            r_2 policy = p_2.a(o.h_2.b, alignment, composer, 48);
            // hash is captured before the node opens and compared with composer.H() below; the
            // apply step runs only when composer.O is set or they differ.
            int hash = composer.P;
            y.a1_2 map = composer.m();
            k0.l_2 panelWrapped = k0.m_2.a(panelModifier, composer);
            i1.f_2.a.getClass();
            i1.j_2 constructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            i1.d_2 measure = i1.e_2.e;
            y.d_2.K(policy, composer, measure);
            i1.d_2 state = i1.e_2.d;
            y.d_2.K(map, composer, state);
            i1.d_2 apply = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), hash)) {
                androidx.datastore.preferences.protobuf.d_2.r(hash, composer, hash, apply);
            }
            i1.d_2 modifierApply = i1.e_2.c;
            y.d_2.K(panelWrapped, composer, modifierApply);
            // isReady is computed once and used by both the upper slot and the lower box, so both
            // always render the same variant.
            boolean isReady = pairing instanceof ReadyState;
            RetryingState retryingState = RetryingState.INSTANCE;
            IdleState idleState = IdleState.INSTANCE;
            // Ready: qrContent is passed to s5.g_2.a together with CARD_WIDTH and SPACING.
            if (isReady) {
                composer.Q(1758190949);
                String qrContent = ((ReadyState) pairing).qrContent;
                s5.g_2.a(qrContent, null, CARD_WIDTH, SPACING, composer, 3456);
                composer.q(false);
            } else {
                // Idle and Retrying share the placeholder card; any other PairingState throws q_2,
                // after the group opened by Q is closed with q(false) as in every branch.
                if (!z6.i_2.a(pairing, idleState) && !z6.i_2.a(pairing, retryingState)) {
                    composer.Q(1758189460);
                    composer.q(false);
                    throw new q_2();
                }
                composer.Q(1758194999);
                // 6 & 3 equals 2, so Spacer's own skip test reduces to composer.y().
                Spacer(6, composer);
                composer.q(false);
            }
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(15), composer);
            // Second node: a box built from LOGO_SIZE that holds the code line, the retry notice
            // or, for Idle, nothing; it reuses constructor, measure, state and apply from the
            // column.
            k0.l_2 logoModifier = androidx.compose.foundation.layout.b_2.a(LOGO_SIZE);
            g1.l_2 logoPolicy = o.l_2.e(k0.a_2.e);
            int logoHash = composer.P;
            y.a1_2 logoMap = composer.m();
            k0.l_2 logoWrapped = k0.m_2.a(logoModifier, composer);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            y.d_2.K(logoPolicy, composer, measure);
            y.d_2.K(logoMap, composer, state);
            if (composer.O || !z6.i_2.a(composer.H(), logoHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(logoHash, composer, logoHash, apply);
            }
            y.d_2.K(logoWrapped, composer, modifierApply);
            // Ready shows the code through CodeDisplay; Retrying shows the no-connection notice in
            // notice style with textSecondary.
            if (isReady) {
                composer.Q(1730492477);
                CodeDisplay(((ReadyState) pairing).code, composer, 0);
                composer.q(false);
            } else if (z6.i_2.a(pairing, retryingState)) {
                composer.Q(2105731560);
                String notice = f7.j_2.P(R.string.no_connection_retrying, composer);
                // Throughout this file, typography comes from LocalIonTvTypography and colors from
                // LocalIonTvColors.
                IonTvTypography ionTvTypography = (IonTvTypography) composer.k(IonTvThemeKt.LocalIonTvTypography);
                j0_2 typography = ionTvTypography.notice;
                long color = ((IonTvColors) composer.k(IonTvThemeKt.LocalIonTvColors)).textSecondary;
                v.p_2.b(notice, null, color, 0L, 0L, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 65530);
                composer.q(false);
            } else {
                if (!z6.i_2.a(pairing, idleState)) {
                    composer.Q(1730491085);
                    composer.q(false);
                    throw new q_2();
                }
                composer.Q(1730502820);
                composer.q(false);
            }
            // These two q(true) calls match the two composer.T() calls, closing the box first and
            // then the column.
            composer.q(true);
            composer.q(true);
        }
        // Reached on both paths, including the skipped one; when composer.s() returns null nothing
        // is stored.
        f1 scope = composer.s();
        if (scope != null) {
            scope.d = new f7.q_2(changed, 3, pairing);
        }
    }

    /**
     * Shows the prompt text, two spaces, then code in textPrimary with weight t_2.i; the rest of
     * the line uses textSecondary and the pairingCode typography.
     */
    public static final void CodeDisplay(String code, y.n_2 composer, int changed) {
        composer.S(-1965312162);
        // code contributes 4 or 2 to the skip test exactly as pairing does in SignInContent.
        if (((changed | (composer.f(code) ? 4 : 2)) & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            IonTvColors colors = (IonTvColors) composer.k(IonTvThemeKt.LocalIonTvColors);
            String prefix = f7.j_2.P(R.string.signin_enter_code, composer);
            q1.c_2 builder = new q1.c_2();
            builder.c(prefix);
            builder.c("  ");
            t_2 weight = t_2.i;
            int styleIndex = builder.f(new d0_2(colors.textPrimary, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            // The finally block hands styleIndex to builder.e even if builder.c(code) throws;
            // prefix and spaces are appended before builder.f, so only code lies inside the style.
            try {
                builder.c(code);
            } finally {
                builder.e(styleIndex);
            }
            q1.e_2 annotated = builder.g();
            IonTvTypography ionTvTypography = (IonTvTypography) composer.k(IonTvThemeKt.LocalIonTvTypography);
            j0_2 typography = ionTvTypography.pairingCode;
            long color = colors.textSecondary;
            v.p_2.c(annotated, null, color, 0L, 0L, 0L, 0, false, 1, 0, null, null, typography, composer, 0, 3072, 122874);
        }
        f1 scope = composer.s();
        if (scope != null) {
            scope.d = new f7.q_2(changed, 4, code);
        }
    }

    /**
     * Placeholder card: a box built from CARD_WIDTH on fieldSurface, with a 1-unit outline border
     * in the same rounded shape, holding DEFAULT_STYLE.
     */
    public static final void Spacer(int changed, y.n_2 composer) {
        composer.S(-236055147);
        // No parameter is compared here: only the caller's changed bits decide, so 6 from
        // SignInContent gives 6 & 3 = 2.
        if ((changed & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            q.b_2 shape = q.c_2.a(SPACING);
            k0.l_2 size = androidx.compose.foundation.layout.b_2.g(k0.i_2.a, CARD_WIDTH);
            b2_2 local = IonTvThemeKt.LocalIonTvColors;
            IonTvColors colors = (IonTvColors) composer.k(local);
            long fieldSurface = colors.fieldSurface;
            // bg is then wrapped by the border call, and both use the same shape built from
            // SPACING.
            k0.l_2 bg = androidx.compose.foundation.a_2.a(size, fieldSurface, shape);
            float borderWidth = 1;
            IonTvColors colors2 = (IonTvColors) composer.k(local);
            long outline = colors2.outline;
            k0.l_2 bordered = h8.d_2.p(bg, borderWidth, outline, shape);
            g1.l_2 policy = o.l_2.e(k0.a_2.h);
            int hash = composer.P;
            y.a1_2 map = composer.m();
            k0.l_2 wrapped = k0.m_2.a(bordered, composer);
            i1.f_2.a.getClass();
            i1.j_2 constructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            i1.d_2 measure = i1.e_2.e;
            y.d_2.K(policy, composer, measure);
            i1.d_2 state = i1.e_2.d;
            y.d_2.K(map, composer, state);
            i1.d_2 apply = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), hash)) {
                androidx.datastore.preferences.protobuf.d_2.r(hash, composer, hash, apply);
            }
            i1.d_2 modifierApply = i1.e_2.c;
            y.d_2.K(wrapped, composer, modifierApply);
            SignInDefaults.DEFAULT_STYLE.f(composer, 6);
            composer.q(true);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // The restart object holds only changed, as Spacer takes no other value.
            scope.d = new ConsentLambda(changed, 9);
        }
    }

    /**
     * Connects a ProxyLauncher to the screen; onLinked goes into the effect object along with the
     * view model.
     */
    public static final void LinkedSignIn(y6.a_2 onLinked, k0.l_2 modifier, ProxyLauncher viewModel, y.n_2 composer, int changed) {
        z6.i_2.e(onLinked, "onLinked");
        composer.S(588271564);
        // Example: changed 0 with composer.h(onLinked) false gives 0xb2, and 0xb2 & 0x93 = 146, so
        // skipping rests on composer.y(); true gives 0xb4, and 0xb4 & 0x93 = 0x90, so the body
        // runs.
        int flags = changed | 0xb0 | (composer.h(onLinked) ? 4 : 2);
        if ((flags & 0x93) == 146 && composer.y()) {
            composer.L();
        } else {
            composer.N();
            // When bit 0 of changed is set and composer.x() is false, the given viewModel and
            // modifier are kept; otherwise both are replaced below.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.L();
                flags &= ~0x380;
            } else {
                composer.R(1890788296);
                c1_2 owner = d3.b_2.a(composer);
                // Without an owner no view model can be fetched, so this fails at once with the
                // message below.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }

                b6.f_2 factory = f7.j_2.w(owner, composer);
                composer.R(1729797275);
                // Extras come from owner.e() when the owner is an androidx.lifecycle.j_2,
                // otherwise c3.a_2.b.
                c3.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).e() : c3.a_2.b;
                w0_2 storedViewModel = x3.a_2.R(ProxyLauncher.class, owner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                viewModel = (ProxyLauncher) storedViewModel;
                // Clearing 0x380 drops bits 7 to 9; 0xb0 set earlier lies in bits 4, 5 and 7, so
                // bit 7 goes while bits 4 and 5 remain.
                flags &= ~0x380;
                // The passed modifier is replaced by the companion k0.i_2.a in this branch.
                modifier = k0.i_2.a;
            }
            composer.r();
            a2_2 uiStateHolder = a.a_2.A(viewModel.uiState, composer);
            // Uses | rather than ||, so composer.h(viewModel) runs on every pass; (flags & 0xe) ==
            // 4 holds when onLinked added 4 and changed had no bits 1 to 3, e.g. 0xb4 & 0xe = 4.
            boolean reset = (flags & 0xe) == 4 | composer.h(viewModel);

            Object effect = composer.H();
            // The effect object is rebuilt when reset is true or the slot from composer.H() holds
            // y.k_2.a; otherwise the stored one is reused.
            if (reset || effect == y.k_2.a) {
                effect = new e0_2(viewModel, onLinked, null, 17);
                composer.Z(effect);
            }
            y.d_2.f(viewModel, composer, (y6.e_2) effect);
            SignInUiState state = (SignInUiState) uiStateHolder.getValue();
            // 48 sets bits 4 and 5, so SignInScreen skips its own composer.f(modifier) call, and
            // defaults 0 makes it use modifier as given.
            SignInScreens.SignInScreen(state, modifier, composer, 48, 0);
        }
        // Copies are taken after the branch, so the restart object gets the resolved modifier and
        // view model, not the caller's originals.
        k0.l_2 finalModifier = modifier;
        ProxyLauncher finalViewModel = viewModel;
        f1 scope = composer.s();
        if (scope != null) {
            scope.d = new SetupRouteUpdater(onLinked, finalModifier, finalViewModel, changed, 1);
        }
    }

    /**
     * Lays out the whole screen: background, then a row with the pairing panel from SignInContent
     * and a column with title, gap and how-to text.
     */
    public static final void SignInScreen(SignInUiState uiState, k0.l_2 modifier, y.n_2 composer, int changed, int defaults) {
        z6.i_2.e(uiState, "uiState");
        composer.S(-1392495096);
        int changedCopy = changed;
        // Bits 1 and 2 are filled only if the caller left them zero; bit 3 chooses composer.h over
        // composer.f for the check.
        if ((changedCopy & 6) == 0) {
            changedCopy |= ((changedCopy & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2;
        }
        // Bit 1 of defaults means no modifier was given: bits 4 and 5 are set so modifier is not
        // checked, and resolvedModifier becomes the companion below.
        int defaultsCopy = defaults & 2;
        if (defaultsCopy != 0) {
            changedCopy |= 0x30;
        } else if ((changedCopy & 0x30) == 0) {
            changedCopy |= composer.f(modifier) ? 32 : 16;
        }
        k0.l_2 resolvedModifier = modifier;
        // Example: uiState giving 2 and modifier giving 16 make 0x12 & 0x13 = 18, so skipping
        // rests on composer.y(); uiState giving 4 makes 0x14 & 0x13 = 0x10 and the body runs.
        if ((changedCopy & 0x13) == 18 && composer.y()) {
            composer.L();
        } else {
            k0.l_2 companion = k0.i_2.a;
            if (defaultsCopy != 0) {
                resolvedModifier = companion;
            }
            IonTvColors colors = (IonTvColors) composer.k(IonTvThemeKt.LocalIonTvColors);
            IonTvTypography ionTvTypography = (IonTvTypography) composer.k(IonTvThemeKt.LocalIonTvTypography);
            // Modifiers stack in order: resolved caller modifier, layout b_2.b, background colour
            // with shape i0_2.a_3, then the 59 and 54 sizing.
            k0.l_2 withPadding = resolvedModifier.c(androidx.compose.foundation.layout.b_2.b);
            long background = colors.background;
            k0.l_2 bg = androidx.compose.foundation.a_2.a(withPadding, background, i0_2.a_3);
            float columnHeight = 59;
            float rowHeight = 54;
            k0.l_2 sized = androidx.compose.foundation.layout.b_2.d(bg, columnHeight, rowHeight);
            o.d_2 arrangement = o.h_2.a;
            o.g_2 rowAlignment = new o.g_2(2, 1);
            // rowHeight 54 feeds both the sizing call above and the arrangement, so changing it
            // affects both.
            o.c_2 arrange = new o.c_2(rowHeight, rowAlignment);
            b0_2 policy = z_2.a(arrange, k0.a_2.n, composer, 54);
            int hash = composer.P;
            y.a1_2 map = composer.m();
            k0.l_2 wrapped = k0.m_2.a(sized, composer);
            i1.f_2.a.getClass();
            i1.j_2 constructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            i1.d_2 measure = i1.e_2.e;
            y.d_2.K(policy, composer, measure);
            i1.d_2 state = i1.e_2.d;
            y.d_2.K(map, composer, state);
            i1.d_2 apply = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), hash)) {
                androidx.datastore.preferences.protobuf.d_2.r(hash, composer, hash, apply);
            }
            i1.d_2 modifierApply = i1.e_2.c;
            y.d_2.K(wrapped, composer, modifierApply);
            // The pairing panel is emitted first, so it precedes the text column in the row.
            SignInContent(uiState.pairing, composer, 0);
            // Text column: built from CONTENT_HEIGHT and k0.a_2.p, reusing constructor, measure,
            // state and apply from the row.
            k0.l_2 bodySized = androidx.compose.foundation.layout.b_2.h(companion, CONTENT_HEIGHT);
            r_2 policyRow = p_2.a(o.h_2.b, k0.a_2.p, composer, 0);
            int bodyHash = composer.P;
            y.a1_2 bodyMap = composer.m();
            k0.l_2 bodyWrapped = k0.m_2.a(bodySized, composer);
            composer.T();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.c0();
            }
            y.d_2.K(policyRow, composer, measure);
            y.d_2.K(bodyMap, composer, state);
            if (composer.O || !z6.i_2.a(composer.H(), bodyHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(bodyHash, composer, bodyHash, apply);
            }
            y.d_2.K(bodyWrapped, composer, modifierApply);
            String title = f7.j_2.P(R.string.signin_title, composer);
            j0_2 titleStyle = ionTvTypography.title;
            long textPrimary = colors.textPrimary;
            v.p_2.b(title, null, textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(15), composer);
            t_2 weight = t_2.j;
            // spanStyle, weight t_2.j in textPrimary, is handed to t3.b_2.j with
            // R.string.signin_how; the resulting text is drawn in body typography with
            // textSecondary.
            d0_2 spanStyle = new d0_2(colors.textPrimary, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
            q1.e_2 howText = t3.b_2.j(R.string.signin_how, spanStyle, composer);
            j0_2 bodyStyle = ionTvTypography.body;
            long textSecondary = colors.textSecondary;
            v.p_2.c(howText, null, textSecondary, 0L, 0L, 0L, 0, false, 0, 0, null, null, bodyStyle, composer, 0, 0, 131066);
            // Closes the text column, then the row.
            composer.q(true);
            composer.q(true);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // Stores the resolved modifier but the original changed and defaults; if defaults
            // still has bit 1, the next run sets the modifier to the companion again.
            scope.d = new SignInContentLambda(uiState, resolvedModifier, changed, defaults);
        }
    }
}
