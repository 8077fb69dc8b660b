/*
 * A callback pair: onUpdate receives an int and an object, and onCancel takes no arguments.
 */
package unnamed;

public interface StateListener {
    void onUpdate(final int p0, final Object p1);

    void onCancel();
}
