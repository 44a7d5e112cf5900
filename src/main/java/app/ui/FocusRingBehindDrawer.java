package app.ui;

import m6.Unit;

import r0.DrawPath;

import t0.CanvasScope;

import app.theme.ThemeColors;

import y6.Function12;

import z6.SocketUtils;

/**
 * The value DrawLambda passes as color is a corner radius. The light background is drawn before
 * the dark module path, so the modules appear on top.
 */
public final class FocusRingBehindDrawer implements Function12 {
    public final ThemeColors theme;
    public final long color;
    public final DrawPath path;

    public FocusRingBehindDrawer(ThemeColors themeColors, long color, DrawPath path) {
        this.theme = themeColors;
        this.color = color;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;
        SocketUtils.checkNotNull(drawScope, "$this$onDrawBehind");
        ThemeColors themeColors = this.theme;
        CanvasScope.drawRoundRectDefault(drawScope, themeColors.qrLight, 0L, 0L, this.color, null, 246);
        CanvasScope.drawPathDefault(drawScope, this.path, themeColors.qrDark, null, 60);
        return Unit.INSTANCE;
    }
}
