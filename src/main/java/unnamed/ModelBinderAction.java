/*
 * Applies one PlaybackError to the object passed to invoke, and the variant picks how: store it on
 * a PlayerStateBuilder or report it to a PlaybackListener.
 */
package unnamed;

public final class ModelBinderAction implements ListenerEvent {
    public final int variant;
    public final PlaybackError error;

    /**
     * The EventContext argument is not kept; this constructor always selects variant 0.
     */
    public ModelBinderAction(EventContext bindings, PlaybackError model) {
        this.variant = 0;
        this.error = model;
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 1 calls onPlayerErrorChanged and every other value calls onPlaybackError; an
        // argument of the wrong type fails with a ClassCastException.
        switch (this.variant) {
            case 0:
                PlayerStateBuilder binding = (PlayerStateBuilder) obj;
                binding.playerError = this.error;
                return;
            case 1:
                PlaybackError app = this.error;
                PlaybackListener listener = (PlaybackListener) obj;

                listener.onPlayerErrorChanged(app);
                return;
            default:
                PlaybackError app2 = this.error;
                PlaybackListener listener2 = (PlaybackListener) obj;

                listener2.onPlaybackError(app2);
                return;
        }
    }

    public ModelBinderAction(int i, PlaybackError model) {
        this.variant = i;
        this.error = model;
    }
}
