/*
 * Device-volume operations that a remote volume request calls: absolute set, one-step raise or
 * lower, and mute read and write.
 */
package unnamed;

/**
 * The player whose device volume a media session's remote volume controls change
 * (VolumeCallbackProvider, through VolumeEvent on the player's thread).
 */
public interface VolumeTarget {
    void setDeviceVolume(int volume);

    void increaseDeviceVolume();

    void decreaseDeviceVolume();

    boolean isDeviceMuted();

    void setDeviceMuted(boolean muted);
}
