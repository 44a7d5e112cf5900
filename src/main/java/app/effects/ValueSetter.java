/*
 * Every kind takes an identical branch, so kind has no effect on behavior. emit never suspends and
 * returns Unit at once, leaving state holding the latest value the flow produced, with earlier
 * values overwritten.
 */
package app.effects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import y.b1_2;

/** Writes every collected value into the held state. */
public final class ValueSetter implements FlowCollector {
    public final int kind;
    public final b1_2 state;

    public ValueSetter(b1_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }
}
