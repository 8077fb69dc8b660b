/*
 * Immutable pair of packed long colours, in the same form SelectionColorDefaults builds; neither
 * value is checked.
 */
package unnamed;

/**
 * Colours of a text selection: the handle colour and the background drawn behind selected
 * text.
 */
public final class SelectionColorSet {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColorSet(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
