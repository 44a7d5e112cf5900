/*
 * Renders the dashboard with Jetpack Compose from a DashboardUiState. DashboardScreen resolves the
 * DashboardViewModel when none is given and reads its uiState. It builds a resume callback and an
 * event effect that captures the unlink and consent callbacks, then hands cached method references
 * to renderContent. renderContent keeps the screen-local focus requester, key-press state,
 * sleeping flag and interaction counter. While sleeping it shows StatusIndicator alone; otherwise
 * it shows a column of DashboardHeader, renderStatus and renderFooter, with an optional update
 * card and unlink dialog. Each function builds a bitmask from its changed argument and compares
 * only the parameters whose bits the caller left clear, and renderContent passes shifted bits down
 * so its children do not repeat comparisons.
 */
package app.dashboard;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.w0_2;

import app.proxy.ActiveStatus;
import app.proxy.OfflineStatus;
import app.proxy.PauseReason;
import app.proxy.PausedStatus;
import app.proxy.ProxyStatus;
import app.theme.IonTvColors;
import app.theme.IonTvThemeKt;
import app.theme.IonTvTypography;
import app.ui.ButtonKt;
import app.ui.ButtonSize;
import app.ui.ConfirmDialogKt;
import app.update.UpdateInfo;

import com.ixvano.iontv.R;

import java.util.Arrays;

import o.b0_2;
import o.c0_2;
import o.z_2;

import q1.j0_2;

import r0.i0_2;

import y.a1_2;
import y.a2_2;
import y.f1;
import y.l0_2;
import y.q0_2;
import y.u0_2;

public abstract class DashboardKt {

    /**
     * Top padding for the update card, which renderContent places in the box next to the column
     * rather than inside it.
     */
    public static final float spacingXl = 89;
    /**
     * Extra top padding on the status area, applied only when uiState.update is non-null, so the
     * status block moves down while an update card is present.
     */
    public static final float spacingMedium = 44;
    /**
     * Passed with the dot modifier in renderTrafficRate.
     */
    public static final float spacingSmall = 10;
    /**
     * Gap placed above the pause or offline reason line in renderStatus.
     */
    public static final float spacingXs = 9;

