package unnamed;

/**
 * The read-aloud playback under way in the reader (the playback flow holds null while none runs);
 * ReaderStateCollector only follows the scroll when there is none.
 */
public interface ActivePlayback {
}
