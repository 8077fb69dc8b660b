/*
 * Takes the given session service out of the foreground state when the handler runs it; this does
 * not stop the service.
 */
package unnamed;

import androidx.media3.session.MediaSessionService;

/**
 * A Runnable that session code posts to a handler; kind picks the body and target is what that
 * body works on. Kind 23 (posted by ActionDispatcher case 20 after the system refused a
 * foreground start): the service leaves the foreground state while its notification stays posted,
 * so playback goes on as a background service instead of failing again inside the failing call.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Kind 23 and every other kind reach this branch, so target must be a MediaSessionService
        // or the cast throws.
        switch (this.kind) {
            default: {
                MediaSessionService service = (MediaSessionService) this.target;
                service.stopForeground(false);
                return;
            }
        }
    }
}
