/*
 * Serves two roles under one type. The four static constants are menu-item keys with negative
 * variants, and an instance built with the reader's states is a click action. invoke acts only for
 * variants 0 and 1: it closes the reader menu and the progress panel, then sets the catalogue tab
 * to Chapters or Notes. Every other variant, including all four constants, leaves all state alone
 * and returns Unit.
 */
package unnamed;

/**
 * Two things under one compiled name. The constants are the standard text actions of a text
 * field's context menu (Cut, Copy, Paste, SelectAll), used as item keys. An instance built with
 * the reader's states is the click of the reader menu's bottom bar button: variant 0 the
 * catalog, 1 the notes; it closes the reader menu and the settings panel (progressHint) and opens
 * the catalogue sheet (hint, its tab) on the chapters or the notes.
 */
public final class MenuAction implements Action {
    public static final MenuAction Cut = new MenuAction(-1);
    public static final MenuAction Copy = new MenuAction(-2);
    public static final MenuAction Paste = new MenuAction(-3);
    public static final MenuAction SelectAll = new MenuAction(-4);

    private final int variant;
    private final MutableState2 menu;
    private final MutableState2 hint;
    private final MutableState2 progressHint;

    /**
     * The key constants pass null for every state. Because invoke does nothing for negative
     * variants, they never touch those fields.
     */
    private MenuAction(int variant) {
        this(null, null, null, null, null, null, null, null, null, null, variant);
    }

    /**
     * Only hint, progressHint, menu and variant are stored; the other arguments are not kept.
     */
    public MenuAction(MutableState2 chapterState, MutableState2 hint, MutableState2 pageCount, MutableState2 chapterTitle,
            MutableState2 pageIndex, MutableState2 progressHint, CoroutineScope2 scope, BookRepository repository,
            Object readerScreen, MutableState2 menu, int variant) {
        this.variant = variant;
        this.menu = menu;
        this.hint = hint;
        this.progressHint = progressHint;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
            case 1:
                menu.setValue(Boolean.FALSE);
                progressHint.setValue(Boolean.FALSE);
                // Variant 0 picks ReaderTab.Chapters and variant 1 picks ReaderTab.Notes.
                hint.setValue(variant == 0 ? ReaderTab.Chapters : ReaderTab.Notes);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
