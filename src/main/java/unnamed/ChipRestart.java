/*
 * Keeps chip's inputs and change flags, so that invoke can replay the call with the composer it is
 * given and then return Unit.
 */
package unnamed;

/**
 * Restart block of Surfaces.chip: recomposing the group calls it again with the same arguments.
 */
public final class ChipRestart implements Action2 {
    private final Action onClick;
    private final Modifier3 modifier;
    private final SurfaceItemColors colors;
    private final ComposableLambda content;
    private final int changed;

    public ChipRestart(Action onClick, Modifier3 modifier, SurfaceItemColors colors, ComposableLambda content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest flag bit before updateChangedFlags. The flags argument
        // passed to invoke is not read.
        Surfaces.chip(onClick, modifier, colors, content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
