/*
 * Static holder only: the private constructor prevents instances, and LOCAL is created once when
 * the class loads.
 */
package unnamed;

/**
 * The composition local of the text selection colours; it holds the defaults until a screen
 * provides its own.
 */
public final class SelectionColorLocals {
    public static final CompositionLocal LOCAL = new CompositionLocal("LocalTextSelectionColors", SelectionColorDefaults.DEFAULT);

    private SelectionColorLocals() {
    }
}
