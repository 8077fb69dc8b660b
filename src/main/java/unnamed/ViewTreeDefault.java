/*
 * Holds the composition-local key through which modifier nodes read their host view; the private
 * constructor prevents instances.
 */
package unnamed;

/**
 * The composition local of the host view, as modifier nodes read it for the view tree they sit
 * in (INSTANCE is CompositionLocals.LOCAL_VIEW, LocalView).
 */
public final class ViewTreeDefault {
    public static final CompositionLocalKey INSTANCE = CompositionLocals.LOCAL_VIEW;

    private ViewTreeDefault() {
    }
}
