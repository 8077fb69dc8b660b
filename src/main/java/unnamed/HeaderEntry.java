/*
 * Pairs a header name with its value and works out its table cost once, at construction, so table
 * code can add up sizes without recomputing them.
 */
package unnamed;

/**
 * One HPACK header field: name, value, and its table size (name and value lengths plus the 32
 * bytes of overhead RFC 7541 counts per entry).
 */
public final class HeaderEntry {
    // Pseudo-header names (":method", ":path", ...) start with this.
    public static final HeaderBytes PSEUDO_PREFIX = new HeaderBytes(":");
    // The one pseudo-header the encoder still indexes (inferred from HpackEncoder's use: it must
    // start with PSEUDO_PREFIX for the exception to apply).
    public static final HeaderBytes COOKIE_NAME = new HeaderBytes(":authority");

    public final HeaderBytes name;
    public final HeaderBytes value;
    public final int size;

    public HeaderEntry(HeaderBytes name, HeaderBytes value) {
        this.name = name;
        this.value = value;
        this.size = name.size() + 32 + value.size();
    }

    public HeaderEntry(String name, String value) {
        // Both strings are encoded as UTF-8, so the size counts bytes, not chars.
        this(new HeaderBytes(name), new HeaderBytes(value));
    }

    @Override
    public String toString() {
        return name.utf8() + ": " + value.utf8();
    }
}
