/*
 * A single constant, read wherever a tooltip's gap is needed; it is in dp, not pixels.
 */
package unnamed;

/** Tooltip sizes: SPACING_BETWEEN_TOOLTIP_AND_ANCHOR is the gap between a tooltip and its anchor, in dp. */
public final class TooltipSpacing {
    public static final float SPACING_BETWEEN_TOOLTIP_AND_ANCHOR = 4.0f;

    private TooltipSpacing() {
    }
}