    /**
     * Lays out a row with padding 37 at the sides and 31 at the bottom. The row holds a column
     * with the status footer line and the back hint, and after that column the version line, all
     * in the footer style and textFooter color. Only proxyStatus is compared: its bit pair becomes
     * 4 when composer.f reports a change and 2 otherwise. The body is skipped when the low two
     * bits read 2 and composer.y() is true.
     */
    public static final void renderFooter(ProxyStatus proxyStatus, y.n_2 composer, int changed) {
        composer.S(-1068017791);
        int dirty = (composer.f(proxyStatus) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            float horizontalPadding = 37;
            float bottomPadding = 31;
            k0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a,
                    horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2);
            // Every layout node in this file is emitted in the same order: measure policy, locals,
            // hash, then the materialized modifier, through the setters i1.e_2.e, d, f and c.
            b0_2 rowPolicy = z_2.a(o.h_2.d, k0.a_2.o, composer, 54);
            int rowHash = composer.P;
            a1_2 rowLocals = composer.m();
            k0.l_2 rowMaterialized = k0.m_2.a(rowModifier, composer);
            i1.f_2.a.getClass();
            i1.j_2 nodeConstructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            i1.d_2 setMeasurePolicy = i1.e_2.e;
            y.d_2.K(rowPolicy, composer, setMeasurePolicy);
            i1.d_2 setLocals = i1.e_2.d;
            y.d_2.K(rowLocals, composer, setLocals);
            i1.d_2 setHash = i1.e_2.f;
            // The hash setter runs only when composer.O is true or the value read back differs
            // from rowHash, so an unchanged node skips that write.
            if (composer.O || !z6.i_2.a(composer.H(), rowHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(rowHash, composer, rowHash, setHash);
            }
            i1.d_2 setModifier = i1.e_2.c;
            y.d_2.K(rowMaterialized, composer, setModifier);
            // The style and color are read once and reused for all three text lines.
            j0_2 footerStyle = ((IonTvTypography) composer.k(IonTvThemeKt.LocalTypography)).footer;
            long footerColor = ((IonTvColors) composer.k(IonTvThemeKt.LocalColors)).textFooter;
            k0.l_2 columnModifier = c0_2.a();
            o.r_2 columnPolicy = o.p_2.a(o.h_2.b, k0.a_2.p, composer, 0);
            int columnHash = composer.P;
            a1_2 columnLocals = composer.m();
            k0.l_2 columnMaterialized = k0.m_2.a(columnModifier, composer);
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            y.d_2.K(columnPolicy, composer, setMeasurePolicy);
            y.d_2.K(columnLocals, composer, setLocals);
            if (composer.O || !z6.i_2.a(composer.H(), columnHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(columnHash, composer, columnHash, setHash);
            }
            y.d_2.K(columnMaterialized, composer, setModifier);
            int footerText;
            // Footer text by status: Active gives the active line, a NO_PROXY pause reuses the
            // offline line, any other PausedStatus gives the paused line, and OfflineStatus gives
            // the offline line. Any other ProxyStatus reaches the g4.q_2 throw. The NO_PROXY test
            // must run before the instanceof check, or that case would show the paused line.
            if (z6.i_2.a(proxyStatus, ActiveStatus.INSTANCE)) {
                footerText = R.string.dashboard_footer_active;
            } else if (!z6.i_2.a(proxyStatus, new PausedStatus(PauseReason.NO_PROXY))) {
                if (proxyStatus instanceof PausedStatus) {
                    footerText = R.string.dashboard_footer_paused;
                } else {
                    if (!z6.i_2.a(proxyStatus, OfflineStatus.INSTANCE)) {
                        throw new g4.q_2();
                    }
                    footerText = R.string.dashboard_footer_offline;
                }
            } else {
                footerText = R.string.dashboard_footer_offline;
            }
            v.p_2.b(f7.j_2.P(footerText, composer), null, footerColor, 0L, 0L, null, 0L, 0, false, 0, 0, footerStyle,
                    composer, 0, 0, 65530);
            v.p_2.b(f7.j_2.P(R.string.dashboard_footer_back, composer), null, footerColor, 0L, 0L, null, 0L, 0, false,
                    0, 0, footerStyle, composer, 0, 0, 65530);
            // The version text follows this composer.q(true), which pairs with the column's start,
            // so it is emitted at row level beside the column.
            composer.q(true);
            // The version shown is the literal 1.1.1, substituted into the dashboard_version
            // format string through Resources.getString with format arguments.
            Object[] formatArgs = {"1.1.1"};
            composer.k(AndroidCompositionLocals_androidKt.a);
            v.p_2.b(((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources()
                    .getString(R.string.dashboard_version, Arrays.copyOf(formatArgs, 1)), null, footerColor, 0L, 0L,
                    null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 65530);
            composer.q(true);
        }
        // When composer.s() returns a scope, its d field gets an f7.q_2 built from proxyStatus and
        // the incoming changed value, not from the computed dirty bits.
        f1 scope = composer.s();
        if (scope != null) {
            scope.d = new f7.q_2(changed, 1, proxyStatus);
        }
    }

    /**
     * Builds a single top row: a t3.c_2 item built from x3.a_2.z(15), then one weighted text line
     * holding the linked-to label, the account and, when known, the connection type. uiState's bit
     * pair is computed only when the caller's bits 1–2 are clear, and bit 3 chooses composer.h
     * over composer.f for the comparison. renderContent passes its own uiState bits here, so the
     * header reuses that comparison.
     */
    public static final void DashboardHeader(DashboardUiState uiState, y.n_2 composer, int changed) {
        composer.S(-426946518);
        if ((((changed & 6) == 0
                ? changed | (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2)
                : changed) & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            IonTvColors colors = (IonTvColors) composer.k(IonTvThemeKt.LocalColors);
            String account = uiState.username;
            // A null username skips the loop and falls through to the dashboard_your_account
            // string below.
            if (account != null) {
                // "@" is prefixed only when no character of the name passes the check
                int index = 0;
                while (true) {
                    if (index >= account.length()) {
                        account = "@".concat(account);
                        break;
                    }
                    if (b7.a_2.H(account.charAt(index))) {
                        break;
                    }
                    index++;
                }
            } else {
                account = null;
            }
            // Each branch is wrapped in its own composer.Q key, and both end at the shared
            // composer.q(false) that follows.
            if (account == null) {
                composer.Q(2021261081);
                account = f7.j_2.P(R.string.dashboard_your_account, composer);
            } else {
                composer.Q(2021259965);
            }
            composer.q(false);
            // Connection label by enum ordinal: 0 gives the ethernet string, 1 the wifi string, 2
            // and 3 give no label, and any other ordinal reaches the throw. Switching on ordinal
            // ties this mapping to the declaration order of the connection enum, so reordering its
            // constants changes which label appears.
            int ordinal = uiState.connection.ordinal();
            String connectionLabel;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        composer.Q(526892770);
                        composer.q(false);
                        throw new g4.q_2();
                    }
                    composer.Q(-846011746);
                    composer.q(false);
                    connectionLabel = null;
                } else {
                    composer.Q(526896070);
                    connectionLabel = f7.j_2.P(R.string.dashboard_wifi, composer);
                    composer.q(false);
                }
            } else {
                composer.Q(526893930);
                connectionLabel = f7.j_2.P(R.string.dashboard_ethernet, composer);
                composer.q(false);
            }
            // The connection label is dropped while the status is OfflineStatus, so an offline
            // device shows only the linked account. For example, ordinal 1 with ActiveStatus keeps
            // the wifi label, while ordinal 1 with OfflineStatus yields null.
            String shownConnection = connectionLabel != null && !z6.i_2.a(uiState.status, OfflineStatus.INSTANCE)
                    ? connectionLabel
                    : null;
            String linkedTo = f7.j_2.P(R.string.dashboard_linked_to, composer);
            float horizontalPadding = 37;
            // The side padding of 37 matches the footer, and the top padding is 30.
            k0.l_2 rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.b_2.a,
                    horizontalPadding, 30, horizontalPadding, 0.0F, 8);
            b0_2 rowPolicy = z_2.a(o.h_2.d, k0.a_2.n, composer, 54);
            int rowHash = composer.P;
            a1_2 rowLocals = composer.m();
            k0.l_2 rowMaterialized = k0.m_2.a(rowModifier, composer);
            i1.f_2.a.getClass();
            i1.j_2 nodeConstructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            y.d_2.K(rowPolicy, composer, i1.e_2.e);
            y.d_2.K(rowLocals, composer, i1.e_2.d);
            i1.d_2 setHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), rowHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(rowHash, composer, rowHash, setHash);
            }
            y.d_2.K(rowMaterialized, composer, i1.e_2.c);
            t3.c_2.a(null, x3.a_2.z(15), composer, 48, 1);
            // A two-element array of the linked-to label plus account and the connection label is
            // joined with a spaced middle dot. The second element is null whenever shownConnection
            // is null.
            String headerLine = n6.m_2.r0(n6.l_2.e0(new String[]{linkedTo + " " + account, shownConnection}),
                    " \u00b7 ", null, null, null, 62);
            j0_2 metaStyle = ((IonTvTypography) composer.k(IonTvThemeKt.LocalTypography)).statusMeta;
            long textColor = colors.textTertiary;
            k0.l_2 textModifier = androidx.compose.foundation.layout.b_2.f(k0.i_2.a, 24, 0.0F, 0.0F, 0.0F, 14);
            // The weight is the literal 1.0, so this positive-weight guard never throws, and the
            // text takes the row width left after the leading item.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            v.p_2.b(headerLine, textModifier.c(new LayoutWeightElement(1.0F, false)), textColor, 0L, 0L, null, 0L, 2,
                    false, 1, 0, metaStyle, composer, 0, 3120, 55288);
            composer.q(true);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // DashboardHeaderFunction holds uiState and the incoming changed value rather than the
            // computed bits.
            scope.d = new DashboardHeaderFunction(uiState, changed);
        }
    }

    /**
     * Entry point that resolves the view model unless the caller supplies it, reads uiState, wires
     * the lifecycle and event effects, and forwards everything to renderContent. dirty always ORs
     * in 0x580 (bits 7, 8 and 10), so modifier and viewModel are never compared. Skipping needs
     * (dirty & 0x493) == 1170: with changed 0 and neither callback changed, dirty is 2|16|0x580 =
     * 1426, and 1426 & 0x493 = 1170.
     */
    public static final void DashboardScreen(y6.a_2 onUnlinked, y6.a_2 onConsentRequired, k0.l_2 modifier,
            DashboardViewModel viewModel, y.n_2 composer, int changed) {
        z6.i_2.e(onUnlinked, "onUnlinked");
        z6.i_2.e(onConsentRequired, "onConsentRequired");
        composer.S(-1829431312);
        int dirty = changed | (composer.h(onUnlinked) ? 4 : 2) | (composer.h(onConsentRequired) ? 32 : 16) | 0x580;
        k0.l_2 modifier2;
        DashboardViewModel dashboardViewModel;
        if ((dirty & 0x493) == 1170 && composer.y()) {
            composer.L();
            modifier2 = modifier;
            dashboardViewModel = viewModel;
        } else {
            // Unless bit 0 of changed is set and composer.x() is false, modifier becomes k0.i_2.a
            // and the view model comes from the current store owner. Both paths clear the
            // viewModel group 0x1c00 from the flags.
            composer.N();
            int dirty2;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.L();
                dirty2 = dirty & ~0x1c00;
                modifier2 = modifier;
                dashboardViewModel = viewModel;
            } else {
                composer.R(1890788296);
                // Without a store owner there is nowhere to obtain the view model, so this path
                // throws instead of continuing.
                c1_2 storeOwner = d3.b_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                b6.f_2 factory = f7.j_2.w(storeOwner, composer);
                composer.R(1729797275);
                // Creation extras come from the owner when it is an androidx.lifecycle.j_2, and
                // from c3.a_2.b otherwise.
                c3.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2
                        ? ((androidx.lifecycle.j_2) storeOwner).e()
                        : c3.a_2.b;
                // The view model is obtained by class through x3.a_2.R, using the owner, factory
                // and extras gathered above.
                w0_2 created = x3.a_2.R(DashboardViewModel.class, storeOwner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                dashboardViewModel = (DashboardViewModel) created;
                dirty2 = dirty & ~0x1c00;
                modifier2 = k0.i_2.a;
            }
            composer.r();
            a2_2 uiStateHolder = a.a_2.A(dashboardViewModel.uiState, composer);
            androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
            boolean viewModelChanged = composer.h(dashboardViewModel);
            Object resumeCallback = composer.H();
            l0_2 empty = y.k_2.a;
            // The resume callback wraps the view model. It is rebuilt only when composer.h reports
            // a different view model or the slot holds the y.k_2.a marker, and it is then passed
            // with ON_RESUME to b7.a_2.c.
            if (viewModelChanged || resumeCallback == empty) {
                resumeCallback = new e7.m_2(1, dashboardViewModel);
                composer.Z(resumeCallback);
            }
            b7.a_2.c(resumeEvent, null, (y6.a_2) resumeCallback, composer, 6);
            // The event effect captures the view model and both navigation callbacks, so it is
            // rebuilt when any of them changes. That means onUnlinked's group reads 4 under mask
            // 0xe, onConsentRequired's group reads 32 under mask 0x70, or composer.h reports a new
            // view model. Only the view model is passed as its key to y.d_2.f.
            boolean effectChanged = (dirty2 & 0xe) == 4 | composer.h(dashboardViewModel)
                    | (dirty2 & 0x70) == 32;
            Object eventEffect = composer.H();
            if (effectChanged || eventEffect == empty) {
                b3.c_2 effect = new b3.c_2(dashboardViewModel, onUnlinked, onConsentRequired, null, 2);
                composer.Z(effect);
                eventEffect = effect;
            }
            y.d_2.f(dashboardViewModel, composer, (y6.e_2) eventEffect);
            // uiState is read once per run, after the effects are set up, and the value is handed
            // to renderContent.
            DashboardUiState value = (DashboardUiState) uiStateHolder.getValue();
            boolean changed1 = composer.h(dashboardViewModel);
            Object cached1 = composer.H();
            // Five callbacks follow, each a b.z_2 naming one DashboardViewModel method with its
            // JVM signature and a distinct last argument from 6 to 10. Each is rebuilt only for a
            // new view model or an empty slot, so the same objects reach renderContent while the
            // view model is unchanged.
            if (changed1 || cached1 == empty) {
                b.z_2 reference = new b.z_2(0, dashboardViewModel, DashboardViewModel.class, "onOpenSettingsClick",
                        "onOpenSettingsClick()V", 0, 0, 6);
                composer.Z(reference);
                cached1 = reference;
            }
            y6.a_2 onOpenSettingsClick = (y6.a_2) (z6.g_2) cached1;
            boolean changed2 = composer.h(dashboardViewModel);
            Object cached2 = composer.H();
            if (changed2 || cached2 == empty) {
                b.z_2 reference = new b.z_2(0, dashboardViewModel, DashboardViewModel.class, "onLongPressOk",
                        "onLongPressOk()V", 0, 0, 7);
                composer.Z(reference);
                cached2 = reference;
            }
            y6.a_2 onLongPressOk = (y6.a_2) (z6.g_2) cached2;
            boolean changed3 = composer.h(dashboardViewModel);
            Object cached3 = composer.H();
            if (changed3 || cached3 == empty) {
                b.z_2 reference = new b.z_2(0, dashboardViewModel, DashboardViewModel.class, "onKeepLinkedClick",
                        "onKeepLinkedClick()V", 0, 0, 8);
                composer.Z(reference);
                cached3 = reference;
            }
            y6.a_2 onKeepLinkedClick = (y6.a_2) (z6.g_2) cached3;
            boolean changed4 = composer.h(dashboardViewModel);
            Object cached4 = composer.H();
            if (changed4 || cached4 == empty) {
                b.z_2 reference = new b.z_2(0, dashboardViewModel, DashboardViewModel.class, "onUnlinkClick",
                        "onUnlinkClick()V", 0, 0, 9);
                composer.Z(reference);
                cached4 = reference;
            }
            y6.a_2 onUnlinkClick = (y6.a_2) (z6.g_2) cached4;
            boolean changed5 = composer.h(dashboardViewModel);
            Object cached5 = composer.H();
            if (changed5 || cached5 == empty) {
                cached5 = new b.z_2(0, dashboardViewModel, DashboardViewModel.class, "onWake", "onWake()V", 0, 0, 10);
                composer.Z(cached5);
            }
            // 196608 is 0x30000, which fills renderContent's modifier bit pair (bits 16–17). That
            // makes renderContent's (0x30000 & changed) == 0 test fail, so the modifier is not
            // compared there, while every other parameter is compared inside renderContent.
            renderContent(value, onOpenSettingsClick, onLongPressOk, onKeepLinkedClick, onUnlinkClick, modifier2,
                    (y6.a_2) (z6.g_2) cached5, composer, 196608);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // e5.e_2 holds the resolved modifier2 and view model together with the incoming
            // changed value.
            scope.d = new e5.e_2(onUnlinked, onConsentRequired, modifier2, dashboardViewModel, changed);
        }
    }

    /**
     * Draws the whole dashboard from one uiState and a set of callbacks, and owns the screen-local
     * state. uiState uses mask 0xe, and the callbacks, modifier and onWake use the groups 0x70,
     * 0x380, 0x1c00, 0xe000, 0x70000 and 0x380000. The constant 0x6c00000 is always added.
     * Skipping needs (dirty2 & 0x2492493) == 38347922 (0x2492492): every checked group reads
     * unchanged and bit 0 is clear.
     */
    public static final void renderContent(DashboardUiState uiState, y6.a_2 onOpenSettingsClick,
            y6.a_2 onLongPressOk, y6.a_2 onKeepLinkedClick, y6.a_2 onUnlinkClick, k0.l_2 modifier, y6.a_2 onWake,
            y.n_2 composer, int changed) {
        z6.i_2.e(uiState, "uiState");
        // These are read up front. The awake branch rereads uiState.status and
        // uiState.confirmingUnlink for renderStatus, and those reads hold the same values.
        UpdateInfo update = uiState.update;
        ProxyStatus status = uiState.status;
        boolean confirmingUnlink = uiState.confirmingUnlink;
        z6.i_2.e(onOpenSettingsClick, "onOpenSettingsClick");
        z6.i_2.e(onLongPressOk, "onLongPressOk");
        z6.i_2.e(onKeepLinkedClick, "onKeepLinkedClick");
        z6.i_2.e(onUnlinkClick, "onUnlinkClick");
        composer.S(547592872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(uiState) : composer.h(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onOpenSettingsClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onLongPressOk) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onKeepLinkedClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onUnlinkClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        int dirty2 = ((0x180000 & changed) == 0 ? dirty | (composer.h(onWake) ? 1048576 : 524288) : dirty)
                | 0x6c00000;
        if ((0x2492493 & dirty2) == 38347922 && composer.y()) {
            composer.L();
        } else {
            IonTvColors colors = (IonTvColors) composer.k(IonTvThemeKt.LocalColors);
            // Four values are created only when their slot holds the y.k_2.a marker, and they then
            // persist across runs: the focus requester, the KeyPressState, the sleeping flag
            // starting at false, and an interaction counter starting at 0.
            Object requesterCached = composer.H();
            l0_2 empty = y.k_2.a;
            if (requesterCached == empty) {
                requesterCached = new p0.n_2();
                composer.Z(requesterCached);
            }
            p0.n_2 focusRequester = (p0.n_2) requesterCached;
            Object keyStateCached = composer.H();
            if (keyStateCached == empty) {
                keyStateCached = new KeyPressState();
                composer.Z(keyStateCached);
            }
            KeyPressState keyPressState = (KeyPressState) keyStateCached;
            Object sleepingCached = composer.H();
            if (sleepingCached == empty) {
                sleepingCached = y.d_2.E(Boolean.FALSE);
                composer.Z(sleepingCached);
            }
            // true while the dimmed status view replaces the dashboard
            q0_2 sleeping = (q0_2) sleepingCached;
            Object counterCached = composer.H();
            if (counterCached == empty) {
                int ignored = y.b_2.b;
                counterCached = new u0_2(0);
                composer.Z(counterCached);
            }
            u0_2 interactionCount = (u0_2) counterCached;
            // wake wraps onWake and the sleeping flag. It is rebuilt only when onWake's group
            // under mask 0x380000 reads 1048576, meaning composer.h reported a new onWake, or when
            // the slot is empty.
            int onWakeChanged = (dirty2 & 0x380000) == 1048576 ? 1 : 0;
            Object wakeCached = composer.H();
            if (onWakeChanged != 0 || wakeCached == empty) {
                wakeCached = new NetworkCallbackRegistration(onWake, 0, sleeping);
                composer.Z(wakeCached);
            }
            y6.a_2 wake = (y6.a_2) wakeCached;
            // The interaction count and confirmingUnlink are the keys of the idle effect below.
            // The effect captures uiState and the sleeping flag, and it is rebuilt when uiState's
            // group reads 4, or when bit 3 is set and composer.h reports a change.
            Integer interactions = interactionCount.h();
            Boolean confirmingKey = confirmingUnlink;
            int stateDirty = dirty2 & 0xe;
            int stateChanged = stateDirty != 4 && ((dirty2 & 8) == 0 || !composer.h(uiState)) ? 0 : 1;
            Object idleCached = composer.H();
            if (stateChanged != 0 || idleCached == empty) {
                idleCached = new e0_2(uiState, sleeping, null, 1);
                composer.Z(idleCached);
            }
            y.d_2.e(interactions, confirmingKey, (y6.e_2) idleCached, composer);
            boolean settingsButtonShown;
            // The settings button exists only while awake and paused for BATTERY_OPTIMIZATION, the
            // same status for which renderStatus adds its Open settings button.
            if (!(Boolean) sleeping.getValue()
                    && z6.i_2.a(status, new PausedStatus(PauseReason.BATTERY_OPTIMIZATION))) {
                settingsButtonShown = true;
            } else {
                settingsButtonShown = false;
            }
            Boolean focusKey = confirmingUnlink;
            Boolean buttonKey = settingsButtonShown;
            // The focus effect is rebuilt when uiState changes or settingsButtonShown flips, and
            // it is keyed on confirmingUnlink and settingsButtonShown. It receives the same
            // requester that the root modifier attaches.
            boolean focusChanged = (stateDirty == 4 || (dirty2 & 8) != 0 && composer.h(uiState))
                    | composer.g(settingsButtonShown);
            Object focusCached = composer.H();
            Object focusEffect;
            p0.n_2 requester;
            if (!focusChanged && focusCached != empty) {
                focusEffect = focusCached;
                requester = focusRequester;
            } else {
                focusEffect = new FocusRequestEffect(uiState, settingsButtonShown, requester = focusRequester, null, 0);
                composer.Z(focusEffect);
            }
            y.d_2.e(focusKey, buttonKey, (y6.e_2) focusEffect, composer);
            // h8.d_2.a receives the sleeping value and wake on every run, before the root node is
            // built.
            h8.d_2.a((Boolean) sleeping.getValue(), wake, composer, 0, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            k0.l_2 backgroundModifier = androidx.compose.foundation.a_2.a(modifier.c(fillMaxSize), colors.background,
                    i0_2.a_3);
            // The key handler closes over the key-press state, wake, uiState, onLongPressOk, the
            // interaction counter and the sleeping flag. It is rebuilt when any of the first four
            // changes; for onLongPressOk that means its group reads 256 under mask 0x380.
            boolean handlerChanged = composer.h(keyPressState) | composer.f(wake)
                    | (stateDirty == 4 || (dirty2 & 8) != 0 && composer.h(uiState)) | (dirty2 & 0x380) == 256;
            Object handlerCached = composer.H();
            if (handlerChanged || handlerCached == empty) {
                handlerCached = new LongPressKeyHandler(keyPressState, wake, uiState, onLongPressOk, interactionCount,
                        sleeping);
                composer.Z(handlerCached);
            }
            // Wrapping from the inside out: background, key handler, focus requester, a call given
            // !settingsButtonShown, and the string "dashboard" outermost. The boolean is false
            // exactly when the settings button is shown.
            k0.l_2 rootModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.b_2.a(
                    androidx.compose.ui.focus.a_2.b(androidx.compose.ui.input.key.a_2.b(backgroundModifier,
                            (y6.c_2) handlerCached), requester), !settingsButtonShown), "dashboard");
            k0.d_2 topStart = k0.a_2.d;
            g1.l_2 rootPolicy = o.l_2.e(topStart);
            int rootHash = composer.P;
            a1_2 rootLocals = composer.m();
            k0.l_2 rootMaterialized = k0.m_2.a(rootModifier, composer);
            i1.f_2.a.getClass();
            i1.j_2 nodeConstructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            i1.d_2 setMeasurePolicy = i1.e_2.e;
            y.d_2.K(rootPolicy, composer, setMeasurePolicy);
            i1.d_2 setLocals = i1.e_2.d;
            y.d_2.K(rootLocals, composer, setLocals);
            i1.d_2 setHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), rootHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(rootHash, composer, rootHash, setHash);
            }
            i1.d_2 setModifier = i1.e_2.c;
            y.d_2.K(rootMaterialized, composer, setModifier);
            // While sleeping, only StatusIndicator.DrawStatus is drawn inside the root, and the
            // header, footer and update card are left out.
            if ((Boolean) sleeping.getValue()) {
                composer.Q(1705093378);
                StatusIndicator.DrawStatus(status, null, composer, 0);
                composer.q(false);
            } else {
                composer.Q(1705196298);
                // x3.a_2.h receives the fill-size modifier with 0.3 while confirmingUnlink is true
                // and 1.0 otherwise.
                k0.l_2 alphaModifier = x3.a_2.h(fillMaxSize, confirmingUnlink ? 0.3F : 1.0F);
                g1.l_2 boxPolicy = o.l_2.e(topStart);
                int boxHash = composer.P;
                a1_2 boxLocals = composer.m();
                k0.l_2 boxMaterialized = k0.m_2.a(alphaModifier, composer);
                composer.T();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.c0();
                }
                y.d_2.K(boxPolicy, composer, setMeasurePolicy);
                y.d_2.K(boxLocals, composer, setLocals);
                if (composer.O || !z6.i_2.a(composer.H(), boxHash)) {
                    androidx.datastore.preferences.protobuf.d_2.r(boxHash, composer, boxHash, setHash);
                }
                y.d_2.K(boxMaterialized, composer, setModifier);
                o.r_2 columnPolicy = o.p_2.a(o.h_2.b, k0.a_2.p, composer, 0);
                int columnHash = composer.P;
                a1_2 columnLocals = composer.m();
                k0.l_2 columnMaterialized = k0.m_2.a(fillMaxSize, composer);
                composer.T();
                if (composer.O) {
                    composer.l(nodeConstructor);
                } else {
                    composer.c0();
                }
                y.d_2.K(columnPolicy, composer, setMeasurePolicy);
                y.d_2.K(columnLocals, composer, setLocals);
                if (composer.O || !z6.i_2.a(composer.H(), columnHash)) {
                    androidx.datastore.preferences.protobuf.d_2.r(columnHash, composer, columnHash, setHash);
                }
                y.d_2.K(columnMaterialized, composer, setModifier);
                // stateDirty passes uiState's bit group down, so DashboardHeader reuses this
                // call's comparison.
                DashboardHeader(uiState, composer, stateDirty);
                ProxyStatus currentStatus = uiState.status;
                boolean currentConfirming = uiState.confirmingUnlink;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                // The status area takes weight 1.0 with fill true, so it absorbs the height the
                // header and footer leave, and its top padding is spacingMedium only when an
                // update exists. dirty2 << 3 & 0x380 moves onOpenSettingsClick's group into
                // renderStatus's 0x380 slot. dirty2 >> 12 & 0x1c00 moves bits 22–24 down; since
                // 0x6c00000 sets bits 22 and 23, this yields 0xc00, so renderStatus does not
                // compare its constant null argument.
                renderStatus(currentStatus, currentConfirming, onOpenSettingsClick,
                        androidx.compose.foundation.layout.b_2.f(new LayoutWeightElement(1.0F, true), 0.0F,
                                update != null ? spacingMedium : 0, 0.0F, 0.0F, 13),
                        composer, dirty2 << 3 & 0x380 | dirty2 >> 12 & 0x1c00);
                // renderFooter gets 0, so it compares the status itself.
                renderFooter(status, composer, 0);
                composer.q(true);
                // The update card is emitted after the column closes, inside the same box, so it
                // is a sibling of the column rather than part of it, offset by spacingXl.
                if (update == null) {
                    composer.Q(-354631322);
                } else {
                    composer.Q(-354631321);
                    UpdateCardKt.UpdateCard(update,
                            androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.a_2.a.a(),
                                    0.0F, spacingXl, 0.0F, 0.0F, 13),
                            composer, 0);
                }
                composer.q(false);
                composer.q(true);
                composer.q(false);
            }
            // The unlink dialog follows the sleeping-or-awake choice, so it is composed whenever
            // confirmingUnlink is true, even while sleeping. Its flags pass onKeepLinkedClick's
            // group unchanged at 0x1c00, shift onUnlinkClick's group from 0xe000 to 0x70000, and
            // copy bits 25–27, of which 0x6c00000 always sets 25 and 26.
            if (confirmingUnlink) {
                composer.Q(1706411932);
                ConfirmDialogKt.ConfirmDialog(f7.j_2.P(R.string.dashboard_unlink_title, composer),
                        f7.j_2.P(R.string.dashboard_unlink_text, composer),
                        f7.j_2.P(R.string.dashboard_keep_linked, composer), onKeepLinkedClick,
                        f7.j_2.P(R.string.dashboard_unlink, composer), onUnlinkClick, null, uiState.unlinking,
                        composer, dirty2 & 0x1c00 | 0x70000 & dirty2 << 3 | dirty2 & 0xe000000, 64);
            } else {
                composer.Q(1698648416);
            }
            composer.q(false);
            composer.q(true);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // DashboardScreenFunction keeps the given modifier and callbacks with the incoming
            // changed value.
            scope.d = new DashboardScreenFunction(uiState, onOpenSettingsClick, onLongPressOk, onKeepLinkedClick,
                    onUnlinkClick, modifier, onWake, changed);
        }
    }

    /**
     * Centers the status block in a column. The column holds a row with the colored dot and
     * headline, an optional reason line, and, only for a battery-optimization pause, an Open
     * settings button that carries the focus requester. The flag groups are proxyStatus 0xe,
     * confirmingUnlink 0x70, onOpenSettingsClick 0x380, the constant null argument 0x1c00, and
     * modifier 0xe000. Skipping needs (dirty2 & 0x2493) == 9362 (0x2492).
     */
    public static final void renderStatus(ProxyStatus proxyStatus, boolean confirmingUnlink,
            y6.a_2 onOpenSettingsClick, k0.l_2 modifier, y.n_2 composer, int changed) {
        composer.S(218566973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(proxyStatus) : composer.h(proxyStatus)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(confirmingUnlink) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenSettingsClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(null) ? 2048 : 1024;
        }
        int dirty2 = (changed & 0x6000) == 0 ? dirty | (composer.f(modifier) ? 16384 : 8192) : dirty;
        if ((dirty2 & 0x2493) == 9362 && composer.y()) {
            composer.L();
        } else {
            IonTvColors colors = (IonTvColors) composer.k(IonTvThemeKt.LocalColors);
            IonTvTypography typography = (IonTvTypography) composer.k(IonTvThemeKt.LocalTypography);
            ActiveStatus active = ActiveStatus.INSTANCE;
            // ActiveStatus gets the success color for the dot and textPrimary for the headline;
            // every other status uses danger for both.
            boolean isActive = z6.i_2.a(proxyStatus, active);
            long dotColor;
            if (isActive) {
                dotColor = colors.success;
            } else {
                dotColor = colors.danger;
            }
            // The requester is created once and attached to the settings button below. The focus
            // effect receives it with proxyStatus and confirmingUnlink, is keyed on those two
            // values, and is rebuilt when proxyStatus's group reads 4 (or bit 3 is set and
            // composer.h reports a change) or when confirmingUnlink's group reads 32.
            Object requesterCached = composer.H();
            l0_2 empty = y.k_2.a;
            if (requesterCached == empty) {
                requesterCached = new p0.n_2();
                composer.Z(requesterCached);
            }
            p0.n_2 focusRequester = (p0.n_2) requesterCached;
            Boolean confirmingKey = confirmingUnlink;
            int effectChanged = ((dirty2 & 0xe) != 4 && ((dirty2 & 8) == 0 || !composer.h(proxyStatus)) ? 0 : 1)
                    | ((dirty2 & 0x70) == 32 ? 1 : 0);
            Object effectCached = composer.H();
            Object focusEffect;
            p0.n_2 requester;
            if (effectChanged == 0 && effectCached != empty) {
                focusEffect = effectCached;
                requester = focusRequester;
            } else {
                focusEffect = new FocusRequestEffect(proxyStatus, confirmingUnlink, requester = focusRequester, null,
                        1);
                composer.Z(focusEffect);
            }
            y.d_2.e(proxyStatus, confirmingKey, (y6.e_2) focusEffect, composer);
            k0.l_2 columnModifier = androidx.compose.foundation.layout.b_2.d(
                    modifier.c(androidx.compose.foundation.layout.b_2.a), 49, 37);
            k0.b_2 centerHorizontally = k0.a_2.q;
            o.r_2 columnPolicy = o.p_2.a(o.h_2.c, centerHorizontally, composer, 54);
            int columnHash = composer.P;
            a1_2 columnLocals = composer.m();
            k0.l_2 columnMaterialized = k0.m_2.a(columnModifier, composer);
            i1.f_2.a.getClass();
            i1.j_2 nodeConstructor = i1.e_2.b;
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            i1.d_2 setMeasurePolicy = i1.e_2.e;
            y.d_2.K(columnPolicy, composer, setMeasurePolicy);
            i1.d_2 setLocals = i1.e_2.d;
            y.d_2.K(columnLocals, composer, setLocals);
            i1.d_2 setHash = i1.e_2.f;
            if (composer.O || !z6.i_2.a(composer.H(), columnHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(columnHash, composer, columnHash, setHash);
            }
            i1.d_2 setModifier = i1.e_2.c;
            y.d_2.K(columnMaterialized, composer, setModifier);
            k0.c_2 centerVertically = k0.a_2.n;
            b0_2 rowPolicy = z_2.a(o.h_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            a1_2 rowLocals = composer.m();
            k0.i_2 companion = k0.i_2.a;
            k0.l_2 rowMaterialized = k0.m_2.a(companion, composer);
            composer.T();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.c0();
            }
            y.d_2.K(rowPolicy, composer, setMeasurePolicy);
            y.d_2.K(rowLocals, composer, setLocals);
            if (composer.O || !z6.i_2.a(composer.H(), rowHash)) {
                androidx.datastore.preferences.protobuf.d_2.r(rowHash, composer, rowHash, setHash);
            }
            y.d_2.K(rowMaterialized, composer, setModifier);
            // Row contents in order: the dot from renderTrafficRate, a spacer built from 15, then
            // the headline.
            renderTrafficRate(dotColor, composer, 0);
            f7.j_2.h(androidx.compose.foundation.layout.b_2.h(companion, 15), composer);
            // Headline by status: active for ActiveStatus, paused for every PausedStatus whatever
            // its reason, offline for OfflineStatus, and a throw for anything else. Unlike the
            // footer, a NO_PROXY pause reads as paused here.
            boolean activeHeadline = z6.i_2.a(proxyStatus, active);
            OfflineStatus offline = OfflineStatus.INSTANCE;
            int headlineText;
            if (activeHeadline) {
                headlineText = R.string.dashboard_active;
            } else if (proxyStatus instanceof PausedStatus) {
                headlineText = R.string.dashboard_paused;
            } else {
                if (!z6.i_2.a(proxyStatus, offline)) {
                    throw new g4.q_2();
                }
                headlineText = R.string.dashboard_offline;
            }
            String headline = f7.j_2.P(headlineText, composer);
            j0_2 headlineStyle = typography.statusHeadline;
            long headlineColor;
            if (isActive) {
                headlineColor = colors.textPrimary;
            } else {
                headlineColor = colors.danger;
            }
            v.p_2.b(headline, null, headlineColor, 0L, 0L, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0,
                    65530);
            // The reason line and button are emitted after this composer.q(true), at column level
            // below the row.
            composer.q(true);
            Number reasonText;
            PauseReason batteryReason;
            // Reason line by status: the BATTERY_OPTIMIZATION, VPN_OR_PROXY and NO_PROXY pauses
            // each have their own string, and OfflineStatus uses error_no_connection. Anything
            // else, including ActiveStatus, gets null and no reason line. batteryReason is kept
            // for the button test further down.
            if (z6.i_2.a(proxyStatus, new PausedStatus(batteryReason = PauseReason.BATTERY_OPTIMIZATION))) {
                reasonText = R.string.dashboard_paused_battery;
            } else if (z6.i_2.a(proxyStatus, new PausedStatus(PauseReason.VPN_OR_PROXY))) {
                reasonText = R.string.dashboard_paused_vpn;
            } else if (z6.i_2.a(proxyStatus, new PausedStatus(PauseReason.NO_PROXY))) {
                reasonText = R.string.dashboard_paused_no_proxy;
            } else if (z6.i_2.a(proxyStatus, offline)) {
                reasonText = R.string.error_no_connection;
            } else {
                reasonText = null;
            }
            // reasonText is a Number so that null can mean no reason; when a reason is present, a
            // spacingXs gap precedes the text in textSecondary.
            if (reasonText == null) {
                composer.Q(1304654408);
                composer.q(false);
            } else {
                composer.Q(1304654409);
                int reasonRes = reasonText.intValue();
                f7.j_2.h(androidx.compose.foundation.layout.b_2.a(spacingXs), composer);
                String reason = f7.j_2.P(reasonRes, composer);
                j0_2 reasonStyle = typography.statusReason;
                v.p_2.b(reason, null, colors.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, reasonStyle, composer,
                        0, 0, 65530);
                composer.q(false);
            }
            // This reuses batteryReason, so the button appears for exactly the status that also
            // gets the battery reason line and that makes renderContent set settingsButtonShown.
            if (z6.i_2.a(proxyStatus, new PausedStatus(batteryReason))) {
                composer.Q(1304877950);
                f7.j_2.h(androidx.compose.foundation.layout.b_2.a(16.5F), composer);
                String buttonText = f7.j_2.P(R.string.dashboard_open_settings, composer);
                ButtonSize buttonSize = ButtonSize.COMPACT;
                // The button gets the same requester passed to the focus effect. dirty2 >> 3 &
                // 0x70 shifts onOpenSettingsClick's group from 0x380 to 0x70 for the button's
                // second argument, and 0x180000 is fixed. dirty2 << 12 & 0x1c00000 moves the
                // constant null argument's group from 0x1c00 to 0x1c00000.
                ButtonKt.Button(buttonText, onOpenSettingsClick, androidx.compose.ui.focus.a_2.b(companion, requester),
                        false, false, null, buttonSize, composer,
                        dirty2 >> 3 & 0x70 | 0x180000 | dirty2 << 12 & 0x1c00000, 56);
            } else {
                composer.Q(1293983899);
            }
            composer.q(false);
            composer.q(true);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // StatusContentFunction holds the four arguments and the incoming changed value.
            scope.d = new StatusContentFunction(proxyStatus, confirmingUnlink, onOpenSettingsClick, modifier, changed);
        }
    }

    /**
     * Draws one colored dot: its modifier comes from spacingSmall, and the StatusDotDraw callback
     * holds the color. The color's group uses composer.e and reads 4 for a changed color and 2
     * otherwise. A new StatusDotDraw is built only when that group reads 4 or the slot is empty,
     * so an unchanged color reuses the cached callback.
     */
    public static final void renderTrafficRate(long color, y.n_2 composer, int changed) {
        composer.S(504742532);
        int dirty = (composer.e(color) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.y()) {
            composer.L();
        } else {
            k0.l_2 dotModifier = androidx.compose.foundation.layout.b_2.g(k0.i_2.a, spacingSmall);
            int colorChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object drawCached = composer.H();
            if (colorChanged != 0 || drawCached == y.k_2.a) {
                drawCached = new StatusDotDraw(color);
                composer.Z(drawCached);
            }
            f7.j_2.a(dotModifier, (y6.c_2) drawCached, composer, 6);
        }
        f1 scope = composer.s();
        if (scope != null) {
            // DashboardSpacerFunction is stored with the color and the incoming changed value.
            scope.d = new DashboardSpacerFunction(color, changed);
        }
    }
}
