/*
 * An n7.j_2 subclass where b reports true, i reports false, and d returns this same object.
 */
package i7;

public final class c1_2 extends n7.j_2 implements q0_2 {
    @Override
    public final boolean b() {
        return true;
    }

    @Override
    public final c1_2 d() {
        return this;
    }

    @Override
    public final boolean i() {
        return false;
    }
}
