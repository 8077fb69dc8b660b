/*
 * Mutable builder behind ParsedUrl. parse fills the fields from a full http(s) URL or by resolving
 * relative text against a base, the add and clear methods edit them, and build checks that scheme
 * and host are set before passing the builder to ParsedUrl. The constructor and parse leave
 * pathSegments with at least one entry, where a single empty segment stands for the path "/".
 * toString prints the fields back and drops the port when it is the scheme's default.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds http and https URLs: parses absolute text (or text relative to a base), edits the parts
 * and percent-encodes added path segments. User info, path, query and fragment are kept encoded.
 */
public class UrlBuilder {
    /**
     * parse adds '%' to this set so escapes already in the input are kept; addPathSegment does
     * not, so a '%' it gets becomes %25.
     */
    private static final String PATH_SEGMENT_ALLOWED = "-._~!$&'()*+,;=:@";

    public String scheme;
    public String username = "";
    public String password = "";
    public String host;
    public int port = -1;
    public final List<String> pathSegments = new ArrayList<>();
    public String query;
    public String fragment;

    public UrlBuilder() {
        pathSegments.add("");
    }

    public static int defaultPort(String scheme) {
        if ("http".equals(scheme)) {
            return 80;
        }
        if ("https".equals(scheme)) {
            return 443;
        }
        return -1;
    }

    /**
     * An explicit port wins, else the scheme default: port -1 with https gives 443, and any scheme
     * other than http or https gives -1.
     */
    public final int effectivePort() {
        return port != -1 ? port : defaultPort(scheme);
    }

