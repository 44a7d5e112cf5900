/*
 * Singleton e of a job that is always active and never completes. b is always true and
 * cancellation through c is ignored. start returns false, and g, q and r hand back the shared
 * no-op e1_2.d instead of registering anything. Methods f and t throw because no completion or
 * cancellation cause ever exists.
 */
package i7;

import java.util.concurrent.CancellationException;

public final class d1 extends q6.a_2 implements t0_2 {
    public static final d1 e = new d1(s_2.e);

    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final void c(CancellationException cause) {}

    @Override
    public final Object f(s6.c_2 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final f0_2 g(boolean onCancelling, boolean immediately, h5.i_2 handler) {
        return e1_2.d;
    }

    @Override
    public final k_2 q(a1_2 child) {
        return e1_2.d;
    }

    @Override
    public final f0_2 r(y6.c_2 handler) {
        return e1_2.d;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final CancellationException t() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public d1(q6.g_2 key) {
        super(key);
    }
}
