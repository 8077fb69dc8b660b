/*
 * Redeclaring clone in the interface makes it public, so callers can copy a selector directly.
 */
package unnamed;

/**
 * A selector that tells whether an object matches it (BouncyCastle's Selector); it can be copied.
 */
public interface Matchable extends Cloneable {
    boolean matches(Object obj);

    Object clone();
}
