/*
 * Reads a font file held in FontData.bytes. The constructor parses the table directory (tag to
 * offset and length) once, and each accessor copies the table it needs from it. table() caches
 * registered parser results per tag, including null results, while header(), getName(),
 * glyphCount() and parseCmap() read raw bytes themselves. glyphPath takes outlines from the
 * platform: typeface() writes the bytes to a temp file once and loads a Typeface from it, and
 * Paint.getTextPath draws at unitsPerEm.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A TrueType/OpenType font file (TrueTypeFont): its data, the table directory, the 'head' header,
 * the PostScript name, the glyph count, the Unicode cmap and glyph outlines. Tables other than
 * 'head' are parsed by the table classes registered in TABLE_PARSERS (tag to a parser of the
 * table's bytes), cached per font.
 */
public class SfntFont {
    public static final Map<String, Function<byte[], Object>> TABLE_PARSERS = new HashMap<>();

    public final FontData data;
    private final Map<String, int[]> directory = new HashMap<>();
    private final Map<String, Object> parsed = new HashMap<>();
    private FontHeader header;
    private boolean substitution;
    private Typeface typeface;

    public SfntFont(FontData data) {
        this.data = data;
        ByteBuffer b = ByteBuffer.wrap(data.bytes);
        // numTables is at offset 4, and 16-byte table records start at 12, with the offset at +8
        // and the length at +12; tags are read as Latin-1 so each byte maps to one char.
        int numTables = b.getShort(4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int rec = 12 + i * 16;
            String tag = new String(data.bytes, rec, 4, StandardCharsets.ISO_8859_1);
            directory.put(tag, new int[]{b.getInt(rec + 8), b.getInt(rec + 12)});
        }
    }

    /** The raw bytes of a table, or null when the font has none. */
    public byte[] tableBytes(String tag) {
        int[] entry = directory.get(tag);
        // Entries with a negative offset, or ones running past the data, count as missing.
        if (entry == null || entry[0] < 0 || entry[0] + entry[1] > data.bytes.length) return null;
        byte[] out = new byte[entry[1]];
        System.arraycopy(data.bytes, entry[0], out, 0, entry[1]);
        return out;
    }

    /** The parsed table, or null when the font lacks it or no parser is registered for it. */
    public Object table(String tag) {
        // containsKey rather than a null check, so a tag already found missing is not looked up
        // again.
        if (parsed.containsKey(tag)) return parsed.get(tag);
        byte[] bytes = tableBytes(tag);
        Function<byte[], Object> parser = TABLE_PARSERS.get(tag);
        // 'head' always goes through FontHeader.parse, even if a parser is registered for it.
        Object table = bytes == null ? null : "head".equals(tag) ? FontHeader.parse(bytes) : parser == null ? null : parser.apply(bytes);
        parsed.put(tag, table);
        return table;
    }

    public FontHeader header() {
        // Cached after the first parse; a font without 'head' throws on every call.
        if (header == null) {
            byte[] head = tableBytes("head");
            if (head == null) throw new IllegalStateException("head table is missing");
            header = FontHeader.parse(head);
        }
        return header;
    }

    /** The PostScript name (name ID 6) from the 'name' table, or null. */
    public String getName() {
        byte[] t = tableBytes("name");
        if (t == null) return null;
        ByteBuffer b = ByteBuffer.wrap(t);
        // Name records are 12 bytes each from offset 6; the strings area begins at the offset
        // stored at 4, and each record's offset counts from there.
        int count = b.getShort(2) & 0xFFFF;
        int strings = b.getShort(4) & 0xFFFF;
        for (int i = 0; i < count; i++) {
            int r = 6 + i * 12;
            int platform = b.getShort(r) & 0xFFFF;
            int nameId = b.getShort(r + 6) & 0xFFFF;
            int length = b.getShort(r + 8) & 0xFFFF;
            int offset = b.getShort(r + 10) & 0xFFFF;
            // The first name ID 6 record that fits within the table wins, whatever its platform.
            if (nameId != 6 || strings + offset + length > t.length) continue;
            // Platform 1 strings are single-byte and read as Latin-1; all other platforms are read
            // as UTF-16BE.
            return new String(t, strings + offset, length, platform == 1 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16BE).trim();
        }
        return null;
    }

    /** numGlyphs from the 'maxp' table. */
    public int glyphCount() {
        byte[] t = tableBytes("maxp");
        return t == null ? 0 : ByteBuffer.wrap(t).getShort(4) & 0xFFFF;
    }

    public void enableSubstitution(boolean enabled) {
        this.substitution = enabled;
    }

    /**
     * The Unicode cmap (platform 3 encoding 10 or 1, or platform 0; formats 4 and 12) as code
     * point to glyph id.
     */
    public UnicodeLookup unicodeCmap(boolean strict) {
        return new UnicodeLookup(parseCmap());
    }

