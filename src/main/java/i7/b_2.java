/*
 * A shared f1 instance, a, whose toString always returns "Active".
 */
package i7;

public final class b_2 implements f1 {
    public static final b_2 a = new b_2();

    @Override
    public final String toString() {
        return "Active";
    }
}
