/*
 * Two constants, declared in this order, so START has ordinal 0 and CURRENT has ordinal 1.
 */
package unnamed;

/**
 * What a PositionHolder's coordinates are measured from: the start of the input, or the current
 * read position.
 */
public enum PositionOrigin {
    START,
    CURRENT
}
