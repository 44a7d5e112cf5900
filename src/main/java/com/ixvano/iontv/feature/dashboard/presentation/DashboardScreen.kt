/*
 * Renders the TV dashboard, which shows the current sharing status and lets the remote user unlink
 * the device. DashboardRoute collects the view model's UI state and one-off events, turns each
 * event into a navigation callback, and passes the view model's methods down to the stateless
 * DashboardScreen. DashboardScreen keeps local state for the ambient countdown, the last-input
 * counter and focus, and hands those state objects to DashboardKeyHandler. The private extension
 * properties on SharingStatus map a status to its headline, detail line, footer and whether a
 * Settings button appears, and the header, status block and footer read them to build the layout.
 */
package com.ixvano.iontv.feature.dashboard.presentation

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.component.IonTvLogo
import com.ixvano.iontv.core.designsystem.component.TvButton
import com.ixvano.iontv.core.designsystem.component.TvPopup
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme
import com.ixvano.iontv.core.network.Connection
import com.ixvano.iontv.feature.sharing.domain.model.PauseReason
import com.ixvano.iontv.feature.sharing.domain.model.SharingStatus
import kotlinx.coroutines.delay

/** After this long with no remote input the dashboard dims to ambient mode. */
const val AMBIENT_AFTER_MILLIS = 60_000L

/** How long the OK / centre remote button must be held to count as a long press. */
private const val LONG_PRESS_MILLIS = 800L

/** Test tag for the dashboard root. */
const val DASHBOARD_TAG = "dashboard"

/** Stateful entry point: wires the [DashboardViewModel] and reacts to events. */
@Composable
fun DashboardRoute(
    onUnlinked: () -> Unit,
    onConsentRequired: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: DashboardViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so uiState keeps the last value seen
    // before the screen left the foreground.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Fires on every ON_RESUME, including the first one after composition, not just once.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    // Keyed on the view model, so events are collected for as long as this route stays composed,
    // and collection restarts only if a different view model instance is passed.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                DashboardEvent.Unlinked -> onUnlinked()
                DashboardEvent.ConsentRequired -> onConsentRequired()
            }
        }
    }
    DashboardScreen(
        uiState = uiState,
        onOpenSettingsClick = viewModel::onOpenSettingsClick,
        onLongPressOk = viewModel::onLongPressOk,
        onKeepLinkedClick = viewModel::onKeepLinkedClick,
        onUnlinkClick = viewModel::onUnlinkClick,
        modifier = modifier,
    )
}

/**
 * Stateless dashboard. Owns the remote-key handling through [DashboardKeyHandler] (wake on any
 * key, long-press OK to unlink) and the ambient timer.
 */
