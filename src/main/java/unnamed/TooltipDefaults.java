package unnamed;

/** Tooltip defaults: a is the one mutex that all tooltips share. */
public final class TooltipDefaults {
    public static final ny2 a = new ny2();

    private TooltipDefaults() {
    }
}
