/*
 * Immutable bundle of button styling values: a TextStyleSpec plus corner radius, horizontal and
 * vertical padding and inset, all set once in the constructor and read straight from the public
 * final fields.
 */
package app.ui;

import q1.TextStyleSpec;

public final class ButtonStyle {
    public final TextStyleSpec textStyle;
    public final float cornerRadius;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float inset;

    public ButtonStyle(TextStyleSpec textStyle, float cornerRadius, float horizontalPadding, float verticalPadding, float inset) {
        this.textStyle = textStyle;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.inset = inset;
    }
}