@Composable
fun DashboardScreen(
    uiState: DashboardUiState,
    onOpenSettingsClick: () -> Unit,
    onLongPressOk: () -> Unit,
    onKeepLinkedClick: () -> Unit,
    onUnlinkClick: () -> Unit,
    modifier: Modifier = Modifier,
    settingsInteraction: MutableInteractionSource? = null,
    popupInteraction: MutableInteractionSource? = null,
) {
    val rootFocus = remember { FocusRequester() }
    // Remembered once and shared with every DashboardKeyHandler built below, so it outlives the
    // handler being rebuilt whenever uiState changes.
    val remote = remember { RemoteKeys(LONG_PRESS_MILLIS) }
    // The state objects are kept, not only their delegated values, because the key handler
    // receives the objects themselves rather than snapshots of their values.
    val ambientState = remember { mutableStateOf(false) }
    var ambient by ambientState
    // Only changes in this value matter here, since the value is a key of the ambient effect
    // below.
    val lastInput = remember { mutableIntStateOf(0) }
    val lastInputMark by lastInput

    // Restart the ambient countdown on every input (and on first composition).
    // While the unlink popup is up it must never dim, so the pending delay is
    // keyed off `confirmingUnlink` and never resolves while the popup is open.
    LaunchedEffect(lastInputMark, uiState.confirmingUnlink) {
        // Returning early still stops any countdown already running, because the effect's previous
        // run is cancelled when confirmingUnlink turns true. When the popup closes, the key change
        // relaunches the effect and a full 60 s count starts.
        if (uiState.confirmingUnlink) return@LaunchedEffect
        // Each change of a key cancels the running delay and starts a fresh one, so input at 0 s
        // and again at 40 s dims the screen at 100 s, not at 60 s.
        delay(AMBIENT_AFTER_MILLIS)
        ambient = true
    }

    // The Settings button's visibility decides whether it takes focus, and
    // whether the root must not.
    val buttonOnScreen = !ambient && uiState.status.hasSettingsButton
    // Unless the popup is shown or the Settings button takes focus, the root
    // surface takes the remote's focus.
    LaunchedEffect(uiState.confirmingUnlink, buttonOnScreen) {
        // Uses the same conditions as the focusable flag below, so the root asks for focus only
        // when it can take it; once the popup closes and no button is shown, focus comes back to
        // the root.
        if (!uiState.confirmingUnlink && !buttonOnScreen) rootFocus.requestFocus()
    }

    // Back only leaves ambient mode; in the normal layout this handler is disabled and Back goes
    // to whatever handles it further up.
    BackHandler(enabled = ambient) { ambient = false }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(IonTvTheme.colors.background)
            .onPreviewKeyEvent(
                remember(remote, uiState, onLongPressOk) {
                    // Rebuilt whenever uiState or the callback changes, so the handler sees the
                    // current status and popup flag. lastInput and ambientState are remembered
                    // objects that never change identity, so they need no key.
                    DashboardKeyHandler(remote, uiState, onLongPressOk, lastInput, ambientState)
                },
            )
            .focusRequester(rootFocus)
            // Focusable only while the Settings button isn't on screen.
            .focusable(enabled = !buttonOnScreen)
            .testTag(DASHBOARD_TAG),
    ) {
        // Ambient mode replaces the whole normal layout, so StatusBlock leaves composition. When
        // ambient ends, StatusBlock re-enters and its focus effect runs again, which puts focus
        // back on the Settings button if it applies.
        if (ambient) {
            AmbientScreen(status = uiState.status)
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    // Dim the screen behind the unlink popup.
                    .alpha(if (uiState.confirmingUnlink) 0.3f else 1f),
            ) {
                DashboardHeader(uiState)
                StatusBlock(
                    status = uiState.status,
                    popupOpen = uiState.confirmingUnlink,
                    onOpenSettingsClick = onOpenSettingsClick,
                    settingsInteraction = settingsInteraction,
                    modifier = Modifier.weight(1f),
                )
                DashboardFooter(uiState.status)
            }
        }
        // Drawn last inside the Box, so the popup sits above whichever content is shown; its busy
        // flag follows uiState.unlinking.
        if (uiState.confirmingUnlink) {
            TvPopup(
                title = stringResource(R.string.dashboard_unlink_title),
                message = stringResource(R.string.dashboard_unlink_text),
                safeActionText = stringResource(R.string.dashboard_keep_linked),
                onSafeAction = onKeepLinkedClick,
                riskyActionText = stringResource(R.string.dashboard_unlink),
                onRiskyAction = onUnlinkClick,
                busy = uiState.unlinking,
                safeActionInteraction = popupInteraction,
            )
        }
    }
}

/** Top row: brand lock-up (left) and the linked account plus coarse connection (right). */
@Composable
private fun DashboardHeader(uiState: DashboardUiState) {
    val account = stringResource(R.string.dashboard_your_account)
    // The connection is not shown while offline.
    val connection = connectionLabel(uiState.connection).takeIf { uiState.status != SharingStatus.Offline }
    val linkedTo = stringResource(R.string.dashboard_linked_to)
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 49.dp, top = 30.dp, end = 49.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IonTvLogo(fontSize = 22.sp)
        // With Active status and Wi-Fi this reads as the linked-to text, a space, the emphasised
        // account text, then " · " and the Wi-Fi label. With Offline status or an OTHER/NONE
        // connection the label is null and the trailing part is left out.
        Text(
            text = buildAnnotatedString {
                append(linkedTo)
                append(" ")
                withStyle(SpanStyle(color = IonTvTheme.colors.textEmphasis, fontWeight = FontWeight.Medium)) {
                    append(account)
                }
                connection?.let { append(" · $it") }
            },
            style = IonTvTheme.typography.statusMeta,
            color = IonTvTheme.colors.textTertiary,
        )
    }
}

