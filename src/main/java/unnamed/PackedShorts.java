/*
 * Declares one constant: each of the four packed fields is 15 bits wide.
 */
package unnamed;

/** The layout of four 15-bit fields packed into a long: each field's width in bits. */
public final class PackedShorts {
    public static final int fieldBits = 15;

    private PackedShorts() {
    }
}
