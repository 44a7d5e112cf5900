/*
 * Builds the consent screen from Compose composer calls. ConsentScreen gets a ConsentViewModel
 * from the current ViewModelStoreOwner and reads its uiState. It installs an effect that routes
 * the view model's events to onAgreed and onExit, caches four method references to the view model,
 * and passes all of these to ConsentContent. ConsentContent renders its layout purely from
 * ConsentUiState and calls LegalLinks, which calls TermsLink twice. Each function ends by storing
 * a recompose object that carries its own arguments, so the composer can call the same function
 * again later.
 */
package app.consent;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ixvano.iontv.R;

import g4.q_2;

import o.b0_2;
import o.p_2;
import o.r_2;

import q1.d0_2;
import q1.j0_2;

import r0.i0_2;

import u1.t_2;

import y.a1_2;
import y.a2_2;
import y.f1;
import y.n_2;

import app.common.LogoKt;
import app.common.StringResourcesKt;
import app.effects.ViewModelEventEffect;
import app.qr.QrCodeKt;
import app.refs.ViewModelActionRef;
import app.setup.FocusRequestEffect;
import app.theme.AppColors;
import app.theme.AppThemeKt;
import app.theme.AppTypography;
import app.ui.AppButtonKt;
import app.ui.ConfirmDialogKt;

public abstract class ConsentScreenKt {

    /**
     * Fixed width applied to the consent body text.
     */
    public static final float TextWidth = 620;
    /**
     * Fixed width applied to the scan note in LegalLinks.
     */
    public static final float LegalTextWidth = 152;
    /**
     * Passed to QrCode as its third argument for each link.
     */
    public static final float DividerHeight = 60;

