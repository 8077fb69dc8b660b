/*
 * A static holder of one alias constant; the private constructor blocks instances.
 */
package unnamed;

/**
 * The places a background setting applies to: List is the book list,
 * DragEvent.List (DragEvent is that enum).
 */
public final class BackgroundTargets {
    public static final DragEvent List = DragEvent.List;

    private BackgroundTargets() {
    }
}
