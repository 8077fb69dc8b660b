/*
 * Holds a single public boolean, false until a writer sets it.
 */
package unnamed;

/** A mutable boolean that a lambda writes for its caller (Kotlin's BooleanRef). */
public final class BooleanBox {
    public boolean value;
}
