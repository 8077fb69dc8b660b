package unnamed;

import java.util.ArrayList;

/**
 * A font's character map: code point to glyph id and back.
 */
public interface CharacterMapping {
    /** The glyph id of codePoint, or -1 when the font has none. */
    int getGlyphId(int codePoint);

    /** The character codes that map to glyphId, or null when none does. */
    ArrayList getCharCodes(int glyphId);
}
