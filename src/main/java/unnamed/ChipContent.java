package unnamed;

/**
 * Captures every chip argument so the chip can be recomposed later with exactly the same values.
 * The chip is the reader's settings card, MathUtils.ReaderPreviewCard (the same parameters: a
 * ReaderConfig, three colours, the brightness and eight callbacks): this is its restart lambda.
 */
public final class ChipContent implements Function2 {

    public final ReaderConfig modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final float elevation;
    public final ValueCallback3 leadingIcon;
    public final ValueCallback3 trailingIcon;
    public final ValueCallback3 label;
    public final ValueCallback3 supportingText;
    public final ValueCallback3 enabled;
    public final ValueCallback3 colors;
    public final ValueCallback3 shape;
    public final ValueCallback3 border;

    /**
     * The trailing int is accepted but not stored.
     */
    public ChipContent(ReaderConfig modifier, long primaryColor, long secondaryColor, long tertiaryColor, float elevation, ValueCallback3 leadingIcon, ValueCallback3 trailingIcon, ValueCallback3 label, ValueCallback3 supportingText, ValueCallback3 enabled, ValueCallback3 colors, ValueCallback3 shape, ValueCallback3 border, int i) {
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
        MathUtils.ReaderPreviewCard(modifier, primaryColor, secondaryColor, tertiaryColor, elevation, leadingIcon, trailingIcon, label, supportingText, enabled, colors, shape, border, composer2, $composeReadOnlyFlags);
        return Unit.INSTANCE;
    }
}
