/*
 * Replaces the five XML special characters with entity references in one pass and copies every
 * other char unchanged.
 */
package unnamed;

/** Escapes text for XML content and attribute values (the SSML that read-aloud sends). */
public final class XmlEscaper {
    private XmlEscaper() {
    }

    public static String escape(String text) {
        // A null input gives an empty string rather than throwing.
        if (text == null) {
            return "";
        }
        // Sixteen spare chars of capacity absorb a few entities before the builder grows; a<b
        // becomes a&lt;b, going from 3 chars to 6.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
