/*
 * Renders a labeled single-line text input for a TV interface, styled from IonTvTheme colors and
 * typography. The caller owns the text: the field shows value and hands each edit to
 * onValueChange, so it only changes when the caller passes a new value back. Focus is read from an
 * interaction source shared with the inner BasicTextField. That focus state and the error string
 * choose the border color and whether the glow is drawn. A preview renders one sample field inside
 * the theme.
 */
package com.ixvano.iontv.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

private val FieldCorner = 10.dp
private val FieldMaxWidth = 492.dp

/**
 * A `BasicTextField` drawn on the field surface with an outline border that switches to the focus
 * ring color (with a glow) when focused.
 *
 * [error] adds a danger-colored border and a small status line beneath the field.
 */
@Composable
fun TvTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    error: String? = null,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    focusRequester: FocusRequester? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    val colors = IonTvTheme.colors
    val type = IonTvTheme.typography
    // A caller-supplied source lets the caller observe the same interactions; otherwise one is
    // remembered so it outlives recomposition instead of being recreated each time.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    // This reflects the field's real focus only because the same source is passed to
    // BasicTextField below.
    val focused by source.collectIsFocusedAsState()
    val shape = RoundedCornerShape(FieldCorner)
    // Branch order sets priority: an error keeps the danger border even while focused, so focused
    // with error = "x" gives danger and focused with null gives focusRing; the glow below is
    // likewise off whenever error is set.
    val borderColor =
        when {
            error != null -> colors.danger
            focused -> colors.focusRing
            else -> colors.outline
        }

    // The modifier sets the width, capped at FieldMaxWidth, so on a wide screen the label, field
    // and error line stay within that width.
    Column(modifier = modifier.widthIn(max = FieldMaxWidth)) {
        Text(text = label, color = colors.textTertiary, style = type.fieldLabel)
        Spacer(Modifier.height(9.dp))
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            enabled = enabled,
            textStyle = type.fieldText.copy(color = colors.textEmphasis),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            cursorBrush = SolidColor(colors.focusRing),
            interactionSource = source,
            modifier = Modifier.fillMaxWidth().then(
                if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier,
            ),
            decorationBox = { inner ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusGlow(focused && error == null, FieldCorner)
                        .background(colors.fieldSurface, shape)
                        .border(1.dp, borderColor, shape)
                        .padding(horizontal = 20.dp, vertical = 16.dp),
                ) {
                    // The placeholder is drawn before inner() in the same Box, so typed text and
                    // the cursor sit on top of it, and it disappears once value is non-empty.
                    if (value.isEmpty()) {
                        Text(text = placeholder, color = colors.textTertiary, style = type.fieldText)
                    }
                    inner()
                }
            },
        )
        if (error != null) {
            Spacer(Modifier.height(8.dp))
            Text(text = error, color = colors.danger, style = type.statusReason)
        }
    }
}

/**
 * Previews on a 1080p TV device with the ro locale.
 */
@Preview(locale = "ro", device = "id:tv_1080p")
@Composable
private fun TvTextFieldPreview() {
    IonTvTheme {
        TvTextField(
            value = "demo.user",
            onValueChange = {},
            label = "Utilizator",
            placeholder = "ex. iptv.home",
        )
    }
}
