/*
 * Keeps PeekableInput's peek offset in a public field. The two overrides read and write that
 * field, so assigning it directly and calling setPeekOffset have the same effect.
 */
package unnamed;

import java.io.InputStream;

/**
 * Another name for PeekableInput (it extends it): peekOffset is the peek
 * position past the read position (the field its callers set to 0).
 */
public class RandomAccessInput extends PeekableInput {
    public int peekOffset;

    public RandomAccessInput(InputStream stream, long position, long length) {
        super(stream, position, length);
    }

    @Override
    protected int peekOffset() {
        return this.peekOffset;
    }

    @Override
    protected void setPeekOffset(int offset) {
        this.peekOffset = offset;
    }
}
