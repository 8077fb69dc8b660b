/*
 * Task object built from a kind, a source object and a reverse flag. It either hands the source to
 * an item consumer, or asks a fetch session to set items built from the source. The session gets
 * the player's current index and position unless reverse is set.
 */
package unnamed;

import java.util.List;

public final class FetchTask implements Acceptor, PageFetcher {
    public final int kind;
    public final Object source;
    public final boolean reverse;

    public FetchTask( int kind, Object source, boolean reverse ) {
        this.kind = kind;
        this.source = source;
        this.reverse = reverse;
    }

    /**
     * Ignores kind: the consumer is cast to ItemConsumer and the source to Item, so a wrongly
     * typed argument throws ClassCastException.
     */
    @Override
    public void accept( Object consumer ) {
        ( (ItemConsumer) consumer ).handle( ( Item ) source, reverse );
    }

    @Override
    public Object fetchPage( FetchSession session, ControllerInfo controllerInfo, int capacity ) {
        // These two fixed values replace the player's index and position whenever reverse is true.
        long dateAfter = -9223372036854775807L;
        int sizeAfter = -1;

        // Kind 0 wraps the single ItemBundle source in a one-element list; every other kind
        // expects the source to already be a List.
        switch ( kind ) {
            case 0 -> {
                return session.setItems( controllerInfo, ImmutableList.of( ( ItemBundle ) source ), !reverse ? session.player.getCurrentIndex() : sizeAfter, !reverse ? session.player.getCurrentPosition() : dateAfter );
            }
            default -> {
                return session.setItems( controllerInfo, ( List ) source, !reverse ? session.player.getCurrentIndex() : sizeAfter, !reverse ? session.player.getCurrentPosition() : dateAfter );
            }
        }
    }
}
