/*
 * Holds one static timeout, computed once at class load from the count 5 and SECONDS.
 */
package app.signin;

public abstract class Timeouts {
    // Five seconds, encoded as a duration value.
    public static final long timeout;

    static {
        int i = g7.a_2.g;
        g7.c_2 commonizedUnit = g7.c_2.SECONDS;
        z6.i_2.e(commonizedUnit, "unit");
        // Comparing SECONDS with itself yields 0, so this branch runs: 5 goes through x3.a_2.r
        // with SECONDS and NANOSECONDS, then f7.j_2.A.
        if (commonizedUnit.compareTo(commonizedUnit) <= 0) {
            g7.c_2 sourceUnit = g7.c_2.NANOSECONDS;
            long r = x3.a_2.r(5, commonizedUnit, sourceUnit);
            timeout = f7.j_2.A(r);
        } else {
            timeout = f7.j_2.R(5, commonizedUnit);
        }
    }
}
