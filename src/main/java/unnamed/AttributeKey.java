/*
 * Names PDF keys as interned PdfName subclasses. of looks a text up in PdfName's NAMES map and
 * installs an AttributeKey when the map holds none or only a plain PdfName, so each constant below
 * is the one object for its text. Several constants are aliases of others rather than new lookups
 * (FIELDS, KIDS and CHILDREN are one object). equals also accepts a String with the same text, and
 * hashCode stays the superclass's.
 */
package unnamed;

/**
 * A PDF name object (/Name) as the parser, the page tree, annotations and forms name it: the same
 * thing as PdfName, which it extends, so a name made by either class equals the other's with the
 * same text. Names are interned: of gives the one object for a text. value and text are the name's
 * text under the names some callers use.
 *
 * Several constants carry the key their callers read under another constant name (the callers'
 * names were given to them later); the comment on each says where it is read.
 */
public class AttributeKey extends PdfName {
    /**
     * value and text are both set to the constructor's argument, the same string passed to
     * PdfName, and never change.
     */
    public final String value;
    public final String text;

    /** The Type of the document catalog (the dictionary the trailer's Root names). */
    public static final AttributeKey FORM_TYPE = of("Catalog");
    /** The trailer's entry for the document catalog. */
    public static final AttributeKey ACRO_FORM_KEY = of("Root");
    /**
     * Each constant calls of during class initialization, which reads PdfName.NAMES; the
     * superclass is initialized first, so the map already exists.
     */
    public static final AttributeKey ACRO_FORM = of("AcroForm");
    /** The form's list of root fields (AcroFormFixer writes the rebuilt list under it). */
    public static final AttributeKey ANNOTS = of("Fields");
    public static final AttributeKey ANNOTATIONS = of("Annots");
    public static final AttributeKey ANNOTATION = of("Annot");
    public static final AttributeKey APPEARANCE = of("AP");
    /** A field's partial name, whose presence on a kid makes its parent a non-terminal field. */
    public static final AttributeKey APPEARANCE_STREAM = of("T");
    public static final AttributeKey BORDER_STYLE = of("BS");
    public static final AttributeKey BORDER_WIDTH = of("W");
    public static final AttributeKey BOUNDS = of("BBox");
    public static final AttributeKey CHILDREN = of("Kids");
    /** The kids of a field or of a page tree node. */
    public static final AttributeKey FIELDS = CHILDREN;
    public static final AttributeKey COLOR = of("C");
    /** The value of a variable-text field, read as its text content. */
    public static final AttributeKey CONTENTS = of("V");
    /**
     * Same object as CONTENTS, so VALUE holds V; the page content key is CONTENTS_STREAM.
     */
    public static final AttributeKey VALUE = CONTENTS;
    public static final AttributeKey CONTENT_REFERENCE = of("MCR");
    public static final AttributeKey COUNT = of("Count");
    public static final AttributeKey DA = of("DA");
    public static final AttributeKey DR = of("DR");
    public static final AttributeKey DOMAIN = of("Domain");
    /** The attribute object's owner key, never listed among its attribute names. */
    public static final AttributeKey EMPTY_KEY = of("O");
    public static final AttributeKey ENCODE = of("Encode");
    public static final AttributeKey FIELD_FLAGS = of("Ff");
    public static final AttributeKey FIELD_TYPE = of("FT");
    public static final AttributeKey FILL_COLOR = of("IC");
    public static final AttributeKey FIRST = of("First");
    public static final AttributeKey FONT = of("Font");
    /** The font a free-text appearance starts from. */
    public static final AttributeKey HELV = of("Helv");
    /**
     * Alias of HELV, so its text is Helv.
     */
    public static final AttributeKey FONT_NAME = HELV;
    public static final AttributeKey FORM = of("Form");
    /**
     * Alias of FORM, the same object with text Form.
     */
    public static final AttributeKey XOBJECT_SUBTYPE = FORM;
    public static final AttributeKey FUNCTIONS = of("Functions");
    public static final AttributeKey GROUP = of("Group");
    public static final AttributeKey IMAGE = of("Image");
    public static final AttributeKey INK_LIST = of("InkList");
    public static final AttributeKey LAST = of("Last");
    public static final AttributeKey LINE = of("L");
    public static final AttributeKey LINE_ENDINGS = of("LE");
    public static final AttributeKey MATRIX = of("Matrix");
    public static final AttributeKey MCID = of("MCID");
    /** A field's partial name (the level of its dotted full name). */
    public static final AttributeKey NAME = APPEARANCE_STREAM;
    public static final AttributeKey NEED_APPEARANCES = of("NeedAppearances");
    public static final AttributeKey NEXT = of("Next");
    public static final AttributeKey OBJ = of("Obj");
    public static final AttributeKey OBJECT_REFERENCE = of("OBJR");
    public static final AttributeKey OUTLINES = of("Outlines");
    public static final AttributeKey PAGE = of("Page");
    public static final AttributeKey PAGES = of("Pages");
    public static final AttributeKey PARENT = of("Parent");
    /** The short form of Parent that some writers use. */
    public static final AttributeKey PARENT_FIELD = of("P");
    public static final AttributeKey PATH = of("Path");
    public static final AttributeKey POPUP = of("Popup");
    public static final AttributeKey PREV = of("Prev");
    public static final AttributeKey PS = of("PS");
    /** The annotation's rectangle differences (inner area). */
    public static final AttributeKey RECT_DIFF = of("RD");
    public static final AttributeKey RESOURCES = of("Resources");
    public static final AttributeKey S = of("S");
    /** The page a marked-content reference lies on. */
    public static final AttributeKey STRUCT_ELEMENT = of("Pg");
    public static final AttributeKey SUBTYPE = of("Subtype");
    public static final AttributeKey TITLE = of("Title");
    public static final AttributeKey TRANSPARENCY = of("Transparency");
    public static final AttributeKey TYPE = of("Type");
    /** A square or circle annotation's border effect dictionary. */
    public static final AttributeKey BE = of("BE");
    public static final AttributeKey VERTICES = of("Vertices");
    public static final AttributeKey XOBJECT = of("XObject");
    public static final AttributeKey ZA_DB = of("ZaDb");
    public static final AttributeKey DEVICE_GRAY = of("DeviceGray");
    public static final AttributeKey STANDARD_ENCODING = of("StandardEncoding");
    public static final AttributeKey WIN_ANSI_ENCODING = of("WinAnsiEncoding");
    public static final AttributeKey MAC_ROMAN_ENCODING = of("MacRomanEncoding");
    public static final AttributeKey MAC_EXPERT_ENCODING = of("MacExpertEncoding");
    // Keys the parser and the page tree read.
    public static final AttributeKey CROP_BOX = of("CropBox");
    public static final AttributeKey DEST = of("Dest");
    public static final AttributeKey DESTS = of("Dests");
    public static final AttributeKey D = of("D");
    public static final AttributeKey A = of("A");
    public static final AttributeKey NAME_TREE = of("Names");
    public static final AttributeKey MEDIA_BOX = of("MediaBox");
    public static final AttributeKey ROTATE = of("Rotate");
    public static final AttributeKey CONTENTS_STREAM = of("Contents");
    public static final AttributeKey DECODE_PARMS = of("DecodeParms");
    public static final AttributeKey FILTER = of("Filter");
    public static final AttributeKey LENGTH = of("Length");
    public static final AttributeKey N = of("N");
    public static final AttributeKey INDEX = of("Index");
    public static final AttributeKey SIZE = of("Size");
    public static final AttributeKey XREF_STM = of("XRefStm");
    public static final AttributeKey ENCRYPT = of("Encrypt");
    public static final AttributeKey INFO = of("Info");
    /**
     * A third alias of CHILDREN, so KIDS, FIELDS and CHILDREN are one object.
     */
    public static final AttributeKey KIDS = CHILDREN;
    public static final AttributeKey LIMITS = of("Limits");

