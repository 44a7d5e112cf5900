/*
 * Immutable value holder for a device id and a device name, with equals, hashCode and toString
 * built from both values. One constructor takes a presence bitmask and needs both bits 1 and 2 set
 * before it stores anything. The other takes the two values directly and passes deviceId to
 * z6.i_2.e with its field name first.
 */
package api.dto;

@r7.e_2
public final class DeviceDto {
    public static final DeviceDtoCompanion Companion = new DeviceDtoCompanion();
    public final String deviceId;
    public final String name;

    public DeviceDto(int mask, String deviceId, String name) {
        // 3 is one bit per field: 1 for deviceId, 2 for name. A mask of 1 gives 1 & 3 = 1, so the
        // v7.t0_2.f call or the throw after it ends construction.
        if (3 != (mask & 3)) {
            v7.t0_2.f(mask, 3, DeviceDtoSerializer.INSTANCE.d());
            throw null;
        }
        this.deviceId = deviceId;
        this.name = name;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DeviceDto)) {
            return false;
        }
        DeviceDto deviceDto = (DeviceDto)object;
        if (!z6.i_2.a(this.deviceId, deviceDto.deviceId)) {
            return false;
        }
        if (!z6.i_2.a(this.name, deviceDto.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.deviceId.hashCode() * 31;
        return hash + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceDto(deviceId=" + this.deviceId + ", name=" + this.name + ")";
    }

    public DeviceDto(String deviceId, String name) {
        z6.i_2.e(deviceId, "deviceId");
        this.deviceId = deviceId;
        this.name = name;
    }
}
