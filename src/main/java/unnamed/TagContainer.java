/*
 * Holds tag frames, keeping the varargs array as given rather than copying it.
 */
package unnamed;

/** A set of metadata entries (tag frames) read from a media file. */
public final class TagContainer {
    public final TagFrame[] entries;

    public TagContainer(TagFrame... entries) {
        this.entries = entries;
    }
}
