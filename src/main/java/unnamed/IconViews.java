/*
 * An empty subclass that cannot be instantiated; callers reach the inherited static icon through
 * it.
 */
package unnamed;

/** The Icon composable under these callers' name (it extends IconComposables, which holds icon). */
public final class IconViews extends IconComposables {
    private IconViews() {
    }
}
