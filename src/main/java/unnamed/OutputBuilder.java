/*
 * Copy-and-change builder: the constructor seeds body from the source response, callers may
 * replace body, and build hands the builder itself to Output.
 */
package unnamed;

/**
 * Rebuilds an HTTP response with changes (a response builder): it starts from a response's values
 * (source) and its body, which may be replaced; build() makes the new response from it.
 */
public final class OutputBuilder {
    public final Output source;
    public Object body;

    public OutputBuilder(Output source) {
        this.source = source;
        this.body = source.body;
    }

    public Output build() {
        return new Output(this);
    }
}
