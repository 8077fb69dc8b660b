/*
 * Parses one composite glyph record from a FontDataStream and later totals the points and contours
 * of the glyphs it references. The constructor reads component records, then any instructions, in
 * stream order, so the stream must sit at the first component record. resolve looks each
 * component's glyph index up in the GlyphTable, resolves that description first, and sums its
 * counts. pointCount and contourCount stay 0 until resolve has run, and resolved makes later calls
 * return at once.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A glyph built from other glyphs, each placed with an offset (or by matching points) and an
 * optional scale. resolve looks the components up in the glyph table to count points and contours.
 */
public final class CompositeGlyph implements GlyphData.Description {
    public final GlyphTable table;
    /**
     * One {flags, glyph index, argument 1, argument 2} array per component, in stream order;
     * transforms holds that component's matrix at the same index.
     */
    public final ArrayList<int[]> components = new ArrayList<>();
    public final ArrayList<float[]> transforms = new ArrayList<>();
    public byte[] instructions = new byte[0];
    public int pointCount;
    public int contourCount;
    public boolean resolved;
    private boolean resolving;

    /**
     * Reads component records until one lacks the "more components" flag (0x20). A component is
     * {flags, glyph index, argument 1, argument 2}; its transform is {xx, xy, yx, yy}.
     */
    public CompositeGlyph(FontDataStream in, GlyphTable table) {
        this.table = table;
        int flags;
        do {
            flags = in.readUnsignedShort();
            int glyphIndex = in.readUnsignedShort();
            int arg1;
            int arg2;
            // 0x01: word arguments; 0x02: arguments are x/y offsets (signed), else point numbers.
            boolean xy = (flags & 0x02) != 0;
            if ((flags & 0x01) != 0) {
                arg1 = xy ? in.readShort() : in.readUnsignedShort();
                arg2 = xy ? in.readShort() : in.readUnsignedShort();
            } else {
                arg1 = xy ? in.readByte() : in.readUnsignedByte();
                arg2 = xy ? in.readByte() : in.readUnsignedByte();
            }
            // Identity matrix unless one of the scale flags below replaces it.
            float xx = 1.0f;
            float xy01 = 0.0f;
            float yx = 0.0f;
            float yy = 1.0f;
            // Only the first set flag in the order 0x08, 0x40, 0x80 is used: 0x08 reads one value
            // for both axes, 0x40 reads x then y, and 0x80 reads all four entries in the order xx,
            // xy, yx, yy.
            if ((flags & 0x08) != 0) {
                xx = yy = f2dot14(in.readShort());
            } else if ((flags & 0x40) != 0) {
                xx = f2dot14(in.readShort());
                yy = f2dot14(in.readShort());
            } else if ((flags & 0x80) != 0) {
                xx = f2dot14(in.readShort());
                xy01 = f2dot14(in.readShort());
                yx = f2dot14(in.readShort());
                yy = f2dot14(in.readShort());
            }
            this.components.add(new int[] {flags, glyphIndex, arg1, arg2});
            this.transforms.add(new float[] {xx, xy01, yx, yy});
        } while ((flags & 0x20) != 0);
        // 0x100 on the last component: instructions follow.
        if ((flags & 0x100) != 0) {
            // A length word comes before the bytes; a length of 0 leaves an empty array.
            byte[] instructions = new byte[in.readUnsignedShort()];
            for (int i = 0; i < instructions.length; i++) {
                instructions[i] = in.readByte();
            }
            this.instructions = instructions;
        }
    }

    private static float f2dot14(short value) {
        // 2.14 fixed point: 16384 gives 1.0, -8192 gives -0.5 and 24576 gives 1.5.
        return value / 16384.0f;
    }

    @Override
    public final boolean isComposite() {
        return true;
    }

    /** Missing or self-referencing components are skipped. */
    @Override
    public final void resolve() {
        // resolving makes a re-entrant call return at once, so a chain of components that leads
        // back to this glyph ends instead of recursing without bound.
        if (this.resolved || this.resolving) {
            return;
        }
        this.resolving = true;
        int points = 0;
        int contours = 0;
        for (int[] component : this.components) {
            GlyphData glyph = this.table.getGlyph(component[1]);
            if (glyph == null || glyph.description == null) {
                continue;
            }
            glyph.description.resolve();
            // Counts add up per component, so a glyph used twice counts twice: components of 10
            // and 6 points give 16.
            points += glyph.description.getPointCount();
            contours += glyph.description.getContourCount();
        }
        this.pointCount = points;
        this.contourCount = contours;
        this.resolving = false;
        this.resolved = true;
    }

    @Override
    public final int getPointCount() {
        return this.pointCount;
    }

    @Override
    public final int getContourCount() {
        return this.contourCount;
    }
}
