/*
 * A singleton table that reports the encoding's name and a fixed attribute key, and registers no
 * codes of its own.
 */
package unnamed;

/**
 * The MacExpertEncoding of PDF (small caps, old-style figures, ligatures). Its code table is not
 * in the tree and no copy of it was at hand, so none is registered and every code resolves to
 * ".notdef" until the table (PDF Reference, Appendix D.4) is added here with register(code, name).
 */
public final class MacExpertGlyphNames extends GlyphNameTable {
    public static final MacExpertGlyphNames INSTANCE = new MacExpertGlyphNames();

    private MacExpertGlyphNames() {
    }

    @Override
    public String getEncodingName() {
        return "MacExpertEncoding";
    }

    @Override
    public ChainableBase provide() {
        // Returns the same shared key on every call.
        return AttributeKey.MAC_EXPERT_ENCODING;
    }
}
