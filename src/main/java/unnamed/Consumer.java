/*
 * A single-method callback with an untyped value, which each implementation casts for itself.
 */
package unnamed;

/** Takes one value (a session's current player info, handed to a waiting caller). */
public interface Consumer {
    void accept(Object value);
}
