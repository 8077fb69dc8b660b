package unnamed;

/** Tooltip defaults: a is the one mutex that all tooltips share. */
public final class TooltipDefaults {
    public static final TooltipMutex a = new TooltipMutex();

    private TooltipDefaults() {
    }
}
