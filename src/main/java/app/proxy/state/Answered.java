/*
 * A value pairing a status string with an optional reason; equals, hashCode and toString cover
 * both fields. StatusEvaluator reads both fields to set its pause reason and pick a state.
 */
package app.proxy.state;

public final class Answered implements StatusReply {
    public final String status;
    public final String reason;

    public Answered(String status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Answered)) {
            return false;
        }
        Answered answered = (Answered) other;
        if (!z6.i_2.a(status, answered.status)) {
            return false;
        }
        if (!z6.i_2.a(reason, answered.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences status directly, so status must be non-null here; a null reason
        // contributes 0.
        int hash = status.hashCode() * 31;
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "Answered(status=" + status + ", reason=" + reason + ")";
    }
}
