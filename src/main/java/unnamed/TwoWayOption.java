/*
 * FIRST has ordinal 0 and SECOND 1; reordering them changes both ordinals.
 */
package unnamed;

/**
 * An option with two values, switched on through SwitchMapHolder; the first commit names neither,
 * so they are named by position.
 */
public enum TwoWayOption {
    FIRST,
    SECOND
}
