package unnamed;

import java.io.InputStream;

/**
 * Another name for PeekableInput (it extends it), under the compiled names: r is the peek
 * position past the read position (the field its callers set to 0), m peeks bytes into a target
 * (peekFully) and g advances the peek position.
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

    public final boolean m(int offset, int length, boolean allowEndOfInput, byte[] target) {
        return peekFully(offset, length, allowEndOfInput, target);
    }

    public final boolean g(int length, boolean allowEndOfInput) {
        return advancePeekPosition(length, allowEndOfInput);
    }
}