    /**
     * Reads input, which must be an absolute http(s) URL unless base is given. Throws
     * IllegalArgumentException otherwise.
     */
    public UrlBuilder parse(ParsedUrl base, String input) {
        // The fragment is cut at the first '#' before the query is cut at the first '?', so a '?'
        // inside the fragment stays in the fragment.
        String text = input.trim();
        int hash = text.indexOf('#');
        if (hash >= 0) {
            fragment = text.substring(hash + 1);
            text = text.substring(0, hash);
        } else {
            fragment = null;
        }
        int question = text.indexOf('?');
        if (question >= 0) {
            query = text.substring(question + 1);
            text = text.substring(0, question);
        } else {
            query = null;
        }
        int colon = text.indexOf("://");
        String path;
        // Only text before the first "://" that has the form of a scheme name counts as absolute;
        // anything else needs base.
        if (colon > 0 && text.substring(0, colon).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            scheme = text.substring(0, colon).toLowerCase(Locale.US);
            if (!scheme.equals("http") && !scheme.equals("https")) {
                throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + scheme + "'");
            }
            String rest = text.substring(colon + 3);
            int slash = rest.indexOf('/');
            String authority = slash >= 0 ? rest.substring(0, slash) : rest;
            path = slash >= 0 ? rest.substring(slash) : "/";
            parseAuthority(authority);
        } else if (base != null) {
            scheme = base.scheme;
            username = base.username;
            password = base.password;
            host = base.host;
            // A port equal to the base scheme's default is stored as -1, so toString leaves it
            // out.
            port = base.port == defaultPort(base.scheme) ? -1 : base.port;
            if (text.startsWith("/")) {
                path = text;
            } else {
                String basePath = base.encodedPath();
                // Relative text replaces the last segment of the base path: base path "/a/b/c"
                // with "d" gives "/a/b/d".
                path = basePath.substring(0, basePath.lastIndexOf('/') + 1) + text;
            }
            // The base query is kept only when the input has no path and no '?', as with input
            // "#x"; the base fragment is never carried over.
            if (question < 0 && text.isEmpty()) {
                query = base.query;
            }
        } else {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but no scheme was found for " + input);
        }
        pathSegments.clear();
        // A split limit of -1 keeps trailing empty strings, so "/a/" yields ["a", ""] and the
        // trailing slash survives.
        String[] segments = path.substring(1).split("/", -1);
        for (String segment : segments) {
            if (segment.equals(".")) {
                continue;
            }
            // ".." drops the previous segment and does nothing at the root: "/a/./b/../c" becomes
            // ["a", "c"].
            if (segment.equals("..")) {
                if (!pathSegments.isEmpty()) {
                    pathSegments.remove(pathSegments.size() - 1);
                }
                continue;
            }
            pathSegments.add(encode(segment, PATH_SEGMENT_ALLOWED + "%"));
        }
        // With "/.." every segment is consumed, so one empty segment is put back to keep the path
        // "/".
        if (pathSegments.isEmpty()) {
            pathSegments.add("");
        }
        return this;
    }

    public UrlBuilder parseInput(ParsedUrl base, String input) {
        return parse(base, input);
    }

    private void parseAuthority(String authority) {
        // The last '@' ends the user info, so "u@x@host" gives user info "u@x", which encodes to
        // "u%40x".
        int at = authority.lastIndexOf('@');
        if (at >= 0) {
            String userInfo = authority.substring(0, at);
            int split = userInfo.indexOf(':');
            username = encode(split >= 0 ? userInfo.substring(0, split) : userInfo, "-._~!$&'()*+,;=%");
            password = split >= 0 ? encode(userInfo.substring(split + 1), "-._~!$&'()*+,;=%") : "";
            authority = authority.substring(at + 1);
        }
        String hostPart = authority;
        // For a bracketed IPv6 host the port colon is searched only after ']', so "[::1]:8080"
        // gives host "[::1]" and port 8080; otherwise the last ':' splits host from port.
        int portStart = authority.startsWith("[") ? authority.indexOf(':', authority.indexOf(']')) : authority.lastIndexOf(':');
        if (portStart >= 0) {
            hostPart = authority.substring(0, portStart);
            try {
                // An empty or non-numeric port, as in "a.com:", fails parseInt and is rethrown as
                // IllegalArgumentException; values outside 1 to 65535 are rejected after it.
                port = Integer.parseInt(authority.substring(portStart + 1));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Invalid URL port: \"" + authority.substring(portStart + 1) + '"');
            }
            if (port <= 0 || port > 65535) {
                throw new IllegalArgumentException("Invalid URL port: " + port);
            }
        }
        // An authority such as ":80" leaves an empty host and is rejected here.
        if (hostPart.isEmpty()) {
            throw new IllegalArgumentException("Invalid URL host: \"" + hostPart + '"');
        }
        host = hostPart.toLowerCase(Locale.US);
    }

    /**
     * Adds input[start, end) as one path segment, percent-encoding it unless alreadyEncoded; a
     * trailing empty segment is replaced, and addTrailingSlash adds an empty one after it.
     */
    public final UrlBuilder addPathSegment(String input, int start, int end, boolean addTrailingSlash, boolean alreadyEncoded) {
        String raw = input.substring(start, end);
        String segment = alreadyEncoded ? raw : encode(raw, PATH_SEGMENT_ALLOWED);
        if (segment.equals(".") || segment.equalsIgnoreCase("%2e")) {
            return this;
        }
        int last = pathSegments.size() - 1;
        // A trailing empty segment stands for a trailing slash: [""] plus "a" gives ["a"], with
        // addTrailingSlash ["a", ""], and the next call then replaces that empty entry.
        if (last >= 0 && pathSegments.get(last).isEmpty()) {
            pathSegments.set(last, segment);
        } else {
            pathSegments.add(segment);
        }
        if (addTrailingSlash) {
            pathSegments.add("");
        }
        return this;
    }

    public final UrlBuilder clearUserInfo() {
        username = "";
        password = "";
        return this;
    }

    public final UrlBuilder clearUsername() {
        username = "";
        return this;
    }

    public final UrlBuilder clearPassword() {
        password = "";
        return this;
    }

    public final UrlBuilder clearQuery() {
        query = null;
        return this;
    }

    /**
     * A builder missing scheme or host, as a fresh one is, makes build throw
     * IllegalStateException.
     */
    protected final void checkComplete() {
        if (scheme == null) {
            throw new IllegalStateException("scheme == null");
        }
        if (host == null) {
            throw new IllegalStateException("host == null");
        }
    }

    public ParsedUrl build() {
        checkComplete();
        return new ParsedUrl(this);
    }

    /** Percent-encodes every byte of s that is not a letter, digit or in allowed. */
    public static String encode(String s, String allowed) {
        // Encoding works on UTF-8 bytes, so one non-ASCII character becomes several escapes: "é"
        // gives "%C3%A9" and a space gives "%20".
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length);
        for (byte b : bytes) {
            int c = b & 0xff;
            boolean plain = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || (c < 0x80 && allowed.indexOf(c) >= 0);
            if (plain) {
                out.write(c);
            } else {
                out.write('%');
                // The high nibble comes first, in upper-case hex: byte 0x2F is written as "%2F".
                out.write("0123456789ABCDEF".charAt(c >> 4));
                out.write("0123456789ABCDEF".charAt(c & 15));
            }
        }
        return new String(out.toByteArray(), StandardCharsets.US_ASCII);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        out.append(scheme).append("://");
        if (!username.isEmpty() || !password.isEmpty()) {
            out.append(username);
            if (!password.isEmpty()) {
                out.append(':').append(password);
            }
            out.append('@');
        }
        // A host that holds ':' but has no brackets gets them added; a bracketed host, as parse
        // stores it, is printed as it is.
        out.append(host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host);
        if (port != -1 && port != defaultPort(scheme)) {
            out.append(':').append(port);
        }
        // Each segment is printed after a '/', so [""] prints "/" and ["a", ""] prints "/a/".
        for (String segment : pathSegments) {
            out.append('/').append(segment);
        }
        if (query != null) {
            out.append('?').append(query);
        }
        if (fragment != null) {
            out.append('#').append(fragment);
        }
        return out.toString();
    }
}
