/*
 * Draws an indeterminate loading ring. An infinite transition produces a rotation angle that
 * climbs from 0 to 360 degrees and restarts every turn, and the Canvas draws a full track ring,
 * then the fixed accent arc rotated by that angle about the centre. Both arcs share one inset box,
 * so the accent sits exactly on the track.
 */
package com.ixvano.iontv.core.designsystem.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

/**
 * With linear easing one turn per 900 ms is a steady 400 degrees per second, and restarting at 360
 * looks identical to 0, so there is no visible jump.
 */
private const val TURN_MILLIS = 900

/** Start angle that centres the arc on the top; a 90° sweep leaves a 270° gap. */
private const val ARC_START_DEGREES = -135f
private const val ARC_SWEEP_DEGREES = 90f

/**
 * Loading / scanning spinner: a faint ring track with a rotating [IonTvColors.link] arc, turning
 * 0.9s linear.
 */
@Composable
fun TvSpinner(
    modifier: Modifier = Modifier,
    size: Dp = 32.dp,
    strokeWidth: Dp = 4.dp,
) {
    val colors = IonTvTheme.colors
    // Despite its name this value is the rotation angle, not the arc's sweep. It is read only
    // inside the draw lambda, so each frame redraws without recomposing.
    val sweep by rememberInfiniteTransition(label = "spinner").animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = TURN_MILLIS, easing = LinearEasing),
            RepeatMode.Restart,
        ),
        label = "spinner-rotation",
    )

    Canvas(modifier = modifier.size(size)) {
        val stroke = strokeWidth.toPx()
        // The arc box shrinks by one stroke width. At density 2, a 32.dp size gives 64 px and the
        // 4.dp stroke gives 8 px, so the box is 56 px at offset 4 px and the stroke spans 0 to 64
        // px.
        val diameter = Size(this.size.width - stroke, this.size.height - stroke)
        val topLeft = Offset(stroke / 2f, stroke / 2f) // inset so the stroke isn't clipped

        // Full ring reads as the track.
        drawArc(
            color = colors.spinnerTrack,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = topLeft,
            size = diameter,
            style = Stroke(width = stroke),
        )
        // Rotating accent arc reads as the motion.
        withTransform({ rotate(degrees = sweep, pivot = center) }) {
            // Drawn after the track so it paints on top. Rotating about the centre keeps the arc
            // on the ring at every angle.
            drawArc(
                color = colors.link,
                startAngle = ARC_START_DEGREES,
                sweepAngle = ARC_SWEEP_DEGREES,
                useCenter = false,
                topLeft = topLeft,
                size = diameter,
                style = Stroke(width = stroke),
            )
        }
    }
}

@Preview
@Composable
private fun TvSpinnerPreview() {
    // The spinner reads its colours from IonTvTheme, so the preview needs the theme wrapper.
    IonTvTheme { TvSpinner() }
}
