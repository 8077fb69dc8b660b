package unnamed;

/** The Icon composable under these callers' name (rule 1: it extends IconComposables, which holds icon). */
public final class IconViews extends IconComposables {
    private IconViews() {
    }
}
