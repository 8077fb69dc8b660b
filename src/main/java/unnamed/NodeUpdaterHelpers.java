/*
 * Forwards the note label to ReaderUiUtils.DecoratedText, passing every argument through unchanged
 * and in the same order, so style, colours, sizes, line limit, overflow and change flags are all
 * decided there; the class holds no state and cannot be instantiated.
 */
package unnamed;

/**
 * Node updates: it extends NodeUpdater, whose H(setter, composer,
 * value) applies a node setter when inserting or when the value changed and F(composer) gives the
 * node the composer's key hash. f is the note label composable (see its comment).
 */
public final class NodeUpdaterHelpers extends NodeUpdater {
    private NodeUpdaterHelpers() {
    }

    /** The note label: ReaderUiUtils.DecoratedText with the note's line style and colours. */
    public static void noteLabel(String text, long style, long decorationColor, long textColor, long fontSize, long lineHeight,
            ModifierChain modifier, int maxLines, int overflow, ComposerBase composer, int changed) {
        ReaderUiUtils.DecoratedText(text, style, decorationColor, textColor, fontSize, lineHeight, modifier, maxLines, overflow,
                composer, changed);
    }
}
