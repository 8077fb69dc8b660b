/*
 * A non-instantiable holder of one shared byte array, the same instance for every caller.
 */
package unnamed;

/**
 * Constants of the closed-caption service descriptors (CeaCaptionTrack): DEFAULT_BYTES is the
 * initialization data of a CEA-708 service that is not wide-aspect, the single byte 0.
 */
public final class CaptionData {
    public static final byte[] DEFAULT_BYTES = {0};

    private CaptionData() {
    }
}
