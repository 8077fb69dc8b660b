/*
 * Subclass that only passes its variant to Logger's constructor and adds no fields or methods.
 */
package unnamed;

/**
 * Another name for the Logger lambda: variant 13 is the start alignment of a spaced
 * arrangement, (size, layoutDirection) -> offset.
 */
public final class ArrangementAlignment extends Logger {
    public ArrangementAlignment(int variant) {
        super(variant);
    }
}
