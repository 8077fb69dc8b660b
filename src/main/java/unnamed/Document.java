/*
 * Holds a required base location, set once, and mutable output settings that start as defaults.
 */
package unnamed;

/**
 * An HTML/XML document of the book parser's node model, as the attribute code uses it: its base
 * location and the output settings its nodes are written out with.
 */
public final class Document {
    public final String location;
    public OutputSettings outputSettings = new OutputSettings();

    public Document(String baseUri) {
        // The base URI is checked with Closer.notNull before it is stored; location() returns it
        // as given.
        Closer.notNull(baseUri);
        this.location = baseUri;
    }

    public String location() {
        return this.location;
    }
}
