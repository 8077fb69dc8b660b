/*
 * Wraps the source of a player metadata event; the source keeps the metadata untyped for the
 * listeners.
 */
package unnamed;

/** A metadata event of the player: the source it came from (whose metadata listeners get). */
public final class PlaybackEvent {
    public final Source source;

    /** Where a metadata event came from, with the metadata it carried. */
    public static final class Source {
        public final Object metadata;

        public Source(Object metadata) {
            this.metadata = metadata;
        }
    }

    public PlaybackEvent(Source source) {
        this.source = source;
    }
}
