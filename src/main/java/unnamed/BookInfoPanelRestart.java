/*
 * Holds one BookInfoPanel call's arguments so the composer can call it again on recomposition.
 * invoke switches on variant; only 2 is handled, and it calls ReaderUiUtils.BookInfoPanel with the
 * stored values.
 */
package unnamed;

/**
 * Restart block of a book panel composable (book, editable, four actions, modifier). R8-merged;
 * variant 2 is ReaderUiUtils.BookInfoPanel.
 */
public final class BookInfoPanelRestart implements AnyFunction2 {
    private final BookRecord book;
    private final boolean editable;
    private final NoArgAction onSetCover;
    private final NoArgAction onPrimaryAction;
    private final NoArgAction onSecondaryAction;
    private final NoArgAction onTertiaryAction;
    private final ModifierChain modifier;
    /**
     * The caller's changed flags, given again on restart.
     */
    private final int changed;
    /**
     * Chooses the call in invoke; anything but 2 throws.
     */
    private final int variant;

    public BookInfoPanelRestart(BookRecord book, boolean editable, NoArgAction onSetCover, NoArgAction onPrimaryAction, NoArgAction onSecondaryAction,
            NoArgAction onTertiaryAction, ModifierChain modifier, int changed, int variant) {
        this.book = book;
        this.editable = editable;
        this.onSetCover = onSetCover;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.modifier = modifier;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (variant) {
            case 2:
                // ORing in 1 sets the lowest flag bit before Bits.updateChangedFlags, the same
                // step the other restart blocks here use.
                ReaderUiUtils.BookInfoPanel(book, editable, onSetCover, onPrimaryAction, onSecondaryAction,
                        onTertiaryAction, modifier, (ComposerBase) composer, Bits.updateChangedFlags(changed | 1));
                break;
            default:
                // An unknown variant fails at once, and the message names it.
                throw new IllegalStateException("BookInfoPanelRestart variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
