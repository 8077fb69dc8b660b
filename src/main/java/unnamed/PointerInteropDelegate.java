package unnamed;

/**
 * A pointer interop delegate under its short name: g() gives the touch handler (ug) that the
 * wrapped view's events go to.
 */
public class PointerInteropDelegate {
    private ug handler;

    public PointerInteropDelegate(ug handler) {
        this.handler = handler;
    }

    public final ug g() {
        return handler;
    }

    public final void set(ug handler) {
        this.handler = handler;
    }
}
