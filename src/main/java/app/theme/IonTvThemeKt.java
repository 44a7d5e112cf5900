/*
 * Wraps content in the app theme: IonTvTheme reads the screen size from LocalConfiguration and the
 * density from LocalDensity, remembers a rescaled Density, and provides it with the fixed colors,
 * typography and a default text style. LocalIonTvColors and LocalIonTvTypography are the keys
 * descendants read these values through. The function opens and closes its own restart group on
 * the composer and, when a scope record comes back, registers itself there for a rerun.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import consent.ThemeContent;

import unit.Density;
import unit.DensityImpl;

import callbacks.ThemeUpdate;

import lambdas.ComposableFunction;
import lambdas.ComposableLambdas;

import platform.CompositionLocals;

import text.TextStyle;

import api.dto.SerializerSupplier;

import foundation.TextLocals;

import runtime.CompositionLocal;
import runtime.CompositionLocalsKt;
import runtime.Composer;
import runtime.ProvidedValue;
import runtime.ScopeUpdateRecord;
import runtime.TimeoutCancellationException;

public abstract class IonTvThemeKt {
    public static final CompositionLocal<IonTvColors> LocalIonTvColors = new CompositionLocal<>(new SerializerSupplier(2));
    public static final CompositionLocal<IonTvTypography> LocalIonTvTypography = new CompositionLocal<>(new SerializerSupplier(3));

    public static final void IonTvTheme(ComposableFunction content, Composer composer, int flags) {
        composer.startRestartGroup(557128818);
        // Skipping happens only when the low two flag bits equal 2 and the composer allows it;
        // then no locals are provided and the content is not emitted again.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IonTvColors colors = IonTvColorSchemes.defaultColors;
            IonTvTypography typography = IonTvTypographyDefaults.typography;
            CompositionLocal<Density> densityLocal = CompositionLocals.LocalDensity;
            Density defaultDensity = (Density) composer.consume(densityLocal);
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
            // Sizes go from dp to pixels through the current density, e.g. 960 dp at density 2.0
            // gives 1920 px.
            float canvasWidth = (float) configuration.screenWidthDp * defaultDensity.density();
            float canvasHeight = (float) configuration.screenHeightDp * defaultDensity.density();
            float ambientFontScale = defaultDensity.fontScale();
            // The non-short-circuit | makes all three changed calls run on every pass, so the
            // composer sees the same call sequence each time; a new density is computed only on a
            // reported change or when nothing is remembered yet.
            boolean sizeChanged = composer.changed(canvasWidth) | composer.changed(canvasHeight);
            boolean changed = composer.changed(ambientFontScale) | sizeChanged;
            Object value = composer.rememberedValue();
            if (changed || value == TimeoutCancellationException.Empty) {
                // Scale the density so that a 960x540 dp layout fills the screen.
                if (!(canvasWidth <= 0.0F || canvasHeight <= 0.0F)) {
                    // A 1920x1080 px screen gives ratios 2.0 and 2.0, so density 2.0; a 1280x1024
                    // px screen gives 1.333 and 1.896, so 1.333 wins and the 540 dp height uses
                    // only 720 px. Font scale stays unchanged.
                    float size = Math.min(canvasWidth / 960.0F, canvasHeight / 540.0F);
                    float fontScale = defaultDensity.fontScale();
                    defaultDensity = new DensityImpl(size, fontScale);
                }
                // When either size is zero or negative the division is skipped and the platform
                // density is remembered as is.
                composer.updateRememberedValue(defaultDensity);
                value = defaultDensity;
            }

            CompositionLocalsKt.CompositionLocalProvider(new ProvidedValue[]{
                            densityLocal.provides((Density) value),
                            LocalIonTvColors.provides(colors),
                            LocalIonTvTypography.provides(typography),
                            TextLocals.textStyle.provides(
                                    TextStyle.copy(
                                            typography.body,
                                            colors.textPrimary,
                                            0,
                                            null,
                                            null,
                                            0,
                                            0,
                                            null,
                                            16777214
                                    )
                            )
                    },
                    ComposableLambdas.composableLambda(
                            2046673202,
                            new ThemeContent(colors, content),
                            composer
                    ),
                    composer,
                    56
            );
        }

        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        // A null record leaves nothing to register; otherwise the block keeps the same flags and
        // content for a later rerun.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemeUpdate(flags, 5, content);
        }
    }
}
