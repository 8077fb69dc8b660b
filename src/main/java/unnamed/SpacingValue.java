/*
 * An immutable wrapper around one float, so the value can go where an object is needed.
 */
package unnamed;

/** A spacing in dp, boxed (the gap ItemActionsLambda kind 2 puts between lines). */
public final class SpacingValue {
    public final float value;

    public SpacingValue(float value) {
        this.value = value;
    }
}
