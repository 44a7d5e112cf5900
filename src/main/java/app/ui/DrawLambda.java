/*
 * Drawing callback whose mode is fixed by the constructor. Mode 1 draws a spinner on a canvas: a
 * full track circle plus a quarter arc rotated by an animated angle. Mode 0, used with
 * drawWithCache, turns a BitGrid into one path of square cells centered in the available square.
 * It then hands that path, the theme and a corner radius to QrCodeBehindDrawer.
 */
package app.ui;

import a.ListUtils;

import app.state.DrawTransform;

import app.core.DrawContext;
import app.core.SwitchLambda;

import f7.ResultKt;

import app.animation.AnimatedValue;

import m4.BitGrid;

import m6.Unit;

import o0.CacheScope;

import q0.Bounds;
import q0.OffsetOps;
import q0.SizeOps;

import r0.DrawCanvas;
import r0.DrawPath;
import r0.GraphicsDefaults;
import r0.PathOps;

import t0.CanvasScope;
import t0.StrokeSpec;

import app.theme.ThemeColors;

import y.StateValue;

import y6.Function12;

import z6.SocketUtils;

public final class DrawLambda implements Function12 {
    public final int mode;
    /**
     * Stroke width in dp in mode 1, corner radius in dp in mode 0.
     */
    public final float size;
    public final ThemeColors theme;
    /**
     * Holds the rotation state in mode 1 and the BitGrid in mode 0; invoke casts it back according
     * to mode.
     */
    public final Object state;

    public DrawLambda(BitGrid grid, float size, ThemeColors themeColors) {
        this.mode = 0;
        this.state = grid;
        this.size = size;
        this.theme = themeColors;
    }

    public DrawLambda(float size, ThemeColors themeColors, AnimatedValue rotation) {
        this.mode = 1;
        this.size = size;
        this.theme = themeColors;
        this.state = rotation;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 1:
                StateValue rotation = (StateValue) this.state;
                CanvasScope canvasScope = (CanvasScope) obj;
                SocketUtils.checkNotNull(canvasScope, "$this$Canvas");
                float strokePx = canvasScope.toPx(this.size);
                // The arc is the canvas size minus one stroke, offset by half a stroke, so the
                // stroked circle stays inside. A 48 px canvas with a 4 px stroke gives a 44 px arc
                // at (2, 2).
                long arcSize = ResultKt.size(SizeOps.width(canvasScope.size()) - strokePx, SizeOps.height(canvasScope.size()) - strokePx);
                float halfStroke = strokePx / 2.0f;
                long arcTopLeft = ListUtils.offset(halfStroke, halfStroke);
                ThemeColors themeColors = this.theme;
                canvasScope.drawArc(themeColors.spinnerTrack, 0.0f, 360.0f, arcTopLeft, arcSize, new StrokeSpec(strokePx, 0.0f, 0, 0, 30));
                float rotationDegrees = ((Number) rotation.getValue()).floatValue();
                long center = canvasScope.center();
                DrawContext drawContext = canvasScope.drawContext();
                long savedSize = drawContext.getSize();
                // Canvas state is saved before the rotation and restored in finally, with the draw
                // size put back, so the rotation does not leak into later drawing even if drawArc
                // throws.
                drawContext.getCanvas().save();
                try {
                    // Rotate the indicator arc around the canvas center
                    DrawCanvas rotatedCanvas = ((DrawContext) ((DrawTransform) drawContext.transform).drawContext).getCanvas();
                    rotatedCanvas.translate(OffsetOps.x(center), OffsetOps.y(center));
                    rotatedCanvas.rotate(rotationDegrees);
                    rotatedCanvas.translate(-OffsetOps.x(center), -OffsetOps.y(center));
                    // The indicator spans 90 degrees starting at -135, turned by the animated
                    // angle.
                    canvasScope.drawArc(themeColors.link, -135.0f, 90.0f, arcTopLeft, arcSize, new StrokeSpec(strokePx, 0.0f, 0, 0, 30));
                } finally {
                    drawContext.getCanvas().restore();
                    drawContext.setSize(savedSize);
                }
                return Unit.INSTANCE;
            default:
                BitGrid grid = (BitGrid) this.state;
                CacheScope drawWithCache = (CacheScope) obj;
                SocketUtils.checkNotNull(drawWithCache, "$this$drawWithCache");
                // Four extra modules leave a quiet zone around the code
                int gridSize = grid.width + 4;
                // Cell size is floored to whole pixels: a 300 px square with a 25-wide grid
                // divides by 29, giving 10 px cells.
                float cellSize = (float) Math.floor(SizeOps.minDimension(drawWithCache.params.size()) / gridSize);
                float canvasWidth = SizeOps.minDimension(drawWithCache.params.size());
                int totalCols = grid.width;
                // Centers the cells: (300 - 25 * 10) / 2 = 25 px of margin; the same offset is
                // used vertically.
                float xOffset = (canvasWidth - totalCols * cellSize) / 2.0f;
                DrawPath qrPath = GraphicsDefaults.newPath();
                int totalRows = grid.height;

                for (int r = 0; r < totalRows; r++) {
                    for (int c = 0; c < totalCols; c++) {
                        // Each row occupies rowSize ints, and column c is bit c & 31 of int c /
                        // 32, so column 37 reads bit 5 of the row's second int.
                        int rowStart = grid.rowSize * r;
                        int idx = c / 32 + rowStart;
                        if ((grid.bits[idx] >>> (c & 31) & 1) != 0) {
                            float left = c * cellSize + xOffset;
                            float top = r * cellSize + xOffset;
                            // Each set bit adds one square to the single shared path.
                            PathOps.addRect(qrPath, new Bounds(left, top, left + cellSize, top + cellSize));
                        }
                    }
                }

                // The corner radius in px is density times size.
                float cornerPx = drawWithCache.density() * this.size;
                long cornerRadius = ResultKt.cornerRadius(cornerPx, cornerPx);
                QrCodeBehindDrawer behindDrawer = new QrCodeBehindDrawer(this.theme, cornerRadius, qrPath);
                return drawWithCache.onDrawWithContent(new SwitchLambda(0x13, behindDrawer));
        }
    }
}
