/*
 * Streams escaped text into accum one code point at a time, so surrogate pairs are tested and
 * written whole. When normaliseWhite is on, whitespace is collapsed before any escaping, and only
 * non-white code points reach the escape switch. The output charset's encoder decides, per
 * character, between the literal and a hex reference.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.CharsetEncoder;

/**
 * Escapes text for HTML/XML output (jsoup's Entities.escape) as PlainTextNode writes it: & always,
 * a non-breaking space as &nbsp; (&#xa0; in xml), < and > in text, " inside attributes, and any
 * character the output charset cannot encode as a hex reference. With normaliseWhite each run of
 * whitespace becomes one space; stripLeadingWhite drops the leading run and trimTrailing the
 * trailing one.
 */
public final class EntityEscaper {
    private EntityEscaper() {
    }

    private static boolean isWhite(int c) {
        // Only these five ASCII whitespace characters count; a non-breaking space is not white, so
        // it is escaped instead.
        return c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r';
    }

    public static void escape(Appendable accum, String string, OutputSettings out, boolean forText, boolean inAttribute,
            boolean normaliseWhite, boolean stripLeadingWhite, boolean trimTrailing) throws IOException {
        // lastWasWhite collapses runs, and reachedNonWhite tells whether leading whitespace is
        // still being stripped.
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        boolean xml = out.syntax == OutputSettings.SYNTAX_XML;
        // A fresh encoder is made per call, since a CharsetEncoder holds state and must not be
        // shared across threads.
        CharsetEncoder encoder = out.charset.newEncoder();
        int length = string.length();
        int offset = 0;
        while (offset < length) {
            int codePoint = string.codePointAt(offset);
            int count = Character.charCount(codePoint);
            offset += count;
            if (normaliseWhite) {
                if (isWhite(codePoint)) {
                    // Whitespace before the first non-white character is skipped when stripping,
                    // and every white character after the first of a run is skipped.
                    if ((stripLeadingWhite && !reachedNonWhite) || lastWasWhite) {
                        continue;
                    }
                    if (trimTrailing) {
                        // Scans the rest of the string; if it is all whitespace, the loop ends so
                        // no trailing space is written. Example: "a  " with trimTrailing gives
                        // "a".
                        boolean restIsWhite = true;
                        for (int i = offset; i < length; i++) {
                            if (!isWhite(string.charAt(i))) {
                                restIsWhite = false;
                                break;
                            }
                        }
                        if (restIsWhite) {
                            break;
                        }
                    }
                    accum.append(' ');
                    lastWasWhite = true;
                    continue;
                }
                lastWasWhite = false;
                reachedNonWhite = true;
            }
            switch (codePoint) {
                case '&':
                    accum.append("&amp;");
                    break;
                case 0xA0:
                    accum.append(xml ? "&#xa0;" : "&nbsp;");
                    break;
                case '<':
                    // Example: in a text node < becomes &lt;; in an HTML attribute it stays <, and
                    // in an XML attribute it is still escaped.
                    accum.append(forText && (!inAttribute || xml) ? "&lt;" : "<");
                    break;
                case '>':
                    accum.append(forText && !inAttribute ? "&gt;" : ">");
                    break;
                case '"':
                    accum.append(inAttribute ? "&quot;" : "\"");
                    break;
                default:
                    if (codePoint < 0x20 && codePoint != '\t' && codePoint != '\n' && codePoint != '\r') {
                        // Other control characters are not valid output; they are dropped.
                        break;
                    }
                    String chars = new String(Character.toChars(codePoint));
                    if (encoder.canEncode(chars)) {
                        accum.append(chars);
                    } else {
                        // Example: with an ASCII charset, é (0xe9) is written as &#xe9;.
                        accum.append("&#x").append(Integer.toHexString(codePoint)).append(';');
                    }
                    break;
            }
        }
    }
}
