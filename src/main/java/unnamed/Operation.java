/*
 * A mutable flag word sits beside the fixed type and kind, and typeName and describe are the same
 * static conversion.
 */
package unnamed;

/**
 * The base of typed records read from or passed through media and font data: a four-character
 * type code (as an int) and flag bits. typeName (also describe) spells a type code out.
 * A coverage record answers coverageIndex; other records have no coverage.
 */
public class Operation {
    public final int type;
    public final int kind;
    public int flags;

    public Operation(int type) {
        this(type, 0);
    }

    public Operation(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    public final void setFlags(int flags) {
        this.flags = flags;
    }

    public final void addFlag(int flag) {
        this.flags |= flag;
    }

    /**
     * True only when every bit of flag is set, so hasFlag(0) is always true.
     */
    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
    }

    /** The index of a glyph in this coverage table, or -1 when it is not covered. */
    public int coverageIndex(int glyph) {
        // Coverage-table subclasses must override this; the base always throws, naming the type.
        throw new UnsupportedOperationException(typeName(type) + " is not a coverage table");
    }

    /** The four characters of a type code, most significant byte first. */
    public static String typeName(int type) {
        // Each byte becomes one char, so 0x41424344 gives ABCD; bytes above 0x7F map to chars
        // U+0080 to U+00FF.
        return new String(new char[] {(char) (type >> 24 & 0xFF), (char) (type >> 16 & 0xFF),
                (char) (type >> 8 & 0xFF), (char) (type & 0xFF)});
    }

    public static String describe(int type) {
        return typeName(type);
    }
}
