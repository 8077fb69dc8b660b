package unnamed;

/**
 * An accessibility action under its short name: a label (may be null) and the action run.
 */
public final class l4 {
    public final String a;
    public final Object b;

    public l4(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
