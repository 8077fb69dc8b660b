package unnamed;

/**
 * Every member is optional; the defaults return null or do nothing.
 */
public interface OptionalCallbacks {
    default IconData getIcon() {
        return null;
    }

    /** Hands the entry's metadata (title, artwork) to the sink that collects a track's metadata. */
    default void setHandler(FrameWriter metadataSink) {}

    default byte[] getData() {
        return null;
    }
}
