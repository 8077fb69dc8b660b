/*
 * Two axes; by declaration order Vertical has ordinal 0 and Horizontal 1.
 */
package unnamed;

/**
 * The axis along which a list or scroller lays out and scrolls.
 */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