    Map<Integer, Integer> parseCmap() {
        HashMap<Integer, Integer> map = new HashMap<>();
        byte[] t = tableBytes("cmap");
        if (t == null) return map;
        ByteBuffer b = ByteBuffer.wrap(t);
        int count = b.getShort(2) & 0xFFFF;
        int best = -1;
        int bestRank = -1;
        for (int i = 0; i < count; i++) {
            int platform = b.getShort(4 + i * 8) & 0xFFFF;
            int encoding = b.getShort(6 + i * 8) & 0xFFFF;
            // Platform 3 encoding 10 ranks highest, then platform 0, then platform 3 encoding 1;
            // other subtables are never chosen, and ties keep the earlier one.
            int rank = platform == 3 && encoding == 10 ? 3 : platform == 0 ? 2 : platform == 3 && encoding == 1 ? 1 : -1;
            if (rank > bestRank) {
                bestRank = rank;
                best = b.getInt(8 + i * 8);
            }
        }
        if (best < 0) return map;
        int format = b.getShort(best) & 0xFFFF;
        if (format == 4) {
            // segCountX2 is at +6, the end codes start at +14, and after a 2-byte pad come the
            // start codes, deltas and range offsets, each segCountX2 bytes long.
            int segX2 = b.getShort(best + 6) & 0xFFFF;
            int ends = best + 14;
            int starts = ends + segX2 + 2;
            int deltas = starts + segX2;
            int offsets = deltas + segX2;
            for (int s = 0; s < segX2 / 2; s++) {
                int end = b.getShort(ends + s * 2) & 0xFFFF;
                int start = b.getShort(starts + s * 2) & 0xFFFF;
                int delta = b.getShort(deltas + s * 2);
                int rangeOffset = b.getShort(offsets + s * 2) & 0xFFFF;
                // Code 0xFFFF is never mapped, so the terminating segment adds nothing.
                for (int c = start; c <= end && c != 0xFFFF; c++) {
                    int glyph;
                    // The delta is added modulo 65536. Example: delta -29 maps 'A' (65) to glyph
                    // 36.
                    if (rangeOffset == 0) {
                        glyph = (c + delta) & 0xFFFF;
                    } else {
                        // A range offset counts bytes from its own slot, so the glyph id lies at
                        // that slot plus the offset plus two bytes for each code past start.
                        int at = offsets + s * 2 + rangeOffset + (c - start) * 2;
                        glyph = at + 1 < t.length ? b.getShort(at) & 0xFFFF : 0;
                        if (glyph != 0) glyph = (glyph + delta) & 0xFFFF;
                    }
                    // Glyph 0 means unmapped and is left out of the map.
                    if (glyph != 0) map.put(c, glyph);
                }
            }
        } else if (format == 12) {
            // 12-byte groups (start, end, first glyph) follow a 16-byte subtable header, and codes
            // in a group get consecutive glyphs. Example: codes 0x4E00 to 0x4E02 from glyph 500
            // map to 500, 501 and 502.
            long groups = b.getInt(best + 12) & 0xFFFFFFFFL;
            for (int g = 0; g < groups; g++) {
                int r = best + 16 + g * 12;
                int start = b.getInt(r);
                int end = b.getInt(r + 4);
                int glyph = b.getInt(r + 8);
                for (int c = start; c <= end; c++) map.put(c, glyph + (c - start));
            }
        }
        return map;
    }

    /** The outline of the text's first glyph in font units, y up (as PDF glyph space); null when the font lacks it. */
    public Path glyphPath(String text) {
        int cp = text.codePointAt(0);
        // A code point missing from the cmap returns null rather than whatever glyph the platform
        // would substitute.
        if (!parseCmap().containsKey(cp)) return null;
        Paint paint = new Paint();
        paint.setTypeface(typeface());
        // A text size equal to unitsPerEm makes one path unit one font unit.
        paint.setTextSize(header().unitsPerEm);
        Path path = new Path();
        paint.getTextPath(text, 0, Character.charCount(cp), 0f, 0f, path);
        Matrix flip = new Matrix();
        // Android's y axis points down, so scaling y by -1 gives y-up glyph space.
        flip.setScale(1f, -1f);
        path.transform(flip);
        return path;
    }

    private Typeface typeface() {
        if (typeface == null) {
            try {
                // The bytes are written to a temp file because createFromFile takes a file; the
                // file is deleted once the Typeface is loaded, and the Typeface is cached for
                // later calls.
                File tmp = File.createTempFile("sfnt", ".ttf");
                try (FileOutputStream out = new FileOutputStream(tmp)) {
                    out.write(data.bytes);
                }
                typeface = Typeface.createFromFile(tmp);
                tmp.delete();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot load font " + getName(), e);
            }
        }
        return typeface;
    }
}
