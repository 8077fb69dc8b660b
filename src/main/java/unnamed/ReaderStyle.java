/*
 * Wraps an integer alignment code and passes it unchanged to TextAlignValue's constructor.
 */
package unnamed;

/**
 * A text alignment under the name the reader's text calls use (new ReaderStyle(3) is centred):
 * another name for TextAlignValue, which it extends.
 */
public class ReaderStyle extends TextAlignValue {
    public ReaderStyle(int value) {
        super(value);
    }
}
