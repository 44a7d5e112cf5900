/*
 * Wraps UI content in the app theme. It supplies the palette and typography through static
 * composition locals, sets the default text style, maps a few palette roles onto a Material 3 dark
 * color scheme, and overrides density so layouts fit a fixed frame. Components read palette and
 * typography through the IonTvTheme object; outside IonTvTheme content they get the locals'
 * defaults.
 */
package com.ixvano.iontv.core.designsystem.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import kotlin.math.min

/**
 * Layouts are measured against a 960x540 dp screen. The density is scaled
 * from the actual screen size so that this frame fits it, while the system
 * font scale is kept.
 */
private const val SCREEN_WIDTH_DP = 960f
private const val SCREEN_HEIGHT_DP = 540f

/**
 * Static locals suit values set once at the root; a change would recompose the whole provided
 * subtree, not only the readers.
 */
internal val LocalIonTvColors = staticCompositionLocalOf { IonTvDarkColors }
internal val LocalIonTvTypography = staticCompositionLocalOf { IonTvDefaultTypography }

@Composable
fun IonTvTheme(
    content: @Composable () -> Unit,
) {
    val colors = IonTvDarkColors
    val typography = IonTvDefaultTypography

    // Density is replaced before MaterialTheme runs, so all dp and sp inside content use the
    // 960x540 frame; unstyled Text gets the body style in the primary color.
    CompositionLocalProvider(
        LocalDensity provides rememberTvDensity(),
        LocalIonTvColors provides colors,
        LocalIonTvTypography provides typography,
        LocalTextStyle provides typography.body.copy(color = colors.textPrimary),
    ) {
        MaterialTheme(
            colorScheme = darkColorScheme(
                primary = colors.focusRing,
                background = colors.background,
                onBackground = colors.textPrimary,
                surface = colors.buttonSurface,
                onSurface = colors.textPrimary,
                error = colors.danger,
            ),
            content = content,
        )
    }
}

@Composable
private fun rememberTvDensity(): Density {
    val system = LocalDensity.current
    val configuration = LocalConfiguration.current
    val widthPx = configuration.screenWidthDp * system.density
    val heightPx = configuration.screenHeightDp * system.density
    // The density is recomputed when the pixel size or font scale changes, such as on rotation,
    // but not on every recomposition.
    return remember(widthPx, heightPx, system.fontScale) {
        // A zero size would give a zero density, so the system density is kept instead.
        if (widthPx <= 0f || heightPx <= 0f) {
            system
        } else {
            // min keeps the whole frame on screen. For 1920x1080 px, min(2, 2) = 2. For 1920x1200
            // px, min(2, 2.22) = 2, leaving extra vertical space rather than cropping.
            Density(
                density = min(widthPx / SCREEN_WIDTH_DP, heightPx / SCREEN_HEIGHT_DP),
                fontScale = system.fontScale,
            )
        }
    }
}

object IonTvTheme {
    val colors: IonTvColors
        @Composable get() = LocalIonTvColors.current

    val typography: IonTvTypography
        @Composable get() = LocalIonTvTypography.current
}
