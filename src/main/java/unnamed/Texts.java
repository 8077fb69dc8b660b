/*
 * Static text helpers: the Text composable forwarded to TextPanel, concatenation, truncation, and
 * lookup of localized strings through StringResources.
 */
package unnamed;

/** Text helpers: the Text composable (text, see TextPanel), string templates, truncation, localized strings. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        TextPanel.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, int n, String b) {
        // concat("p", 2, "q") gives "p2q"; a null string shows as "null".
        return a + n + b;
    }

    /** The first n characters of the string (all of it when shorter). */
    public static String truncate(int n, String s) {
        // A null string yields "" rather than null. truncate(3, "hello") gives "hel", and
        // truncate(10, "hi") returns "hi" itself.
        if (s == null) return "";
        return s.length() <= n ? s : s.substring(0, n);
    }

    public static String resolve(String key) {
        return StringResources.localize(key);
    }
}
