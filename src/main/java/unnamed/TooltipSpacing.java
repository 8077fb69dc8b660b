package unnamed;

/** Tooltip sizes: a is the gap between a tooltip and its anchor, in dp. */
public final class TooltipSpacing {
    public static final float a = 4.0f;

    private TooltipSpacing() {
    }
}
