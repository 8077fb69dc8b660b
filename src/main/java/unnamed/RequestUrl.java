/*
 * Wraps URL text so it can be compared and used as a key.
 */
package unnamed;

/** An absolute http or https URL in its encoded text form. */
public class RequestUrl {
    public final String url;

    public RequestUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is exact on the text, so URLs differing only in letter case or escaping are not
        // equal.
        return o instanceof RequestUrl && ((RequestUrl) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
