/*
 * Has one constant, Feature, the only reason this enum can name.
 */
package unnamed;

/** Why the unlock prompt is shown: a locked feature was chosen. */
public enum GateReason {
    Feature
}
