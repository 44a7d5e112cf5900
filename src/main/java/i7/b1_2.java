/*
 * Builds continuation g once in the constructor from this object and block. X intercepts g and
 * passes it to n7.a_2.h together with the unit value. A failure goes to
 * AddressUtil.handleStartFailure; throw null then raises NullPointerException if that handler
 * returns.
 */
package i7;

public final class b1_2 extends h1_2 {
    public final q6.c_2 g;

    public b1_2(q6.h_2 context, y6.e_2 block) {
        super(context, false);
        g = h8.d_2.v(this, this, block);
    }

    @Override
    public final void X() {
        try {
            q6.c_2 intercepted = h8.d_2.A(this.g);
            n7.a_2.h(m6.z_2.a, intercepted);
            return;
        } catch (Throwable failure) {
            util.AddressUtil.handleStartFailure(this, failure);
            throw null;
        }
    }
}
