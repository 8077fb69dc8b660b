/*
 * Reads values of up to 63 bits from a byte stream through a 64-bit buffer, adding each byte above
 * the held bits for little-endian order or shifting it in at the low end otherwise. readBits
 * refills the buffer and may split one byte between the result and the buffer; takeBufferedBits
 * serves counts the buffer already covers.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class BitReader implements Closeable {
    /**
     * MASKS[i] holds i low one-bits (2^i - 1), and MASKS[0] is 0.
     */
    public static final long[] MASKS;

    public final ModalInputStream input;
    public final ByteOrder byteOrder;
    public long bitBuffer;
    public int bitCount;

    public BitReader(InputStream in, ByteOrder byteOrder) {
        this.input = new ModalInputStream(in, 1);
        this.byteOrder = byteOrder;
    }

    public final long readBits(int count) throws IOException {
        if (count < 0 || count > 63) {
            IntrinsicsKt.illegalArgument("count must not be negative or greater than 63");
            return 0L;
        }

        // Refilling stops once 57 bits are held, so the buffer never exceeds 64 bits. For example,
        // little-endian, count 12, bytes AB then CD: the buffer becomes CDAB, DAB is returned and
        // C stays as 4 buffered bits.
        while (bitCount < count && bitCount < 57) {
            long b = input.read();

            // A negative read means end of stream, and -1 can never equal a masked result of at
            // most 63 bits.
            if (b < 0) {
                return -1;
            }

            if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                bitBuffer |= (b << bitCount);
            } else {
                bitBuffer = (bitBuffer << 8) | b;
            }

            bitCount += 8;
        }

        if (bitCount >= count) {
            return takeBufferedBits(count);
        }

        // Only a count above the 57 or more buffered bits gets here. The next byte supplies the
        // missing count - bitCount bits, and its remaining highBits bits stay buffered.
        int highBits = 8 - (count - bitCount);

        long nextB = input.read();

        if (nextB < 0) {
            return nextB;
        }

        long low, high;

        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            low = (nextB & MASKS[count - bitCount]);
            bitBuffer |= (low << bitCount);
            high = ((nextB >>> (count - bitCount)) & MASKS[highBits]);
        } else {
            bitBuffer <<= count - bitCount;
            bitBuffer |= ((nextB >>> highBits) & MASKS[count - bitCount]);
            high = (nextB & MASKS[highBits]);
        }

        long value = bitBuffer & MASKS[count];
        bitBuffer = high;
        bitCount = highBits;

        return value;
    }

    public final long takeBufferedBits(int count) {
        long value;

        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            value = (bitBuffer & MASKS[count]);
            bitBuffer >>>= count;
        } else {
            value = ((bitBuffer >> (bitCount - count)) & MASKS[count]);
        }

        bitCount -= count;

        return value;
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    static {
        MASKS = new long[64];

        for (int i = 1; i <= 63; ++i) {
            MASKS[i] = (MASKS[i - 1] << 1) + 1;
        }
    }
}
