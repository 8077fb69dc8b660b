/*
 * Single-method contract for code that takes one value and returns nothing.
 */
package unnamed;

/** A consumer of one value (java.util.function.Consumer's shape). */
public interface ValueConsumer {
    void accept(Object value);
}
