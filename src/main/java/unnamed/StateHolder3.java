/*
 * Keeps a text's starting value alongside a current value that begins equal to it; only
 * currentValue can be reassigned.
 */
package unnamed;

public final class StateHolder3 {
    public final AnnotatedText initialValue;
    public AnnotatedText currentValue;

    public StateHolder3(AnnotatedText text) {
        this.initialValue = text;
        this.currentValue = text;
    }
}
