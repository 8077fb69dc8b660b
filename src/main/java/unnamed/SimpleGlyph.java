/*
 * Reads one simple glyph record in stored order: contour end indices, hinting instruction bytes,
 * one flag per point with run-length repeats, then all x deltas and then all y deltas. The flags
 * decide how each coordinate is encoded, so they are fully expanded before either coordinate array
 * is read. The result is kept in parallel arrays indexed by point; the no-argument constructor
 * gives the zero-point case.
 */
package unnamed;

/**
 * A glyph made of its own contours. The points' x values are shifted by xShift (side bearing
 * minus minX) so the outline starts at its side bearing; flag bit 0 marks on-curve points.
 */
public final class SimpleGlyph implements GlyphData.Description {
    public final int[] endPoints;
    public final byte[] flags;
    public final short[] xs;
    public final short[] ys;
    public final byte[] instructions;

    /** An empty glyph, with no contours. */
    public SimpleGlyph() {
        this.endPoints = new int[0];
        this.flags = new byte[0];
        this.xs = new short[0];
        this.ys = new short[0];
        this.instructions = new byte[0];
    }

    public SimpleGlyph(int contourCount, FontDataStream in, short xShift) {
        int[] endPoints = new int[contourCount];
        for (int i = 0; i < contourCount; i++) {
            endPoints[i] = in.readUnsignedShort();
        }
        // Each end index is the last point of its contour, so the count is the final one plus one.
        // Ends 3 and 7 give 8 points; no contours give none.
        int pointCount = contourCount == 0 ? 0 : endPoints[contourCount - 1] + 1;
        byte[] instructions = new byte[in.readUnsignedShort()];
        for (int i = 0; i < instructions.length; i++) {
            instructions[i] = in.readByte();
        }
        byte[] flags = new byte[pointCount];
        for (int i = 0; i < pointCount; i++) {
            flags[i] = in.readByte();
            // Bit 3: the flag repeats for the number of points in the next byte.
            if ((flags[i] & 0x08) != 0) {
                // The inner loop stops at the last point, so a repeat count past the end fills
                // nothing extra. i advances with each copy, so the outer loop resumes after the
                // run. A flag followed by repeat count 2 fills three points.
                int repeats = in.readUnsignedByte();
                for (int r = 0; r < repeats && i + 1 < pointCount; r++) {
                    flags[i + 1] = flags[i];
                    i++;
                }
            }
        }
        this.endPoints = endPoints;
        this.instructions = instructions;
        this.flags = flags;
        // x is read before y because the stream stores every x delta ahead of the y deltas. Only x
        // gets the shift.
        this.xs = readCoordinates(in, flags, 0x02, 0x10, xShift);
        this.ys = readCoordinates(in, flags, 0x04, 0x20, (short) 0);
    }

    /**
     * Coordinates are deltas: a short flag means one unsigned byte whose sign is the same flag;
     * otherwise the same flag means "unchanged" and a clear one a signed 16-bit delta.
     */
    private static short[] readCoordinates(FontDataStream in, byte[] flags, int shortBit, int sameBit, short shift) {
        short[] values = new short[flags.length];
        // value holds the unshifted running total. The shift is added to each point and never
        // accumulates.
        int value = 0;
        for (int i = 0; i < flags.length; i++) {
            int flag = flags[i];
            if ((flag & shortBit) != 0) {
                int delta = in.readUnsignedByte();
                // Example: a short flag with the same bit set and byte 5 adds 5; without the same
                // bit it subtracts 5.
                value += (flag & sameBit) != 0 ? delta : -delta;
            } else if ((flag & sameBit) == 0) {
                value += in.readShort();
            }
            // The cast keeps the low 16 bits of the shifted total.
            values[i] = (short) (value + shift);
        }
        return values;
    }

    @Override
    public final boolean isComposite() {
        return false;
    }

    @Override
    public final void resolve() {
        // A simple glyph refers to no other glyph, so it is complete as read.
    }

    @Override
    public final int getPointCount() {
        return this.flags.length;
    }

    @Override
    public final int getContourCount() {
        return this.endPoints.length;
    }
}
