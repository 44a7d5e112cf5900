/*
 * A k0_2 task holding m1_2 f. run calls f.run(), and toString appends f to the parent's text.
 */
package i7;

public final class j0_2 extends k0_2 {
    public final m1_2 f;

    public j0_2(long time, m1_2 task) {
        super(time);
        this.f = task;
    }

    @Override
    public final void run() {
        f.run();
    }

    @Override
    public final String toString() {
        return super.toString() + f;
    }
}
