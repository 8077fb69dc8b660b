/*
 * One abstract method, so a lambda can implement it; the result is a single packed long.
 */
package unnamed;

/** Maps a focused element's state to a position (a packed offset), as a focus-to-scroll mapping. */
public interface PositionMapper {
    long map(FocusState state);
}
