/*
 * Interns PDF names in a process-wide map, so that of returns one shared object per text, and
 * defines the names used when writing embedded fonts. Equality, hashing and ordering all go by the
 * text alone, which keeps them consistent for subclasses and for map keys.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A PDF name object (/Name). Names are interned, so equal names are the same object; the
 * constants are the keys and values the font embedder writes. AttributeKey (the parser's and
 * reader's name for it) extends this class; two names with the same text are equal whichever
 * class made them.
 */
public class PdfName extends ChainableBase implements Comparable<PdfName> {
    /**
     * Must stay above the constants: static fields initialize in source order, so of would
     * otherwise find a null map.
     */
    static final ConcurrentHashMap<String, PdfName> NAMES = new ConcurrentHashMap<>();

    public static final PdfName ASCENT = of("Ascent");
    public static final PdfName BASE_FONT = of("BaseFont");
    public static final PdfName CAP_HEIGHT = of("CapHeight");
    public static final PdfName CID_FONT_TYPE2 = of("CIDFontType2");
    public static final PdfName CID_SYSTEM_INFO = of("CIDSystemInfo");
    public static final PdfName CID_TO_GID_MAP = of("CIDToGIDMap");
    public static final PdfName DESCENDANT_FONTS = of("DescendantFonts");
    public static final PdfName DESCENT = of("Descent");
    public static final PdfName ENCODING = of("Encoding");
    public static final PdfName FILTER = of("Filter");
    public static final PdfName FONT = of("Font");
    public static final PdfName FONT_BBOX = of("FontBBox");
    public static final PdfName FONT_DESC = of("FontDescriptor");
    /**
     * The key written here is FontFile2, the entry for an embedded TrueType font program.
     */
    public static final PdfName FONT_FILE = of("FontFile2");
    public static final PdfName FONT_NAME = of("FontName");
    public static final PdfName FONT_WEIGHT = of("FontWeight");
    public static final PdfName IDENTITY = of("Identity");
    public static final PdfName IDENTITY_H = of("Identity-H");
    public static final PdfName ITALIC_ANGLE = of("ItalicAngle");
    public static final PdfName LENGTH = of("Length");
    public static final PdfName LENGTH1 = of("Length1");
    public static final PdfName ORDERING = of("Ordering");
    public static final PdfName REGISTRY = of("Registry");
    public static final PdfName STEM_V = of("StemV");
    /** The filter new streams are compressed with. */
    public static final PdfName STREAM_FILTER = of("FlateDecode");
    public static final PdfName SUBTYPE = of("Subtype");
    public static final PdfName SUPPLEMENT = of("Supplement");
    public static final PdfName TO_UNICODE = of("ToUnicode");
    public static final PdfName TYPE = of("Type");
    public static final PdfName TYPE0 = of("Type0");
    public static final PdfName VERSION = of("Version");
    /**
     * W is the key of a CIDFont's glyph-width array.
     */
    public static final PdfName WIDTHS = of("W");
    public static final PdfName X_HEIGHT = of("XHeight");

    public final String name;

    /**
     * The constructor is protected rather than private so that AttributeKey can extend the class;
     * of is the path that interns.
     */
    protected PdfName(String name) {
        this.name = name;
    }

    public static PdfName of(String name) {
        // computeIfAbsent creates each name atomically, so concurrent callers with the same text
        // get the same object.
        return NAMES.computeIfAbsent(name, PdfName::new);
    }

    @Override
    public int compareTo(PdfName other) {
        // Orders by Java string comparison of the text, that is, by UTF-16 code units.
        return this.name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PdfName && ((PdfName) other).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        // Hashing the text agrees with equals, so a name made by either class finds the same map
        // entry.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return "COSName{" + this.name + "}";
    }
}
