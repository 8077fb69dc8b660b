/*
 * Immutable one-field box that keeps an argument until a callback passes it on.
 */
package unnamed;

/** A captured argument that a callback hands to whatever it is given (SwitchFunction kind 4). */
public final class ArgumentHolder {
    public final Object argument;

    public ArgumentHolder(Object argument) {
        this.argument = argument;
    }
}
