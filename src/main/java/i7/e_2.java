/*
 * An f1 tagged by kind a with payload b; a affects only toString. Kind 0 casts b to y6.c_2 and
 * shows its simple class name and x_2.i(this). Any other kind casts b to f0_2.
 */
package i7;

public final class e_2 implements f1 {
    public final int a;
    public final Object b;

    public e_2(int kind, Object payload) {
        a = kind;
        b = payload;
    }

    @Override
    public final String toString() {
        switch (a) {
            case 0:
                return "CancelHandler.UserSupplied[" + ((y6.c_2) b).getClass().getSimpleName() + "@" + x_2.i(this) + "]";
            default:
                return "DisposeOnCancel[" + (f0_2) b + "]";
        }
    }
}
