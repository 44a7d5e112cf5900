/*
 * Holds one immutable set of 23 theme colors, each stored as a long, and gives the set value
 * semantics. IonTvColorSchemes builds the instance that IonTvTheme hands down the composition
 * through LocalIonTvColors, and IonTvTheme also reads textPrimary from it for the default text
 * style. equals compares every field through ColorUtils.colorEquals, hashCode folds every field
 * into an int, and toString prints every field through ColorUtils.colorToString. All three walk
 * the fields in declaration order.
 */
package app.theme;

import androidx.datastore.preferences.protobuf.d_2;

import graphics.ColorUtils;

public final class IonTvColors {
    /**
     * Fields are public and final, so an instance is fixed once built and readers take colors
     * straight from the fields; equality goes through ColorUtils.colorEquals, never through == on
     * the longs.
     */
    public final long background;
    /**
     * IonTvTheme copies this color into the body-based TextStyle it provides through
     * TextLocals.textStyle.
     */
    public final long textPrimary;
    public final long textSecondary;
    public final long textBody;
    public final long textTertiary;
    public final long textFooter;
    public final long textEmphasis;
    public final long buttonSurface;
    public final long buttonText;
    public final long outline;
    public final long focusRing;
    public final long fieldSurface;
    public final long divider;
    public final long link;
    public final long spinnerTrack;
    public final long success;
    public final long danger;
    public final long scrim;
    public final long bannerSurface;
    public final long bannerOutline;
    public final long ambientText;
    public final long qrLight;
    public final long qrDark;

    /**
     * All 23 parameters share the type long, so the compiler cannot catch two swapped arguments;
     * callers must pass them in exactly the order of the field declarations, as IonTvColorSchemes
     * does. No value is checked or changed on the way in.
     */
    public IonTvColors(
            long background,
            long textPrimary,
            long textSecondary,
            long textBody,
            long textTertiary,
            long textFooter,
            long textEmphasis,
            long buttonSurface,
            long buttonText,
            long outline,
            long focusRing,
            long fieldSurface,
            long divider,
            long link,
            long spinnerTrack,
            long success,
            long danger,
            long scrim,
            long bannerSurface,
            long bannerOutline,
            long ambientText,
            long qrLight,
            long qrDark) {
        this.background = background;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textBody = textBody;
        this.textTertiary = textTertiary;
        this.textFooter = textFooter;
        this.textEmphasis = textEmphasis;
        this.buttonSurface = buttonSurface;
        this.buttonText = buttonText;
        this.outline = outline;
        this.focusRing = focusRing;
        this.fieldSurface = fieldSurface;
        this.divider = divider;
        this.link = link;
        this.spinnerTrack = spinnerTrack;
        this.success = success;
        this.danger = danger;
        this.scrim = scrim;
        this.bannerSurface = bannerSurface;
        this.bannerOutline = bannerOutline;
        this.ambientText = ambientText;
        this.qrLight = qrLight;
        this.qrDark = qrDark;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true before any field is compared; a null or a different type
        // fails the instanceof test and returns false.
        if (this == other) return true;
        if (!(other instanceof IonTvColors)) return false;
        IonTvColors that = (IonTvColors) other;
        // The && chain compares fields in declaration order and stops at the first mismatch; two
        // schemes are equal only if ColorUtils.colorEquals accepts all 23 pairs.
        return ColorUtils.colorEquals(background, that.background)
                && ColorUtils.colorEquals(textPrimary, that.textPrimary)
                && ColorUtils.colorEquals(textSecondary, that.textSecondary)
                && ColorUtils.colorEquals(textBody, that.textBody)
                && ColorUtils.colorEquals(textTertiary, that.textTertiary)
                && ColorUtils.colorEquals(textFooter, that.textFooter)
                && ColorUtils.colorEquals(textEmphasis, that.textEmphasis)
                && ColorUtils.colorEquals(buttonSurface, that.buttonSurface)
                && ColorUtils.colorEquals(buttonText, that.buttonText)
                && ColorUtils.colorEquals(outline, that.outline)
                && ColorUtils.colorEquals(focusRing, that.focusRing)
                && ColorUtils.colorEquals(fieldSurface, that.fieldSurface)
                && ColorUtils.colorEquals(divider, that.divider)
                && ColorUtils.colorEquals(link, that.link)
                && ColorUtils.colorEquals(spinnerTrack, that.spinnerTrack)
                && ColorUtils.colorEquals(success, that.success)
                && ColorUtils.colorEquals(danger, that.danger)
                && ColorUtils.colorEquals(scrim, that.scrim)
                && ColorUtils.colorEquals(bannerSurface, that.bannerSurface)
                && ColorUtils.colorEquals(bannerOutline, that.bannerOutline)
                && ColorUtils.colorEquals(ambientText, that.ambientText)
                && ColorUtils.colorEquals(qrLight, that.qrLight)
                && ColorUtils.colorEquals(qrDark, that.qrDark);
    }

