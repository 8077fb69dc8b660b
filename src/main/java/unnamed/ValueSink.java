/*
 * Contract for code that takes one value posted to it.
 */
package unnamed;

/** Accepts one value posted to it. */
public interface ValueSink {
    void accept(Object value);
}
