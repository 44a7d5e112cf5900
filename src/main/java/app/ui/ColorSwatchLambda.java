/*
 * Holds the arguments of one ColorSwatch call and replays them when invoked with a composer, so
 * ColorSwatch can be run again later with the same modifier, color, flags and extra.
 */
package app.ui;

import k0.UiModifier;

import m6.Unit;

import t3.ColorSwatchKt;

import y.ComposeContext;
import y.RuntimeOps;

import y6.Function2;

/**
 * Restart callback that calls ColorSwatch again with the captured arguments. The second argument
 * must be an Integer; its value is not used.
 */
public final class ColorSwatchLambda implements Function2 {
    public final UiModifier modifier;
    public final long color;
    public final int flags;
    public final int extra;

    public ColorSwatchLambda(UiModifier modifier, long color, int flags, int extra) {
        this.modifier = modifier;
        this.color = color;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 of flags is set before RuntimeOps.updateChangedFlags sees it, so flags 4 reaches
        // it as 5; extra passes through unchanged.
        ColorSwatchKt.ColorSwatch(this.modifier, this.color, composer, RuntimeOps.updateChangedFlags(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
