package app.ui;

import q1.TextStyleSpec;

public final class StrokeStyle {
    public final TextStyleSpec brush;
    public final float width;
    public final float height;
    public final float radius;
    public final float inset;

    /**
     * Parameter and field names differ: topOffset is stored as height, cornerRadius as radius and
     * padding as inset.
     */
    public StrokeStyle(TextStyleSpec brush, float width, float topOffset, float cornerRadius, float padding) {
        this.brush = brush;
        this.width = width;
        this.height = topOffset;
        this.radius = cornerRadius;
        this.inset = padding;
    }
}
