package unnamed;

/**
 * Read helpers; s reads a big-endian 24-bit unsigned value.
 */
public final class gs5 {
    private gs5() {
    }

    public static int s(q00 source) {
        return ((source.readByte() & 0xFF) << 16) | ((source.readByte() & 0xFF) << 8) | (source.readByte() & 0xFF);
    }
}
