/*
 * Adds a static slot for the schedule icon on top of the inherited resource helpers.
 */
package unnamed;

/**
 * Another name for MathUtils' resource helpers (painterResource, rememberSaveable), which it
 * extends; also caches the schedule icon, built on first use by its caller.
 */
public abstract class ResourceHelpers extends MathUtils {
    /**
     * Stays null until a caller builds the icon; being static, one icon is shared by all callers
     * in the process.
     */
    public static VectorIcon cachedScheduleIcon;
}
