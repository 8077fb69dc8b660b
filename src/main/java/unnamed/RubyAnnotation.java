/*
 * Immutable pair: the text and the position code are stored exactly as given, with no check on
 * either.
 */
package unnamed;

/**
 * Ruby text of a cue span and where it sits relative to the base text (1 over, 2 under).
 */
public final class RubyAnnotation {
    public final String text;
    public final int position;

    public RubyAnnotation(String text, int position) {
        this.text = text;
        this.position = position;
    }
}
