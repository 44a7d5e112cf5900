package app.consent;

/**
 * Render-ready state of the consent screen; replaced through {@link #copy$default} rather than
 * mutated.
 */
public final class ConsentUiState {
    public final boolean submitting;
    /** True while the decline confirmation is shown. */
    public final boolean declining;
    /** The error to show, or null when there is none. */
    public final ConsentError error;

    public ConsentUiState(boolean submitting, boolean declining, ConsentError error) {
        this.submitting = submitting;
        this.declining = declining;
        this.error = error;
    }

    /** Copies {@code state}, keeping each field whose bit is set in {@code mask}. */
    public static ConsentUiState copy$default(ConsentUiState state, boolean submitting, boolean declining, ConsentError error, int mask) {
        // Bit 1 keeps submitting, bit 2 keeps declining and bit 4 keeps error. For example, mask 6
        // with submitting=true changes only submitting.
        boolean newSubmitting = (mask & 1) != 0 ? state.submitting : submitting;
        boolean newDeclining = (mask & 2) != 0 ? state.declining : declining;
        ConsentError newError = (mask & 4) != 0 ? state.error : error;
        return new ConsentUiState(newSubmitting, newDeclining, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentUiState)) {
            return false;
        }
        ConsentUiState that = (ConsentUiState) other;
        if (submitting != that.submitting) {
            return false;
        }
        if (declining != that.declining) {
            return false;
        }
        // error is compared by identity, which is sufficient for the enum constants handled in
        // ConsentScreenKt.
        return error == that.error;
    }

    @Override
    public final int hashCode() {
        int result = androidx.datastore.preferences.protobuf.d_2.d(Boolean.hashCode(submitting) * 31, 31, declining);
        ConsentError error = this.error;
        // A null error adds 0, so two states equal under equals always hash the same.
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "ConsentUiState(submitting=" + submitting + ", declining=" + declining + ", error=" + error + ")";
    }
}
