/*
 * Copies a UrlBuilder's parts into final fields when built and passes the full URL text to
 * RequestUrl; fill copies them back into a builder. The port is stored resolved through
 * effectivePort, and fill turns it back into -1 when it equals the scheme's default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An http or https URL split into its parts (user info, path segments, query and fragment kept
 * encoded); built by UrlBuilder and turned back into one with newBuilder().
 */
public class ParsedUrl extends RequestUrl {
    public final String scheme;
    public final String username;
    public final String password;
    public final String host;
    public final int port;
    public final List<String> pathSegments;
    public final String query;
    public final String fragment;

    public ParsedUrl(UrlBuilder builder) {
        super(builder.toString());
        this.scheme = builder.scheme;
        this.username = builder.username;
        this.password = builder.password;
        this.host = builder.host;
        this.port = builder.effectivePort();
        // The segments are copied, so later changes to the builder do not reach this URL.
        this.pathSegments = new ArrayList<>(builder.pathSegments);
        this.query = builder.query;
        this.fragment = builder.fragment;
    }

    /** The path as written in the URL, always starting with '/'. */
    public final String encodedPath() {
        StringBuilder path = new StringBuilder();
        for (String segment : pathSegments) {
            path.append('/').append(segment);
        }
        // With no segments the path is "/"; segments ["a", "b"] give "/a/b".
        return path.length() == 0 ? "/" : path.toString();
    }

    public UrlBuilder newBuilder() {
        return fill(new UrlBuilder());
    }

    /**
     * Generic, so a subclass's builder comes back as its own type after filling.
     */
    protected final <T extends UrlBuilder> T fill(T builder) {
        builder.scheme = scheme;
        builder.username = username;
        builder.password = password;
        builder.host = host;
        builder.port = port == UrlBuilder.defaultPort(scheme) ? -1 : port;
        // Cleared first, so the builder's old segments are replaced rather than added to.
        builder.pathSegments.clear();
        builder.pathSegments.addAll(pathSegments);
        builder.query = query;
        builder.fragment = fragment;
        return builder;
    }
}
