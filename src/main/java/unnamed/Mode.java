/*
 * Three named constants that callers switch over through an ordinal mapping.
 */
package unnamed;

/**
 * A three-way mode; ModeSwitchMapHolder maps its constants to switch cases.
 */
public enum Mode {
    NORMAL,
    PRIMARY,
    SECONDARY
}
