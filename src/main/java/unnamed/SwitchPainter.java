/*
 * Pairs a switch state with a scheme in two final fields that the constructor sets once. Neither
 * field is checked for null.
 */
package unnamed;

/**
 * What the settings list's layout keeps of its state for one composition: the switch state and
 * the scheme it was made for (rebuilt when either changes).
 */
public final class SwitchPainter {
    public final SwitchState switchState;
    public final ColorScheme2 scheme;

    public SwitchPainter(SwitchState switchState, ColorScheme2 scheme) {
        this.switchState = switchState;
        this.scheme = scheme;
    }
}
