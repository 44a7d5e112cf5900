/*
 * An m0_2 subclass whose M returns the thread given to its constructor.
 */
package i7;

public final class d_2 extends m0_2 {
    public final Thread m;

    public d_2(Thread thread) {
        this.m = thread;
    }

    @Override
    public final Thread M() {
        return m;
    }
}
