/*
 * Builds a fixed table of PropertyKey objects when the class loads, one per name and in the same
 * order, so keys[i] always matches NAMES[i]. The two static setters write into a caller's
 * PropertyBuilder. The string setter wraps the description in a one-element list under the
 * content-description key. The int setter hands the value to PropertyHelpers.apply.
 */
package unnamed;

/**
 * Semantics setters of the web view node: keys is the delegated-property table of the semantics
 * properties (read for their metadata only), setStringProperty sets the content description and
 * setIntProperty the role (5 is an image), through the Role key PropertyHelpers holds.
 */
public final class AccessibilityHelper {
    private static final String[] NAMES = {"stateDescription", "progressBarRangeInfo", "paneTitle",
            "liveRegion", "focused", "isContainer", "isTraversalGroup", "traversalIndex",
            "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "progress"};
    public static final PropertyKey[] keys = new PropertyKey[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            keys[i] = new PropertyKey(AccessibilityHelper.class, NAMES[i]);
        }
    }

    private AccessibilityHelper() {
    }

    public static void setStringProperty(PropertyBuilder builder, String description) {
        builder.set(AccessibilityKeys.contentDescriptionKey, java.util.Collections.singletonList(description));
    }

    public static void setIntProperty(PropertyBuilder builder, int role) {
        PropertyHelpers.apply(builder, role);
    }
}
