/*
 * Passes an alignment code straight to TextAlignValue's constructor and adds nothing else.
 */
package unnamed;

/**
 * Another name for TextAlignValue (a thin subclass), as the privacy agreement's 不同意
 * line centres its text with it: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 */
public final class PressInteraction extends TextAlignValue {
    public PressInteraction(int value) {
        super(value);
    }
}
