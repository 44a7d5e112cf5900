/*
 * Declares two members, j and n, that each take a long time value first.
 */
package i7;

public interface a0_2 {
    f0_2 j(long timeMillis, m1_2 block, q6.h_2 context);

    void n(long timeMillis, h_2 continuation);
}
