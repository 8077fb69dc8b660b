/*
 * Stores the arguments of one ComposeScreens.ColorSwatch call and, when invoked with a composer,
 * makes that call and returns UnitType.UNIT.
 */
package unnamed;

public final class DispatchAction2 implements AnyFunction2 {
    public final Modifier2 modifier;
    public final BackgroundStyle style;
    public final int color;
    public final int changedFlags;
    public final int defaultFlags;

    public DispatchAction2(Modifier2 modifier, BackgroundStyle style, int color, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerBase and the second a non-null Integer, whose value
        // is not used.
        ComposerBase composer = (ComposerBase) obj;
        ((Integer) obj2).getClass();
        // changedFlags is ORed with 1 before it goes through BitsHelpers.updateChangedFlags. defaultFlags is passed
        // unchanged.
        ComposeScreens.ColorSwatch(this.modifier, this.style, this.color, composer, BitsHelpers.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitType.UNIT;
    }
}
