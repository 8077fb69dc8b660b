/*
 * Callers tell the values apart by position. Reordering the constants would change their ordinal()
 * values and any mapping built on those ordinals.
 */
package unnamed;

/**
 * A kind of state with three values; the first commit names none of them and only switches on the
 * third (see StateKindSwitchMap), so they are named by position.
 */
public enum StateKind {
    FIRST,
    SECOND,
    THIRD
}
