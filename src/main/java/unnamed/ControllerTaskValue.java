package unnamed;

/**
 * A value a session-stub task carries to a controller: c is the part the
 * controller's binder is sent (its bundle form).
 */
public class ControllerTaskValue {
    public final Object c;

    public ControllerTaskValue(Object c) {
        this.c = c;
    }
}
