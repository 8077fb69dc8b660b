/*
 * Holds the url of an annotated text range; two elements are equal, and hash alike, exactly when
 * their url strings are equal.
 */
package unnamed;

/**
 * An annotation on a range of styled text: the range links to url (Compose's UrlAnnotation).
 */
public final class UrlElement {
    public final String url;

    public UrlElement(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UrlElement && ((UrlElement) o).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