    /**
     * Protected, so outside the package and subclasses a name can only be had through of, which
     * interns it.
     */
    protected AttributeKey(String name) {
        super(name);
        this.value = name;
        // Set to the same string as value, so callers that read either field get the same text.
        this.text = name;
    }

    /**
     * The name with this text. A plain PdfName interned earlier under the text is replaced by the
     * AttributeKey, which then is what PdfName.of gives too; the two are equal in any case.
     */
    public static AttributeKey of(String name) {
        // Fast path: a name already interned as an AttributeKey is returned without creating
        // another object.
        PdfName known = NAMES.get(name);
        // A missing entry gives null, which fails instanceof and falls through to creation, as
        // does a plain PdfName.
        if (known instanceof AttributeKey) {
            return (AttributeKey) known;
        }
        // Built before compute; it is thrown away when an AttributeKey is already in the slot by
        // the time compute runs.
        AttributeKey key = new AttributeKey(name);
        // An empty slot or a plain PdfName is replaced by key; an AttributeKey already there, such
        // as one installed after the check above, is kept and returned instead.
        PdfName raced = NAMES.compute(name, (text, current) -> current instanceof AttributeKey ? current : key);
        // The cast holds because compute leaves either the existing AttributeKey or key in the
        // slot and returns it.
        return (AttributeKey) raced;
    }

    /** The name with this text (of under the name some callers use). */
    public static AttributeKey named(String name) {
        // Adds nothing to of; both give the same interned object for a text.
        return of(name);
    }

    /**
     * A name equals another name with the same text and, as callers compare a name with a text
     * read from a dictionary (TRANSPARENCY.equals(group.getName(S))), that text as well; the hash
     * is the text's, so both hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof String) {
            // Compares the text directly: of("Transparency").equals("Transparency") is true.
            return this.name.equals(other);
        }
        // Every other argument, including a plain PdfName, goes to PdfName's comparison.
        return super.equals(other);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
