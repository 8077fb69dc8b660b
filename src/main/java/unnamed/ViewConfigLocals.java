package unnamed;

/** The view configuration local (touch slop, long-press timeouts), provided by the host view. */
public final class ViewConfigLocals {
    public static final CompositionLocalKey CURRENT = new CompositionLocalKey("LocalViewConfiguration", null);

    private ViewConfigLocals() {
    }
}
