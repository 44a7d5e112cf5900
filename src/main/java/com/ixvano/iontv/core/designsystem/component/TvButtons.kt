/*
 * Builds the TV-style clickable controls: a padded button and a lighter text link. Both read focus
 * and press state from a MutableInteractionSource, which the caller may pass in or which is
 * remembered locally. That state is handed to the focusRing and pressScale modifiers.
 * rememberFocusedInteraction makes a source that reports focus once the first frame has passed, so
 * a control can appear focused as soon as it is shown.
 */
package com.ixvano.iontv.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

/**
 * Opacity used when TvButton is disabled or busy; 1f is used otherwise.
 */
private const val DISABLED_ALPHA = 0.4f
private val ButtonCorner = 10.dp
private val ActionCorner = 7.dp

@Composable
fun TvButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    busy: Boolean = false,
    tone: TvButtonTone = TvButtonTone.NORMAL,
    interactionSource: MutableInteractionSource? = null,
) {
    val colors = IonTvTheme.colors
    // Passing a source in lets outside code share or drive this button's focus and press state,
    // for example with rememberFocusedInteraction. Without one, a source is remembered at this
    // call site.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()
    val isPressed by source.collectIsPressedAsState()
    val shape = RoundedCornerShape(ButtonCorner)

    // A busy button keeps clickable enabled, so it can still take focus, but its onClick lambda
    // drops the click. A disabled button turns clickable off. Both cases dim to DISABLED_ALPHA.
    // The focus ring is shown only when the button is enabled, and press scaling is skipped while
    // busy.
    Box(
        modifier = modifier
            .focusRing(isFocused && enabled, ButtonCorner)
            .pressScale(isPressed && !busy)
            .alpha(if (enabled && !busy) 1f else DISABLED_ALPHA)
            .clip(shape)
            .background(colors.buttonSurface)
            .border(1.dp, colors.outline, shape)
            .clickable(
                interactionSource = source,
                indication = null,
                enabled = enabled,
                onClick = { if (!busy) onClick() },
            )
            .padding(horizontal = 32.dp, vertical = 15.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The tone changes only the label color; the surface and outline stay the same.
        Text(
            text = text,
            color = when (tone) {
                TvButtonTone.NORMAL -> colors.buttonText
                TvButtonTone.MUTED -> colors.textSecondary
            },
            style = IonTvTheme.typography.button,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun TvActionLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused by source.collectIsFocusedAsState()
    // Has no enabled or busy state. Padding comes after clickable, so the padded area also takes
    // clicks.
    Text(
        text = text,
        modifier = modifier
            .focusRing(isFocused, ActionCorner, 2.dp)
            .clip(RoundedCornerShape(ActionCorner))
            .clickable(
                interactionSource = source,
                indication = null,
                onClick = onClick,
            )
            .padding(horizontal = 11.dp, vertical = 5.dp),
        color = IonTvTheme.colors.link,
        style = IonTvTheme.typography.actionLabel,
    )
}

/**
 * Pass the result as interactionSource. Emitting Focus only changes what collectIsFocusedAsState
 * reports; it does not move real input focus.
 */
@Composable
fun rememberFocusedInteraction(): MutableInteractionSource {
    val source = remember { MutableInteractionSource() }
    // Keyed on the remembered source, so the Focus is emitted only once for that source.
    LaunchedEffect(source) {
        // Wait one frame so the focus is emitted after the first composition
        withFrameNanos { }
        source.emit(FocusInteraction.Focus())
    }
    return source
}

@Preview(showBackground = true, backgroundColor = 0xFF020617, widthDp = 720)
@Composable
private fun TvButtonsPreview() {
    IonTvTheme {
        TvButton(text = "Scan LAN", onClick = {})
    }
}
