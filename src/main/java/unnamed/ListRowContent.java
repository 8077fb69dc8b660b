/*
 * The composable body of a search result row, callable with or without a scope argument. It joins
 * the three passage parts into one string, then emits a padded column. The column's lambda draws
 * the title line and, only when the passage is not empty, the passage below it.
 */
package unnamed;

/**
 * The content of a search result row: the chapter title (in the accent colour when the entry is
 * selected, else the title colour) over the matched passage, the text before, of and after the
 * match, in the subtitle colour and at most two lines.
 */
public final class ListRowContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, Function2 {
    private final SortEntry entry;
    private final long subtitleColor;
    private final long titleColor;
    private final long accentColor;

    public ListRowContent(SortEntry entry, long subtitleColor, long titleColor, long accentColor) {
        this.entry = entry;
        this.subtitleColor = subtitleColor;
        this.titleColor = titleColor;
        this.accentColor = accentColor;
    }

    /** As ListRow's surface calls its content: with the composer and the change flags only. */
    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // The two-argument form passes a null scope. The scope is never read, so both forms draw
        // the same row.
        return invoke(null, composerObject, changedObject);
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int flags = (Integer) changedObject;
        // The composer decides from the change flags whether the body must run. When it need not,
        // the group is skipped and the row keeps its previous output.
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Null parts count as empty, so a hit with only a highlight shows just that text. When all
        // three parts are null the passage is empty and its line is left out.
        String passage = (entry.leadText == null ? "" : entry.leadText) + (entry.highlightText == null ? "" : entry.highlightText)
                + (entry.trailText == null ? "" : entry.trailText);
        Object rows = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, c, f) -> {
            // The title falls back to empty when null, and it takes the accent colour only while
            // the entry is selected.
            TextPanel.text(entry.title == null ? "" : entry.title, null, entry.selected ? accentColor : titleColor, Bits.sp(15), null,
                    null, 0L, null, null, 0L, 2, true, 1, 0, null, null, (Composer) c, 0, 0, 0xA000);
            if (!passage.isEmpty()) {
                TextPanel.text(passage, ComposeRuntime.padding(Modifier3.INSTANCE, 0.0F, 4.0F, 0), subtitleColor, Bits.sp(13), null,
                        null, 0L, null, null, 0L, 2, true, 2, 0, null, null, (Composer) c, 0, 0, 0xA000);
            }
            return Unit.INSTANCE;
        };
        BottomSheets.column(ComposeRuntime.padding(Modifier3.INSTANCE, 12.0F, 10.0F, 0), rows, composer);
        return Unit.INSTANCE;
    }
}
