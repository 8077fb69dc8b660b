package unnamed;

/**
 * A font's lookup between code points and glyphs, seen through LineProvider's index methods:
 * getCountAt maps a code point to its (substituted) glyph id, -1 for none; getItemsAt gives the
 * character codes that map to a glyph id.
 */
public interface GlyphMapping extends LineProvider {
}
