/*
 * Two constants naming the axes a reader drag can follow.
 */
package unnamed;

/** The axis a draggable area of the reader drags along (Compose's Orientation for draggable). */
public enum ReaderMode {
    Vertical,
    Horizontal
}
