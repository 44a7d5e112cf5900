/*
 * An exception that wraps a throwable raised by a dispatcher. Its message names the dispatcher and
 * the context, and getCause returns the stored cause d.
 */
package i7;

public final class b0_2 extends Exception {
    public final Throwable d;

    public b0_2(Throwable cause, r_2 dispatcher, q6.h_2 context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.d = cause;
    }

    @Override
    public final Throwable getCause() {
        return d;
    }
}
