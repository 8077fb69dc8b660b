/*
 * Collects the parts of an HTTP request and produces an HttpRequest in build. The URL is set from
 * text, with WebSocket schemes rewritten to HTTP ones. Header names and values are validated and
 * kept as a flat name/value list. method checks whether a body is allowed for the chosen method.
 * build fails without a URL and copies the collected headers and tags, so the builder can be
 * changed afterwards without touching the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an HttpRequest: URL, method, headers and body. The int constructor is the no-argument
 * form under another call shape. headers holds headers taken over from an existing request;
 * header() adds to the builder's own list.
 */
public class RequestBuilder {
    public RequestUrl url;
    /**
     * The request is a GET with no body until method is called.
     */
    public String method = "GET";
    public Object headers;
    public RequestContent body;
    public Map tags = new LinkedHashMap<>();
    /**
     * Flat pairs: each name at an even index, its value at the next odd index.
     */
    public final ArrayList<String> headerLines = new ArrayList<>();

    public RequestBuilder() {}

    public RequestBuilder(int unused) {
        this();
    }

    public RequestBuilder url(String url) {
        // WebSocket schemes map to their HTTP forms.
        String text = url;
        if (text.regionMatches(true, 0, "ws:", 0, 3)) {
            text = "http:" + text.substring(3);
        } else if (text.regionMatches(true, 0, "wss:", 0, 4)) {
            text = "https:" + text.substring(4);
        }
        HttpUrlBuilder builder = new HttpUrlBuilder();
        // How a malformed URL is reported is up to HttpUrlBuilder; this method adds no check of
        // its own.
        builder.parse(null, text);
        this.url = builder.build();
        return this;
    }

    /** Sets a header, replacing any earlier value under the same name. */
    public RequestBuilder header(String name, String value) {
        // Validation runs before anything is removed, so an invalid header leaves the list as it
        // was.
        checkHeader(name, value);
        // Walking the names from the end down by 2 means removing a pair never shifts a pair not
        // yet visited. Names match regardless of case, so setting "content-type" replaces
        // "Content-Type".
        for (int i = headerLines.size() - 2; i >= 0; i -= 2) {
            if (headerLines.get(i).equalsIgnoreCase(name)) {
                headerLines.remove(i + 1);
                headerLines.remove(i);
            }
        }
        headerLines.add(name);
        // The name is stored as given, while the value loses leading and trailing whitespace.
        headerLines.add(value.trim());
        return this;
    }

    private static void checkHeader(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // Name characters must lie between '!' and '~'; spaces, control characters, DEL and
            // non-ASCII all fail.
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Values may contain tabs and spaces, but other control characters, DEL and any
            // non-ASCII character are rejected.
            if ((c < ' ' && c != '\t') || c >= 127) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    /** GET and HEAD take no body; POST, PUT, PATCH and PROPPATCH need one. */
    public RequestBuilder method(String method, RequestContent body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        // The comparisons are case-sensitive, so "post" with a null body passes. REPORT also
        // requires a body here.
        boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
        if (body == null && needsBody) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        // A method outside both lists, such as DELETE, accepts a body or none.
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
        return this;
    }

    /**
     * This is the only required part; method defaults to GET.
     */
    public HttpRequest build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        // A fresh array and a new map are built, so headers or tags added to the builder later do
        // not reach this request.
        return new HttpRequest(url, method, headerLines.toArray(new String[0]), body,
                new LinkedHashMap<>(tags));
    }
}
