/*
 * Restart callback for ButtonKt.TextButton. It replays TextButton with the stored text, onClick
 * and modifier, setting bit 0 on the stored changed flags before RuntimeOps.updateChangedFlags.
 * TextButton takes no defaults mask, so only one flag value is kept.
 */
package app.ui;

import k0.UiModifier;

import m6.Unit;

import y.ComposeContext;
import y.RuntimeOps;

import y6.Function1;
import y6.Function2;

public final class TextButtonLambda implements Function2 {
    public final String text;
    public final Function1 onClick;
    public final UiModifier modifier;
    public final int flags;

    public TextButtonLambda(String text, Function1 onClick, UiModifier modifier, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        ButtonKt.TextButton(this.text, this.onClick, this.modifier, composer, RuntimeOps.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
