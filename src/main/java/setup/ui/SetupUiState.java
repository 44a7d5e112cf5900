/*
 * Immutable pair of done flags for the two setup steps, compared by value, so a new instance with
 * the same flags equals the old one.
 */
package setup.ui;

public final class SetupUiState {

    public final boolean autostartDone;
    public final boolean backgroundActivityDone;

    /**
     * The constructor takes background first, then autostart, which is the reverse of the field
     * order.
     */
    public SetupUiState(boolean backgroundActivityDone, boolean autostartDone) {
        this.backgroundActivityDone = backgroundActivityDone;
        this.autostartDone = autostartDone;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetupUiState)) {
            return false;
        }
        SetupUiState setupUiState = (SetupUiState) other;
        return this.backgroundActivityDone == setupUiState.backgroundActivityDone
                && this.autostartDone == setupUiState.autostartDone;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(background) + hash(autostart). For example, (true, false) gives
        // 1231*31 + 1237 = 39398.
        int result = Boolean.hashCode(this.backgroundActivityDone);
        return Boolean.hashCode(this.autostartDone) + result * 31;
    }

    @Override
    public final String toString() {
        return "SetupUiState(backgroundActivityDone=" + this.backgroundActivityDone + ", autostartDone="
                + this.autostartDone + ")";
    }
}
