/*
 * Builds a STREAMINFO block bit by bit and a byte stream of three FLAC frames, each a 6-byte
 * header followed by 100 data bytes. It then asks Mp3Seeker for the frame that holds a target
 * sample.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** Seeking in a FLAC stream: the seeker brackets a target sample between two frame headers it finds. */
public class Mp3SeekerTest {
    /** STREAMINFO: blocks of 4096 samples, frames of 16..200 bytes, 44100 Hz, 2 channels, 16 bits, 12288 samples. */
    private static FlacStreamMetadata streamInfo() {
        long[][] fields = {{4096, 16}, {4096, 16}, {16, 24}, {200, 24}, {44100, 20}, {1, 3}, {15, 5}, {12288, 36}};
        byte[] block = new byte[34];
        int bit = 0;
        for (long[] f : fields) {
            // Writes each {value, width} pair most significant bit first at the running bit
            // offset; the widths add up to 144 bits, so only the first 18 of the 34 bytes are
            // filled. Channels and bits per sample go in less one, as STREAMINFO stores them.
            for (int i = (int) f[1] - 1; i >= 0; i--, bit++) {
                block[bit >> 3] |= (byte) ((f[0] >> i & 1) << (7 - (bit & 7)));
            }
        }
        return new FlacStreamMetadata(block, 0);
    }

    /** A frame header (fixed 4096-sample blocks, 44100 Hz, stereo, 16 bits) for frame number n, with its CRC-8. */
    private static byte[] header(int n, boolean goodCrc) {
        byte[] h = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) n, 0};
        // The CRC-8 of the first five bytes; XOR with 0x55 always changes it, so a false goodCrc
        // gives a header whose check fails.
        h[5] = (byte) (FlacStreamMetadata.crc8(h, 0, 5) ^ (goodCrc ? 0 : 0x55));
        return h;
    }

    private static PeekableInput stream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Frame n starts at byte 106 * n and covers samples 4096 * n to 4096 * n + 4095.
        for (int n = 0; n < 3; n++) {
            out.write(header(n, true), 0, 6);
            // A look-alike header with a wrong CRC inside the first frame's data must be passed over.
            byte[] data = new byte[100];
            if (n == 0) {
                System.arraycopy(header(7, false), 0, data, 40, 6);
            }
            out.write(data, 0, data.length);
        }
        byte[] bytes = out.toByteArray();
        return new PeekableInput(new ByteArrayInputStream(bytes), 0, bytes.length);
    }

    @Test
    public void targetBetweenTheFirstTwoFramesReadsFromTheFirst() {
        // 0xFFF8 equals the first two bytes of every header built above. Sample 100 lies in frame
        // 0, so the expected result has type 0 and position 0.
        SourceFrame frame = new Mp3Seeker(streamInfo(), 0xFFF8).createFrame(stream(), 100);
        assertEquals(0, frame.type);
        assertEquals(0, frame.position);
    }

    @Test
    public void targetPastTheSecondFrameGivesItsSampleAndPosition() {
        // Sample 5000 lies in frame 1 (samples 4096 to 8191), whose header starts at byte 106, so
        // the expected frame carries type -2, that frame's first sample and that offset.
        SourceFrame frame = new Mp3Seeker(streamInfo(), 0xFFF8).createFrame(stream(), 5000);
        assertEquals(-2, frame.type);
        assertEquals(4096, frame.timestamp);
        assertEquals(106, frame.position);
    }
}
