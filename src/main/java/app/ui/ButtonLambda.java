/*
 * Restart callback for ButtonKt.Button. It holds the values given at construction and, when
 * invoked with a composer, calls Button again with them. The second argument is an Integer that is
 * only checked for null through getClass.
 */
package app.ui;

import k0.UiModifier;

import m6.Unit;

import y.ComposeContext;
import y.RuntimeOps;

import y6.Function1;
import y6.Function2;

public final class ButtonLambda implements Function2 {
    public final String text;
    public final Function1 onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final ButtonWeight weight;
    public final ButtonFontStyle fontStyle;
    public final int flags;
    public final int extraFlags;

    public ButtonLambda(String text, Function1 onClick, UiModifier modifier, boolean enabled, boolean selected, ButtonWeight weight, ButtonFontStyle fontStyle, int flags, int extraFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.weight = weight;
        this.fontStyle = fontStyle;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored changed flags before RuntimeOps.updateChangedFlags converts
        // them. The defaults mask passes through unchanged, so omitted arguments are substituted
        // again.
        int updatedFlags = RuntimeOps.updateChangedFlags(this.flags | 1);
        ButtonKt.Button(this.text, this.onClick, this.modifier, this.enabled, this.selected, this.weight, this.fontStyle, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
