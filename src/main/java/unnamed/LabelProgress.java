package unnamed;

/**
 * How far a text field's label has moved from its resting place (inside the field) to its
 * floating place (above the input), 0 to 1: invoke gives the current fraction, as a Float.
 */
public interface LabelProgress extends Action {
}
