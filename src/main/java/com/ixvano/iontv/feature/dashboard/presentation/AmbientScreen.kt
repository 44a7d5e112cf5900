/*
 * Shows a status-coloured dot and a localised headline for a sharing status. The text is moved by
 * two independent sine waves that run on one infinite transition. The status sets both the dot
 * colour and the string resource. The two phase animations feed an offset lambda that moves the
 * text on every frame.
 */
package com.ixvano.iontv.feature.dashboard.presentation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme
import com.ixvano.iontv.feature.sharing.domain.model.SharingStatus
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Full-screen ambient view: the sharing status headline, prefixed with a dimmed status dot,
 * drifting slowly across the screen.
 */
const val AMBIENT_TAG = "ambient"

@Composable
fun AmbientScreen(
    status: SharingStatus,
    modifier: Modifier = Modifier,
) {
    val colors = IonTvTheme.colors
    // Only Active gets the success colour. Every other status, including any Paused value, gets
    // danger.
    val dotColor = if (status == SharingStatus.Active) colors.success else colors.danger

    val headline = stringResource(status.ambientHeadline())

    val transition = rememberInfiniteTransition(label = "ambient-drift")
    // The phase runs linearly from 0 to 2π and then restarts. Because sin(2π) equals sin(0), the
    // jump back causes no visible step.
    val xPhase by transition.animateFloat(
        initialValue = 0f,
        targetValue = FULL_TURN,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = DRIFT_X_MILLIS, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "ambient-x",
    )
    // The 31 s period differs from the 47 s one, and both numbers are prime. So the pair of phases
    // repeats only every 47 × 31 = 1457 s.
    val yPhase by transition.animateFloat(
        initialValue = 0f,
        targetValue = FULL_TURN,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = DRIFT_Y_MILLIS, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "ambient-y",
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .testTag(AMBIENT_TAG),
        contentAlignment = Alignment.Center,
    ) {
        // Each axis follows a sine over its own full-turn phase, so the text drifts
        // within ±DriftX horizontally and ±DriftY vertically.
        Text(
            modifier = Modifier.offset {
                // The phases are read inside the offset lambda, so each frame redoes only
                // placement instead of recomposing the Text. Example: at xPhase π/2 and density 2,
                // x = 1 × 560 px.
                IntOffset(
                    x = (sin(xPhase) * DriftX.toPx()).roundToInt(),
                    y = (sin(yPhase) * DriftY.toPx()).roundToInt(),
                )
            },
            text = buildAnnotatedString {
                // The alpha applies only to the dot span. The headline keeps the full ambientText
                // colour.
                withStyle(SpanStyle(color = dotColor.copy(alpha = DOT_ALPHA))) {
                    append("●")
                }
                append("  ")
                append(headline)
            },
            color = colors.ambientText,
            style = IonTvTheme.typography.ambient,
        )
    }
}

/**
 * Paused is matched by type, so every Paused instance maps to the same string whatever it carries.
 */
private fun SharingStatus.ambientHeadline(): Int = when (this) {
    SharingStatus.Active -> R.string.dashboard_active
    is SharingStatus.Paused -> R.string.dashboard_paused
    SharingStatus.Offline -> R.string.dashboard_offline
}

private const val DOT_ALPHA = 0.4f
private const val DRIFT_X_MILLIS = 47_000
private const val DRIFT_Y_MILLIS = 31_000
/**
 * One full sine cycle in radians, used as the target value for both phases.
 */
private val FULL_TURN = 2f * PI.toFloat()
private val DriftX = 280.dp
private val DriftY = 180.dp

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF060A0C)
private fun AmbientScreenPreview() {
    IonTvTheme { AmbientScreen(SharingStatus.Active) }
}
