package unnamed;

import java.util.List;

/** Reader text helpers: script conversion and a signature of a list of strings. */
public final class ReaderTextUtils {
    private ReaderTextUtils() {
    }

    /** The text in the script the conversion names (see ChineseConverter.convertText). */
    public static String convert(String text, String conversion) {
        return conversion == null ? text : ChineseConverter.convertText(text, conversion);
    }

    /** A key that changes when the list's items change: their count and contents joined. */
    public static String listSignature(List items) {
        if (items == null || items.isEmpty()) return "";
        StringBuilder sb = new StringBuilder().append(items.size());
        for (Object item : items) {
            sb.append('\u0001').append(item);
        }
        return sb.toString();
    }
}
