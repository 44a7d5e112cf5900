/*
 * Holds shared constants; DEFAULT_STYLE is built once at class load from ConsentLambda(8) and
 * drawn inside SignInScreens.Spacer.
 */
package app.signin;

import app.consent.ConsentLambda;

public abstract class SignInDefaults {
    public static final int IDLE_STATE = 0;
    public static final g0.a_2 DEFAULT_STYLE;
    public static final int DEFAULT_ID = 0;

    static {
        ConsentLambda lambda = new ConsentLambda(8);
        DEFAULT_STYLE = new g0.a_2(-1595801790, false, lambda);
    }
}
