/*
 * Adds nothing beyond forwarding the variant number to Logger's constructor.
 */
package unnamed;

/**
 * Another name for the Logger lambda: variant 13 is the start alignment of a spaced
 * arrangement, (size, layoutDirection) -> offset.
 */
public final class ArrangementCallback extends Logger {
    public ArrangementCallback(int variant) {
        super(variant);
    }
}
