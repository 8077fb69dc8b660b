/*
 * Output stream that reverses TIFF or PNG row prediction on written bytes, decoding one row at a
 * time and passing decoded rows to the wrapped stream. write fills currentRow and, when predictor
 * is 10 or more, first consumes a tag byte for each row. flushRow decodes a full row against
 * previousRow, writes it, then swaps the buffers so the decoded row becomes the reference for the
 * next. flush pads any partial row with zeros and decodes it before flushing the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Applies the predictor.
 */
public final class PredictorOutputStream extends FilterOutputStream
{
    /**
     * Not final because per-row tags overwrite it at the start of each row.
     */
    public int predictor;
    public final int colors;
    public final int bitsPerComponent;
    public final int columns;
    /**
     * Bytes in one row, rounded up: ceil(colors × bitsPerComponent × columns / 8). For example, 3
     * colors at 8 bits over 10 columns give 30.
     */
    public final int bpp;
    /**
     * True for 10 and above, meaning every row is preceded by its own predictor tag byte.
     */
    public final boolean hasPredictorByte;
    public int rowOffset = 0;
    public byte[] currentRow;
    public byte[] previousRow;
    public boolean predictorRead = false;

    public PredictorOutputStream(OutputStream out, int predictor, int colors, int bitsPerComponent, int columns)
    {
        super(out);
        this.predictor = predictor;
        this.colors = colors;
        this.bitsPerComponent = bitsPerComponent;
        this.columns = columns;
        bpp = (colors * bitsPerComponent * columns + 7) / 8;
        hasPredictorByte = predictor >= 10;
        currentRow = new byte[bpp];
        previousRow = new byte[bpp];
    }

    public void flushRow() throws IOException
    {
        byte[] tIn = currentRow;
        byte[] tAbove = previousRow;
        if (predictor != 1) {
            // Bytes per pixel, rounded up to at least 1. For example, 1 color at 4 bits gives 1,
            // and 3 colors at 16 bits give 6. This is how far back the left byte lies.
            int bpp2 = (colors * bitsPerComponent + 7) / 8;

            switch (predictor) {
                // Horizontal differencing: each sample gets the matching sample of the previous
                // pixel added.
                case 2:
                    if (bitsPerComponent == 8) {
                        // Byte-wise addition wraps modulo 256, and the first pixel is left as is;
                        // because the loop runs left to right, each left value is already decoded.
                        for (int i = bpp2; i < bpp; i++) {
                            tIn[i] += (tIn[i - bpp2] & 0xFF);
                        }
                    }
                    else if (bitsPerComponent == 16) {
                            // 16-bit samples are big-endian pairs. Each sum is taken on whole
                            // 16-bit values and its low 16 bits written back. For example, 0x00FF
                            // + 0x0001 gives 0x0100, carrying into the high byte.
                            for (int i = bpp2; i < bpp - 1; i += 2) {
                                int v0 = (currentRow[i] & 0xFF) << 8;
                                int v1 = v0 + (currentRow[i + 1] & 0xFF);
                                int v0s = (currentRow[i - bpp2] & 0xFF) << 8;
                                int v1s = v0s + (currentRow[i - bpp2 + 1] & 0xFF);
                                int sum = v1 + v1s;
                                currentRow[i] = (byte) (sum >> 8 & 0xFF);
                                currentRow[i + 1] = (byte) (sum & 0xFF);

                            }
                        } else if (bitsPerComponent == 1 && colors == 1) {
                            // One-bit, one-color rows: each bit becomes its sum with the previous
                            // bit modulo 2, walking from the most significant bit. The row's first
                            // bit has no predecessor and is skipped. The previous bit was updated
                            // just before, so it is already decoded.
                            for (int i = 0; i < bpp; i++) {
                                for (int j = 7;j >= 0;j--) {
                                    int left = currentRow[i] >> j & 1;
                                    if(i == 0 && j == 7) { continue; }
                                    int right = j == 7 ? (currentRow[i - 1] & 1) :
                                            currentRow[i] >> (j + 1) & 1;
                                    int sum = left + right;
                                    if ((sum & 1) == 0) {
                                        currentRow[i] = (byte) (currentRow[i] & ~(1 << j));
                                    } else {
                                        currentRow[i] = (byte) (currentRow[i] | (1 << j));
                                    }
                                }
                            }
                        } else {
                            // Other depths locate each sample and the one a pixel earlier by bit
                            // offset and add them modulo 2^bits. For example, at 4 bits, sample 3
                            // sits in byte 1 at shift 0.
                            int elements = columns * colors;
                            for (int i = colors; i < elements; ++i) {
                                int byteIndex = i * bitsPerComponent / 8;
                                int bitIndex = 8 - i * bitsPerComponent % 8
                                        - bitsPerComponent;
                                int currentByte = i - colors;
                                int byteBefore = currentByte * bitsPerComponent
                                        / 8;
                                int bitBefore = 8 - currentByte * bitsPerComponent
                                        % 8 - bitsPerComponent;
                                int mask = (1 << bitsPerComponent) - 1;
                                int sum = ((tIn[byteIndex] >>> bitIndex & mask)
                                        + (tIn[byteBefore] >>> bitBefore & mask))
                                        & mask;
                                // The inverted mask clears only this sample's bits before the sum
                                // is ORed in, so neighbouring samples in the byte are kept.
                                tIn[byteIndex] = (byte) (sum << bitIndex | ~(mask << bitIndex) & tIn[byteIndex]);
                            }
                        }
                    break;

                // The PNG filters below step back bpp2 bytes. SUB adds the already decoded left
                // byte, wrapping modulo 256.
                case 11: // SUB
                    for (int i = bpp2; i < tIn.length; i++) {
                        tIn[i] += tIn[i - bpp2];
                    }
                    break;

                case 12: // UP
                    for (int i = 0; i < tIn.length; i++) {
                        // On the first row previousRow is all zeros, so UP passes bytes through
                        // unchanged.
                        tIn[i] = (byte) ((tIn[i] & 0xFF) + (tAbove[i] & 0xFF));
                    }
                    break;

                case 13: // AVERAGE
                    for (int i = 0; i < tIn.length; i++) {
                        int raw = tIn[i] & 0xFF;
                        // Left is 0 for the first pixel. For example, left 10, up 21 and raw 5
                        // give 31 / 2 + 5 = 20.
                        int left = i - bpp2 >= 0 ? tIn[i - bpp2] & 0xFF : 0;
                        int up = tAbove[i] & 0xFF;
                        tIn[i] = (byte) ((left + up) / 2 + raw & 0xFF);
                    }
                    break;
                case 14: // PAETH
                    for (int i = 0; i < tIn.length; i++) {
                        int raw = tIn[i] & 0xFF;
                        int left = i - bpp2 >= 0 ? tIn[i - bpp2] & 0xFF : 0;
                        int up = tAbove[i] & 0xFF;
                        int upLeft = i - bpp2 >= 0 ? tAbove[i - bpp2] & 0xFF : 0;
                        int paeth = paethPredictor(left, up, upLeft);
                        tIn[i] = (byte) (raw + paeth & 0xFF);
                    }
                    break;
                default:
                    break;
            }

        }
        // Predictor 1, and any value without a case above, leaves the row exactly as received.
        out.write(currentRow);
        // swap the references to avoid copying
        byte[] b = previousRow;
        // After the swap the decoded row serves UP, AVERAGE and PAETH on the next row; the new
        // currentRow keeps stale bytes until new data overwrites them.
        previousRow = currentRow;
        currentRow = b;
        // reset rowOffset
        rowOffset = 0;
        // Cleared so the next row's tag byte is read before its data.
        predictorRead = false;
    }

