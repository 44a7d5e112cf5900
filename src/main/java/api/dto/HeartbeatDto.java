/*
 * Immutable value holder for a heartbeat record: an event id, a timestamp, battery and service
 * flags, and a connection string. equals compares all five values in declaration order, while
 * hashCode and toString build on helpers in androidx.datastore.preferences.protobuf.d_2.
 * HeartbeatDtoSerializer uses the mask-checked constructor, which requires all five fields. The
 * direct constructor stores its arguments without any check.
 */
package api.dto;

@r7.e_2
public final class HeartbeatDto {
    public static final HeartbeatDtoCompanion Companion = new HeartbeatDtoCompanion();
    public final boolean batteryOk;
    public final String connection;
    public final String eventId;
    public final boolean serviceOk;
    public final String timestamp;

    public HeartbeatDto(int mask, String eventId, String timestamp, boolean batteryOk, boolean serviceOk, String connection) {
        // 31 is binary 11111, one bit per field in serializer index order: eventId 1, timestamp 2,
        // batteryOk 4, serviceOk 8 and connection 16. If connection is absent, the mask is 15 and
        // 15 & 31 = 15, so construction does not complete.
        if (31 != (mask & 31)) {
            v7.t0_2.f(mask, 31, HeartbeatDtoSerializer.instance.d());
            throw null;
        }
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.batteryOk = batteryOk;
        this.serviceOk = serviceOk;
        this.connection = connection;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HeartbeatDto)) {
            return false;
        }
        HeartbeatDto heartbeatDto = (HeartbeatDto)object;
        if (!z6.i_2.a(this.eventId, heartbeatDto.eventId)) {
            return false;
        }
        if (!z6.i_2.a(this.timestamp, heartbeatDto.timestamp)) {
            return false;
        }
        if (this.batteryOk != heartbeatDto.batteryOk) {
            return false;
        }
        if (this.serviceOk != heartbeatDto.serviceOk) {
            return false;
        }
        if (!z6.i_2.a(this.connection, heartbeatDto.connection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The timestamp, eventId's hash times 31, and 31 go to d_2.e. That result passes through
        // d_2.d twice, once with each flag, and connection's hash is added at the end.
        int hash = androidx.datastore.preferences.protobuf.d_2.e(this.timestamp, this.eventId.hashCode() * 31, 31);
        return this.connection.hashCode() + androidx.datastore.preferences.protobuf.d_2.d(androidx.datastore.preferences.protobuf.d_2.d(hash, 31, this.batteryOk), 31, this.serviceOk);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeartbeatDto(eventId=");
        sb.append(this.eventId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", batteryOk=");
        sb.append(this.batteryOk);
        sb.append(", serviceOk=");
        sb.append(this.serviceOk);
        sb.append(", connection=");
        return androidx.datastore.preferences.protobuf.d_2.n(sb, this.connection, ")");
    }

    /**
     * Unlike the mask constructor, this one checks nothing, including null strings.
     */
    public HeartbeatDto(String eventId, String timestamp, boolean batteryOk, boolean serviceOk, String connection) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.batteryOk = batteryOk;
        this.serviceOk = serviceOk;
        this.connection = connection;
    }
}
