/*
 * Restart lambda that repeats a DecoratedText call with the arguments captured when it was built,
 * so recomposing that scope redraws the same text with the same style, colours, sizes, modifier
 * and line limits.
 */
package unnamed;

/**
 * Restart block of ReaderUiUtils.DecoratedText.
 */
public final class DecoratedTextRestart implements AnyFunction2 {
    private final String text;
    private final long style;
    private final long decorationColor;
    private final long textColor;
    private final long fontSize;
    private final long lineHeight;
    private final ModifierChain modifier;
    private final int maxLines;
    private final int overflow;
    /**
     * The caller's changed bits, stored as given and adjusted only when invoke passes them on.
     */
    private final int changed;

    public DecoratedTextRestart(String text, long style, long decorationColor, long textColor, long fontSize, long lineHeight,
            ModifierChain modifier, int maxLines, int overflow, int changed) {
        this.text = text;
        this.style = style;
        this.decorationColor = decorationColor;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored and the composer must be a ComposerBase; bit 0 is set on
        // the stored changed value before it goes through Bits.updateChangedFlags.
        ReaderUiUtils.DecoratedText(text, style, decorationColor, textColor, fontSize, lineHeight, modifier, maxLines,
                overflow, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
