/*
 * Draws the setup screen. SetupScreen gets a SetupViewModel, reads its uiState, and passes that
 * state and two view-model callbacks to SetupContent. The view model comes from the current
 * ViewModelStoreOwner unless one is passed with bit 0 of changed set and composer.x() false.
 * SetupContent lays out a title, an inner column with two SetupStepItem rows (background activity
 * first, then autostart) and a continue button. Each SetupStepItem shows a StepStatusIcon, the
 * label, and either a done text or an open-settings TextButton. Each function folds its arguments
 * into a bit mask, skips drawing when that mask matches and composer.y() is true, and ends by
 * storing an updater in composer.s() when it is not null.
 */
package setup.ui;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import com.ixvano.iontv.R;

import app.theme.AppColors;
import app.theme.AppThemeKt;
import app.theme.AppTypography;
import app.ui.ButtonKt;
import app.ui.ButtonSize;

import o.b0_2;
import o.c0_2;
import o.r_2;
import o.z_2;

import q1.j0_2;

import r0.i0_2;

import y.a1_2;
import y.a2_2;
import y.f1;
import y.l0_2;

// Entry: SetupScreen(...)
public abstract class SetupScreenKt {

    /**
     * Letter spacing for the done text in SetupStepItem, computed once in the static block from
     * x3.a_2.y(1.3).
     */
    public static final long BodyLetterSpacing;
    /**
     * Width (736) of the inner column that holds both step rows.
     */
    public static final float ContentWidth;
    /**
     * Passed to q.c_2.a to build the status icon's shape (8).
     */
    public static final float IconSpacing;
    /**
     * Passed to layout.b_2.g for the status icon's modifier (30), which is its only use.
     */
    public static final float ItemPadding;

    static {
        ContentWidth = 736;
        ItemPadding = 30;
        IconSpacing = 8;
        BodyLetterSpacing = x3.a_2.y(1.3);
    }

