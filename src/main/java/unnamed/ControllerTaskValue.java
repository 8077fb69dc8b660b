/*
 * An immutable holder for one untyped value, set in the constructor and never changed.
 */
package unnamed;

/**
 * A value a session-stub task carries to a controller: bundle is the part the
 * controller's binder is sent (its bundle form).
 */
public class ControllerTaskValue {
    public final Object bundle;

    public ControllerTaskValue(Object c) {
        this.bundle = c;
    }
}
