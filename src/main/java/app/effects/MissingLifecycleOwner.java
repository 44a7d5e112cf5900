/*
 * A zero-argument function whose only behavior is to throw IllegalStateException reporting that
 * LocalLifecycleOwner has no value. INSTANCE is one shared instance built with arity 0.
 */
package app.effects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MissingLifecycleOwner extends Lambda implements Function0 {
    public static final MissingLifecycleOwner INSTANCE = new MissingLifecycleOwner(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }

    public MissingLifecycleOwner(int arity) {
        super(arity);
    }
}
