/*
 * Gives the fixed PCM frame count that one encoded buffer yields for each supported compressed
 * encoding. The count depends only on the encoding, and an unknown encoding throws instead of
 * returning a guess.
 */
package unnamed;

import android.media.AudioFormat;

import java.nio.ByteBuffer;

/**
 * Frame counts of audio encodings: pcmFrameCount gives how many PCM frames one encoded buffer of
 * a compressed (passthrough or offload) encoding plays for.
 */
public final class PcmUtils {
    private PcmUtils() {
    }

    public static int pcmFrameCount(int encoding, ByteBuffer buffer) {
        switch (encoding) {
            case AudioFormat.ENCODING_MP3:
                // Each case gives the samples per channel that one frame of that encoding decodes
                // to, as set by its codec standard.
                return 1152;
            case AudioFormat.ENCODING_AAC_LC:
                return 1024;
            case AudioFormat.ENCODING_AAC_HE_V1:
            // Both HE-AAC versions share one count, as do the AC-3 family and the two DTS cases
            // below.
            case AudioFormat.ENCODING_AAC_HE_V2:
                return 2048;
            case AudioFormat.ENCODING_AAC_ELD:
                return 480;
            case AudioFormat.ENCODING_AC3:
            case AudioFormat.ENCODING_E_AC3:
            case AudioFormat.ENCODING_E_AC3_JOC:
                return 1536;
            case AudioFormat.ENCODING_AC4:
                return 2048;
            case AudioFormat.ENCODING_DTS:
            case AudioFormat.ENCODING_DTS_HD:
                return 512;
            case AudioFormat.ENCODING_DOLBY_TRUEHD:
                // The product is 640 frames per buffer.
                return 40 * 16;
            case AudioFormat.ENCODING_OPUS:
                return 960;
            default:
                // Any encoding without a case, including plain PCM, throws, so a caller must pass
                // only the compressed encodings listed above.
                throw new IllegalStateException("Unexpected audio encoding: " + encoding);
        }
    }
}
