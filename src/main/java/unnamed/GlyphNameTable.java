/*
 * Two-way map between character codes and glyph names for a font encoding, filled through
 * register. forName returns the shared table for one of four standard encoding names, or null for
 * any other name.
 */
package unnamed;

import java.util.HashMap;

public abstract class GlyphNameTable implements PdfObjectProvider {
    public final HashMap nameByCode = new HashMap<>(250);
    public final HashMap codeByName = new HashMap<>(250);

    public static GlyphNameTable forName(AttributeKey encodingName) {
        if (AttributeKey.STANDARD_ENCODING.equals(encodingName)) {
            return StandardGlyphNames.INSTANCE;
        }
        if (AttributeKey.WIN_ANSI_ENCODING.equals(encodingName)) {
            return WinAnsiGlyphNames.INSTANCE;
        }
        if (AttributeKey.MAC_ROMAN_ENCODING.equals(encodingName)) {
            return MacRomanGlyphNames.INSTANCE;
        }
        if (AttributeKey.MAC_EXPERT_ENCODING.equals(encodingName)) {
            return MacExpertGlyphNames.INSTANCE;
        }
        return null;
    }

    public abstract String getEncodingName();

    public final void register(int code, String name) {
        this.nameByCode.put(code, name);
        // Only the first code registered for a name is kept in codeByName, so a name registered
        // under two codes resolves to the earlier one. nameByCode keeps the latest name for each
        // code.
        if (!this.codeByName.containsKey(name)) {
            this.codeByName.put(name, code);
        }
    }

    public final String nameOf(int code) {
        String name = (String) this.nameByCode.get(code);
        if (name != null) {
            return name;
        }
        // Unknown codes map to the undefined-glyph name .notdef rather than to null.
        return ".notdef";
    }

}
