/*
 * Shows a full-screen modal confirmation card for TV with a title, a message and two buttons, one
 * safe and one risky. When it enters composition, focus goes to the safe button. Focus cannot
 * leave the card. A released Back or Escape key runs the safe action unless `busy` is set. Both
 * buttons get the same `busy` flag.
 */
package com.ixvano.iontv.core.designsystem.component

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

const val POPUP_BACKDROP_ALPHA = 0.30f
/**
 * A fixed width keeps the card from stretching across the full-screen box that centres it.
 */
private val PopupWidth = 540.dp
private val PopupCorner = 17.dp

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TvPopup(
    title: String,
    message: String,
    safeActionText: String,
    onSafeAction: () -> Unit,
    riskyActionText: String,
    onRiskyAction: () -> Unit,
    modifier: Modifier = Modifier,
    busy: Boolean = false,
    safeActionInteraction: MutableInteractionSource? = null,
) {
    val colors = IonTvTheme.colors
    val typography = IonTvTheme.typography
    // Remembered so the focus effect and the safe button's modifier share one requester across
    // recompositions.
    val safeFocus = remember { FocusRequester() }
    val shape = RoundedCornerShape(PopupCorner)

    // Registered but disabled; back/escape is handled by the key listener on the popup card.
    BackHandler(enabled = false) {
        if (!busy) onSafeAction()
    }
    // Keyed on `Unit`, so focus is requested once when the popup enters composition and is not
    // pulled back when `busy` or other arguments change.
    LaunchedEffect(Unit) { safeFocus.requestFocus() }

    // Fills the screen with the scrim colour behind the centred card.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.scrim),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .width(PopupWidth)
                .background(colors.fieldSurface, shape)
                .border(1.dp, colors.outline, shape)
                .padding(start = 34.dp, top = 34.dp, end = 34.dp, bottom = 30.dp)
                .onPreviewKeyEvent { event ->
                    // Back/escape are consumed; the safe action fires on key release.
                    if (event.key == Key.Back || event.key == Key.Escape) {
                        // KeyDown is swallowed too, but only KeyUp runs the action, so one press
                        // calls `onSafeAction` once. While `busy`, both events are consumed with
                        // no effect, so Back does nothing.
                        if (event.type == KeyEventType.KeyUp && !busy) onSafeAction()
                        true
                    } else {
                        // Other keys, such as D-pad moves and select, pass on to the buttons.
                        false
                    }
                }
                // Keep focus trapped inside the popup.
                .focusProperties { exit = { FocusRequester.Cancel } }
                .focusGroup(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, color = colors.textPrimary, style = typography.popupTitle, textAlign = TextAlign.Center)
            Spacer(Modifier.height(15.dp))
            Text(message, color = colors.textSecondary, style = typography.popupBody, textAlign = TextAlign.Center)
            Spacer(Modifier.height(27.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(15.dp), verticalAlignment = Alignment.Top) {
                // The safe button is placed first and holds the initial focus, so pressing select
                // at once picks the safe choice.
                TvButton(
                    text = safeActionText,
                    onClick = onSafeAction,
                    modifier = Modifier.focusRequester(safeFocus),
                    busy = busy,
                    interactionSource = safeActionInteraction,
                )
                // The risky button has no focus requester and uses the muted tone, so it is
                // reached only by moving focus to it.
                TvButton(
                    text = riskyActionText,
                    onClick = onRiskyAction,
                    busy = busy,
                    tone = TvButtonTone.MUTED,
                )
            }
        }
    }
}

@TvPreview
@Composable
private fun TvPopupPreview() = IonTvTheme {
    // Arguments are positional: title, message, safe text and action, then risky text and action.
    TvPopup("Cancel note?", "Your unsaved text will be lost.", "Keep Editing", {}, "Cancel Note", {})
}
