/*
 * Callers cast the returned Object and read it anew each draw.
 */
package unnamed;

/**
 * Gives a size when asked (a PackedSize, read each time it is drawn, as a cursor's or handle's
 * size that may change between draws).
 */
public interface SizeProvider {
    Object get();
}