    @Override
    public int hashCode() {
        int flags = ColorUtils.flags;
        // The hash starts from background times 31, then each of the 21 middle fields is folded in
        // by d_2.c with the running result and the multiplier 31, in declaration order; reordering
        // these lines changes every hash value.
        int result = Long.hashCode(background) * 31;
        result = d_2.c(result, 31, textPrimary);
        result = d_2.c(result, 31, textSecondary);
        result = d_2.c(result, 31, textBody);
        result = d_2.c(result, 31, textTertiary);
        result = d_2.c(result, 31, textFooter);
        result = d_2.c(result, 31, textEmphasis);
        result = d_2.c(result, 31, buttonSurface);
        result = d_2.c(result, 31, buttonText);
        result = d_2.c(result, 31, outline);
        result = d_2.c(result, 31, focusRing);
        result = d_2.c(result, 31, fieldSurface);
        result = d_2.c(result, 31, divider);
        result = d_2.c(result, 31, link);
        result = d_2.c(result, 31, spinnerTrack);
        result = d_2.c(result, 31, success);
        result = d_2.c(result, 31, danger);
        result = d_2.c(result, 31, scrim);
        result = d_2.c(result, 31, bannerSurface);
        result = d_2.c(result, 31, bannerOutline);
        result = d_2.c(result, 31, ambientText);
        result = d_2.c(result, 31, qrLight);
        // qrDark is added last with no further multiply, so it shifts the result by exactly
        // Long.hashCode(qrDark); int overflow here wraps silently, as Java defines.
        return Long.hashCode(qrDark) + result;
    }

    @Override
    public String toString() {
        // Output has the form IonTvColors(background=..., textPrimary=..., ..., qrDark=...), each
        // value formatted by ColorUtils.colorToString and the fields joined by a comma and space
        // in declaration order.
        return "IonTvColors(" +
                "background=" + ColorUtils.colorToString(background) + ", " +
                "textPrimary=" + ColorUtils.colorToString(textPrimary) + ", " +
                "textSecondary=" + ColorUtils.colorToString(textSecondary) + ", " +
                "textBody=" + ColorUtils.colorToString(textBody) + ", " +
                "textTertiary=" + ColorUtils.colorToString(textTertiary) + ", " +
                "textFooter=" + ColorUtils.colorToString(textFooter) + ", " +
                "textEmphasis=" + ColorUtils.colorToString(textEmphasis) + ", " +
                "buttonSurface=" + ColorUtils.colorToString(buttonSurface) + ", " +
                "buttonText=" + ColorUtils.colorToString(buttonText) + ", " +
                "outline=" + ColorUtils.colorToString(outline) + ", " +
                "focusRing=" + ColorUtils.colorToString(focusRing) + ", " +
                "fieldSurface=" + ColorUtils.colorToString(fieldSurface) + ", " +
                "divider=" + ColorUtils.colorToString(divider) + ", " +
                "link=" + ColorUtils.colorToString(link) + ", " +
                "spinnerTrack=" + ColorUtils.colorToString(spinnerTrack) + ", " +
                "success=" + ColorUtils.colorToString(success) + ", " +
                "danger=" + ColorUtils.colorToString(danger) + ", " +
                "scrim=" + ColorUtils.colorToString(scrim) + ", " +
                "bannerSurface=" + ColorUtils.colorToString(bannerSurface) + ", " +
                "bannerOutline=" + ColorUtils.colorToString(bannerOutline) + ", " +
                "ambientText=" + ColorUtils.colorToString(ambientText) + ", " +
                "qrLight=" + ColorUtils.colorToString(qrLight) + ", " +
                "qrDark=" + ColorUtils.colorToString(qrDark) +
                ")";
    }
}
