/*
 * Applies an enabled flag to the player reached through the owner's ComponentListener payload, and
 * tells the player's listeners when the flag actually changes.
 */
package unnamed;

public final class ToggleFlagTask implements Runnable {
    public final AnimationBounds owner;
    public final boolean enabled;

    public ToggleFlagTask(final AnimationBounds owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        final ComponentListener o = (ComponentListener) this.owner.payload;
        final AudioPlayer a = o.player;
        final boolean a0 = a.enabledFlag;
        final boolean enabled = this.enabled;
        // Running with an unchanged value sends no event, so repeated posts with the same value
        // send at most one event.
        if (a0 != enabled) {
            a.enabledFlag = enabled;
            a.listeners.sendEvent(23, new PlayerEvent(1, enabled));
        }
    }
}
