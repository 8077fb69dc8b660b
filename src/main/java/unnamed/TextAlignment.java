/*
 * Adds no behaviour of its own, so it equals any TextAlignValue holding the same number.
 */
package unnamed;

/**
 * Another name for TextAlignValue (a thin subclass): a text alignment, 1 left, 2 right,
 * 3 center, 4 justify, 5 start, 6 end.
 */
public final class TextAlignment extends TextAlignValue {
    public TextAlignment(int value) {
        super(value);
    }
}
