/*
 * Belongs to one AudioPlayer. Load events are ignored, and onStopped turns off both the wake lock
 * and the Wi-Fi lock through the player's managers.
 */
package unnamed;

/**
 * The listener an AudioPlayer registers on itself: when playback stops it lets the device sleep
 * again (wake and Wi-Fi locks off).
 */
public final class ComponentListener implements PlaybackListener {
    public final AudioPlayer player;

    public ComponentListener(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void handleEvent(CoroutineContextHolder args, LoadPhase load, long time) {
        // Load progress does not concern the player's own components.
    }

    @Override
    public void onStopped() {
        // Both locks are released together on every stop.
        player.wakeLockManager.setStayAwake(false);
        player.wifiLockManager.setStayAwake(false);
    }
}
