/*
 * Draw callback for a QR code: given the canvas scope, it paints a rounded rectangle in the
 * theme's light QR color and then fills the captured module path in its dark color.
 */
package app.ui;

import m6.Unit;

import r0.DrawPath;

import t0.CanvasScope;

import app.theme.ThemeColors;

import y6.Function12;

import z6.SocketUtils;

/**
 * The light background is drawn before the dark module path, so the modules appear on top.
 */
public final class QrCodeBehindDrawer implements Function12 {
    public final ThemeColors theme;
    public final long cornerRadius;
    public final DrawPath path;

    public QrCodeBehindDrawer(ThemeColors themeColors, long cornerRadius, DrawPath path) {
        this.theme = themeColors;
        this.cornerRadius = cornerRadius;
        this.path = path;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope drawScope = (CanvasScope) obj;
        SocketUtils.checkNotNull(drawScope, "$this$onDrawBehind");
        // The theme is read once so both draw calls take their colors from the same ThemeColors
        // instance.
        ThemeColors themeColors = this.theme;
        CanvasScope.drawRoundRectDefault(drawScope, themeColors.qrLight, 0L, 0L, this.cornerRadius, null, 246);
        CanvasScope.drawPathDefault(drawScope, this.path, themeColors.qrDark, null, 60);
        return Unit.INSTANCE;
    }
}
