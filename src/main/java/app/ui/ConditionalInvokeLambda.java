/*
 * Click handler that runs the wrapped action only while its boolean flag is false; both values of
 * kind behave the same. Button passes its selected state as the flag, so a selected button ignores
 * clicks.
 */
package app.ui;

import m6.Unit;

import y6.Function1;

public final class ConditionalInvokeLambda implements Function1 {
    public final int kind;
    public final boolean enabled;
    public final Function1 action;

    public ConditionalInvokeLambda(boolean enabled, Function1 action, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.enabled) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
