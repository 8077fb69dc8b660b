package unnamed;

import java.io.InputStream;

/**
 * Another name for PeekableInput (it extends it), under the compiled field name: r is the peek
 * position past the read position (the field its callers set to 0).
 */
public class RandomAccessInput extends PeekableInput {
    public int r;

    public RandomAccessInput(InputStream stream, long position, long length) {
        super(stream, position, length);
    }

    @Override
    protected int peekOffset() {
        return this.r;
    }

    @Override
    protected void setPeekOffset(int offset) {
        this.r = offset;
    }
}
