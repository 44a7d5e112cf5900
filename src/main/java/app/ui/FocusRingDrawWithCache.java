/*
 * Cache step for the focus ring. It converts dp values to px for the current density and size,
 * then returns a FocusRingDrawer that draws the content and the ring. FocusRingKt builds it with
 * the inset as width and the corner radius as offset.
 */
package app.ui;

import b7.ComposeUtils;

import o0.CacheScope;

import q0.Bounds;

import y.StateValue;

import y6.Function12;

import z6.SocketUtils;

public final class FocusRingDrawWithCache implements Function12 {
    public final float width;
    public final float offset;
    public final long color;
    public final StateValue alpha;

    public FocusRingDrawWithCache(float width, float offset, long color, StateValue alpha) {
        this.width = width;
        this.offset = offset;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheScope drawWithCache = (CacheScope) obj;
        SocketUtils.checkNotNull(drawWithCache, "$this$drawWithCache");
        // Ring bounds grow by width on every side, and the radius grows by the same amount so
        // corners stay concentric. At density 2 with width 2.5 and offset 8, inflate is 5 px and
        // the radius 21 px.
        float inflate = drawWithCache.density() * this.width;
        Bounds contentBounds = ComposeUtils.rectOf(0L, drawWithCache.params.size());
        Bounds ringBounds = new Bounds(contentBounds.left - inflate, contentBounds.top - inflate, contentBounds.right + inflate, contentBounds.bottom + inflate);
        float ringRadius = drawWithCache.density() * this.offset + inflate;
        float strokeWidthDp = FocusRingKt.strokeWidth;
        float strokePx = drawWithCache.density() * strokeWidthDp;
        return drawWithCache.onDrawWithContent(new FocusRingDrawer(ringBounds, ringRadius, this.color, strokePx, this.alpha));
    }
}
