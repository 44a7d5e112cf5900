/*
 * Draws a node's content, then, while the animated alpha is above zero, a focus ring over it. The
 * ring is twelve faint stroked rounded rectangles spreading outward as a glow, followed by one
 * solid stroke on the ring bounds at the current alpha.
 */
package app.ui;

import a.ListUtils;

import f7.ResultKt;

import i1.NodeDrawScope;

import m6.Unit;

import q0.Bounds;

import r0.ColorOps;

import t0.CanvasScope;
import t0.StrokeSpec;

import y.StateValue;

import y6.Function12;

import z6.SocketUtils;

public final class FocusRingDrawer implements Function12 {
    public final Bounds bounds;
    public final float offset;
    public final long color;
    public final float strokeWidth;
    public final StateValue alpha;

    public FocusRingDrawer(Bounds bounds, float offset, long color, float strokeWidth, StateValue alpha) {
        this.bounds = bounds;
        this.offset = offset;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        Bounds ring = this.bounds;
        float top = ring.top;
        float left = ring.left;
        NodeDrawScope drawScope = (NodeDrawScope) obj;
        SocketUtils.checkNotNull(drawScope, "$this$onDrawWithContent");
        // Content is drawn first so the ring sits on top of it.
        drawScope.drawContent();
        StateValue alphaState = this.alpha;
        // At alpha 0 or below, nothing beyond the content is drawn.
        if (!(((Number) alphaState.getValue()).floatValue() <= 0.0f)) {
            float glowSize = drawScope.toPx(FocusRingKt.cornerRadius);
            // The glow alpha is 30% of the ring alpha.
            float glowAlpha = ((Number) alphaState.getValue()).floatValue() * 0.3f;
            long baseColor = this.color;
            long glowColor = ColorOps.withAlpha(baseColor, glowAlpha);
            // The glow band is FocusRingKt.cornerRadius (17 dp) wide, split into twelve equal
            // layers.
            float layerWidth = glowSize / 12;
            int layer = 0;
            float radius;
            // Soft glow: twelve stroked layers, each further out and fainter
            while (true) {
                // radius is reassigned at the top of each pass, so after the loop it still holds
                // offset for the final stroke.
                radius = this.offset;
                if (layer >= 12) {
                    break;
                }
                // Layer i sits at the middle of its band, (i + 0.5) * layerWidth out, with fade 1
                // - spread / glowSize.
                float spread = (layer + 0.5f) * layerWidth;
                float fadeFactor = 1.0f - spread / glowSize;
                float layerLeft = left - spread;
                float layerTop = top - spread;
                float layerRight = ring.right + spread;
                float layerBottom = ring.bottom + spread;
                // Layer alpha is half the glow color's alpha times fade squared. With a glow alpha
                // of 0.3, layer 0 (fade 23/24) gets about 0.138 and layer 11 (fade 1/24) about
                // 0.0003.
                long layerColor = ColorOps.withAlpha(glowColor, fadeFactor * (ColorOps.alpha(glowColor) * 0.5f * fadeFactor));
                long topLeft = ListUtils.offset(layerLeft, layerTop);
                long size = ResultKt.size(layerRight - layerLeft, layerBottom - layerTop);
                // The corner radius grows with spread so each layer stays concentric with the
                // ring.
                float layerRadius = radius + spread;
                CanvasScope.drawRoundRectDefault(drawScope, layerColor, topLeft, size, ResultKt.cornerRadius(layerRadius, layerRadius), new StrokeSpec(layerWidth, 0.0f, 0, 0, 30), 224);
                layer++;
            }
            // The final ring uses the unfaded base color at the animated alpha and the stroke
            // width set by the cache step.
            CanvasScope.drawRoundRectDefault(drawScope, ColorOps.withAlpha(baseColor, ((Number) alphaState.getValue()).floatValue()), ListUtils.offset(left, top), ResultKt.size(ring.width(), ring.height()),
                    ResultKt.cornerRadius(radius, radius), new StrokeSpec(this.strokeWidth, 0.0f, 0, 0, 30), 224);
        }
        return Unit.INSTANCE;
    }
}
