/*
 * Static string helpers that mostly forward to StringUtils, plus list joining and a title
 * conversion handed to ReaderTextUtils.
 */
package unnamed;

import java.util.List;

/**
 * Text helpers: blank and trim checks, splitting, containment, the outlined "requests_" key
 * concatenation, joining a list with a separator, and converting a title to a reader text mode
 * (join(title, mode), see ReaderTextUtils.convert).
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    public static CharSequence trim(String s) {
        return StringUtils.trim(s);
    }

    public static List split(String s, char[] delimiters) {
        return StringUtils.split(s, delimiters);
    }

    public static boolean contains(String s, String other, boolean ignoreCase) {
        // A null s gives false without reaching StringUtils.
        return s != null && StringUtils.contains(s, other, ignoreCase);
    }

    public static String concat(String a, String b) {
        // Plain Java concatenation, so a null side appears as the text "null".
        return a + b;
    }

    /** The items' strings joined by the separator. */
    public static String join(String separator, List items) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between items: ["a","b","c"] with ", " yields "a, b, c", an
        // empty list yields "", and a null item is appended as "null".
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) sb.append(separator);
            sb.append(items.get(i));
        }
        return sb.toString();
    }

    /** The title in the text mode's script. */
    public static String join(String title, String textMode) {
        return ReaderTextUtils.convert(title, textMode);
    }
}
