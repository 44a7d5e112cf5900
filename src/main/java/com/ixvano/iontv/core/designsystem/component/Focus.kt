/*
 * Draws TV focus and press feedback as Compose modifiers, each animating a 0–1 alpha or a scale
 * over the same tween and painting from a drawWithCache block. The ring and the glow share
 * drawGlow, which imitates a blur with twelve stacked stroke bands around a rectangle; focusRing
 * paints over the content and focusGlow behind it.
 */
package com.ixvano.iontv.core.designsystem.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

private const val FOCUS_FADE_MILLIS = 120
private const val PRESSED_SCALE = 0.97f
/**
 * Used both as the half-step offset that centers each glow band and as a 0.5 multiplier on the
 * glow's peak alpha.
 */
private const val EDGE_SHARE = 0.5f
private const val GLOW_STEPS = 12
private const val RING_GLOW_ALPHA = 0.3f
private const val FIELD_GLOW_ALPHA = 0.25f

private val RingWidth = 2.5.dp
private val RingOffset = 4.dp
private val RingGlow = 17.dp
private val FieldGlow = 15.dp

/**
 * Draws an animated focus ring offset from the edge, wrapped in a soft glow. Drawn above
 * content so the ring and glow read around the focused control.
 */
@Composable
fun Modifier.focusRing(
    focused: Boolean,
    cornerRadius: Dp,
    offset: Dp = RingOffset,
): Modifier {
    val ringColor = IonTvTheme.colors.focusRing
    val alpha by animateFloatAsState(
        targetValue = if (focused) 1f else 0f,
        animationSpec = tween(FOCUS_FADE_MILLIS),
        label = "focus-ring",
    )
    return drawWithCache {
        val expand = offset.toPx()
        // Inflating by the offset and adding it to the corner radius keeps the ring's corners
        // concentric with the control's; for example, 8dp corners with the 4dp default give a 12dp
        // ring radius.
        val ring = Rect(Offset.Zero, size).inflate(expand)
        val radius = cornerRadius.toPx() + expand
        val width = RingWidth.toPx()
        onDrawWithContent {
            drawContent()
            // Once the fade-out reaches zero nothing extra is drawn, so an unfocused control draws
            // only its content.
            if (alpha <= 0f) return@onDrawWithContent
            // The glow is drawn first so that the solid ring stroke lands on top of it.
            drawGlow(ring, radius, RingGlow.toPx(), ringColor.copy(alpha = alpha * RING_GLOW_ALPHA))
            drawRoundRect(
                color = ringColor.copy(alpha = alpha),
                topLeft = ring.topLeft,
                size = ring.size,
                cornerRadius = CornerRadius(radius),
                style = Stroke(width = width),
            )
        }
    }
}

/** Draws an animated soft glow behind the element, without a ring. */
@Composable
fun Modifier.focusGlow(focused: Boolean, cornerRadius: Dp): Modifier {
    val ringColor = IonTvTheme.colors.focusRing
    val alpha by animateFloatAsState(
        targetValue = if (focused) 1f else 0f,
        animationSpec = tween(FOCUS_FADE_MILLIS),
        label = "focus-glow",
    )
    return drawWithCache {
        val rect = Rect(Offset.Zero, size)
        val radius = cornerRadius.toPx()
        // Unlike focusRing, this draws behind the content, so the halo sits under the control.
        onDrawBehind {
            if (alpha <= 0f) return@onDrawBehind
            drawGlow(rect, radius, FieldGlow.toPx(), ringColor.copy(alpha = alpha * FIELD_GLOW_ALPHA))
        }
    }
}

/** Shrinks the element slightly while it is pressed. */
@Composable
fun Modifier.pressScale(pressed: Boolean): Modifier {
    val scale by animateFloatAsState(
        targetValue = if (pressed) PRESSED_SCALE else 1f,
        animationSpec = tween(FOCUS_FADE_MILLIS),
        label = "press-scale",
    )
    // Modifier.scale scales drawing about the center without changing the measured layout size.
    return scale(scale)
}

/** Approximates a blurred glow with concentric strokes that fade out with distance. */
private fun DrawScope.drawGlow(edge: Rect, cornerRadius: Float, spread: Float, color: Color) {
    val step = spread / GLOW_STEPS
    repeat(GLOW_STEPS) { i ->
        val distance = step * (i + EDGE_SHARE)
        // Squared falloff fades quickly: band 0 gets about 0.46 of the color's alpha and band 11
        // about 0.001.
        val falloff = 1f - distance / spread
        val band = edge.inflate(distance)
        drawRoundRect(
            color = color.copy(alpha = color.alpha * EDGE_SHARE * falloff * falloff),
            topLeft = band.topLeft,
            size = Size(band.width, band.height),
            cornerRadius = CornerRadius(cornerRadius + distance),
            style = Stroke(width = step),
        )
    }
}
