/*
 * Audio converter that turns integer or double PCM samples into 32-bit floats. configure accepts
 * PCM input and reports output encoding 4 with the same rate and channel count, or NOT_SET when
 * the input already uses encoding 4. convert reads every sample between the input's position and
 * limit and writes one float per sample to a buffer from allocateOutput. It then marks the input
 * fully consumed.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AudioConverter {
    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    public static void putFloatFromFixed(int i, ByteBuffer byteBuffer) {
        // Multiplying by 1/2^31 maps the full int range onto [-1, 1). For example, 0x40000000
        // gives 0.5.
        int floatToIntBits = Float.floatToIntBits((float) (i * 4.656612875245797e-10));
        byteBuffer.putInt(floatToIntBits == NAN_BITS ? Float.floatToIntBits(0.0f) : floatToIntBits);
    }

    @Override // unnamed.AudioConverter
    public final void convert(ByteBuffer byteBuffer) {
        ByteBuffer output;
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int size = limit - position;
        int encoding = this.format.encoding;
        if (encoding == 2) {
            // Output is twice the input size because each 2-byte sample becomes a 4-byte float.
            output = allocateOutput(size * 2);
            while (position < limit) {
                // A little-endian 2-byte sample goes into the top 16 bits of an int, so its sign
                // lands in bit 31. Bytes 00 40 give 0x40000000, which scales to 0.5.
                putFloatFromFixed((byteBuffer.get(position) & 255) << 16 | ((byteBuffer.get(position + 1) & 255) << 24), output);
                position += 2;
            }
        } else if (encoding == 1342177280) {
            // Three input bytes become four output bytes per sample; the size is rounded down to
            // whole samples.
            output = allocateOutput((size / 3) * 4);
            while (position < limit) {
                // A big-endian 3-byte sample is shifted into the top 24 bits before scaling.
                putFloatFromFixed((byteBuffer.get(position + 2) & 255) << 8 | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24), output);
                position += 3;
            }
        } else if (encoding == 1610612736) {
            output = allocateOutput(size);
            while (position < limit) {
                putFloatFromFixed(byteBuffer.get(position + 3) & 255 | (byteBuffer.get(position + 2) & 255) << 8 | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position) & 255) << 24), output);
                position += 4;
            }
        } else if (encoding == 1879048192) {
            // 8-byte doubles shrink to 4-byte floats, halving the size.
            output = allocateOutput(size / 2);
            while (position < limit) {
                // getDouble uses the input buffer's byte order, and the value is narrowed by a
                // cast rather than rescaled.
                output.putFloat((float) byteBuffer.getDouble(position));
                position += 8;
            }
        } else if (encoding == 21) {
            output = allocateOutput((size / 3) * 4);
            while (position < limit) {
                // Same 3-byte layout as above, read little-endian.
                putFloatFromFixed((byteBuffer.get(position) & 255) << 8 | ((byteBuffer.get(position + 1) & 255) << 16) | ((byteBuffer.get(position + 2) & 255) << 24), output);
                position += 3;
            }
        } else if (encoding == 22) {
            output = allocateOutput(size);
            while (position < limit) {
                // A little-endian 4-byte sample already fills the int and is scaled directly.
                putFloatFromFixed(byteBuffer.get(position) & 255 | (byteBuffer.get(position + 1) & 255) << 8 | ((byteBuffer.get(position + 2) & 255) << 16) | ((byteBuffer.get(position + 3) & 255) << 24), output);
                position += 4;
            }
        } else {
            // For an unrecognised encoding, illegalState is called and the method returns without
            // moving the input's position.
            Failures.illegalState();
            return;
        }
        ((Buffer) byteBuffer).position(byteBuffer.limit());
        output.flip();
    }

    @Override // unnamed.AudioConverter
    public final AudioFormat configure(AudioFormat audioFormat) throws UnhandledFormatException {
        int encoding = audioFormat.encoding;
        if (Checks.isPcmEncoding(encoding) || encoding == 2) {
            // Encodings failing the check fall through to UnhandledFormatException.
            return encoding != 4 ? new AudioFormat(audioFormat.sampleRate, audioFormat.channelCount, 4) : AudioFormat.NOT_SET;
        }
        throw new UnhandledFormatException(audioFormat);
    }
}
