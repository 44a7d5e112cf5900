/*
 * Resumes through an atomic decision flag. In x, a flag of 0 is moved to 2 with compareAndSet,
 * retrying until that succeeds, and nothing is dispatched. A flag of 1 intercepts g and hands it
 * x_2.o(state) through n7.a_2.h. Any other value throws "Already resumed". w simply forwards to x.
 */
package i7;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class c0_2 extends n7.q_2 {
    /**
     * The updater binds by name, so the field must stay a volatile int called exactly
     * "_decision$volatile".
     */
    public static final AtomicIntegerFieldUpdater h = AtomicIntegerFieldUpdater.newUpdater(c0_2.class,
            "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void w(Object state) {
        x(state);
    }

    @Override
    public final void x(Object state) {
        AtomicIntegerFieldUpdater updater;
        do {
            updater = c0_2.h;
            int decision = updater.get(this);
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                q6.c_2 intercepted = h8.d_2.A(g);
                n7.a_2.h(x_2.o(state), intercepted);
                return;
            }
        } while (!updater.compareAndSet(this, 0, 2));
    }

    public c0_2(q6.c_2 continuation, q6.h_2 context) {
        super(continuation, context);
    }
}
