/*
 * Value type for a playback location and volume range, compared field by field; LOCAL is the
 * shared instance with all three values at 0.
 */
package unnamed;

/**
 * Where a player plays (media3's DeviceInfo): playbackType 0 on this device, 1 on a remote one,
 * and the range of the device volume.
 */
public final class DeviceInfo {
    public static final DeviceInfo LOCAL = new DeviceInfo(0, 0, 0);

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        return playbackType == that.playbackType && minVolume == that.minVolume && maxVolume == that.maxVolume;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash seeded with 17 * 31 = 527; for LOCAL it comes to 527 * 31 *
        // 31 = 506447.
        return ((527 + playbackType) * 31 + minVolume) * 31 + maxVolume;
    }
}
