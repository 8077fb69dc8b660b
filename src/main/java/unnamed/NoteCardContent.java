/*
 * A card body lambda: it checks the change flags, reads the app colour scheme once, and lays out a
 * padded column whose lines and action row are nested lambdas capturing that scheme and the card's
 * fields. The two-argument invoke lets it serve as plain content by passing a null scope.
 */
package unnamed;

/**
 * The content of a note card in the notes list: the chapter (when known) in small muted text,
 * the highlighted passage, the note written on it (when any), and at the end a row of share, edit
 * and delete icons, each running its action.
 */
public final class NoteCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final boolean hasChapter;
    private final String chapterLabel;
    private final String highlight;
    private final Bookmark note;
    private final Action onShare;
    private final Action onEdit;
    private final Action onDelete;

    public NoteCardContent(boolean hasChapter, String chapterLabel, String highlight, Bookmark note, Action onShare, Action onEdit,
            Action onDelete) {
        this.hasChapter = hasChapter;
        this.chapterLabel = chapterLabel;
        this.highlight = highlight;
        this.note = note;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    /**
     * Each line goes through TextPanel.text with a 3-unit padding and the given colour and sp
     * size; every other argument is fixed.
     */
    private static void line(String text, long color, int sp, Composer composer) {
        TextPanel.text(text, ComposeRuntime.padding(Modifier3.INSTANCE, 0.0F, 3.0F, 0), color, Bits.sp(sp), null, null, 0L, null, null,
                0L, 1, true, 0, 0, null, null, composer, 0, 0, 0xE000);
    }

    private static void icon(int resId, String label, Action onClick, long tint, Composer composer) {
        // The icon is a painter loaded from the drawable id, in a 32-unit box padded 6, and a
        // click runs onClick while enabled.
        IconComposables.painterIcon(ColorUtilsKt.painter(resId, 0, composer), label,
                ClickModifiers.clickable(ComposeRuntime.padding(SizeModifiers.size(Modifier3.INSTANCE, 32.0F), 6.0F), true, null, onClick, 14),
                tint, composer, 0, 0);
    }

    /** The card's content as a surface (SurfaceHelpers.ThemedSurface) calls it: no scope. */
    public Object invoke(Object composerObject, Object changedObject) {
        return invoke(null, composerObject, changedObject);
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // Skips unless shouldExecute agrees: flags 16 gives (16 & 17) != 16 false with bit 0
        // clear, while flags 17 gives true with bit 0 set.
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Read once here and captured by the nested lambdas, so all lines and icons share one
        // scheme per composition.
        AppColorScheme colors = (AppColorScheme) composer.consume(LocalAppColors.local);
        Object body = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
            Composer inner = (Composer) c;
            // Whether the chapter shows depends on hasChapter alone, not on chapterLabel's value.
            if (hasChapter) {
                line(chapterLabel, colors.onSurfaceVariant, 12, inner);
            }
            // The passage is the note's selected text (highlight is the list's search query, not the passage).
            line(note.selectStr == null ? "" : note.selectStr, colors.onSurface, 15, inner);
            String text = note.note;
            // A note of only whitespace counts as absent, since it is trimmed before the emptiness
            // check.
            if (text != null && !text.trim().isEmpty()) {
                line(text, colors.primary, 14, inner);
            }
            Object actions = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (rs, rc, rf) -> {
                icon(com.dalbevex.readerzen.R.drawable.reader_note_share, StringResources.localize("\u5206\u4eab"), onShare, colors.onSurfaceVariant, (Composer) rc);
                icon(com.dalbevex.readerzen.R.drawable.reader_note_edit, StringResources.localize("\u7f16\u8f91"), onEdit, colors.onSurfaceVariant, (Composer) rc);
                icon(com.dalbevex.readerzen.R.drawable.reader_note_del, StringResources.localize("\u5220\u9664"), onDelete, colors.onSurfaceVariant, (Composer) rc);
                return Unit.INSTANCE;
            };
            // The action row is full width with end arrangement, so the three icons sit at its end
            // in share, edit, delete order.
            BottomSheets.linear(false, Arrangements.END, SizeModifiers.fillMaxWidth(Modifier3.INSTANCE, 1.0F), actions, inner);
            return Unit.INSTANCE;
        };
        BottomSheets.column(ComposeRuntime.padding(Modifier3.INSTANCE, 14.0F), body, composer);
        return Unit.INSTANCE;
    }
}
