/*
 * Value object for the pairing state where a code and QR content are both available; SignInContent
 * reads qrContent for the upper panel and code for the line below, and equality uses both fields.
 */
package app.signin;

public final class ReadyState implements PairingState {
    public final String code;
    public final String qrContent;

    /**
     * A null code hashes to zero, as equals compares it null-safely.
     */
    public ReadyState(String code, String qrContent) {
        // Only qrContent is passed through this check; code is not, and hashCode treats it as
        // possibly null.
        z6.i_2.e(qrContent, "qrContent");
        this.code = code;
        this.qrContent = qrContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState state = (ReadyState) obj;
        if (!z6.i_2.a(this.code, state.code)) {
            return false;
        }
        if (!z6.i_2.a(this.qrContent, state.qrContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: code "A" hashes to 65, times 31 gives 2015, which is then added to qrContent's
        // hash.
        int hash = (this.code == null ? 0 : this.code.hashCode()) * 31;
        return this.qrContent.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Ready(code=" + this.code + ", qrContent=" + this.qrContent + ")";
    }
}
