/*
 * Runnable carrying one volume request; run dispatches it to the VolumeTarget either as an
 * absolute level or as an AudioManager adjust direction.
 */
package unnamed;

import android.media.AudioManager;

/**
 * A remote volume request run on the player's thread: relative 1 adjusts the device volume by
 * the direction (raise, lower, mute, unmute or toggle mute, AudioManager.ADJUST_*), relative 0
 * sets it to value.
 */
public final class VolumeEvent implements Runnable {
    public final VolumeTarget target;
    public final int value;
    public final int relative;

    public VolumeEvent(VolumeTarget target, int value, int relative) {
        this.target = target;
        this.value = value;
        this.relative = relative;
    }

    @Override
    public final void run() {
        // With relative 0, value is the absolute level and nothing else is checked.
        if (this.relative == 0) {
            this.target.setDeviceVolume(this.value);
            return;
        }
        // For relative requests, value is read as a direction, not a level.
        switch (this.value) {
            case AudioManager.ADJUST_RAISE:
                this.target.increaseDeviceVolume();
                break;
            case AudioManager.ADJUST_LOWER:
                this.target.decreaseDeviceVolume();
                break;
            case AudioManager.ADJUST_MUTE:
                this.target.setDeviceMuted(true);
                break;
            case AudioManager.ADJUST_UNMUTE:
                this.target.setDeviceMuted(false);
                break;
            case AudioManager.ADJUST_TOGGLE_MUTE:
                // Toggling reads the current mute state first and writes its opposite.
                this.target.setDeviceMuted(!this.target.isDeviceMuted());
                break;
            default:
                // Any other direction, ADJUST_SAME included, changes nothing.
                break;
        }
    }
}