    // Step row: status icon -> tick drawable.
    public static final void StepStatusIcon(
            final boolean isDone,
            y.n_2 composer,
            int changed
    ) {
        int i;
        composer.S(1441564879);
        // The low bits (mask 6) of changed belong to isDone. When the caller left them clear, 4 is
        // added if composer.g(isDone) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            i = changed | (composer.g(isDone) ? 4 : 2);
        } else {
            i = changed;
        }
        // Drawing is skipped only when the low two bits equal 2 and composer.y() is true. For
        // example, changed=0 with composer.g false gives i=2, while a true check gives 4 and
        // forces drawing.
        if ((i & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            final AppColors colors = (AppColors) composer.k(AppThemeKt.LocalColors);
            q.b_2 shape = q.c_2.a(SetupScreenKt.IconSpacing);
            k0.i_2 companion = k0.i_2.a;
            // The 2.5 value and a color chosen by isDone (accent when done, border otherwise) go
            // to h8.d_2.p together with the IconSpacing shape, so the box changes color even when
            // no tick is drawn.
            k0.l_2 modifier = h8.d_2.p(androidx.compose.foundation.layout.b_2.g(companion, SetupScreenKt.ItemPadding), (float) 2.5, isDone ? colors.accent : colors.border, shape);
            g1.l_2 measure = o.l_2.e(k0.a_2.h);
            // keyIndex is written through setKeyHash below only when composer.O is set or z6.i_2.a
            // rejects the value from composer.H().
            int keyIndex = composer.P;
            a1_2 locals = composer.m();
            k0.l_2 materialized = k0.m_2.a(modifier, composer);
            final i1.j_2 factory = i1.e_2.b;
            composer.T();
            // composer.O decides between composer.l(factory) and composer.c0(). In both cases
            // measure, locals and the modifier are then applied through the i1.e_2 setters.
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            y.d_2.K(measure, composer, i1.e_2.e);
            y.d_2.K(locals, composer, i1.e_2.d);
            i1.d_2 setKeyHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), keyIndex)) {
                androidx.datastore.preferences.protobuf.d_2.r(keyIndex, composer, keyIndex, setKeyHash);
            }
            y.d_2.K(materialized, composer, i1.e_2.c);
            // The tick is drawn only for done steps. The other branch still calls composer.Q with
            // its own key, and the composer.q(false) after the if runs in both cases.
            if (isDone) {
                composer.Q(-1997456925);
                k0.l_2 tickModifier = androidx.compose.foundation.layout.b_2.g(companion, 16);
                // The tick lambda depends only on colors. It is rebuilt when composer.f(colors)
                // reports a change or the slot still holds the marker y.k_2.a; otherwise the
                // stored lambda is reused.
                boolean colorsChanged = composer.f(colors);
                Object drawTick = composer.H();
                if (colorsChanged || drawTick == y.k_2.a) {
                    drawTick = new SetupLambda(colors, 1);
                    composer.Z(drawTick);
                }
                f7.j_2.a(tickModifier, (y6.c_2) drawTick, composer, 6);
            } else {
                composer.Q(-2004863879);
            }
            composer.q(false);
            composer.q(true);
        }

        // composer.s() can return null. When it does not, an updater built from isDone and the
        // caller's original changed value, not the computed i, goes into its d field.
        f1 endScope = composer.s();
        if (endScope != null) {
            endScope.d = new SetupScreenUpdater(changed, isDone);
        }
    }

    // Step row: label, status, action button.
    public static final void SetupStepItem(
            final String label,
            final boolean isDone,
            final y6.a_2 onOpenSettings,
            final p0.n_2 focusRequester,
            final y.n_2 composer,
            final int changed
    ) {
        composer.S(-516919532);
        // Each argument gets a bit pair: 4/2 for label, 32/16 for isDone and 256/128 for
        // onOpenSettings. The focusRequester bits 1024/2048 come only from the callers' 3072, and
        // the next slot gets 16384/8192 from composer.f(null).
        final int dirty = changed | (composer.f(label) ? 4 : 2) |
                (composer.g(isDone) ? 32 : 16) |
                (composer.h(onOpenSettings) ? 256 : 128) |
                (composer.f(null) ? 16384 : 8192);
        // 9363 masks bit 0 plus the lower bit of each slot, and drawing is skipped only when the
        // result is 9362. For example, all three checks false, composer.f(null) false and
        // changed=3072 give 2+16+128+1024+8192 = 9362.
        if ((dirty & 9363) == 9362 && composer.y()) {
            composer.L();
        } else {
            AppColors colors = (AppColors) composer.k(AppThemeKt.LocalColors);
            AppTypography typo = (AppTypography) composer.k(AppThemeKt.LocalTypography);
            // The row background lambda is cached on colors alone, like the tick in
            // StepStatusIcon, but it uses SetupLambda case 0 instead of 1.
            boolean colorsChanged = composer.f(colors);
            Object drawBackground = composer.H();
            if (colorsChanged || drawBackground == y.k_2.a) {
                drawBackground = new SetupLambda(colors, 0);
                composer.Z(drawBackground);
            }
            y6.c_2 background = (y6.c_2) drawBackground;
            k0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.a,
                    background), 0, (float) 18.5);
            k0.c_2 verticalAlignment = k0.a_2.n;
            b0_2 measure = z_2.a(o.h_2.a, verticalAlignment, composer, 48);
            int keyIndex = composer.P;
            a1_2 locals = composer.m();
            k0.l_2 materialized = k0.m_2.a(rowModifier, composer);
            final i1.j_2 factory = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            y.d_2.K(measure, composer, i1.e_2.e);
            y.d_2.K(locals, composer, i1.e_2.d);
            i1.d_2 setKeyHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), keyIndex)) {
                androidx.datastore.preferences.protobuf.d_2.r(keyIndex, composer, keyIndex, setKeyHash);
            }
            y.d_2.K(materialized, composer, i1.e_2.c);
            // Shifting right by three moves isDone's 32/16 to 4/2, the first slot of
            // StepStatusIcon (mask 14). It also moves onOpenSettings's 256/128 to 32/16, the
            // second slot of TextButton (mask 7280).
            int dirty2 = dirty >> 3;
            StepStatusIcon(isDone, composer, dirty2 & 14);
            k0.i_2 companion = k0.i_2.a;
            f7.j_2.h(androidx.compose.foundation.layout.b_2.h(companion, 17), composer);
            j0_2 labelStyle = typo.label;
            long labelColor = colors.text;
            // dirty & 14 forwards only the label's own bits to the text call.
            v.p_2.b(
                label,
                c0_2.a(),
                labelColor,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                dirty & 14,
                0,
                65528);
            // focusRequester is attached only to the open-settings button, so a row that is
            // already done has no component carrying it.
            if (isDone) {
                composer.Q(-972775037);
                String doneText = f7.j_2.P(R.string.setup_done, composer);
                j0_2 style = j0_2.a(typo.status, 0L, 0L, null, null, SetupScreenKt.BodyLetterSpacing, 0L, null, 16777087);
                v.p_2.b(
                    doneText,
                    null,
                    colors.accent,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    0,
                    0,
                    65530);
                composer.q(false);
            } else {
                composer.Q(-972551403);
                // The button label comes from setup_open_settings. Clicks go straight to
                // onOpenSettings, the per-step lambda built in SetupContent.
                ButtonKt.TextButton(
                    f7.j_2.P(R.string.setup_open_settings, composer),
                    onOpenSettings,
                    androidx.compose.ui.focus.a_2.b(companion, focusRequester),
                    composer,
                    dirty2 & 7280);
                composer.q(false);
            }
            composer.q(true);
        }

        // As in StepStatusIcon, the updater stores the caller's original changed value rather than
        // dirty.
        f1 endScope = composer.s();
        if (endScope != null) {
            endScope.d = new SetupItemUpdater(label, isDone, onOpenSettings, focusRequester, changed);
        }
    }

    public static final void SetupScreen(
            final y6.a_2 onFinished,
            k0.l_2 modifier,
            SetupViewModel viewModel,
            y.n_2 composer,
            int changed
    ) {
        // Only onFinished is null-checked here; modifier and viewModel may be replaced by defaults
        // below.
        z6.i_2.e(onFinished, "onFinished");
        composer.S(799651644);
        // 0xb0 (176) always sets 16 and 128, so only onFinished's bits and bits 0 and 1 of changed
        // decide the skip. For example, changed=0 with composer.h false gives 178, and 178 & 0x93
        // = 146.
        int dirty = changed | (composer.h(onFinished) ? 4 : 2) | 0xb0;
        k0.l_2 actualModifier;
        SetupViewModel actualViewModel;
        if ((dirty & 0x93) == 146 && composer.y()) {
            composer.L();
            actualModifier = modifier;
            actualViewModel = viewModel;
        } else {
            composer.N();
            int dirtyDefaults;
            // The passed modifier and viewModel are kept only in this branch. In every other case
            // the modifier argument is replaced by k0.i_2.a and the view model is looked up from
            // the owner.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.L();
                // Both paths clear 0x380 (128, 256 and 512) before dirtyDefaults is used for the
                // onFinished test.
                dirtyDefaults = dirty & ~0x380;
                actualModifier = modifier;
                actualViewModel = viewModel;
            } else {
                // Default view model comes from the current ViewModelStoreOwner.
                composer.R(1890788296);
                c1_2 owner = d3.b_2.a(composer);
                // Without a ViewModelStoreOwner no default view model can be obtained, so the call
                // throws IllegalStateException.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b6.f_2 factory = f7.j_2.w(owner, composer);
                composer.R(1729797275);
                // Creation extras come from the owner when it is an androidx.lifecycle.j_2, and
                // from c3.a_2.b otherwise.
                c3.b_2 extras = owner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) owner).e() : c3.a_2.b;
                w0_2 obj = x3.a_2.R(SetupViewModel.class, owner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                actualViewModel = (SetupViewModel) obj;
                dirtyDefaults = dirty & ~0x380;
                actualModifier = k0.i_2.a;
            }

            composer.r();
            // a.a_2.A wraps the uiState of the chosen view model. Its getValue() below yields the
            // SetupUiState passed to SetupContent.
            a2_2 uiStateDelegate = a.a_2.A(actualViewModel.uiState, composer);
            androidx.lifecycle.n_2 event = androidx.lifecycle.n_2.ON_RESUME;
            boolean viewModelChanged = composer.h(actualViewModel);
            Object onResume = composer.H();
            l0_2 empty = y.k_2.a;
            // The ON_RESUME callback is built from actualViewModel and rebuilt only when
            // composer.h reports a different view model.
            if (viewModelChanged || onResume == empty) {
                onResume = new e7.m_2(3, actualViewModel);
                composer.Z(onResume);
            }
            b7.a_2.c(event, null, (y6.a_2) onResume, composer, 6);
            // The finish effect is rebuilt when the view model changes or when (dirtyDefaults &
            // 0xe) == 4, meaning onFinished got bit 4 and bits 2 and 8 are clear. y.d_2.f itself
            // is keyed on actualViewModel alone.
            boolean effectChanged = composer.h(actualViewModel) | (dirtyDefaults & 0xe) == 4;
            Object finishEffect = composer.H();
            if (effectChanged || finishEffect == empty) {
                finishEffect = new e0_2(actualViewModel, onFinished, null, 3);
                composer.Z(finishEffect);
            }
            y.d_2.f(actualViewModel, composer, (y6.e_2) finishEffect);
            SetupUiState value = (SetupUiState) uiStateDelegate.getValue();
            boolean openChanged = composer.h(actualViewModel);
            Object openSettings = composer.H();
            if (openChanged || openSettings == empty) {
                // The open-settings handler is a reference to the view model's
                // onOpenSettingsClick, which takes a SetupStep. The name and signature strings
                // identify that member.
                OpenSettingsClickRef reference = new OpenSettingsClickRef(1, actualViewModel, SetupViewModel.class, "onOpenSettingsClick",
                        "onOpenSettingsClick(Lcom/ixvano/iontv/feature/setup/presentation/SetupStep;)V", 0, 0, 0);
                composer.Z(reference);
                openSettings = reference;
            }
            y6.c_2 onOpenSettingsClick = (y6.c_2) openSettings;
            boolean continueChanged = composer.h(actualViewModel);
            Object onContinue = composer.H();
            if (continueChanged || onContinue == empty) {
                // The continue handler is a reference to the view model's onContinueClick, which
                // takes no arguments.
                onContinue = new b.z_2(0, actualViewModel, SetupViewModel.class, "onContinueClick", "onContinueClick()V", 0, 0, 11);
                composer.Z(onContinue);
            }
            // 3072 sets both of SetupContent's modifier bits, so SetupContent never tests the
            // modifier itself.
            SetupScreenKt.SetupContent(
                value,
                onOpenSettingsClick,
                (y6.a_2) onContinue,
                actualModifier,
                composer,
                3072);
        }

        f1 endScope = composer.s();
        if (endScope != null) {
            // This updater receives actualModifier and actualViewModel, so the defaults resolved
            // above are the values it stores.
            endScope.d = new SetupRouteUpdater(onFinished, actualModifier, actualViewModel, changed, 0);
        }
    }

    // Main content: grouped steps + continue button.
    public static final void SetupContent(
            final SetupUiState uiState,
            final y6.c_2 onOpenSettingsClick,
            final y6.a_2 onContinueClick,
            k0.l_2 modifier,
            y.n_2 composer,
            int changed
    ) {
        z6.i_2.e(uiState, "uiState");
        // These two flags key the focus effect and together decide whether the continue button is
        // enabled.
        boolean autostartDone = uiState.autostartDone;
        boolean backgroundDone = uiState.backgroundActivityDone;
        z6.i_2.e(onOpenSettingsClick, "onOpenSettingsClick");
        z6.i_2.e(onContinueClick, "onContinueClick");
        composer.S(1520362368);
        int dirty = changed;
        // Each slot is tested only when the caller left its bits clear. 0x6000 then always sets
        // both 8192 and 16384 in the fifth slot.
        if ((changed & 6) == 0) {
            dirty |= (composer.f(uiState) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.h(onOpenSettingsClick) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.h(onContinueClick) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            dirty |= (composer.f(modifier) ? 2048 : 1024);
        }
        dirty |= 0x6000;
        // Skipping needs 9362 under the mask 9363. That means uiState 2, onOpenSettingsClick 16,
        // onContinueClick 128, modifier 1024 and the always-set 8192, with bit 0 clear and
        // composer.y() true.
        if ((dirty & 9363) == 9362 && composer.y()) {
            composer.L();
        } else {
            AppColors colors = (AppColors) composer.k(AppThemeKt.LocalColors);
            // Each of the three focus requesters is created only when its slot holds the empty
            // marker. None is keyed on an argument.
            Object focusRequester1 = composer.H();
            l0_2 empty = y.k_2.a;
            if (focusRequester1 == empty) {
                focusRequester1 = new p0.n_2();
                composer.Z(focusRequester1);
            }
            p0.n_2 backgroundFocus = (p0.n_2) focusRequester1;
            Object focusRequester2 = composer.H();
            if (focusRequester2 == empty) {
                focusRequester2 = new p0.n_2();
                composer.Z(focusRequester2);
            }
            p0.n_2 autostartFocus = (p0.n_2) focusRequester2;
            Object focusRequester3 = composer.H();
            if (focusRequester3 == empty) {
                focusRequester3 = new p0.n_2();
                composer.Z(focusRequester3);
            }
            p0.n_2 continueFocus = (p0.n_2) focusRequester3;
            // The focus effect is rebuilt only when uiState was marked changed (bits 14 equal 4).
            // y.d_2.e keys it on the two done flags. The requesters are passed in the order
            // background, autostart, continue.
            final boolean stateChanged = (dirty & 14) == 4;
            Object focusEffect = composer.H();
            if (stateChanged || focusEffect == empty) {
                focusEffect = new SetupUiStateEffect(uiState, backgroundFocus, autostartFocus, continueFocus, null);
                composer.Z(focusEffect);
            }
            y.d_2.e(Boolean.valueOf(backgroundDone), Boolean.valueOf(autostartDone), (y6.e_2) focusEffect, composer);
            k0.l_2 m = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.a(modifier.c(androidx.compose.foundation.layout.b_2.b), colors.background, i0_2.a_3), 85, 54);
            o.a_2 verticalArrangement = o.h_2.c;
            k0.b_2 horizontalAlignment = k0.a_2.p;
            r_2 measure = o.p_2.a(verticalArrangement, horizontalAlignment, composer, 6);
            int keyIndex = composer.P;
            a1_2 locals = composer.m();
            k0.l_2 materialized = k0.m_2.a(m, composer);
            final i1.j_2 factory = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            i1.d_2 setMeasurePolicy = i1.e_2.e;
            y.d_2.K(measure, composer, setMeasurePolicy);
            i1.d_2 setLocals = i1.e_2.d;
            y.d_2.K(locals, composer, setLocals);
            i1.d_2 setKeyHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), keyIndex)) {
                androidx.datastore.preferences.protobuf.d_2.r(keyIndex, composer, keyIndex, setKeyHash);
            }
            i1.d_2 setModifier = i1.e_2.c;
            y.d_2.K(materialized, composer, setModifier);
            String title = f7.j_2.P(R.string.setup_title, composer);
            j0_2 style = ((AppTypography) composer.k(AppThemeKt.LocalTypography)).title;
            final long titleColor = colors.text;

            v.p_2.b(
                title,
                null,
                titleColor,
                0L,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                0,
                0,
                65530);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(21), composer);
            // The inner column is limited to ContentWidth and reuses the factory and the i1.e_2
            // setters captured for the outer column.
            k0.l_2 m2 = androidx.compose.foundation.layout.b_2.i(SetupScreenKt.ContentWidth);
            r_2 measure2 = o.p_2.a(o.h_2.b, horizontalAlignment, composer, 0);
            int keyIndex2 = composer.P;
            a1_2 locals2 = composer.m();
            k0.l_2 materialized2 = k0.m_2.a(m2, composer);
            composer.T();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.c0();
            }
            y.d_2.K(measure2, composer, setMeasurePolicy);
            y.d_2.K(locals2, composer, setLocals);
            if (composer.O || !z6.i_2.a(composer.H(), keyIndex2)) {
                androidx.datastore.preferences.protobuf.d_2.r(keyIndex2, composer, keyIndex2, setKeyHash);
            }
            y.d_2.K(materialized2, composer, setModifier);
            String backgroundLabel = f7.j_2.P(R.string.setup_background, composer);
            boolean backgroundStepDone = uiState.backgroundActivityDone;

            // Both click lambdas are rebuilt when clickDirty == 32, meaning onOpenSettingsClick
            // was marked changed. The second StepClickLambda argument, 0 for background and 1 for
            // autostart, is the only thing that tells the rows apart.
            final int clickDirty = dirty & 112;
            final boolean backgroundClickChanged = clickDirty == 32;
            Object onBackgroundClick = composer.H();
            if (backgroundClickChanged || onBackgroundClick == empty) {
                onBackgroundClick = new StepClickLambda(onOpenSettingsClick, 0);
                composer.Z(onBackgroundClick);
            }
            // 3072 marks this row's focusRequester slot, so SetupStepItem does not test it. The
            // background row gets backgroundFocus, and the autostart row below gets
            // autostartFocus.
            SetupStepItem(backgroundLabel, backgroundStepDone, (y6.a_2) onBackgroundClick, backgroundFocus, composer, 3072);

            String autostartLabel = f7.j_2.P(R.string.setup_autostart, composer);
            boolean autostartStepDone = uiState.autostartDone;
            final boolean autostartClickChanged = clickDirty == 32;
            Object onAutostartClick = composer.H();
            if (autostartClickChanged || onAutostartClick == empty) {
                onAutostartClick = new StepClickLambda(onOpenSettingsClick, 1);
                composer.Z(onAutostartClick);
            }
            SetupStepItem(autostartLabel, autostartStepDone, (y6.a_2) onAutostartClick, autostartFocus, composer, 3072);

            composer.q(true);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.a(34), composer);
            String continueLabel = f7.j_2.P(R.string.setup_continue, composer);
            // The button is enabled only when both steps are done; for example, background true
            // with autostart false leaves it disabled.
            boolean isContinueEnabled = backgroundDone && autostartDone;
            ButtonKt.Button(
                continueLabel,
                onContinueClick,
                androidx.compose.ui.focus.a_2.b(k0.i_2.a, continueFocus),
                isContinueEnabled,
                false,
                null,
                ButtonSize.LARGE,
                composer,
                ((dirty >> 3) & 112) | 1572864,
                48);
            composer.q(true);
        }

        f1 endScope = composer.s();
        if (endScope != null) {
            // The updater keeps the modifier and changed exactly as they were passed in.
            endScope.d = new SetupContentUpdater(uiState, onOpenSettingsClick, onContinueClick, modifier, changed);
        }
    }
}
