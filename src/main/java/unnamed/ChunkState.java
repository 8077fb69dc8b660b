/*
 * A single mutable cursor shared by successive cuts of the same text.
 */
package unnamed;

/**
 * Where the text chunk being cut for speech starts (an index into the text); each cut moves it to
 * the end of the chunk just taken.
 */
public final class ChunkState {
    public int startIndex;
}
