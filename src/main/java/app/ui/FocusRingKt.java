/*
 * Focus ring modifier. It animates an alpha toward 1 when focused and 0 otherwise, and remembers a
 * FocusRingDrawWithCache built from the inset, corner radius, theme focus-ring color and that
 * alpha. It then attaches that drawer as a draw-with-cache step on the given modifier.
 */
package app.ui;

import app.animation.AnimationVector;
import app.animation.FloatAnimations;

import k0.UiModifier;

import app.theme.ThemeColors;
import app.theme.ThemeKt;

import y.ComposeContext;
import y.ComposeDefaults;
import y.StateValue;

import y6.Function12;

import z6.SocketUtils;

public abstract class FocusRingKt {
    /**
     * Sets the width of the glow band drawn by FocusRingDrawer.
     */
    public static final float cornerRadius = 17;
    public static final float padding = 4;
    public static final float strokeWidth = 2.5f;

    public static final UiModifier focusRing(UiModifier modifier, boolean focused, float radius, float inset, ComposeContext composer, int changed) {
        SocketUtils.checkNotNull(modifier, "$this$focusRing");
        long ringColor = ((ThemeColors) composer.consume(ThemeKt.LocalIonTvColors)).focusRing;
        StateValue alpha = FloatAnimations.animateFloat(focused ? 1.0f : 0.0f, AnimationVector.createTweenSpec(120, null, 6), "focus-ring", composer);
        // Rebuild the cached drawer when any of its inputs changed
        boolean invalid = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changedFloat(inset) || (changed & 0xc00) == 2048)
                | ((changed & 0x380 ^ 0x180) > 256 && composer.changedFloat(radius) || (changed & 0x180) == 256)
                | composer.changed(alpha) | composer.changedLong(ringColor);
        // The inset slot (0x1c00) and radius slot (0x380) are re-compared only when the caller has
        // not fixed them. Button passes 0 there, so both floats are compared; TextButton passes
        // 0xd80, so neither is.
        Object cached = composer.rememberedValue();
        if (invalid || cached == ComposeDefaults.EMPTY) {
            FocusRingDrawWithCache drawer = new FocusRingDrawWithCache(inset, radius, ringColor, alpha);
            composer.updateRememberedValue(drawer);
            cached = drawer;
        }
        return androidx.compose.ui.draw.a_2.b(modifier, (Function12) cached);
    }
}
