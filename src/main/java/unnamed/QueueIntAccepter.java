/*
 * Forwards each accepted int to the queue's AudioPlayer through postEvent(1, n, 19), and drops it
 * once the player's released flag is set.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class QueueIntAccepter implements IntConsumer {
    public final PlayerQueue queue;

    public QueueIntAccepter(PlayerQueue playerQueue) {
        this.queue = playerQueue;
    }

    @Override
    public final void accept(int n) {
        AudioPlayer audioPlayer = (AudioPlayer)this.queue.player;
        if (audioPlayer.released) {
            return;
        }
        audioPlayer.postEvent(1, n, 19);
    }
}
