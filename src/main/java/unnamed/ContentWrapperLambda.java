/*
 * Restart lambda that re-invokes ContentComponents.scaffoldLayout with the exact arguments
 * captured when it was created, so that call alone can be composed again. The incoming changed
 * argument is only checked for null. The captured changed flags are passed through
 * Bits.updateChangedFlags.
 */
package unnamed;

public final class ContentWrapperLambda implements Function2 {
    public final Shape shape;
    public final ComposableLambda3 modifier;
    public final ComposableLambda3 colors;
    public final Function2 content;
    public final Function2 header;
    public final Function2 footer;
    public final long minWidth;
    public final long maxWidth;
    public final Modifier2 layoutModifier;
    public final int flags;
    public final int changed;
    public final int changedExtra;

    public ContentWrapperLambda(Modifier2 layoutModifier, ComposableLambda3 modifier, Function2 content, Function2 header, Function2 footer, int flags, long minWidth, long maxWidth, Shape shape, ComposableLambda3 colors, int changed, int changedExtra) {
        this.layoutModifier = layoutModifier;
        this.modifier = modifier;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.colors = colors;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // The low bit is set on changed before updateChangedFlags runs, while changedExtra is
        // passed as captured.
        ContentComponents.scaffoldLayout(this.layoutModifier, this.modifier, this.content, this.header, this.footer, this.flags, this.minWidth, this.maxWidth, this.shape, this.colors, composer, Bits.updateChangedFlags(this.changed | 1), this.changedExtra);
        return Unit.INSTANCE;
    }
}
