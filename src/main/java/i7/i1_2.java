/*
 * A v0_2 subclass built from a t0_2 parent whose E always returns false.
 */
package i7;

public final class i1_2 extends v0_2 {
    @Override
    public final boolean E(Throwable cause) {
        return false;
    }

    public i1_2(t0_2 parent) {
        super(parent);
    }
}
