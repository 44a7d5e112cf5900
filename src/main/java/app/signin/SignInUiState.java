/*
 * Wraps the single PairingState the sign-in screen renders; equality, hashing and text form all
 * come from that one field, so equal pairing values make equal UI states.
 */
package app.signin;

public final class SignInUiState {
    public final PairingState pairing;

    public SignInUiState(PairingState pairing) {
        z6.i_2.e(pairing, "pairing");
        this.pairing = pairing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInUiState)) {
            return false;
        }
        SignInUiState state = (SignInUiState) obj;
        if (!z6.i_2.a(this.pairing, state.pairing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: two states each holding a ReadyState with the same code and qrContent give the
        // same hash and compare equal.
        return this.pairing.hashCode();
    }

    @Override
    public final String toString() {
        return "SignInUiState(pairing=" + this.pairing + ")";
    }
}
