/*
 * Pairs a fixed font family and font name with a mutable map of named values. put stores or
 * replaces a value under a name, and get, the LocalValueMap lookup, returns it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The book a reader session shows, as its setup reads it (BookSession.book): the font family and
 * font name chosen for it, and the values it carries by name (its loaded font handle under
 * Fonts.fontHandle), which NodeLocals.lookup reads through get.
 */
public final class BookMeta implements LocalValueMap {
    public final String fontFamily;
    public final String fontName;
    /**
     * Keyed by the name object itself, so a put under an equal name replaces the earlier value.
     */
    private final Map<Object, Object> values = new HashMap<>();

    public BookMeta(String fontFamily, String fontName) {
        this.fontFamily = fontFamily;
        this.fontName = fontName;
    }

    /** Carries value under name (the font handle once it is loaded). */
    public void put(Object name, Object value) {
        values.put(name, value);
    }

    @Override
    public Object get(Object name) {
        // Null when nothing was put under name.
        return values.get(name);
    }
}
