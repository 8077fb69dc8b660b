/*
 * Static holder for two accessibility keys built from fixed names and a one-entry table naming
 * onSeek on PropertyBuilder. PropertyKeySets.ALL exposes that same table array.
 */
package unnamed;

/**
 * Semantics keys of the reader's touch layer, and KEYS, the delegated-property table of the
 * semantics receiver (the metadata of its properties, read for their names).
 */
public final class PropertyKeys {
    public static final AccessibilityKey keyX = new AccessibilityKey("HorizontalPageKey");
    public static final AccessibilityKey keyY = new AccessibilityKey("VerticalPageKey");
    public static final PropertyKey[] KEYS = {new PropertyKey(PropertyBuilder.class, "onSeek")};

    private PropertyKeys() {
    }
}
