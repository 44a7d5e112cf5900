/*
 * Shows the consent step of a TV app and routes its outcome. ConsentRoute collects ui state and
 * one-shot events from ConsentViewModel and hands the state and the view model's click handlers to
 * the stateless ConsentScreen. ConsentScreen draws the title, the text, Agree and Decline buttons,
 * an optional error line and the legal footer. While uiState.declining is true, that content is
 * dimmed and a TvPopup offers Go back or Exit. Navigation happens only through the events flow,
 * which ConsentRoute maps to onAgreed and onExit.
 */
package com.ixvano.iontv.feature.consent.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.component.QrCode
import com.ixvano.iontv.core.designsystem.component.TvButton
import com.ixvano.iontv.core.designsystem.component.TvButtonTone
import com.ixvano.iontv.core.designsystem.component.TvPopup
import com.ixvano.iontv.core.designsystem.component.emphasizedString
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

/**
 * Shared by the consent text and the legal footer row, so both wrap at the same width.
 */
private val TextMaxWidth = 738.dp

/**
 * Side length of the legal QR code; LegalQrCorner below rounds its corners.
 */
private val LegalQrSize = 78.dp

private val LegalQrCorner = 7.dp

/**
 * Stateful route. Collects the UI state and the one-shot [ConsentEvent]s, forwarding
 * Agree to [onAgreed] and Exit to [onExit].
 */
@Composable
fun ConsentRoute(
    onAgreed: (setupPending: Boolean) -> Unit,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConsentViewModel = hiltViewModel(),
) {
    // With the default lifecycle state, collection pauses while the lifecycle is below STARTED and
    // resumes when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on the view model, so the collector is started once and restarted only when a
    // different view model instance is passed in.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ConsentEvent.Agreed -> onAgreed(event.setupPending)
                ConsentEvent.ExitApp -> onExit()
            }
        }
    }

    // Each method reference is remembered per view model, so the lambdas passed down keep the same
    // identity across recompositions.
    ConsentScreen(
        uiState = uiState,
        onAgreeClick = remember(viewModel) { viewModel::onAgreeClick },
        onDeclineClick = remember(viewModel) { viewModel::onDeclineClick },
        onGoBackClick = remember(viewModel) { viewModel::onGoBackClick },
        onExitClick = remember(viewModel) { viewModel::onExitClick },
        modifier = modifier,
    )
}

/**
 * The two optional interaction sources are passed straight through, one to the Agree button and
 * one to the popup's safe action.
 */
@Suppress("LongParameterList")
@Composable
fun ConsentScreen(
    uiState: ConsentUiState,
    onAgreeClick: () -> Unit,
    onDeclineClick: () -> Unit,
    onGoBackClick: () -> Unit,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier,
    agreeInteraction: MutableInteractionSource? = null,
    popupInteraction: MutableInteractionSource? = null,
) {
    val colors = IonTvTheme.colors
    val typography = IonTvTheme.typography
    // Focus lands on Agree, and is requested again whenever the decline popup closes.
    val agreeFocus = remember { FocusRequester() }

    // While the decline popup is shown, BACK is left to the popup.
    BackHandler(enabled = !uiState.declining, onBack = onDeclineClick)

    // Keyed on the declining flag. It runs on first composition, where declining is false and
    // Agree takes focus. It runs again on each flip: true → false refocuses Agree, while false →
    // true requests nothing.
    LaunchedEffect(uiState.declining) {
        if (!uiState.declining) {
            agreeFocus.requestFocus()
        }
    }

    // The popup is emitted after the Column inside this Box, so it is drawn on top of the dimmed
    // content.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Dimmed behind the decline popup.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .alpha(if (uiState.declining) 0.3f else 1f)
                .padding(horizontal = 79.dp, vertical = 54.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.consent_title),
                style = typography.title,
                color = colors.textPrimary,
            )

            Spacer(Modifier.height(20.dp))

            Text(
                text = stringResource(R.string.consent_text),
                style = typography.body,
                color = colors.textSecondary,
                modifier = Modifier.widthIn(max = TextMaxWidth),
            )

            Spacer(Modifier.height(32.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(17.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // While a submit is in flight, busy reflects uiState.submitting on the Agree
                // button.
                TvButton(
                    text = stringResource(R.string.consent_agree),
                    onClick = onAgreeClick,
                    modifier = Modifier.focusRequester(agreeFocus),
                    busy = uiState.submitting,
                    interactionSource = agreeInteraction,
                )
                // MUTED tone sets Decline apart visually from the primary Agree button.
                TvButton(
                    text = stringResource(R.string.consent_decline),
                    onClick = onDeclineClick,
                    tone = TvButtonTone.MUTED,
                )
            }

            // Reading the property once into a local lets the null check smart-cast it, so the
            // when below works on a non-null value.
            val error = uiState.error
            if (error != null) {
                Spacer(Modifier.height(15.dp))
                Text(
                    text = stringResource(
                        when (error) {
                            // The when is used as an expression, so it must cover every
                            // ConsentError value; each maps to its own string resource.
                            ConsentError.NO_CONNECTION -> R.string.error_no_connection
                            ConsentError.SERVER -> R.string.error_server
                        },
                    ),
                    style = typography.statusReason,
                    color = colors.danger,
                )
            }

            Spacer(Modifier.height(32.dp))

            // The footer sits under the buttons and any error, inside the dimmed column.
            LegalFooter()
        }

        // The popup exists only while declining. Go back calls onGoBackClick and Exit calls
        // onExitClick.
        if (uiState.declining) {
            TvPopup(
                title = stringResource(R.string.consent_decline_title),
                message = stringResource(R.string.consent_decline_text),
                safeActionText = stringResource(R.string.consent_go_back),
                onSafeAction = onGoBackClick,
                riskyActionText = stringResource(R.string.consent_exit),
                onRiskyAction = onExitClick,
                safeActionInteraction = popupInteraction,
            )
        }
    }
}

/**
 * Terms row: a QR code for the legal page next to the terms text and a scan hint.
 */
@Composable
private fun LegalFooter() {
    val colors = IonTvTheme.colors
    // The same URL string is encoded in the QR code and shown in the scan hint.
    val termsUrl = stringResource(R.string.legal_url)
    val descriptor = emphasizedString(
        id = R.string.consent_legal,
        emphasis = SpanStyle(color = colors.link),
    )
    val scanHint = stringResource(
        R.string.consent_legal_scan,
        // The URL is shown without its scheme.
        termsUrl.substringAfter("://"),
    )

    Row(
        modifier = Modifier.widthIn(max = TextMaxWidth),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The QR code encodes the full URL, scheme included, unlike the text hint.
        QrCode(
            content = termsUrl,
            size = LegalQrSize,
            cornerRadius = LegalQrCorner,
        )
        // Appending the AnnotatedString keeps the link-coloured spans from emphasizedString. The
        // newline puts the scan hint on its own line.
        Text(
            text = buildAnnotatedString {
                append(descriptor)
                append("\n")
                append(scanHint)
            },
            style = IonTvTheme.typography.legal,
            color = colors.textTertiary,
        )
    }
}

/**
 * Rendered on the 1080p TV device profile and grouped with the other consent preview.
 */
@Preview(name = "Consent", group = "Consent Screen", device = Devices.TV_1080p)
@Composable
private fun ConsentScreenPreview() {
    IonTvTheme { }
}

@Preview(name = "Consent - Decline", group = "Consent Screen", device = Devices.TV_1080p)
@Composable
private fun ConsentDeclinedPreview() {
    IonTvTheme { }
}
