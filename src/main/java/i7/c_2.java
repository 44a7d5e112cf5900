/*
 * An a_2 subclass bound to thread g and event loop h. When w runs on any thread other than g, it
 * unparks g so a LockSupport park there returns. Called on g itself, w does nothing.
 */
package i7;

import java.util.concurrent.locks.LockSupport;

public final class c_2 extends a_2 {
    public final Thread g;
    public final n0_2 h;

    public c_2(q6.h_2 context, Thread thread, n0_2 eventLoop) {
        super(context, true);
        this.g = thread;
        this.h = eventLoop;
    }

    @Override
    public final void w(Object state) {
        Thread t = Thread.currentThread();
        if (!z6.i_2.a(t, this.g)) {
            LockSupport.unpark(this.g);
        }
    }
}
