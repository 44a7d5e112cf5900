/*
 * A k0_2 task made for a time value. run calls E on target f with handle g, and toString appends f
 * to the parent's text.
 */
package i7;

public final class i0_2 extends k0_2 {
    public final m0_2 g;
    public final h_2 f;

    public i0_2(m0_2 handle, long time, h_2 target) {
        super(time);
        this.g = handle;
        this.f = target;
    }

    @Override
    public final void run() {
        f.E(g);
    }

    @Override
    public final String toString() {
        return super.toString() + f;
    }
}
