/*
 * An immutable record of one status report: an optional binding id, the Conditions sent, and two
 * long timestamps. equals, hashCode and toString cover all four fields.
 */
package app.proxy.state;

public final class StatusReport {
    public final String bindingId;
    public final Conditions conditions;
    public final long sentAt;
    public final long nextAt;

    public StatusReport(String bindingId, Conditions conditions, long sentAt, long nextAt) {
        this.bindingId = bindingId;
        this.conditions = conditions;
        this.sentAt = sentAt;
        this.nextAt = nextAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusReport)) {
            return false;
        }
        StatusReport report = (StatusReport) other;
        if (!z6.i_2.a(bindingId, report.bindingId)) {
            return false;
        }
        if (!z6.i_2.a(conditions, report.conditions)) {
            return false;
        }
        if (sentAt != report.sentAt) {
            return false;
        }
        return nextAt == report.nextAt;
    }

    @Override
    public final int hashCode() {
        // A null bindingId hashes as 0. conditions is hashed without a null check, so it must be
        // non-null.
        int hash = (bindingId == null ? 0 : bindingId.hashCode()) * 31;
        // sentAt and nextAt both feed the hash because equals compares both by value.
        int combined = androidx.datastore.preferences.protobuf.d_2.c((conditions.hashCode() + hash) * 31, 31, sentAt);
        return Long.hashCode(nextAt) + combined;
    }

    @Override
    public final String toString() {
        return "StatusReport(bindingId=" + bindingId + ", conditions=" + conditions + ", sentAt=" + sentAt + ", nextAt=" + nextAt + ")";
    }
}