/**
 * The centred status block (dot + headline, detail line, and the Settings
 * button when it applies). Claims focus for the Settings button only while it
 * is shown and the unlink popup is closed.
 */
@Composable
private fun StatusBlock(
    status: SharingStatus,
    popupOpen: Boolean,
    onOpenSettingsClick: () -> Unit,
    settingsInteraction: MutableInteractionSource?,
    modifier: Modifier = Modifier,
) {
    // Active gets a success-coloured dot and a primary-coloured headline; every Paused reason and
    // Offline use the danger colour for both.
    val active = status == SharingStatus.Active
    val accent = if (active) IonTvTheme.colors.success else IonTvTheme.colors.danger
    val headlineColor = if (active) IonTvTheme.colors.textPrimary else IonTvTheme.colors.danger

    // Claim focus for the Settings button only while it exists and nothing else
    // (i.e. the unlink popup) holds focus.
    val settingsFocus = remember { FocusRequester() }
    // Keyed on status and popupOpen, so focus moves to the button when a battery pause begins and
    // again when the popup closes. DashboardScreen's root request uses the opposite condition
    // while this block is composed, so at most one of them asks.
    LaunchedEffect(status, popupOpen) {
        if (status.hasSettingsButton && !popupOpen) settingsFocus.requestFocus()
    }

    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 49.dp, vertical = 37.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            StatusDot(color = accent)
            Spacer(Modifier.width(17.dp))
            Text(
                text = stringResource(status.headlineRes),
                style = IonTvTheme.typography.statusHeadline,
                color = headlineColor,
            )
        }
        // The detail line and its spacer appear only for a battery pause or Offline; every other
        // status yields null and the headline row stands alone.
        status.reasonRes?.let {
            Spacer(Modifier.height(17.dp))
            Text(
                text = stringResource(it),
                style = IonTvTheme.typography.statusReason,
                color = IonTvTheme.colors.textSecondary,
            )
        }
        // Uses the same condition as the focus effect above, so settingsFocus is attached to a
        // node whenever that effect asks it for focus.
        if (status.hasSettingsButton) {
            Spacer(Modifier.height(27.dp))
            TvButton(
                text = stringResource(R.string.dashboard_open_settings),
                onClick = onOpenSettingsClick,
                modifier = Modifier.focusRequester(settingsFocus),
                interactionSource = settingsInteraction,
            )
        }
    }
}

/** Bottom strip: the status-dependent footer note (left) and app version (right). */
@Composable
private fun DashboardFooter(status: SharingStatus) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 49.dp, end = 49.dp, bottom = 27.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The footer depends only on the kind of status, so all Paused reasons share one footer
        // note.
        Text(
            text = stringResource(status.footerRes),
            style = IonTvTheme.typography.footer,
            color = IonTvTheme.colors.textTertiary,
        )
        Text(
            text = stringResource(R.string.dashboard_version, "1.0.0"),
            style = IonTvTheme.typography.footer,
            color = IonTvTheme.colors.textTertiary,
        )
    }
}

/**
 * The dot is 16 dp across, and the halo reaches 17 dp beyond its edge.
 */
private val StatusDotSize = 16.dp
private val StatusDotGlow = 17.dp

/** The status indicator dot: a soft radial halo of the status [color] behind a solid dot. */
@Composable
private fun StatusDot(color: Color) {
    Canvas(modifier = Modifier.size(StatusDotSize)) {
        // On the 16 dp canvas the halo radius is 8 + 17 = 25 dp, so it spreads past the canvas,
        // which Canvas does not clip. The gradient fades from 55 % of the colour at the centre to
        // transparent at that radius.
        val glow = StatusDotGlow.toPx()
        drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(color.copy(alpha = 0.55f), Color.Transparent),
                center = center,
                radius = size.minDimension / 2f + glow,
            ),
            radius = size.minDimension / 2f + glow,
        )
        // The default radius is half the smaller side and the default centre is the canvas centre,
        // so this draws the solid 16 dp dot over the halo.
        drawCircle(color = color)
    }
}

