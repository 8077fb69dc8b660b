package unnamed;

/**
 * Restart block of a book panel composable (book, editable, four actions, modifier). R8-merged;
 * variant 2 is ReaderUiUtils.BookInfoPanel.
 */
public final class ap1 implements yd1 {
    private final BookRecord book;
    private final boolean editable;
    private final id1 onSetCover;
    private final id1 onPrimaryAction;
    private final id1 onSecondaryAction;
    private final id1 onTertiaryAction;
    private final fu2 modifier;
    private final int changed;
    private final int variant;

    public ap1(BookRecord book, boolean editable, id1 onSetCover, id1 onPrimaryAction, id1 onSecondaryAction,
            id1 onTertiaryAction, fu2 modifier, int changed, int variant) {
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
                ReaderUiUtils.BookInfoPanel(book, editable, onSetCover, onPrimaryAction, onSecondaryAction,
                        onTertiaryAction, modifier, (ve1) composer, Bits.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalStateException("ap1 variant " + variant);
        }
        return Unit.INSTANCE;
    }
}
