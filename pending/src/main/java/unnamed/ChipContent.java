package unnamed;

/**
 * Captures every chip argument so the chip can be recomposed later with exactly the same values.
 */
public final class ChipContent implements Function2 {

    public final ColorValue modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final float elevation;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 label;
    public final Function1 supportingText;
    public final Function1 enabled;
    public final Function1 colors;
    public final Function1 shape;
    public final Function1 border;

    /**
     * The trailing int is accepted but not stored.
     */
    public ChipContent(ColorValue modifier, long primaryColor, long secondaryColor, long tertiaryColor, float elevation, Function1 leadingIcon, Function1 trailingIcon, Function1 label, Function1 supportingText, Function1 enabled, Function1 colors, Function1 shape, Function1 border, int i) {
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.elevation = elevation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Fresh flags of 1 are passed so the chip does not reuse the caller's change bits.
        int $composeReadOnlyFlags = ComposableFunction.updateChangedFlags(1);
        // Argument order must match the chip signature, because several parameters share the long
        // and Function1 types.
        ColorUtilsKt.chip(modifier, primaryColor, secondaryColor, tertiaryColor, elevation, leadingIcon, trailingIcon, label, supportingText, enabled, colors, shape, border, composer2, $composeReadOnlyFlags);
        return Unit.INSTANCE;
    }
}