// --- status-derived content ---

/** Only a pause caused by battery optimisation shows the Settings button. */
private val SharingStatus.hasSettingsButton: Boolean
    get() = this == SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION)

/**
 * The when covers every SharingStatus case without else, so a new status won't compile until it
 * has a headline. Any Paused value, whatever its reason, maps to the same headline.
 */
@get:StringRes
private val SharingStatus.headlineRes: Int
    get() = when (this) {
        SharingStatus.Active -> R.string.dashboard_active
        is SharingStatus.Paused -> R.string.dashboard_paused
        SharingStatus.Offline -> R.string.dashboard_offline
    }

@get:StringRes
private val SharingStatus.reasonRes: Int?
    get() = when (this) {
        // Matches by equality against a Paused value built with BATTERY_OPTIMIZATION, so only that
        // pause reason gets a detail line.
        SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION) -> R.string.dashboard_paused_battery
        SharingStatus.Offline -> R.string.error_no_connection
        else -> null
    }

/**
 * Exhaustive like headlineRes, so each new status also needs a footer string.
 */
@get:StringRes
private val SharingStatus.footerRes: Int
    get() = when (this) {
        SharingStatus.Active -> R.string.dashboard_footer_active
        is SharingStatus.Paused -> R.string.dashboard_footer_paused
        SharingStatus.Offline -> R.string.dashboard_footer_offline
    }

@Composable
private fun connectionLabel(connection: Connection): String? = when (connection) {
    Connection.WIFI -> stringResource(R.string.dashboard_wifi)
    Connection.ETHERNET -> stringResource(R.string.dashboard_ethernet)
    // OTHER and NONE yield null, which drops the connection part from the header instead of
    // printing a label.
    Connection.OTHER, Connection.NONE -> null
}

// --- previews ---

@Preview(showBackground = true, name = "Active (Wi-Fi)", widthDp = 960, heightDp = 540)
@Composable
private fun DashboardActivePreview() {
    // Each preview uses a 960×540 dp frame, fixes one status and passes empty callbacks.
    IonTvTheme {
        DashboardScreen(
            uiState = DashboardUiState(status = SharingStatus.Active, connection = Connection.WIFI),
            onOpenSettingsClick = {},
            onLongPressOk = {},
            onKeepLinkedClick = {},
            onUnlinkClick = {},
        )
    }
}

@Preview(showBackground = true, name = "Paused (battery)", widthDp = 960, heightDp = 540)
@Composable
private fun DashboardPausedPreview() {
    IonTvTheme {
        // This is the only preview that shows the Settings button, since only a battery pause has
        // one.
        DashboardScreen(
            uiState = DashboardUiState(
                status = SharingStatus.Paused(PauseReason.BATTERY_OPTIMIZATION),
                connection = Connection.WIFI,
            ),
            onOpenSettingsClick = {},
            onLongPressOk = {},
            onKeepLinkedClick = {},
            onUnlinkClick = {},
        )
    }
}

@Preview(showBackground = true, name = "Offline", widthDp = 960, heightDp = 540)
@Composable
private fun DashboardOfflinePreview() {
    IonTvTheme {
        // With Offline status the header omits the connection, and NONE would omit it anyway.
        DashboardScreen(
            uiState = DashboardUiState(status = SharingStatus.Offline, connection = Connection.NONE),
            onOpenSettingsClick = {},
            onLongPressOk = {},
            onKeepLinkedClick = {},
            onUnlinkClick = {},
        )
    }
}

@Preview(showBackground = true, name = "Unlink confirmation", widthDp = 960, heightDp = 540)
@Composable
private fun DashboardUnlinkPreview() {
    IonTvTheme {
        // With confirmingUnlink set, the status layout is dimmed to 30 % alpha and the popup is
        // drawn over it.
        DashboardScreen(
            uiState = DashboardUiState(
                status = SharingStatus.Active,
                connection = Connection.WIFI,
                confirmingUnlink = true,
            ),
            onOpenSettingsClick = {},
            onLongPressOk = {},
            onKeepLinkedClick = {},
            onUnlinkClick = {},
        )
    }
}
