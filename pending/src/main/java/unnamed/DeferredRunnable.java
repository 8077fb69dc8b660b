/*
 * Runs one of four deferred actions on a PlaybackOwner, chosen by the integer tag fixed at
 * construction. The owner's fields are read when run() executes, not when the task is built, so
 * the null checks see the owner's state at that moment.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final PlaybackOwner owner;
    public final int tag;

    public DeferredRunnable(PlaybackOwner playbackOwner, int i) {
        this.tag = i;
        this.owner = playbackOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (tag) {
            case 0: {
                PendingItem pendingItem = owner.pendingItem;
                if (pendingItem != null) {
                    owner.dispatcher.dispatchPending(pendingItem);
                }
                return;
            }
            case 1: {
                SessionListener listener = owner.listener;
                if (listener != null) {
                    MediaSessionHolder mediaSessionHolder = owner.session;
                    listener.service.m(mediaSessionHolder, false);
                }
                return;
            }
            case 2:
                PlaybackOwner.refreshState(owner);
                return;
            // Any tag other than 0, 1 or 2 lands here.
            default:
                owner.refresh();
                return;
        }
    }
}
