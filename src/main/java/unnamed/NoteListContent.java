/*
 * Draws one page of the reader's three-page catalogue pager from 28 values captured in one array,
 * and separately offers static colour helpers and a standalone notes panel layout. invoke reads
 * the captured values back by fixed index, wraps the page in a replace group keyed on the page
 * number, and builds each panel's menu handlers on the spot. Those handlers either set a menu's
 * state to true or scroll the page's list through the coroutine scope held in slot 6. The array
 * order is the constructor's parameter order, so any change to the parameters must shift every
 * index that invoke reads.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;

/**
 * The notes panel's colour filter: the built-in highlight colours (the reader's default line
 * colour first), each with a name (ReaderPanels.PRESET_COLORS and ColorName), and the packed
 * colour of any stored "#RRGGBB" note colour.
 * <p>
 * Built with its 28 values, it is also the page content of the reader's catalogue sheet pager
 * (NoteListPanel, one page per ReaderTab): page 0 the chapters (ReaderPanels.ChapterTab), 1 the
 * bookmarks (BookmarkPanel), 2 the notes (NotesPanel). Each tab menu's 切换首尾 scrolls its list to
 * the other end; 排序, 筛选 and 导出笔记 open the sheet's sort, filter and export menus; the
 * chapter menu's other entries go to the chapter menu callback with their label. A bookmark's
 * delete and a note's delete go to the entry callback (both are NoteEntity rows).
 */
public final class NoteListContent implements Function4 {
    /**
     * Same list as ReaderPanels.PRESET_COLORS; its first entry is the colour colorValue falls back
     * to when the given text is no colour.
     */
    public static final List<String> defaultColors = ReaderPanels.PRESET_COLORS;

    /**
     * All constructor arguments in parameter order, read back by index in invoke: 1, 10 and 19 are
     * the three list states, 6 the coroutine scope, and 24 to 27 the sort, colour filter, filter
     * and export menu states.
     */
    private final Object[] args;

    private NoteListContent() {
        this.args = null;
    }

    public NoteListContent(NoteItemStyle data, NoteStateHolder chapterList, long surface, long accent, boolean showChapterLabel,
            SingleArgFunction onChapterClick, CoroutineScopeHandle scope, NoteSummary snapshot, SingleArgFunction onChapterMenu, List bookmarks, NoteStateHolder bookmarkList,
            long hint, long divider, long text, long title, SingleArgFunction onNoteClick, SingleArgFunction onBookmarkClick, SingleArgFunction onEntryDelete, List notes,
            NoteStateHolder noteList, SingleArgFunction onNoteShare, NoArgAction onExport, android.content.Context context, IntStateValue sortMode,
            TypedMutableState sortMenu, TypedMutableState colorFilter, TypedMutableState filterMenu, TypedMutableState exportMenu) {
        this.args = new Object[]{data, chapterList, surface, accent, showChapterLabel, onChapterClick, scope, snapshot,
                onChapterMenu, bookmarks, bookmarkList, hint, divider, text, title, onNoteClick, onBookmarkClick,
                onEntryDelete, notes, noteList, onNoteShare, onExport, context, sortMode, sortMenu, colorFilter, filterMenu,
                exportMenu};
    }

