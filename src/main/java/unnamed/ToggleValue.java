/*
 * A value holder for a packed offset; equality and hash use the raw long, so two states match only
 * when the bits of both coordinates match.
 */
package unnamed;

/** The open state of a context menu: open at a packed offset (x in the high 32 bits, y in the low). */
public final class ToggleValue {
    public final long offset;

    public ToggleValue(long offset) {
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ToggleValue && ((ToggleValue) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(offset);
    }
}
