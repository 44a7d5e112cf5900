/*
 * A q0_2 with a fixed activity flag d: b returns that flag and d() returns null. toString passes
 * "Empty{", then "Active" or "New", then '}' to d_2.m.
 */
package i7;

public final class h0_2 implements q0_2 {
    public final boolean d;

    public h0_2(boolean active) {
        this.d = active;
    }

    @Override
    public final boolean b() {
        return d;
    }

    @Override
    public final c1_2 d() {
        return null;
    }

    @Override
    public final String toString() {
        return androidx.datastore.preferences.protobuf.d_2.m((new StringBuilder("Empty{")), d ? "Active" : "New", '}');
    }
}
