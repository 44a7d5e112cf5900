/*
 * Restart callback for TextLabelKt.TextLabel. It stores text, modifier, width, height and the
 * changed flags. On invoke it calls TextLabel with the given composer and the flags with bit 0
 * set, passed through RuntimeOps.updateChangedFlags. The Integer argument is only checked for
 * null.
 */
package app.ui;

import k0.UiModifier;

import m6.Unit;

import s5.TextLabelKt;

import y.ComposeContext;
import y.RuntimeOps;

import y6.Function2;

public final class TextLabelLambda implements Function2 {
    public final String text;
    public final UiModifier modifier;
    public final float width;
    public final float height;
    public final int flags;

    public TextLabelLambda(String text, UiModifier modifier, float width, float height, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        TextLabelKt.TextLabel(this.text, this.modifier, this.width, this.height, composer, RuntimeOps.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
