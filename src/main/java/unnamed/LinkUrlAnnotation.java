package unnamed;

/**
 * A URL link annotation: a is the address that a tap on its range opens.
 */
public final class LinkUrlAnnotation {
    public final String a;

    public LinkUrlAnnotation(String url) {
        this.a = url;
    }
}
