/*
 * Reads a stream through DataInput, counting consumed bytes in position and decoding shorts, ints
 * and longs in the settable byteOrder. Those multi-byte reads pull single bytes from the wrapped
 * DataInputStream and assemble them by hand. At end of input they call Logger.reportUnexpectedEof
 * and, if that returns, give 0 instead of throwing. readChar, readUTF, readBoolean and
 * readUnsignedByte delegate to DataInputStream, which always reads big-endian and throws
 * EOFException. mark, reset and skipBytes throw, so skipping forward must go through skipFully.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifInputStream extends InputStream implements DataInput {
    /**
     * Scratch space for skipFully, allocated the first time it is needed and reused afterwards.
     */
    public byte[] skipBuffer;
    public static final ByteOrder LITTLE_ENDIAN_ORDER = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN_ORDER = ByteOrder.BIG_ENDIAN;
    /**
     * Most read methods add the width they request before reading, so a read that hits end of
     * input still moves it.
     */
    public int position = 0;
    /**
     * Only the two shared constants are decoded; since ByteOrder has no other instances, the
     * invalid-order branches run only when this is null.
     */
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    public final DataInputStream dataStream;

    /**
     * The int argument is not used, and the wrapped stream is marked at its start.
     */
    public ExifInputStream(InputStream inputStream, int i) {
        this.dataStream = new DataInputStream(inputStream);
        this.dataStream.mark(0);
        this.position = 0;
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    public ExifInputStream(InputStream inputStream) {
        this(inputStream, 0);
    }

    public ExifInputStream(byte[] bArr) {
        this(new ByteArrayInputStream(bArr), 0);
    }

    /**
     * Skips exactly i bytes or throws EOFException. DataInputStream.skip may return 0 without
     * being at the end, so a non-positive result falls back to reading into skipBuffer, up to 8192
     * bytes per pass, and only a read returning -1 counts as end of input. Example: skipping 10000
     * while skip keeps returning 0 reads 8192 bytes and then 1808.
     */
    public final void skipFully(int i) throws IOException {
        int skipped;
        int count;
        for (skipped = 0; skipped < i; skipped += count) {
            int remaining = i - skipped;
            DataInputStream dataStream = this.dataStream;
            count = (int) dataStream.skip(remaining);
            if (count <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int min = Math.min(8192, remaining);
                count = dataStream.read(this.skipBuffer, 0, min);
                if (count == -1) {
                    throw new EOFException(Messages.format("Reached EOF while skipping ", i, " bytes."));
                }
            }
        }
        // position moves only after the whole skip succeeds; an EOFException leaves it unchanged.
        this.position += skipped;
    }

    @Override
    public final int available() throws IOException {
        return this.dataStream.available();
    }

    @Override
    public final void mark(int i) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.dataStream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.dataStream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        // Unlike readUnsignedByte, end of input here goes to Logger instead of raising an
        // EOFException.
        this.position++;
        int read = this.dataStream.read();
        if (read >= 0) {
            return (byte) read;
        }
        Logger.reportUnexpectedEof();
        return (byte) 0;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.dataStream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] bArr) throws IOException {
        this.position += bArr.length;
        this.dataStream.readFully(bArr);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        // Each byte is 0 to 255 and end of input is -1, so the OR is negative exactly when any of
        // the reads failed.
        if ((read | read2 | read3 | read4) < 0) {
            Logger.reportUnexpectedEof();
            return 0;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // Example: bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the big-endian
            // branch below.
            return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
        }
        Logger.reportInvalidValue(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final String readLine() {
        // Always returns null after logging.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        int read3 = inputStream.read();
        int read4 = inputStream.read();
        int read5 = inputStream.read();
        int read6 = inputStream.read();
        int read7 = inputStream.read();
        int read8 = inputStream.read();
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            Logger.reportUnexpectedEof();
            return 0L;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // Each byte is widened to long before shifting, because an int shift by 56 would use
            // only 56 mod 32 = 24 and put the byte in the wrong place.
            return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32) + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
        }
        Logger.reportInvalidValue(this.byteOrder, "Invalid byte order: ");
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            Logger.reportUnexpectedEof();
            return (short) 0;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            // The short cast keeps the sign, so bytes FF FF give -1 here, whereas
            // readUnsignedShort gives 65535.
            return (short) ((read2 << 8) + read);
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return (short) ((read << 8) + read2);
        }
        Logger.reportInvalidValue(this.byteOrder, "Invalid byte order: ");
        return (short) 0;
    }

    @Override
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataStream.readUTF();
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        // DataInputStream.readUnsignedByte throws EOFException at end of input, unlike readByte
        // above.
        this.position++;
        return this.dataStream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream inputStream = this.dataStream;
        int read = inputStream.read();
        int read2 = inputStream.read();
        if ((read | read2) < 0) {
            Logger.reportUnexpectedEof();
            return 0;
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == LITTLE_ENDIAN_ORDER) {
            return (read2 << 8) + read;
        }
        if (byteOrder == BIG_ENDIAN_ORDER) {
            return (read << 8) + read2;
        }
        Logger.reportInvalidValue(this.byteOrder, "Invalid byte order: ");
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int i) {
        // Unsupported; skipFully is the working way to skip.
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        // DataInputStream.readFully throws EOFException when fewer than i2 bytes remain, but by
        // then position has already been advanced.
        this.position += i2;
        this.dataStream.readFully(bArr, i, i2);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.dataStream.read(bArr, i, i2);
        this.position += read;
        return read;
    }
}
