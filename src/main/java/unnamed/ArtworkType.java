/*
 * Enum of two artwork kinds, THUMB and TRACK, with ordinals 0 and 1.
 */
package unnamed;

public enum ArtworkType {
    THUMB,
    TRACK;

    ArtworkType() {
    }
}