    /**
     * Consent screen entry point: obtains the {@link ConsentViewModel}, hands its events to
     * {@code onAgreed} / {@code onExit} and renders {@link #ConsentContent}.
     */
    public static final void ConsentScreen(y6.c_2 onAgreed, y6.a_2 onExit, k0.l_2 modifier, ConsentViewModel viewModel, n_2 composer, int changed) {
        composer.S(-1871181809);
        // Each parameter owns a bit slot: onAgreed sets 4 or 2 and onExit sets 32 or 16. The
        // constant 1408 (1024+256+128) fills the slots for modifier and viewModel.
        int dirty = changed | (composer.h(onAgreed) ? 4 : 2) | (composer.h(onExit) ? 32 : 16) | 1408;
        k0.l_2 resolvedModifier = modifier;
        // Mask 1171 is 1024+128+16+2+1 and target 1170 is the same without the 1 bit. With changed
        // 0 and both h calls false, dirty & 1171 is 2+16+128+1024 = 1170, so the body is skipped
        // only if composer.y() is also true.
        if ((dirty & 1171) != 1170 || !composer.y()) {
            composer.N();
            // The viewModel and modifier arguments are replaced here whenever bit 1 of changed is
            // clear or composer.x() is true. A caller-supplied view model only survives otherwise.
            if ((changed & 1) == 0 || composer.x()) {
                composer.R(1890788296);
                ViewModelStoreOwner owner = d3.b_2.a(composer);
                if (owner == null) {
                    // Composition cannot continue without an owner, because the view model is
                    // scoped to it.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b6.f_2 factory = f7.j_2.w(owner, composer);
                composer.R(1729797275);
                // Creation extras come from the owner when it implements
                // HasDefaultViewModelProviderFactory, and from c3.a_2.b otherwise.
                c3.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : c3.a_2.b;
                ViewModel created = x3.a_2.R(ConsentViewModel.class, owner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                viewModel = (ConsentViewModel) created;
                // -7169 is ~7168, so this clears bits 1024, 2048 and 4096, the slot of the
                // viewModel parameter that was just filled in.
                dirty &= -7169;
                resolvedModifier = k0.i_2.a;
            } else {
                composer.L();
            }
            composer.r();
            a2_2 uiStateHolder = a.a_2.A(viewModel.uiState, composer);
            // The effect is rebuilt when the view model differs or when either callback's slot
            // reads 4 or 32. With onAgreed slot 4, (dirty & 14) == 4 is true and a new effect
            // replaces the stored one.
            boolean effectInvalid = composer.h(viewModel) | ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object eventEffect = composer.H();
            // The stored effect is reused unless inputs changed or the slot still holds y.k_2.a.
            if (effectInvalid || eventEffect == y.k_2.a) {
                ViewModelEventEffect effect = new ViewModelEventEffect(viewModel, onAgreed, onExit, null, 1);
                composer.Z(effect);
                eventEffect = effect;
            }
            y.d_2.f(viewModel, composer, (y6.e_2) eventEffect);
            ConsentUiState uiState = (ConsentUiState) uiStateHolder.getValue();
            boolean agreeInvalid = composer.h(viewModel);
            Object agreeRef = composer.H();
            if (agreeInvalid || agreeRef == y.k_2.a) {
                // The four references below follow the same caching pattern and differ only in
                // method name and final int (2 to 5). Each is recreated only when the view model
                // changes.
                ViewModelActionRef ref = new ViewModelActionRef(0, viewModel, ConsentViewModel.class, "onAgreeClick", "onAgreeClick()V", 0, 0, 2);
                composer.Z(ref);
                agreeRef = ref;
            }
            y6.a_2 onAgreeClick = (y6.a_2) agreeRef;
            boolean declineInvalid = composer.h(viewModel);
            Object declineRef = composer.H();
            if (declineInvalid || declineRef == y.k_2.a) {
                ViewModelActionRef ref = new ViewModelActionRef(0, viewModel, ConsentViewModel.class, "onDeclineClick", "onDeclineClick()V", 0, 0, 3);
                composer.Z(ref);
                declineRef = ref;
            }
            y6.a_2 onDeclineClick = (y6.a_2) declineRef;
            boolean goBackInvalid = composer.h(viewModel);
            Object goBackRef = composer.H();
            if (goBackInvalid || goBackRef == y.k_2.a) {
                ViewModelActionRef ref = new ViewModelActionRef(0, viewModel, ConsentViewModel.class, "onGoBackClick", "onGoBackClick()V", 0, 0, 4);
                composer.Z(ref);
                goBackRef = ref;
            }
            y6.a_2 onGoBackClick = (y6.a_2) goBackRef;
            boolean exitInvalid = composer.h(viewModel);
            Object exitRef = composer.H();
            if (exitInvalid || exitRef == y.k_2.a) {
                ViewModelActionRef ref = new ViewModelActionRef(0, viewModel, ConsentViewModel.class, "onExitClick", "onExitClick()V", 0, 0, 5);
                composer.Z(ref);
                exitRef = ref;
            }
            // 196608 is 131072+65536, which marks the modifier slot as already known, so
            // ConsentContent skips its own check for that argument.
            ConsentContent(uiState, onAgreeClick, onDeclineClick, onGoBackClick, (y6.a_2) exitRef, resolvedModifier, composer, 196608);
        } else {
            composer.L();
        }
        f1 scope = composer.s();
        if (scope != null) {
            // The recompose object keeps the original changed value and the resolved modifier and
            // view model for later re-invocation.
            scope.d = new ConsentScreenRecompose(onAgreed, onExit, resolvedModifier, viewModel, changed);
        }
    }

    /**
     * Stateless consent layout driven by {@code uiState}: while declining, the content is dimmed
     * and the decline confirmation is shown; the submitting flag is passed to the agree button.
     */
    public static final void ConsentContent(ConsentUiState uiState, y6.a_2 onAgreeClick, y6.a_2 onDeclineClick, y6.a_2 onGoBackClick, y6.a_2 onExitClick, k0.l_2 modifier, n_2 composer, int changed) {
        composer.S(825487260);
        // uiState takes the slot with bits 2 and 4. Later parameters occupy slots 16/32, 128/256,
        // 1024/2048, 8192/16384 and 65536/131072, each filled only when changed leaves that slot
        // empty.
        int dirty = (changed & 6) == 0 ? (composer.f(uiState) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.h(onAgreeClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onDeclineClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onGoBackClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(onExitClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        // 14155776 is 8388608+4194304+1048576+524288, which sets the remaining slots above
        // modifier.
        dirty |= 14155776;
        // 4793491 holds the low bit of every slot plus bit 1. The body is skipped only when every
        // slot shows its low bit, bit 1 is clear, and composer.y() is true.
        if ((4793491 & dirty) == 4793490 && composer.y()) {
            composer.L();
        } else {
            AppColors colors = (AppColors) composer.k(AppThemeKt.LocalColors);
            AppTypography typography = (AppTypography) composer.k(AppThemeKt.LocalTypography);
            Object focusSlot = composer.H();
            // The focus requester is created once and then kept across recompositions in its slot.
            if (focusSlot == y.k_2.a) {
                focusSlot = new p0.n_2();
                composer.Z(focusSlot);
            }
            p0.n_2 focusRequester = (p0.n_2) focusSlot;
            int declineFlags = (dirty >> 3) & 112;
            h8.d_2.a(!uiState.declining, onDeclineClick, composer, declineFlags, 0);
            Boolean decliningKey = Boolean.valueOf(uiState.declining);
            // True only when uiState's slot reads 4. Together with the declining key, this
            // replaces the focus effect on each change of declining.
            boolean stateChanged = (dirty & 14) == 4;
            Object focusEffect = composer.H();
            if (stateChanged || focusEffect == y.k_2.a) {
                FocusRequestEffect effect = new FocusRequestEffect(uiState, focusRequester, null, 1);
                composer.Z(effect);
                focusEffect = effect;
            }
            y.d_2.f(decliningKey, composer, (y6.e_2) focusEffect);
            FillElement fill = androidx.compose.foundation.layout.b_2.b;
            k0.l_2 backgroundModifier = androidx.compose.foundation.a_2.a(modifier.c(fill), colors.background, i0_2.a_3);
            k0.d_2 topStart = k0.a_2.d;
            g1.l_2 outerBoxPolicy = o.l_2.e(topStart);
            int outerBoxHash = composer.P;
            a1_2 outerBoxLocals = composer.m();
            k0.l_2 outerBoxModifier = k0.m_2.a(backgroundModifier, composer);
            i1.j_2 nodeFactory = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            i1.d_2 setMeasurePolicy = i1.e_2.e;
            y.d_2.K(outerBoxPolicy, composer, setMeasurePolicy);
            i1.d_2 setLocals = i1.e_2.d;
            y.d_2.K(outerBoxLocals, composer, setLocals);
            i1.d_2 setHash = i1.e_2.f;
            // The compound hash is written when nodes are being inserted or when the stored value
            // differs from outerBoxHash. The same check repeats for every nested layout below.
            if (composer.O || !z6.i_2.a(composer.H(), Integer.valueOf(outerBoxHash))) {
                androidx.datastore.preferences.protobuf.d_2.r(outerBoxHash, composer, outerBoxHash, setHash);
            }
            i1.d_2 setModifier = i1.e_2.c;
            y.d_2.K(outerBoxModifier, composer, setModifier);
            // Everything inside this inner box is drawn at 0.3f while declining and at 1.0f
            // otherwise. The dialog is outside it and keeps full value.
            k0.l_2 dimmedModifier = x3.a_2.h(fill, uiState.declining ? 0.3f : 1.0f);
            g1.l_2 innerBoxPolicy = o.l_2.e(topStart);
            int innerBoxHash = composer.P;
            a1_2 innerBoxLocals = composer.m();
            k0.l_2 innerBoxModifier = k0.m_2.a(dimmedModifier, composer);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            y.d_2.K(innerBoxPolicy, composer, setMeasurePolicy);
            y.d_2.K(innerBoxLocals, composer, setLocals);
            if (composer.O || !z6.i_2.a(composer.H(), Integer.valueOf(innerBoxHash))) {
                androidx.datastore.preferences.protobuf.d_2.r(innerBoxHash, composer, innerBoxHash, setHash);
            }
            y.d_2.K(innerBoxModifier, composer, setModifier);
            long logoTextSize = x3.a_2.z(15);
            k0.i_2 companion = k0.i_2.a;
            float horizontalPadding = 37;
            // The logo is offset 37 horizontally and 30 from the top. The column below uses the
            // same 37 with 54 vertically.
            k0.l_2 logoModifier = androidx.compose.foundation.layout.b_2.f(companion, horizontalPadding, 30, 0.0f, 0.0f, 12);
            LogoKt.Logo(logoModifier, logoTextSize, composer, 54, 0);
            k0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.d(fill, horizontalPadding, 54);
            r_2 columnPolicy = p_2.a(o.h_2.c, k0.a_2.p, composer, 6);
            int columnHash = composer.P;
            a1_2 columnLocals = composer.m();
            k0.l_2 columnNodeModifier = k0.m_2.a(columnModifier, composer);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            y.d_2.K(columnPolicy, composer, setMeasurePolicy);
            y.d_2.K(columnLocals, composer, setLocals);
            if (composer.O || !z6.i_2.a(composer.H(), Integer.valueOf(columnHash))) {
                androidx.datastore.preferences.protobuf.d_2.r(columnHash, composer, columnHash, setHash);
            }
            y.d_2.K(columnNodeModifier, composer, setModifier);
            String title = f7.j_2.P(R.string.consent_title, composer);
            j0_2 titleStyle = typography.title;
            v.p_2.b(title, null, colors.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(15), composer);
            v.p_2.b(f7.j_2.P(R.string.consent_text, composer), androidx.compose.foundation.layout.b_2.i(TextWidth), colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, typography.body, composer, 48, 0, 65528);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(34), composer);
            // Buttons are spaced 18.5f apart in the row.
            b0_2 rowPolicy = o.z_2.a(new o.c_2(18.5f, o.g_2.f), k0.a_2.m, composer, 6);
            int rowHash = composer.P;
            a1_2 rowLocals = composer.m();
            k0.l_2 rowModifier = k0.m_2.a(companion, composer);
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            y.d_2.K(rowPolicy, composer, setMeasurePolicy);
            y.d_2.K(rowLocals, composer, setLocals);
            if (composer.O || !z6.i_2.a(composer.H(), Integer.valueOf(rowHash))) {
                androidx.datastore.preferences.protobuf.d_2.r(rowHash, composer, rowHash, setHash);
            }
            y.d_2.K(rowModifier, composer, setModifier);
            String agreeLabel = f7.j_2.P(R.string.consent_agree, composer);
            boolean submitting = uiState.submitting;
            k0.l_2 agreeModifier = androidx.compose.ui.focus.a_2.b(companion, focusRequester);
            int shiftedDirty = dirty << 3;
            // (dirty & 112) passes onAgreeClick's slot unchanged as the second argument. 29360128
            // selects bits 4194304 to 16777216 from dirty shifted left by 3, which carries upper
            // slots into the button's flags. Mask 104 leaves the remaining arguments at their
            // defaults.
            AppButtonKt.AppButton(agreeLabel, onAgreeClick, agreeModifier, false, submitting, null, null, composer, (dirty & 112) | (29360128 & shiftedDirty), 104);
            AppButtonKt.AppButton(f7.j_2.P(R.string.consent_decline, composer), onDeclineClick, null, false, false, null, null, composer, declineFlags, 252);
            composer.q(true);
            ConsentError error = uiState.error;
            if (error == null) {
                // The two branches use different group keys, so showing or hiding the error does
                // not reuse the other branch's slots.
                composer.Q(1116003553);
                composer.q(false);
            } else {
                composer.Q(1116003554);
                f7.j_2.h(androidx.compose.foundation.layout.b_2.a(15), composer);
                int ordinal = error.ordinal();
                int messageRes;
                // Ordinal 0 maps to the no-connection message and ordinal 1 to the server message.
                // Any other ordinal throws q_2.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new q_2();
                    }
                    messageRes = R.string.error_server;
                } else {
                    messageRes = R.string.error_no_connection;
                }
                String message = f7.j_2.P(messageRes, composer);
                j0_2 errorStyle = typography.error;
                v.p_2.b(message, null, colors.error, 0L, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0, 65530);
                composer.q(false);
            }
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(25.5f), composer);
            // Styled spans in the legal string take colors.textPrimary with t_2.j, while the
            // surrounding text uses textSecondary.
            q1.e_2 legalText = StringResourcesKt.styledStringResource(R.string.consent_legal, new d0_2(colors.textPrimary, 0L, t_2.j, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530), composer);
            v.p_2.c(legalText, null, colors.textSecondary, 0L, 0L, 0L, 0, false, 0, 0, null, null, typography.caption, composer, 0, 0, 131066);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(28.5f), composer);
            // LegalLinks takes no inputs other than changed, so passing 0 lets it be skipped
            // whenever composer.y() allows.
            LegalLinks(0, composer);
            // These two closing calls end the column and the inner box that were opened above.
            composer.q(true);
            composer.q(true);
            // The dialog is emitted outside the dimmed inner box, so it sits over the faded
            // content in the outer box.
            if (uiState.declining) {
                composer.Q(-1970282780);
                // (dirty & 7168) keeps onGoBackClick's slot in place as the fourth argument.
                // Shifting left by 3 moves onExitClick's 8192/16384 to 65536/131072, the
                // sixth-argument slot selected by 458752, and 234881024 carries the top slots
                // further.
                ConfirmDialogKt.ConfirmDialog(f7.j_2.P(R.string.consent_decline_title, composer), f7.j_2.P(R.string.consent_decline_text, composer), f7.j_2.P(R.string.consent_go_back, composer), onGoBackClick, f7.j_2.P(R.string.consent_exit, composer), onExitClick, null, false, composer, (dirty & 7168) | (458752 & shiftedDirty) | (234881024 & shiftedDirty), 192);
            } else {
                // An empty group with its own key keeps the slot layout stable when no dialog is
                // shown.
                composer.Q(-1976758804);
            }
            composer.q(false);
            composer.q(true);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // All seven arguments and the original changed are kept for re-invocation.
            scope.d = new ConsentContentRecompose(uiState, onAgreeClick, onDeclineClick, onGoBackClick, onExitClick, modifier, changed);
        }
    }

