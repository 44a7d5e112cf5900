/*
 * An a_2 subclass whose M passes cause and f to x_2.k and then always returns true.
 */
package i7;

public class h1_2 extends a_2 {
    @Override
    public final boolean M(Throwable cause) {
        x_2.k(cause, f);
        return true;
    }

    public h1_2(q6.h_2 parent, boolean initParentJob) {
        super(parent, initParentJob);
    }
}
