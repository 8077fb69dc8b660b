/*
 * Replays a stored call to a list item composable when the composer asks for recomposition. All
 * arguments, the change flags and the defaults mask are captured at construction and passed back
 * unchanged, except that the change flags get the force bit.
 */
package unnamed;

/**
 * Restart block of a surface composable. R8-merged; variant 0 is Surfaces.listItem, called again
 * with the same arguments when its group recomposes.
 */
public final class ListItemRestart implements Action2 {
    private final Action onClick;
    private final ComposableLambda headline;
    private final Modifier3 modifier;
    private final Function2 leading;
    private final Function2 supporting;
    private final Function2 trailing;
    private final TextFieldShape alignment;
    private final long colorA;
    private final long colorB;
    private final long colorC;
    private final long colorD;
    private final SurfaceItemColors colors;
    private final int changed;
    private final int defaults;
    private final int variant;

    public ListItemRestart(Action onClick, ComposableLambda headline, Modifier3 modifier, Function2 leading, Function2 supporting,
            Function2 trailing, TextFieldShape alignment, long colorA, long colorB, long colorC, long colorD,
            SurfaceItemColors colors, int changed, int defaults, int variant) {
        this.onClick = onClick;
        this.headline = headline;
        this.modifier = modifier;
        this.leading = leading;
        this.supporting = supporting;
        this.trailing = trailing;
        this.alignment = alignment;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 0:
                // Bit 1 is or-ed into changed so listItem runs its body on the replay; defaults
                // goes through as is, so the same parameters fall back to their defaults as in the
                // first call.
                Surfaces.listItem(onClick, headline, modifier, leading, supporting, trailing, alignment, colorA,
                        colorB, colorC, colorD, colors, (Composer) composer, Bits.updateChangedFlags(changed | 1),
                        defaults);
                break;
            default:
                // Only variant 0 has a target; any other variant fails here with
                // IllegalStateException instead of drawing.
                throw new IllegalStateException("ListItemRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
