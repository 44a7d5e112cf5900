/*
 * Restart callback for OutlinedButtonKt.OutlinedButton. It keeps the values given at construction:
 * four strings, two click handlers, a modifier, an enabled flag and two flag masks. On invoke it
 * passes them back with the composer. The Integer argument is only null-checked through getClass.
 */
package app.ui;

import k0.UiModifier;

import m6.Unit;

import y.ComposeContext;
import y.RuntimeOps;

import y6.Function1;
import y6.Function2;

public final class OutlinedButtonLambda implements Function2 {
    public final String text;
    public final String secondaryText;
    public final String label;
    public final Function1 onClick;
    public final String text2;
    public final Function1 onClick2;
    public final UiModifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public OutlinedButtonLambda(String text, String secondaryText, String label, Function1 onClick, String text2, Function1 onClick2, UiModifier modifier, boolean enabled, int flags, int extraFlags) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.label = label;
        this.onClick = onClick;
        this.text2 = text2;
        this.onClick2 = onClick2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored changed flags before RuntimeOps.updateChangedFlags; the
        // defaults mask passes through as stored.
        int updatedFlags = RuntimeOps.updateChangedFlags(this.flags | 1);
        OutlinedButtonKt.OutlinedButton(this.text, this.secondaryText, this.label, this.onClick, this.text2, this.onClick2, this.modifier, this.enabled, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
