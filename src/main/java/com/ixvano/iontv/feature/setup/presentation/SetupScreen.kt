/*
 * Shows a setup checklist with two steps, a background activity step and an autostart step,
 * followed by a continue button. SetupRoute wires SetupViewModel to the stateless SetupScreen: it
 * passes the collected UI state down, routes clicks back as view model method references, and
 * turns the Finished event into the onFinished callback. Each step that is not done shows a link
 * that asks the view model to open settings for that step. Focus is sent to the first unfinished
 * step, or to the button once both steps are done.
 */
package com.ixvano.iontv.feature.setup.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixvano.iontv.R
import com.ixvano.iontv.core.designsystem.component.TvActionLink
import com.ixvano.iontv.core.designsystem.component.TvButton
import com.ixvano.iontv.core.designsystem.theme.IonTvTheme

@Composable
fun SetupRoute(
    onFinished: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SetupViewModel = hiltViewModel(),
) {
    // Collection is lifecycle-aware, so state stops being gathered while the screen is below
    // STARTED and resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Состояние шагов перепроверяется при каждом возвращении на экран.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }

    // Keyed on the view model, so the collector lives as long as this composition and the same
    // instance; one-shot events are read here rather than stored in the UI state.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                SetupEvent.Finished -> onFinished()
            }
        }
    }

    // The screen stays stateless, so it can also be driven directly with a hand-made SetupUiState.
    SetupScreen(
        uiState = uiState,
        onOpenSettingsClick = viewModel::onOpenSettingsClick,
        onContinueClick = viewModel::onContinueClick,
        modifier = modifier,
    )
}

/**
 * actionInteraction is optional; when null, every control falls back to its own interaction
 * handling. When set, it is handed to one of the action controls according to the step flags.
 */
@Composable
fun SetupScreen(
    uiState: SetupUiState,
    onOpenSettingsClick: (SetupStep) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
    actionInteraction: MutableInteractionSource? = null,
) {
    val colors = IonTvTheme.colors

    // Remembered so the same requesters survive recomposition; each one is attached to a step's
    // link or to the continue button.
    val backgroundFocus = remember { FocusRequester() }
    val autostartFocus = remember { FocusRequester() }
    val continueFocus = remember { FocusRequester() }

    // Фокус переходит на первый невыполненный шаг.
    LaunchedEffect(uiState.backgroundActivityDone, uiState.autostartDone) {
        // The order matters because a done row composes no link, so its requester is not attached.
        // With background false, the first link gets focus. With background true and autostart
        // false, the second link gets it. With both true, the continue button does.
        when {
            !uiState.backgroundActivityDone -> backgroundFocus.requestFocus()
            !uiState.autostartDone -> autostartFocus.requestFocus()
            else -> continueFocus.requestFocus()
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background)
            .padding(horizontal = 79.dp, vertical = 54.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.setup_title),
            color = colors.textPrimary,
            style = IonTvTheme.typography.title,
        )
        Spacer(Modifier.height(20.dp))
        Column(
            modifier = Modifier.widthIn(max = ChecklistWidth),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ChecklistRow(
                label = stringResource(R.string.setup_background),
                done = uiState.backgroundActivityDone,
                onOpenSettings = { onOpenSettingsClick(SetupStep.BACKGROUND_ACTIVITY) },
                focusRequester = backgroundFocus,
                interactionSource = actionInteraction.takeUnless { uiState.backgroundActivityDone },
            )
            Box(
                modifier = Modifier.fillMaxWidth().height(1.dp).background(colors.divider),
            )
            ChecklistRow(
                label = stringResource(R.string.setup_autostart),
                done = uiState.autostartDone,
                onOpenSettings = { onOpenSettingsClick(SetupStep.AUTOSTART) },
                focusRequester = autostartFocus,
                interactionSource = actionInteraction.takeIf { uiState.backgroundActivityDone },
            )
        }
        Spacer(Modifier.height(32.dp))
        TvButton(
            text = stringResource(R.string.setup_continue),
            onClick = onContinueClick,
            modifier = Modifier.focusRequester(continueFocus),
            enabled = uiState.canContinue,
            interactionSource = actionInteraction.takeIf { uiState.canContinue },
        )
    }
}

/**
 * Lays out a check mark, the label and a trailing action in one row. The focus requester is
 * attached only in the undone branch, to the link.
 */
@Composable
private fun ChecklistRow(
    label: String,
    done: Boolean,
    onOpenSettings: () -> Unit,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource?,
) {
    val colors = IonTvTheme.colors
    val typography = IonTvTheme.typography

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        CheckMark(done = done)
        Spacer(Modifier.width(16.dp))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            style = typography.label,
        )
        if (done) {
            Text(
                text = stringResource(R.string.setup_done),
                color = colors.success,
                style = typography.actionLabel,
            )
        } else {
            TvActionLink(
                text = stringResource(R.string.setup_open_settings),
                onClick = onOpenSettings,
                modifier = Modifier.focusRequester(focusRequester),
                interactionSource = interactionSource,
            )
        }
    }
}

/**
 * Draws a rounded square whose border turns the success colour when done; the tick is drawn only
 * in that case.
 */
@Composable
private fun CheckMark(done: Boolean) {
    val colors = IonTvTheme.colors
    val shape = RoundedCornerShape(BoxCorner)
    Box(
        modifier = Modifier
            .size(BoxSize)
            .border(
                width = 2.5.dp,
                color = if (done) colors.success else colors.outline,
                shape = shape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        if (done) {
            Canvas(modifier = Modifier.size(14.dp)) {
                // The tick is defined on a 24-unit grid scaled to the canvas width. At 14.dp each
                // unit is 14/24 of a dp in pixels, so the stroke comes to about 2.04.dp.
                val unit = size.width / 24f
                val tick = Path().apply {
                    moveTo(4f * unit, 12.5f * unit)
                    lineTo(10f * unit, 18.5f * unit)
                    lineTo(20f * unit, 6.5f * unit)
                }
                drawPath(
                    path = tick,
                    color = colors.success,
                    style = Stroke(
                        width = 3.5f * unit,
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round,
                    ),
                )
            }
        }
    }
}

/**
 * Caps the checklist column width; rows and the divider fill up to this width.
 */
private val ChecklistWidth = 689.dp
private val BoxSize = 28.dp
private val BoxCorner = 7.dp

@Preview
@Composable
private fun SetupNothingDonePreview() = IonTvTheme {}

@Preview
@Composable
private fun SetupFirstDonePreview() = IonTvTheme {}

@Preview
@Composable
private fun SetupAllDonePreview() = IonTvTheme {}
