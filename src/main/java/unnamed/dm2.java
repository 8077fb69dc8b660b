package unnamed;

/**
 * A value a session-stub task carries to a controller under its short name: c is the part the
 * controller's binder is sent (its bundle form).
 */
public class dm2 {
    public final Object c;

    public dm2(Object c) {
        this.c = c;
    }
}
