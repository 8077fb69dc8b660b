/*
 * Adds nothing to Logger: the constructor passes the variant straight up, so the per-variant
 * behaviour and the static reports are Logger's.
 */
package unnamed;

/**
 * Another name for Logger, which it extends: as an instance, the merged
 * (size, layoutDirection) -> offset arrangement lambdas chosen by variant (13: start of a row,
 * mirrored right to left), as ControlComposables' rows build it; as statics, Logger's failure
 * reports (reportError throws IllegalStateException), as SelectionLambdas calls them.
 */
public final class SharedLambda extends Logger {
    public SharedLambda(int variant) {
        super(variant);
    }
}
