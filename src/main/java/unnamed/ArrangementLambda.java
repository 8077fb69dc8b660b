/*
 * Forwards its variant to Logger's constructor and adds no fields or methods, so all of its
 * behaviour comes from Logger.
 */
package unnamed;

/**
 * The merged (size, layoutDirection) -> offset lambdas of the arrangements under another name
 * (Logger holds them; variant 13 places content at the start of a row, mirrored right to
 * left, variant 14 at the top).
 */
public final class ArrangementLambda extends Logger {
    public ArrangementLambda(int variant) {
        super(variant);
    }
}
