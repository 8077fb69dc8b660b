/*
 * One process-wide mutex, created when the class initialises, so every tooltip that uses it
 * competes for the same slot.
 */
package unnamed;

/** Tooltip defaults: GLOBAL_MUTEX is the one mutex that all tooltips share. */
public final class TooltipDefaults {
    public static final TooltipMutex GLOBAL_MUTEX = new TooltipMutex();

    private TooltipDefaults() {
    }
}
