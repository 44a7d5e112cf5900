/*
 * A w0_2 subclass whose behaviour is chosen by kind h, with target i. k returns false for every
 * kind. l calls a() on an f0_2 target for kind 0 and passes cause to a y6.c_2 target's g for kind
 * 1. Other kinds read the j() parent's state through a1_2.d and resume the x0_2 target through k.
 */
package i7;

public final class g0_2 extends w0_2 {
    public final int h;
    public final Object i;

    public g0_2(int kind, Object target) {
        super();
        h = kind;
        i = target;
    }

    @Override
    public final boolean k() {
        switch (h) {
            case 0:
            case 1:
            case 2:
            default:
                return false;
        }
    }

    @Override
    public final void l(Throwable cause) {
        switch (h) {
            case 0:
                ((f0_2) i).a();
                break;
            case 1:
                ((y6.c_2) i).g(cause);
                break;
            default:
                h_2 continuation = (x0_2) i;
                a1_2 parent = j();
                Object state = a1_2.d.get(parent);
                // A p_2 state resumes with f7.j_2.v of its field a; any other state resumes with
                // x_2.u of the state itself.
                if (state instanceof p_2) {
                    continuation.k(f7.j_2.v(((p_2) state).a));
                } else {
                    continuation.k(x_2.u(state));
                }
                break;
        }
    }
}
