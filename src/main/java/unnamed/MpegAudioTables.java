/*
 * Lookup tables for decoding MPEG audio frame headers: the sample rate, the MIME type by layer,
 * and the bitrate per version and layer. All of them are static arrays read by index, and the
 * private constructor keeps the class from being instantiated.
 */
package unnamed;

/**
 * The MPEG audio header tables (ISO/IEC 11172-3 and 13818-3): sample rates of MPEG-1 (version 2
 * halves them, version 2.5 quarters them), the sample MIME type per layer (indexed 0 for Layer I)
 * and the bitrates in bits per second for bitrate indexes 1 to 14.
 */
public final class MpegAudioTables {
    public static final String[] layerNames = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    public static final int[] sampleRates = {44100, 48000, 32000};
    /**
     * Each bitrate table has 14 entries for header indexes 1 to 14, so a lookup reads the index
     * minus one. For example, bitrate index 9 in bitratesV1L3 reads entry 8, which is 128000.
     */
    public static final int[] bitratesV1L1 = {
        32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000
    };
    public static final int[] bitratesV2L1 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000
    };
    public static final int[] bitratesV1L2 = {
        32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000
    };
    public static final int[] bitratesV1L3 = {
        32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000
    };
    public static final int[] bitratesV2 = {
        8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000
    };

    private MpegAudioTables() {
    }
}