    /** Page content: (pager scope, page, composer, changed). */
    @Override
    public Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
        ComposerBase composer = (ComposerBase) composerArg;
        int page = (Integer) pageArg;
        long surface = (Long) args[2], accent = (Long) args[3], hint = (Long) args[11], divider = (Long) args[12], text = (Long) args[13];
        boolean showChapterLabel = (Boolean) args[4];
        SingleArgFunction onChapterMenu = (SingleArgFunction) args[8];
        TypedMutableState sortMenu = (TypedMutableState) args[24], filterMenu = (TypedMutableState) args[26], exportMenu = (TypedMutableState) args[27];
        // Each page gets its own group key (the base plus the page number), so the composer never
        // reuses one panel's slots for another; endReplaceGroup below runs on every path to close
        // it.
        composer.startReplaceGroup(-137034166 + page);
        if (page == 0) {
            LazyListState list = (LazyListState) args[1];
            // 切换首尾 scrolls between the ends of the chapter list, counting chapters only when slot
            // 0 holds a BookSnapshot; otherwise the count is 0 and the target is always index 0.
            // Any other label goes to the chapter menu callback, or is dropped when that callback
            // is null.
            SingleArgFunction menu = label -> StringResources.get("切换首尾").equals(label)
                    ? toggleEnds(list, args[0] instanceof BookSnapshot ? ((BookSnapshot) args[0]).source.chapters.size() : 0)
                    : onChapterMenu == null ? Unit.INSTANCE : onChapterMenu.invoke(label);
            ReaderPanels.ChapterTab((ReaderData) args[0], list, text, accent, surface, true, (SingleArgFunction) args[5], menu, composer, 0);
        } else if (page == 1) {
            LazyListState list = (LazyListState) args[10];
            List bookmarks = (List) args[9];
            // Only 排序 is told apart: it opens the sort menu, and every other label scrolls the
            // bookmark list between its ends.
            SingleArgFunction menu = label -> StringResources.get("排序").equals(label) ? set(sortMenu) : toggleEnds(list, bookmarks.size());
            ReaderPanels.BookmarkPanel(bookmarks, list, text, hint, surface, accent, accent, divider, showChapterLabel,
                    (SingleArgFunction) args[16], (SingleArgFunction) args[17], (SingleArgFunction) args[17], menu, composer, 0);
        } else {
            LazyListState list = (LazyListState) args[19];
            List notes = (List) args[18];
            // The notes count as filtered when the colour filter state (slot 25) holds non-blank
            // text; an empty or whitespace-only value means no filter.
            boolean filtered = !StringUtils.isBlank((String) ((TypedMutableState) args[25]).getValue());
            // The scroll count adds one item per chapter group to the notes, matching a list with
            // a caption before each group: 10 notes in 3 chapters give 13 items, so from the top
            // the target is index 12.
            ReaderPanels.NotesPanel(notes, list, text, hint, surface, accent, accent, divider, filtered, (SingleArgFunction) args[15],
                    (SingleArgFunction) args[15], (SingleArgFunction) args[17], (SingleArgFunction) args[20], () -> set(filterMenu), () -> toggleEnds(list, notes.size() + ReaderPanels.GroupByChapter(notes).size()),
                    () -> set(exportMenu), composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * Opens a menu by setting its state to true; nothing here ever sets it back to false.
     */
    private static Object set(TypedMutableState menu) {
        menu.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** Scrolls the list to its last item, or back to the first when it is already past it. */
    private Object toggleEnds(LazyListState list, int count) {
        // Example: with first visible index 5 the target is 0; at the top with 40 items it is 39;
        // with 0 items it stays 0 instead of -1.
        int target = list.firstIndex() > 0 ? 0 : Math.max(count - 1, 0);
        CollectionLaunchHelpers.launch((CoroutineScopeHandle) args[6], null, new ScrollToPageLambda(list, target, null, 1), 3);
        return Unit.INSTANCE;
    }

    /** The colour's name for a built-in colour, else the colour code itself (ReaderPanels.ColorName). */
    public static String colorLabel(String hex) {
        return ReaderPanels.ColorName(hex);
    }

    /** The colour as a packed colour value; text that is no colour gives the default blue. */
    public static long colorValue(String hex) {
        int argb;
        // Surrounding spaces are trimmed before parsing; an IllegalArgumentException from
        // parseColor, such as for an unknown name or a malformed code, falls back to the first
        // preset colour.
        try {
            argb = Color.parseColor(hex.trim());
        } catch (IllegalArgumentException e) {
            argb = Color.parseColor(defaultColors.get(0));
        }
        return ColorLong.fromArgb(argb);
    }

    /**
     * The notes panel of the notes screen (CharUtils.NotesListScreen): a bar with the number of notes
     * shown (a tap scrolls the list back to the top, onScrollTop), the colour filter swatch (the
     * filtered colour while a colour filter is set, else the accent; a tap opens the filter menu,
     * onFilter) and the export button (onExport); under it the notes as cards (CharUtils.NoteItemCard)
     * on the background, each reporting taps, edits, deletions and shares with its note. Laid out
     * from what the caller passes with the tree's ScreenKit pieces.
     */
    public static void renderNotesPanel(List items, ItemMap listState, long secondaryText, long accent, long background,
            long card, long accent2, long filterColor, boolean hasColorFilter, ValueCallback3 onSelectNote,
            ValueCallback3 onDeleteNote, ValueCallback3 onShareNote, ValueCallback3 onEditNote, Action onFilter,
            Action onScrollTop, Action onExport, Composer composer, int changed, int changed1) {
        // Opens the restart group that ScreenKit.restart at the end registers, so this panel can
        // be recomposed on its own with the same arguments.
        composer.startRestartGroup(-1625404172);
        if (ScreenKit.shouldRun(composer, changed, items, listState, secondaryText, accent, background, card, accent2,
                filterColor, hasColorFilter, onSelectNote, onDeleteNote, onShareNote, onEditNote, onFilter, onScrollTop,
                onExport)) {
            // Column, header row, swatch box and list are each closed by a ScreenKit.end in
            // reverse order of opening; the last end closes this column.
            ScreenKit.column(composer, ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), background,
                    null), 0.0f);
            ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 8.0f),
                    12.0f);
            ScreenKit.text(composer, String.valueOf(items.size()), ScreenKit.clickable(ScreenKit.BASE, onScrollTop, true),
                    secondaryText, 13.0f, null, 1);
            ScreenKit.fill(composer);
            ScreenKit.box(composer, ScreenKit.clickable(ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 18.0f),
                    hasColorFilter ? filterColor : accent, 9.0f), onFilter, true), null);
            ScreenKit.end(composer);
            IconViews.icon(SliderValueMap.fileShareIcon(), null,
                    ScreenKit.clickable(SizeModifiers.size(ScreenKit.BASE, 22.0f), onExport, true), accent2, composer, 0, 0);
            ScreenKit.end(composer);
            final List notes = items;
            final ValueCallback3 select = onSelectNote;
            final ValueCallback3 edit = onEditNote;
            final ValueCallback3 delete = onDeleteNote;
            final ValueCallback3 share = onShareNote;
            Callback1 content = (Callback1) scopeArg -> {
                LayoutScope.items((LayoutScope) scopeArg, notes.size(), null, new ComposableLambda3(-1625404173, true,
                        (Function4) (itemScope, indexArg, c, f) -> {
                            // The index the lazy list hands in selects the note; no key is given,
                            // so rows are matched by position when the list changes.
                            Bookmark note = (Bookmark) notes.get(((Number) indexArg).intValue());
                            CharUtils.NoteItemCard(note, "", () -> select.invoke(note), () -> edit.invoke(note),
                                    () -> delete.invoke(note), () -> share.invoke(note), (Composer) c, 0);
                            return Unit.INSTANCE;
                        }), 6);
                return Unit.INSTANCE;
            };
            LazyLists.lazyColumn(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), listState,
                    LayoutHelpers.paddingValues(16.0F, 8.0F, 0), null, null, null, false, null, content, composer, 0, 506);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered on both paths, skipped or not, so a later invalidation re-runs
        // renderNotesPanel with the same arguments; changed | 1 marks that re-run as forced, while
        // changed1 is passed through unchanged.
        ScreenKit.restart(composer, (c, f) -> {
            renderNotesPanel(items, listState, secondaryText, accent, background, card, accent2, filterColor, hasColorFilter,
                    onSelectNote, onDeleteNote, onShareNote, onEditNote, onFilter, onScrollTop, onExport, (Composer) c,
                    Bits.updateChangedFlags(changed | 1), changed1);
            return Unit.INSTANCE;
        });
    }
}
