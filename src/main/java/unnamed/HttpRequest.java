/*
 * Holds the parts of one request. Headers are kept both as the raw name/value array that HttpCall
 * sends from and as a HeaderList built from the same array.
 */
package unnamed;

import java.util.Map;

/**
 * One HTTP request: url (a RequestUrl), method (a String), headers (a HeaderList) and body (a
 * RequestContent, or null). The fields are untyped as their readers cast them.
 */
public final class HttpRequest {
    public final Object url;
    public final Object method;
    public final Object headers;
    public final Object body;
    public final Map tags;
    /** The headers as alternating names and values, in the order they are sent. */
    public final String[] headerLines;

    public HttpRequest(RequestUrl url, String method, String[] headerLines, RequestContent body, Map tags) {
        this.url = url;
        this.method = method;
        // The array is kept as passed, not copied, so later writes to it change what HttpCall
        // sends.
        this.headerLines = headerLines;
        this.headers = new HeaderList(headerLines);
        this.body = body;
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Only method and url are printed; headers and body are left out.
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
