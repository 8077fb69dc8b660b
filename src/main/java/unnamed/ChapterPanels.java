/*
 * Wraps one lazyColumn call in a replace group. It chooses only the modifier itself and passes the
 * state, page size, margins, font, scale and content straight through.
 */
package unnamed;

/**
 * The paged layout composable that ChapterRenderAction kind 1 restarts with the same arguments,
 * inferred from that call site: a lazy list (LazyLists.lazyColumn) that takes the modifier and the
 * state, whose items come from the items block (content, a LazyListScope builder: the one
 * ValueCallback3 of the arguments). The page size, reading mode, direction, margins, font and
 * scale are the list's look, passed through in the lazy list's slots for padding, arrangement,
 * alignment and fling. Bit 1 of defaults leaves out the modifier.
 */
public final class ChapterPanels {
    private ChapterPanels() {
    }

    public static void renderChapter(Modifier2 modifier, ReaderLayoutState layoutState, PagedContent state, PageSizeSpec pageSize, ReadingMode readingMode,
            boolean vertical, MarginSpec margins, FontSpec font, ScaleDispatcher scale, ValueCallback3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1548103840);
        // A null modifier is treated the same as the default bit, so both give the plain
        // Modifier2.Instance.
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier2.Instance : modifier;
        LazyLists.lazyColumn(base, state, pageSize, margins, font, scale, false, Boolean.TRUE, content, composer, 0, 0);
        // The replace group opened at the start must close on every path, which the single
        // straight-line body guarantees.
        composer.endReplaceGroup();
    }
}
