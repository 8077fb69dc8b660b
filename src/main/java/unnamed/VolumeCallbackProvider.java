/*
 * A platform volume provider that turns each adjust or set-volume request into a VolumeEvent for
 * the state's target and posts it through the state's handler.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class VolumeCallbackProvider extends VolumeProvider {
    public final VolumeState state;

    /**
     * The control type, maximum and current volume go to the platform VolumeProvider constructor.
     */
    public VolumeCallbackProvider(VolumeState volumeState, int volumeControl, int maxVolume, int currentVolume) {
        super(volumeControl, maxVolume, currentVolume);
        this.state = volumeState;
    }

    @Override
    public final void onAdjustVolume(int direction) {
        VolumeState volumeState = this.state;
        Handler handler = volumeState.handler;
        VolumeTarget volumeTarget = volumeState.target;
        // An adjust request carries the direction with flag 1, while a set request carries the
        // absolute volume with flag 0.
        Checks.post(handler, new VolumeEvent(volumeTarget, direction, 1));
    }

    @Override
    public final void onSetVolumeTo(int volume) {
        VolumeState volumeState = this.state;
        Handler handler = volumeState.handler;
        VolumeTarget volumeTarget = volumeState.target;
        Checks.post(handler, new VolumeEvent(volumeTarget, volume, 0));
    }
}
