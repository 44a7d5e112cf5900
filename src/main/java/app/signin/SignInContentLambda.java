/*
 * Captures SignInScreen's arguments so f can call it again with a new composer; changedBits
 * receives SignInScreen's defaults argument, not a second changed mask.
 */
package app.signin;

import m6.z_2;

// Restart lambda that re-invokes SignInScreen when its scope is recomposed.
public final class SignInContentLambda implements y6.e_2 {
    public final SignInUiState uiState;
    public final k0.l_2 modifier;
    public final int flags;
    public final int changedBits;

    public SignInContentLambda(SignInUiState uiState, k0.l_2 modifier, int flags, int changedBits) {
        this.uiState = uiState;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        y.n_2 composer = (y.n_2) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer cast throws if the second argument is not an Integer, and its value is
        // unused; bit 0 is forced on, so flags 0 reaches N as 1.
        int changed = y.d_2.N(this.flags | 1);
        SignInScreens.SignInScreen(this.uiState, this.modifier, composer, changed, this.changedBits);
        return z_2.a;
    }
}
