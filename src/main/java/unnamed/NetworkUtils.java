/*
 * Chooses a LAN IPv4 address to show and extracts one parameter from a header. firstAddress walks
 * the given NetworkInterface objects in list order and filters each address through
 * isUsableAddress and then the selector. headerParameter finds the name in a lower-cased copy of
 * the header but reads the value from the original, so the value keeps its case.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/** Helpers of the Wi-Fi book server: picking the LAN address to show and reading upload headers. */
public final class NetworkUtils {
    private NetworkUtils() {}

    /** An IPv4 address other devices on the LAN can reach: not loopback, wildcard or link-local. */
    public static boolean isUsableAddress(Inet4Address address) {
        return !address.isLoopbackAddress() && !address.isAnyLocalAddress() && !address.isLinkLocalAddress()
                && !address.isMulticastAddress();
    }

    /**
     * The first usable IPv4 address, in interface order, that selector accepts (selector is
     * called with the address and answers a Boolean); null when there is none.
     */
    public static String firstAddress(List interfaces, ValueCallback3 selector) {
        // Every item must be a NetworkInterface; anything else fails the cast with
        // ClassCastException.
        for (Object item : interfaces) {
            Enumeration<InetAddress> addresses = ((NetworkInterface) item).getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address instanceof Inet4Address && isUsableAddress((Inet4Address) address)
                        && Boolean.TRUE.equals(selector.invoke(address))) {
                    return address.getHostAddress();
                }
            }
        }
        return null;
    }

    /**
     * The value of parameter name in a header such as Content-Disposition (quotes removed,
     * backslash escapes undone); null when absent. Names match without regard to case, and
     * "filename" does not match "filename*".
     */
    public static String headerParameter(String header, String name) {
        // Both sides are lower-cased with Locale.ROOT, so matching does not depend on the device
        // language.
        String lowerHeader = header.toLowerCase(Locale.ROOT);
        String key = name.toLowerCase(Locale.ROOT);
        int from = 0;
        while (true) {
            int at = lowerHeader.indexOf(key, from);
            if (at < 0) {
                return null;
            }
            // from moves past this hit before the checks, so every continue tries the next
            // occurrence and the loop always ends.
            from = at + key.length();
            // A hit counts only at the start, after ';' or after whitespace, so a search for
            // "name" skips the one inside "filename".
            boolean startsParameter = at == 0 || lowerHeader.charAt(at - 1) == ';' || Character.isWhitespace(lowerHeader.charAt(at - 1));
            int eq = from;
            while (eq < header.length() && Character.isWhitespace(header.charAt(eq))) {
                eq++;
            }
            // The name must be followed by optional spaces and then '='; "filename*=..." fails
            // here because '*' comes before '='.
            if (!startsParameter || eq >= header.length() || header.charAt(eq) != '=') {
                continue;
            }
            int start = eq + 1;
            while (start < header.length() && Character.isWhitespace(header.charAt(start))) {
                start++;
            }
            // In a quoted value a backslash keeps the next character, and an unclosed quote runs
            // to the end of the header; e.g. filename="a\"b.txt" gives a"b.txt.
            if (start < header.length() && header.charAt(start) == '"') {
                StringBuilder value = new StringBuilder();
                for (int i = start + 1; i < header.length(); i++) {
                    char c = header.charAt(i);
                    if (c == '\\' && i + 1 < header.length()) {
                        value.append(header.charAt(++i));
                    } else if (c == '"') {
                        break;
                    } else {
                        value.append(c);
                    }
                }
                return value.toString();
            }
            // An unquoted value ends at the next ';' or at the end and is trimmed; e.g.
            // "attachment; filename=book.epub; size=3" gives book.epub.
            int end = header.indexOf(';', start);
            return (end < 0 ? header.substring(start) : header.substring(start, end)).trim();
        }
    }
}
