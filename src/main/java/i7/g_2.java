/*
 * A three-way y6.f_2 callback chosen by kind d on target e. Kind 0 passes the throwable to an
 * n6.a_2 target's g. Kind 1 nulls the q7.c_2 lock's slot through updater g, then calls e(null) on
 * it. Other kinds call b() on a q7.g_2 target. Every kind returns m6.z_2.a, and context is cast
 * but unused.
 */
package i7;

public final class g_2 implements y6.f_2 {
    public final int d;
    public final Object e;

    public g_2(int kind, Object target) {
        d = kind;
        e = target;
    }

    @Override
    public final Object c(Object cause, Object value, Object context) {
        switch (d) {
            case 0:
                {
                    n6.a_2 target = (n6.a_2) e;
                    Throwable failure = (Throwable) cause;
                    q6.h_2 coroutineContext = (q6.h_2) context;
                    target.g(failure);
                    break;
                }
            case 1:
                {
                    q7.c_2 lock = (q7.c_2) e;
                    Throwable failure = (Throwable) cause;
                    // value is cast even though it is unused, so in kinds 1 and 2 a non-null value
                    // that is not an m6.z_2 throws ClassCastException.
                    m6.z_2 unit = (m6.z_2) value;
                    q6.h_2 coroutineContext = (q6.h_2) context;
                    q7.c_2.g.set(lock, null);
                    lock.e((Object) null);
                    break;
                }
            default:
                {
                    q7.g_2 target = (q7.g_2) e;
                    Throwable failure = (Throwable) cause;
                    m6.z_2 unit = (m6.z_2) value;
                    q6.h_2 coroutineContext = (q6.h_2) context;
                    target.b();
                    break;
                }
        }
        return m6.z_2.a;
    }

    /**
     * This constructor always sets kind 1 and stores the lock; owner is not kept.
     */
    public g_2(q7.c_2 lock, q7.b_2 owner) {
        d = 1;
        this.e = lock;
    }
}
