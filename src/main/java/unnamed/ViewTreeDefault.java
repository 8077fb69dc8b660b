package unnamed;

/**
 * The composition local of the host view, as modifier nodes read it for the view tree they sit
 * in (rule 1: INSTANCE is CompositionLocals.LOCAL_VIEW, LocalView).
 */
public final class ViewTreeDefault {
    public static final CompositionLocalKey INSTANCE = CompositionLocals.LOCAL_VIEW;

    private ViewTreeDefault() {
    }
}
