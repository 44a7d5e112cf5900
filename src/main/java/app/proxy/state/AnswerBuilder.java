/*
 * A two-mode callable. c captures its two arguments in a fresh AnswerBuilder of the same mode and
 * immediately runs o on it with z_2.a. In mode 0, o returns the captured text, or value when text
 * is null. In mode 1, o returns a new ShareStatus with the captured status's state and details and
 * the captured message. text and value only carry data from c to o, so o must run on an instance
 * that c filled.
 */
package app.proxy.state;

import m6.z_2;
import network.NetworkDetails;
import share.ShareState;
import share.ShareStatus;

/**
 * Mode 0 picks the first string unless it is null; mode 1 copies a share
 * status with a new message.
 */
public final class AnswerBuilder extends s6.i_2 implements y6.f_2 {
    public String text;
    public Object value;
    /**
     * 0 selects the text-or-fallback path and any other value selects the ShareStatus-copy path,
     * in both c and o.
     */
    public final int mode;

    public AnswerBuilder(int arity, q6.c_2 completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object c(Object first, Object second, Object continuation) {
        switch (mode) {
            case 0:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    q6.c_2 completion = (q6.c_2) continuation;
                    // A new instance is built per call rather than filling this one, and its o
                    // result is returned straight back from c.
                    AnswerBuilder builder = new AnswerBuilder(3, completion, 0);
                    builder.text = firstText;
                    builder.value = secondText;
                    return builder.o(z_2.a);
                }
            default:
                {
                    ShareStatus status = (ShareStatus) first;
                    String message = (String) second;
                    q6.c_2 completion = (q6.c_2) continuation;
                    AnswerBuilder builder = new AnswerBuilder(3, completion, 1);
                    // The roles swap in mode 1: value holds the status and text holds the message,
                    // the reverse of mode 0's layout.
                    builder.value = status;
                    builder.text = message;
                    return builder.o(z_2.a);
                }
        }
    }

    @Override
    public final Object o(Object result) {
        switch (mode) {
            case 0:
                {
                    String text = this.text;
                    String fallback = (String) this.value;
                    f7.j_2.Q(result);
                    // e.g. ("eu", "us") gives "eu", and (null, "us") gives "us"; if both are null
                    // the result is null.
                    return text == null ? fallback : text;
                }
            default:
                {
                    ShareStatus status = (ShareStatus) this.value;
                    String message = this.text;
                    f7.j_2.Q(result);
                    // Only state and details carry over; the old message is always replaced, even
                    // by a null message.
                    ShareState state = status.state;
                    NetworkDetails details = status.details;
                    return new ShareStatus(state, details, message);
                }
        }
    }
}
