/*
 * Holds shared AccessibilityKey constants, each built once when the class loads. labelKey is not a
 * new key: it is the very instance SemanticsKeys.labelKey holds, so code comparing keys by
 * identity treats the two names as one key.
 */
package unnamed;

/**
 * The semantics keys the web view node sets: the live-region mode (AssertiveTag), the url it shows,
 * its loading progress and its label (the label key SemanticsKeys holds, so both write one property).
 */
public final class AccessibilityKeys {
    public static final AccessibilityKey assertive = new AccessibilityKey("LiveRegion");
    public static final AccessibilityKey urlKey = new AccessibilityKey("PaneTitle");
    public static final AccessibilityKey progressKey = new AccessibilityKey("ProgressBarRangeInfo");
    public static final AccessibilityKey labelKey = SemanticsKeys.labelKey;
    public static final AccessibilityKey contentDescriptionKey = new AccessibilityKey("ContentDescription");

    private AccessibilityKeys() {
    }
}
