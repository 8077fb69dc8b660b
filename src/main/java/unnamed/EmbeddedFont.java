/*
 * Reads the font's header, hhea, hmtx and cmap once in the constructor and writes the finished
 * font and descriptor dictionaries into dictionary, which provide returns as is. Every metric is
 * converted to thousandths of an em through scale. Later changes to the font do not reach the
 * dictionary. The whole font program goes into one stream under FontFile2.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * A PDF simple TrueType font built from a font program and embedded whole (PDTrueTypeFont.load
 * with WinAnsiEncoding): the font dictionary (/Subtype /TrueType, /BaseFont, /Encoding
 * /WinAnsiEncoding, /FirstChar 32, /LastChar 255, /Widths from the hmtx advances of the glyphs
 * that the cmap gives each WinAnsi code, in 1/1000 em) and its /FontDescriptor with the font
 * file as /FontFile2. AcroFormFixer adds it to a form's default resources; provide gives the
 * dictionary.
 */
public final class EmbeddedFont implements PdfObjectProvider {
    static final int FIRST_CHAR = 32;
    static final int LAST_CHAR = 255;

    public final Paint2 dictionary = new Paint2();
    public final NamedFont font;
    public final PdfGraphicsState document;

    public EmbeddedFont(PdfGraphicsState document, NamedFont font) {
        this.document = document;
        this.font = font;
        String name = font.getName();
        if (name == null) {
            name = "EmbeddedFont";
        }
        // Spaces become hyphens in both BaseFont and FontName, so "My Font" becomes "My-Font".
        name = name.replace(' ', '-');
        FontHeader header = font.header();
        // Converts font units to thousandths of an em: with unitsPerEm 2048, scale is about 0.488,
        // so an advance of 1229 units becomes 600.
        float scale = 1000.0F / header.unitsPerEm;

        dictionary.setItem(AttributeKey.of("Type"), AttributeKey.of("Font"));
        dictionary.setItem(AttributeKey.of("Subtype"), AttributeKey.of("TrueType"));
        dictionary.setItem(AttributeKey.of("BaseFont"), AttributeKey.of(name));
        dictionary.setItem(AttributeKey.of("Encoding"), AttributeKey.of("WinAnsiEncoding"));
        dictionary.setInt(AttributeKey.of("FirstChar"), FIRST_CHAR);
        dictionary.setInt(AttributeKey.of("LastChar"), LAST_CHAR);
        dictionary.setItem(AttributeKey.of("Widths"), widths(scale));

        Paint2 descriptor = new Paint2();
        descriptor.setItem(AttributeKey.of("Type"), AttributeKey.of("FontDescriptor"));
        descriptor.setItem(AttributeKey.of("FontName"), AttributeKey.of(name));
        // Bit 1 of macStyle marks italic; bit 0, used for StemV below, marks bold.
        boolean italic = (header.macStyle & 2) != 0;
        // Flag 32 (nonsymbolic: the WinAnsi set), plus 64 for an italic face.
        descriptor.setInt(AttributeKey.of("Flags"), 32 | (italic ? 64 : 0));
        PdfArray box = new PdfArray();
        box.add(new PdfFloat(header.xMin * scale));
        box.add(new PdfFloat(header.yMin * scale));
        box.add(new PdfFloat(header.xMax * scale));
        box.add(new PdfFloat(header.yMax * scale));
        descriptor.setItem(AttributeKey.of("FontBBox"), box);
        // An italic face gets a fixed angle of -12 rather than a value read from the font.
        descriptor.setInt(AttributeKey.of("ItalicAngle"), italic ? -12 : 0);
        short[] metrics = verticalMetrics();
        descriptor.setItem(AttributeKey.of("Ascent"), new PdfFloat(metrics[0] * scale));
        descriptor.setItem(AttributeKey.of("Descent"), new PdfFloat(metrics[1] * scale));
        // The ascent also serves as the cap height.
        descriptor.setItem(AttributeKey.of("CapHeight"), new PdfFloat(metrics[0] * scale));
        // Bold faces get a StemV of 120 and others 80; neither value is measured from the glyphs.
        descriptor.setInt(AttributeKey.of("StemV"), (header.macStyle & 1) != 0 ? 120 : 80);
        byte[] bytes = font.data.bytes;
        Paint2 fileDictionary = new Paint2();
        // Both lengths are the byte size of the whole font program.
        fileDictionary.setInt(AttributeKey.of("Length1"), bytes.length);
        fileDictionary.setInt(AttributeKey.of("Length"), bytes.length);
        descriptor.setItem(AttributeKey.of("FontFile2"), new PdfStream(fileDictionary, bytes));
        dictionary.setItem(AttributeKey.of("FontDescriptor"), descriptor);
    }

    /** Ascender and descender from the 'hhea' table, else from the font box. */
    private short[] verticalMetrics() {
        byte[] hhea = font.tableBytes("hhea");
        // The ascender and descender are the signed 16-bit values at offsets 4 and 6 of hhea. A
        // missing or shorter table falls back to the header's yMax and yMin.
        if (hhea != null && hhea.length >= 8) {
            ByteBuffer b = ByteBuffer.wrap(hhea);
            return new short[] {b.getShort(4), b.getShort(6)};
        }
        FontHeader header = font.header();
        return new short[] {header.yMax, header.yMin};
    }

    private PdfArray widths(float scale) {
        Map<Integer, Integer> cmap = font.unicodeCmap(false).codeToGlyph;
        byte[] hhea = font.tableBytes("hhea");
        byte[] hmtx = font.tableBytes("hmtx");
        // The number of long metrics is the unsigned value at hhea offset 34. A missing or short
        // hhea gives 0, which makes every width 0.
        int metricCount = hhea != null && hhea.length >= 36 ? ByteBuffer.wrap(hhea).getShort(34) & 0xFFFF : 0;
        Charset winAnsi = Charset.forName("windows-1252");
        PdfArray widths = new PdfArray();
        // One width for each code from 32 to 255 inclusive, 224 entries, matching FirstChar and
        // LastChar.
        for (int code = FIRST_CHAR; code <= LAST_CHAR; code++) {
            // Each code is decoded as windows-1252 and its first code point is looked up in the
            // cmap; a code with no glyph gets width 0.
            String text = new String(new byte[] {(byte) code}, winAnsi);
            Integer glyph = cmap.get(text.codePointAt(0));
            int advance = 0;
            if (glyph != null && hmtx != null && metricCount > 0) {
                // Glyphs past the last long metric share its advance.
                int index = Math.min(glyph, metricCount - 1);
                // Each long metric is 4 bytes with the advance first, so glyph 500 with 300
                // metrics reads index 299 at offset 1196. If that entry lies past the end of the
                // table, the advance stays 0.
                if (index * 4 + 2 <= hmtx.length) {
                    advance = ByteBuffer.wrap(hmtx).getShort(index * 4) & 0xFFFF;
                }
            }
            // Widths are rounded to whole units but stored as floats.
            widths.add(new PdfFloat(Math.round(advance * scale)));
        }
        return widths;
    }

    public String getName() {
        return font.getName();
    }

    @Override
    public ChainableBase provide() {
        return dictionary;
    }
}
