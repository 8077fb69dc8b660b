/*
 * Three constants whose ordinals are 0, 1 and 2 in declaration order.
 */
package unnamed;

/**
 * An option with three values, switched on through SwitchMapHolder; the first commit names none
 * of them, so they are named by position.
 */
public enum ThreeWayOption {
    FIRST,
    SECOND,
    THIRD
}
