/*
 * Wraps a packed long unchanged; nothing here splits it, so readers unpack x and y themselves.
 */
package androidx.compose.ui.geometry;

/**
 * A position in pixels: x in the high 32 bits and y in the low 32 bits of packedValue, as the
 * program passes offsets around as longs.
 */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
