package unnamed;

/**
 * A URL link annotation under its short name: a is the address that a tap on its range opens.
 */
public final class b15 {
    public final String a;

    public b15(String url) {
        this.a = url;
    }
}
