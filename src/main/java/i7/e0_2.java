/*
 * Static a holds p7.e_2.g; the static block reads o1_2.f and discards it.
 */
package i7;

public abstract class e0_2 {
    public static final p7.e_2 a = p7.e_2.g;

    static {
        int ignored = o1_2.f;
    }
}
