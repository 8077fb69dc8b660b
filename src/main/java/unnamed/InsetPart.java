/*
 * Declares one method, union, which yields the style merged from this one and other.
 */
package unnamed;

/**
 * One style of a link's style set (a span style): union merges another over it, the other's set
 * attributes winning (a null other leaves it as it is).
 */
public interface InsetPart {
    InsetPart union(InsetPart other);
}
