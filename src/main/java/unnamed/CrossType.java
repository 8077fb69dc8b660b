/*
 * Three-way classification of the order of a selection's start and end.
 */
package unnamed;

/** Whether a selection's start is after its end (CROSSED), before it, or at the same offset (COLLAPSED). */
public enum CrossType {
    NOT_CROSSED,
    CROSSED,
    COLLAPSED
}
