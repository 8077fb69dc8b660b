/*
 * Holds the accessibility key a node's set-text action is registered under; the class cannot be
 * instantiated.
 */
package unnamed;

/** The text semantics actions (SemanticsActions): setText replaces a node's text with an AnnotatedText. */
public final class TextActions {
    public static final AccessibilityKey setText = new AccessibilityKey("SetText");

    private TextActions() {
    }
}
