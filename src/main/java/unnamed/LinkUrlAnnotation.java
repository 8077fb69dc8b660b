/*
 * Immutable holder for the url alone, with no style or equality of its own.
 */
package unnamed;

/**
 * A URL link annotation: url is the address that a tap on its range opens.
 */
public final class LinkUrlAnnotation {
    public final String url;

    public LinkUrlAnnotation(String url) {
        this.url = url;
    }
}
