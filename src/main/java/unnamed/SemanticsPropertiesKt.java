/*
 * Builds a table of named delegated semantics properties once, when the class loads, pairing each
 * name with the key its setter writes. Eight indexes reuse the shared keys of SemanticsProperties,
 * and every other name gets a new key made from the name. Callers read entries by index, so the
 * order of NAMES fixes what each index means.
 */
package unnamed;

/**
 * The delegated semantics properties, by index as the compiled callers read them (12 the
 * horizontal axis range, 13 the vertical one, 24 the collection info; the others are the rest of
 * the delegated properties, each on its own key), and the receiver check the setters run first.
 */
public final class SemanticsPropertiesKt {
    /**
     * Twenty-eight names at indexes 0 to 27; for example, index 17 is inputText and index 18 is
     * editableText.
     */
    private static final String[] NAMES = {
            "stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion", "focused",
            "isContainer", "isTraversalGroup", "isSensitiveData", "contentType", "contentDataType",
            "traversalIndex", "role", "horizontalScrollAxisRange", "verticalScrollAxisRange", "testTag",
            "textSubstitution", "isShowingTextSubstitution", "inputText", "editableText",
            "textSelectionRange", "imeAction", "selected", "isEditable", "maxTextLength", "collectionInfo",
            "collectionItemInfo", "toggleableState", "customActions"};

    public static final DelegatedProperty[] PROPERTY_DELEGATES = new DelegatedProperty[NAMES.length];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            SemanticsKey key;
            // The switch routes the eight shared indexes to existing keys, so those properties
            // write the same entries as code that uses SemanticsProperties directly.
            switch (i) {
                case 4:
                    key = SemanticsProperties.FOCUSED;
                    break;
                case 12:
                    key = SemanticsProperties.HORIZONTAL_AXIS;
                    break;
                case 13:
                    key = SemanticsProperties.VERTICAL_AXIS;
                    break;
                case 17:
                    key = SemanticsProperties.TEXT_SELECTION;
                    break;
                case 18:
                    key = SemanticsProperties.TEXT;
                    break;
                case 19:
                    key = SemanticsProperties.TEXT_SELECTION_RANGE;
                    break;
                case 20:
                    key = SemanticsProperties.IME_ACTION;
                    break;
                case 24:
                    key = SemanticsProperties.COLLECTION_INFO;
                    break;
                default:
                    // For example, paneTitle at index 2 becomes a key named PaneTitle: the first
                    // letter is upper-cased and the rest is kept.
                    key = new AccessibilityKey(Character.toUpperCase(NAMES[i].charAt(0)) + NAMES[i].substring(1));
                    break;
            }
            // The loop fills every slot, so no entry is null once the class has loaded.
            PROPERTY_DELEGATES[i] = new DelegatedProperty(NAMES[i], key);
        }
    }

    private SemanticsPropertiesKt() {
    }

    /** A setter's receiver must be given. */
    public static void checkReceiver(Object receiver) {
        // A missing receiver fails here with a named exception, before any property is written.
        if (receiver == null) {
            throw new NullPointerException("semantics receiver");
        }
    }
}
