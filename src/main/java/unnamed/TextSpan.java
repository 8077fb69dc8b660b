/*
 * Decodes the packed range once, in the constructor, into the start and end fields and the
 * collapsed flag. Readers then use plain fields and do not call PackedRange's static decoders each
 * time.
 */
package unnamed;

/**
 * A boxed text range (Compose's TextRange) with its ends read out: start, end, and whether it is
 * collapsed (a cursor). Another name for PackedRange, which it extends.
 */
public final class TextSpan extends PackedRange {
    public final int start;
    public final int end;
    public final boolean collapsed;

    public TextSpan(long packed) {
        super(packed);
        this.start = PackedRange.start(packed);
        this.end = PackedRange.end(packed);
        this.collapsed = this.start == this.end;
    }
}
