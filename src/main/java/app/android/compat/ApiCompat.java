/*
 * Static pass-throughs to Android font, text-shaping, view-translation and render-effect calls.
 * They share no state and need no call order. shapeSpace and fontOf can be chained to find the
 * font a Paint resolves for a plain space.
 */
package app.android.compat;

import android.graphics.Paint;
import android.graphics.RenderNode;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/** Static wrappers around framework calls. */
public abstract class ApiCompat {

    public static void noop() {}

    public static Font.Builder newFontBuilder(Font font) {
        return new Font.Builder(font);
    }

    public static Font fontOf(PositionedGlyphs glyphs) {
        // Reads glyph index 0, so the glyphs passed in must hold at least one glyph, as a shaped
        // single space does.
        return glyphs.getFont(0);
    }

    public static PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character string " " as index 0, count 1, with the context equal to that
        // run, left-to-right, at origin 0,0.
        return TextRunShaper.shapeTextRun(" ", /* start */0, /* count */1,
                /* contextStart */0, /* contextCount */1, /* x */0f, /* y */0f,
                /* isRtl */false, paint);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        // Uses the same "android:text" key that setTranslationText writes, so a response value
        // lines up with the request value set there.
        return response.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long autofillVirtualViewId) {
        return new ViewTranslationRequest.Builder(autofillId, autofillVirtualViewId);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    public static void clearRenderEffect(RenderNode node) {
        // Passing null removes any render effect set on the node; the view variant below does the
        // same for a View.
        node.setRenderEffect(null);
    }

    public static void clearViewRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