    /** Row with the terms and privacy links and the note next to them. */
    public static final void LegalLinks(int changed, n_2 composer) {
        composer.S(-2048702622);
        // With no parameters to compare, the body runs whenever changed is non-zero or
        // composer.y() is false.
        if (changed != 0 || !composer.y()) {
            o.d_2 start = o.h_2.a;
            // Items are spaced 25.5f apart. Flag 54 marks both layout arguments as known.
            b0_2 rowPolicy = o.z_2.a(new o.c_2(25.5f, o.g_2.f), k0.a_2.n, composer, 54);
            int rowHash = composer.P;
            a1_2 rowLocals = composer.m();
            k0.l_2 rowModifier = k0.m_2.a(k0.i_2.a, composer);
            i1.j_2 nodeFactory = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            y.d_2.K(rowPolicy, composer, i1.e_2.e);
            y.d_2.K(rowLocals, composer, i1.e_2.d);
            i1.d_2 setHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), Integer.valueOf(rowHash))) {
                androidx.datastore.preferences.protobuf.d_2.r(rowHash, composer, rowHash, setHash);
            }
            y.d_2.K(rowModifier, composer, i1.e_2.c);
            // Each link resolves its label and URL from string resources on every run of this
            // body.
            TermsLink(f7.j_2.P(R.string.consent_terms, composer), f7.j_2.P(R.string.terms_url, composer), composer, 0);
            TermsLink(f7.j_2.P(R.string.consent_privacy, composer), f7.j_2.P(R.string.privacy_url, composer), composer, 0);
            String scanNote = f7.j_2.P(R.string.consent_legal_scan, composer);
            j0_2 captionStyle = ((AppTypography) composer.k(AppThemeKt.LocalTypography)).caption;
            long noteColor = ((AppColors) composer.k(AppThemeKt.LocalColors)).textMuted;
            // The note width is fixed at LegalTextWidth, and its color comes from textMuted.
            v.p_2.b(scanNote, androidx.compose.foundation.layout.b_2.i(LegalTextWidth), noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65528);
            composer.q(true);
        } else {
            composer.L();
        }
        f1 scope = composer.s();
        if (scope != null) {
            // The recompose object needs only changed, since LegalLinks reads everything else from
            // resources and locals.
            scope.d = new ChangedOnlyRecompose(changed, 0);
        }
    }

    /** A QR code for {@code url} with its {@code label} beside it. */
    public static final void TermsLink(final String label, final String url, n_2 composer, final int changed) {
        composer.S(1260351091);
        // label fills slot 4/2 and url fills slot 32/16, both based on composer.f.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(url) ? 32 : 16);
        // 19 is 16+2+1 and 18 is 16+2. The row is skipped only when both slots hold their low bit,
        // bit 1 is clear, and composer.y() is true.
        if ((dirty & 19) != 18 || !composer.y()) {
            o.d_2 start = o.h_2.a;
            b0_2 rowPolicy = o.z_2.a(new o.c_2(10.5f, o.g_2.f), k0.a_2.n, composer, 54);
            int rowHash = composer.P;
            a1_2 rowLocals = composer.m();
            k0.l_2 rowModifier = k0.m_2.a(k0.i_2.a, composer);
            i1.j_2 nodeFactory = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            y.d_2.K(rowPolicy, composer, i1.e_2.e);
            y.d_2.K(rowLocals, composer, i1.e_2.d);
            i1.d_2 setHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), Integer.valueOf(rowHash))) {
                androidx.datastore.preferences.protobuf.d_2.r(rowHash, composer, rowHash, setHash);
            }
            y.d_2.K(rowModifier, composer, i1.e_2.c);
            // (dirty >> 3) & 14 moves url's 32/16 down to 4/2 for QrCode's first argument. 3456
            // (2048+1024+256+128) marks its other slots as known.
            QrCodeKt.QrCode(url, null, DividerHeight, 0, composer, ((dirty >> 3) & 14) | 3456);
            j0_2 labelStyle = ((AppTypography) composer.k(AppThemeKt.LocalTypography)).label;
            // dirty & 14 passes label's slot unchanged, since label is the first argument here
            // too.
            v.p_2.b(label, null, ((AppColors) composer.k(AppThemeKt.LocalColors)).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 14, 0, 65530);
            composer.q(true);
        } else {
            composer.L();
        }
        f1 scope = composer.s();
        if (scope != null) {
            // Stores changed and both strings so that TermsLink can be called again with the same
            // values.
            scope.d = new TwoStringRecompose(changed, 0, label, url);
        }
    }
}
