/*
 * Only constants, one four-byte tag per SDK range; each array is a single shared instance, so a
 * write into one changes the tag for every reader.
 */
package unnamed;

/**
 * Profile format version tags, one per SDK range: three ASCII digits and a NUL.
 */
public final class VersionBytes {
    public static final byte[] SDK_31 = {48, 49, 53, 0};
    public static final byte[] SDK_28 = {48, 49, 48, 0};
    public static final byte[] SDK_27 = {48, 48, 57, 0};
    public static final byte[] SDK_26 = {48, 48, 53, 0};
    public static final byte[] SDK_24 = {48, 48, 49, 0};

    private VersionBytes() {
    }
}
