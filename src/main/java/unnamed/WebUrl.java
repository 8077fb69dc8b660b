/*
 * Keeps the parsed URL's encoded text in value; newBuilder() starts an HttpUrlBuilder filled from
 * this URL.
 */
package unnamed;

/** A parsed URL as the WebDAV client builds it; value is its encoded text. */
public final class WebUrl extends ParsedUrl {
    public final String value;

    public WebUrl(UrlBuilder builder) {
        super(builder);
        this.value = url;
    }

    @Override
    public HttpUrlBuilder newBuilder() {
        return fill(new HttpUrlBuilder());
    }
}
