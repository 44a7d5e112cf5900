/*
 * Renders a TV sign-in screen that shows a QR code with a pairing code beside a title and
 * instructions, and reports when linking completes. SignInRoute collects the view model's uiState
 * with lifecycle awareness and passes it to the stateless SignInScreen; separately, it collects
 * one-shot events and calls onLinked when Linked arrives. SignInScreen places PairingCodeBox next
 * to a fixed-width text column. PairingCodeBox switches on PairingUi twice, once for the QR slot
 * and once for the row beneath it. Previews render the Ready state with short and long codes, and
 * the Offline state, at 1920 by 1080.
 */
package com.ixvano.iontv.feature.signin.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.component.QrCode
import com.ixvano.iontv.core.designsystem.component.emphasizedString
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

private const val PREVIEW_QR_URL =
    "https://iontvcheck.example/link#token=example-qr-token-01234567890123456789"

/**
 * QrSize is shared by the real QR and QrPlaceholder, so both states take the same square and the
 * layout does not shift when pairing becomes Ready.
 */
private val QrSize = 260.dp
private val QrCorner = 10.dp
private val PathsWidth = 369.dp
/**
 * At 312dp, PairingWidth is 52dp wider than the 260dp QR, which leaves the centered code line more
 * room than the QR itself.
 */
private val PairingWidth = 312.dp

/** Fixed height for the row under the QR: it swaps between the loading blank, the
 *  pairing code and the offline notice, and a fixed row keeps the QR from moving. */
private val BelowQrHeight = 56.dp

@Composable
fun SignInRoute(
    onLinked: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SignInViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen picks up the latest state again when it returns to the foreground.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on viewModel, this collection starts once per view model instance and is cancelled
    // when the route leaves composition, so a Linked event only reaches onLinked while the screen
    // is shown.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                SignInEvent.Linked -> onLinked()
            }
        }
    }
    SignInScreen(uiState = uiState, modifier = modifier)
}

/** QR and pairing code on the left, title and instructions to the right. */
@Composable
fun SignInScreen(
    uiState: SignInUiState,
    modifier: Modifier = Modifier
) {
    val colors = IonTvTheme.colors
    val typography = IonTvTheme.typography
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(horizontal = 59.dp, vertical = 54.dp),
        horizontalArrangement = Arrangement.spacedBy(54.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PairingCodeBox(uiState.pairing)
        Column(modifier = Modifier.width(PathsWidth)) {
            Text(
                text = stringResource(R.string.signin_title),
                color = colors.textPrimary,
                style = typography.title
            )
            Spacer(Modifier.height(15.dp))
            Text(
                text = emphasizedString(
                    R.string.signin_how,
                    SpanStyle(color = colors.textPrimary, fontWeight = FontWeight.SemiBold)
                ),
                color = colors.textSecondary,
                style = typography.body
            )
        }
    }
}

/** The QR with the pairing-code row centered beneath it. */
@Composable
private fun PairingCodeBox(pairing: PairingUi) {
    Column(
        modifier = Modifier.width(PairingWidth),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In the Loading and Offline states the same empty placeholder fills the QR slot, so the
        // two differ only in the row below it.
        when (pairing) {
            is PairingUi.Ready -> QrCode(
                pairing.qrContent,
                size = QrSize,
                cornerRadius = QrCorner
            )
            PairingUi.Loading, PairingUi.Offline -> QrPlaceholder { }
        }
        Spacer(Modifier.height(15.dp))
        // The content is aligned to the top, so the code line and the offline notice both start
        // directly under the 15dp spacer.
        Box(
            modifier = Modifier.height(BelowQrHeight),
            contentAlignment = Alignment.TopCenter
        ) {
            when (pairing) {
                is PairingUi.Ready -> PairingCodeLine(pairing.code)
                PairingUi.Offline -> Text(
                    text = stringResource(R.string.no_connection_retrying),
                    color = IonTvTheme.colors.textSecondary,
                    style = IonTvTheme.typography.notice
                )
                // Loading renders nothing, but the Box keeps its fixed height.
                PairingUi.Loading -> Unit
            }
        }
    }
}

/** QR slot shown while pairing is loading or offline; the real QR replaces it
 *  once pairing is [PairingUi.Ready]. */
@Composable
private fun QrPlaceholder(content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(QrCorner)
    val colors = IonTvTheme.colors
    // The fill and the 1dp outline share the QrCorner shape, so the placeholder's corners match
    // the corner radius passed to QrCode.
    Box(
        modifier = Modifier
            .size(QrSize)
            .background(colors.fieldSurface, shape)
            .border(1.dp, colors.outline, shape),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

@Composable
private fun PairingCodeLine(code: String) {
    val colors = IonTvTheme.colors
    val label = stringResource(R.string.signin_enter_code)
    Text(
        text = buildAnnotatedString {
            append(label)
            append("  ")
            withStyle(SpanStyle(color = colors.textPrimary, fontWeight = FontWeight.Medium)) {
                append(code)
            }
        },
        color = colors.textSecondary,
        style = IonTvTheme.typography.pairingCode,
        maxLines = 1
    )
}

@Preview(name = "SignIn — short code (landscape)", widthDp = 1920, heightDp = 1080)
@Composable
private fun SignInScreenPreview() {
    IonTvTheme {
        SignInScreen(
            uiState = SignInUiState(
                pairing = PairingUi.Ready(
                    qrContent = PREVIEW_QR_URL,
                    code = "123456"
                )
            )
        )
    }
}

/**
 * Uses a 24-digit code to check how the one-line code row handles text longer than the six-digit
 * case.
 */
@Preview(name = "SignIn — long code (monospace fallback)", widthDp = 1920, heightDp = 1080)
@Composable
private fun SignInScreenLongCodePreview() {
    IonTvTheme {
        SignInScreen(
            uiState = SignInUiState(
                pairing = PairingUi.Ready(
                    qrContent = PREVIEW_QR_URL,
                    code = "123456789012345678901234"
                )
            )
        )
    }
}

@Preview(name = "SignIn — offline", widthDp = 1920, heightDp = 1080)
@Composable
private fun SignInScreenOfflinePreview() {
    IonTvTheme {
        // Shows the placeholder QR together with the no_connection_retrying notice in the
        // fixed-height row.
        SignInScreen(uiState = SignInUiState(pairing = PairingUi.Offline))
    }
}
