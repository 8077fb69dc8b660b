package unnamed;

/**
 * Every member is optional; the defaults return null or do nothing.
 */
public interface OptionalCallbacks {
    default IconData getIcon() {
        return null;
    }

    default void setHandler(EventHandler handler) {}

    default byte[] getData() {
        return null;
    }
}