    @Override
    public void flush() throws IOException
    {
        // Calling flush mid-row ends that row: it is zero-padded to full width and decoded as if
        // complete.
        if (rowOffset > 0) 
        {
            // fill up with 0
            Arrays.fill(currentRow, rowOffset, bpp, (byte)0);            
            flushRow();
        }
        super.flush();
    }

    @Override
    public void write(byte[] b, int offset, int len) throws IOException 
    {
        int end = offset + len;
        while (offset < end) 
        {
            // With tags enabled, the first byte of each row is the PNG filter type, offset by 10
            // to match the case labels. For example, tag 2 becomes 12, UP.
            if (hasPredictorByte && rowOffset == 0 && !predictorRead) 
            {
                // read the predictor byte for this row
                predictor = b[offset++] + 10;
                predictorRead = true;
                continue;
            }
            // Copies no more than the rest of the row holds, so one call can complete several rows
            // and begin another.
            int bytesToWrite = Math.min(bpp - rowOffset, end - offset);
            // fill tOut
            System.arraycopy(b, offset, currentRow, rowOffset, bytesToWrite);
            rowOffset += bytesToWrite;
            offset += bytesToWrite;
            // currentRow.length always equals bpp, so this fires exactly when the row is complete.
            if (rowOffset == currentRow.length) 
            {
                // Row is full, flush it
                flushRow();
            }
        }
    }

    @Override
    public void write(byte[] b) throws IOException 
    {
        write(b,0,b.length);
    }

    @Override
    public void write(int b) 
    {
        // Single bytes are refused; data must arrive through the array forms of write.
        throw new UnsupportedOperationException("Not supported");
    }
    /**
     * Returns whichever of a, b and c lies closest to a + b - c, preferring a and then b on ties.
     * For example, a 10, b 20 and c 15 give p 15 and distances 5, 5 and 0, so c is returned.
     */
    private int paethPredictor(int a, int b, int c) {
        int p = a + b - c;
        int pa = Math.abs(p - a);
        int pb = Math.abs(p - b);
        int pc = Math.abs(p - c);
        if (pa <= pb && pa <= pc) {
            return a;
        }
        if (pb <= pc) {
            return b;
        }
        return c;
    }
}
