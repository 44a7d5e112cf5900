/*
 * Shared no-op handle d: a does nothing, c always returns false, getParent returns null, and
 * toString returns "NonDisposableHandle".
 */
package i7;

public final class e1_2 implements f0_2, k_2 {
    public static final e1_2 d = new e1_2();

    @Override
    public final void a() {}

    @Override
    public final boolean c(Throwable cause) {
        return false;
    }

    @Override
    public final t0_2 getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
