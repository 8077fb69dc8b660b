/*
 * Implementations take a child's modifier and an alignment and return the modifier that places
 * that child.
 */
package unnamed;

/** The scope of a box's children (BoxScope): align places a child by an alignment. */
public interface ContextElementFactory {
    Modifier2 align(Modifier2 modifier, Alignment alignment);
}
