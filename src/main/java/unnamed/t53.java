package unnamed;

/**
 * The axis along which a list or scroller lays out and scrolls.
 */
public enum t53 {
    Vertical,
    Horizontal
}
