/*
 * Compose UI for a reader's side sheet with chapter, bookmark and note tabs, plus small helpers
 * those tabs share. NotesSheet resolves theme colors, remembers pager, list and menu state, and
 * splits one notes list into sorted bookmarks and filtered notes. It hands all of this to
 * CatalogSheet, which animates a bottom panel over a scrim. ChapterTab, BookmarkPanel and
 * NotesPanel each lay out a column holding an EmptyHint or a lazy list, with a TabMenu or
 * ActionMenu drawn through Background. The UI-building composables share one protocol: open a
 * restart group, fold per-argument change bits into dirty masks, skip the body when nothing
 * changed, read remembered slots in a fixed order, and register a restart lambda on exit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members and no instance state, so it serves as a namespace of composables and
 * formatting helpers.
 */
public abstract class ReaderPanels {
    // Highlight colors offered for notes, in display order.
    public static final List PRESET_COLORS = CollectionLaunchHelpers.listOf(new String[]{"#6FADF4", "#6BCB7D", "#F48A96", "#E3A653"});

    /**
     * Draws one bookmark as a full-width clickable rounded Surface whose content is
     * NoteItemContent2. The click goes through a remembered ItemClickAction, so the same object is
     * reused across recompositions until onClick or the bookmark changes.
     */
    public static final void BookmarkCard(NoteEntity bookmark, long textColor, long secondaryColor, long cardColor,
            long accentColor, boolean highlighted, SingleArgFunction onClick, SingleArgFunction onMore, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1181487387);
        // Each argument owns a 3-bit slot starting at bit 1: bookmark uses 2/4, textColor 16/32,
        // secondaryColor 128/256, and so on. The lower value means the composer saw the same value
        // as last time and the higher one a different value. These bits are OR-ed onto the
        // caller's changed flags.
        int dirty = changed | (composer.changedInstance(bookmark) ? 4 : 2) | (composer.changed(textColor) ? 32 : 16)
                | (composer.changed(secondaryColor) ? 256 : 128) | (composer.changed(cardColor) ? 2048 : 1024)
                | (composer.changed(accentColor) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 1048576 : 524288);
        int dirty1 = (composer.changedInstance(onMore) ? 8388608 : 4194304) | dirty;
        // The mask keeps bit 0 and the low bit of each slot. It equals 0x492492 only when every
        // tracked slot reads "same" and bit 0 is clear, so any differing argument makes the second
        // argument true. The else branch keeps the previous output through skipToGroupEnd.
        if (composer.shouldExecute(dirty1 & 1, (0x492493 & dirty1) != 4793490)) {
            ModifierChain fillWidth = SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F);
            // Rebuild the click action when onClick's slot reads 1048576 (different) or the
            // bookmark changed. The bookmark is re-asked through changedInstance only when its
            // slot does not already read 4.
            int invalid = ((0x380000 & dirty1) == 1048576 ? 1 : 0)
                    | ((dirty1 & 0xe) != 4 && !composer.changedInstance(bookmark) ? 0 : 1);
            Object clickAction = composer.rememberedValue();
            // EmptySlotMarker.EMPTY means nothing was stored at this slot yet, which happens on
            // first composition, so the action is created even when no argument is flagged.
            if (invalid != 0 || clickAction == EmptySlotMarker.EMPTY) {
                clickAction = new ItemClickAction(onClick, bookmark, 1);
                composer.updateRememberedValue(clickAction);
            }
            // The last flags shift cardColor's slot right by three (2048 becomes 256) into the
            // slot of Surface's third parameter, the color, and add 0xc00000 for the content
            // lambda.
            SurfaceComposable.Surface(PaddingHelpers.padding(ClickAndDivider.clickable(fillWidth, false, null, (NoArgAction) clickAction, 15), 15.0F, 15.0F, 15.0F, 0.0F, 8),
                    RoundedCornerShapes.roundedCorner(8.0F), cardColor, 0L, 0.0F, null,
                    PaddingHelpers.rememberComposableLambda(1094583835, new NoteItemContent2(bookmark, textColor, highlighted, accentColor, secondaryColor,
                    onMore), composer), composer, dirty1 >> 3 & 0x380 | 0xc00000, 120);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its recomposeBlock captures every argument plus
        // the caller's original changed flags (not dirty), so this card can be recomposed on its
        // own later.
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new SectionLambda(bookmark, textColor, secondaryColor, cardColor, accentColor, highlighted, onClick,
                    onMore, changed);
        }
    }

    /**
     * Fills the available space with a column: an EmptyHint when bookmarks is empty, otherwise a
     * lazy list built by a remembered BookmarkListAction, and in both cases a bookmarks TabMenu as
     * the last child.
     */
    public static final void BookmarkPanel(List bookmarks, LazyListState listState, long textColor, long secondaryColor,
            long menuColor, long accentColor, long highlightColor, long cardColor, boolean highlighted, SingleArgFunction onClick,
            SingleArgFunction onMore, SingleArgFunction onDelete, SingleArgFunction onMenuAction, ComposerBase composer, int changed) {
        composer.startRestartGroup(-883986316);
        // Nine slots fill dirty through bit 27. onClick's slot (268435456/536870912) completes
        // dirty1, because one int has room for only ten 3-bit slots after bit 0.
        int dirty = changed | (composer.changedInstance(bookmarks) ? 4 : 2) | (composer.changed(listState) ? 32 : 16)
                | (composer.changed(textColor) ? 256 : 128) | (composer.changed(secondaryColor) ? 2048 : 1024)
                | (composer.changed(menuColor) ? 16384 : 8192) | (composer.changed(accentColor) ? 131072 : 65536)
                | (composer.changed(highlightColor) ? 1048576 : 524288) | (composer.changed(cardColor) ? 8388608 : 4194304)
                | (composer.changed(highlighted) ? 67108864 : 33554432);
        int dirty1 = dirty | (composer.changedInstance(onClick) ? 536870912 : 268435456);
        // The remaining callbacks restart at bit 1 in a second mask: onMore in the first slot and
        // onMenuAction in the third.
        int dirty2 = (composer.changedInstance(onMore) ? 4 : 2) | (composer.changedInstance(onMenuAction) ? 256 : 128);
        // The body runs when either mask shows a differing argument. For dirty2 only bits 0, 1 and
        // 7 are compared (0x83 against 130), which are the low bits of the two filled slots.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x83) != 130)) {
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain fillSize = SizeHelpers.fillMaxSize(companion, 1.0F);
            // The column uses top arrangement and start alignment. The steps that follow emit its
            // layout node and set measure policy, composition locals, key hash and modifier, in
            // that order, before any child is composed.
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            // On first composition a new node is created from LayoutNodeConstructor.CONSTRUCTOR.
            // On later passes the existing node is reused, and only the setters below update it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, columnPolicy);
            LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
            NodeUpdaterHelpers.set(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            LayoutNodeSetter setCompositeKeyHash = LayoutPresets.SetCompositeKeyHash;
            NodeUpdaterHelpers.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            NodeUpdaterHelpers.set(setModifier, composer, materialized);
            // Each branch opens a replace group with its own key. Switching between the empty and
            // the non-empty case therefore replaces the whole subtree instead of reusing slots
            // laid out for the other branch.
            if (bookmarks.isEmpty()) {
                composer.startReplaceGroup(-1479757523);
                // fillRemainingSpace makes the box take the column's leftover height, which leaves
                // the TabMenu, emitted after it, at the bottom.
                ModifierChain weighted = ColumnWeight.fillRemainingSpace(companion);
                BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMapHandle boxLocalMap = composer.getCurrentCompositionLocalMap();
                ModifierChain boxModifier = UiShortcuts.materialize(composer, weighted);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaterHelpers.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdaterHelpers.set(setLocalMap, composer, boxLocalMap);
                ComposeHelpers.setCompoundKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdaterHelpers.set(setModifier, composer, boxModifier);
                // EmptyHint is passed color 0L and changed 0, so it resolves its own text color in
                // its defaults block.
                EmptyHint(StringResources.get("还没有书签，阅读页下拉试试吧～"), 0L, composer, 0);
                // endGroup(true) pairs with the startNode above. The endGroup(false) that follows
                // pairs with the replace group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1479525674);
                ModifierChain weighted = ColumnWeight.fillRemainingSpace(companion);
                // The list content is rebuilt when the bookmarks instance changes or when any
                // captured argument's slot reads "different": highlighted, cardColor, textColor
                // (0x380 at 256), secondaryColor, accentColor, highlightColor, onClick or onMore.
                // The non-short-circuit | keeps changedInstance(bookmarks) called on every pass,
                // so the composer's slots stay aligned.
                boolean invalid = (0xe000000 & dirty1) == 67108864 | composer.changedInstance(bookmarks)
                        | (0x1c00000 & dirty1) == 8388608 | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048
                        | (0x70000 & dirty1) == 131072 | (0x380000 & dirty1) == 1048576
                        | (0x70000000 & dirty1) == 536870912 | (dirty2 & 0xe) == 4;
                Object itemContent = composer.rememberedValue();
                if (invalid || itemContent == EmptySlotMarker.EMPTY) {
                    BookmarkListAction listAction = new BookmarkListAction(highlighted, bookmarks, cardColor, textColor,
                            secondaryColor, accentColor, highlightColor, onClick, onMore);
                    composer.updateRememberedValue(listAction);
                    itemContent = listAction;
                }
                // listState's slot (dirty1 & 0x70) passes straight through, since listState is the
                // lazy column's second argument too. The item builder is the remembered list
                // action.
                LazyColumnHelpers.lazyColumn(weighted, listState, null, null, null, null, false, null, (SingleArgFunction) itemContent, composer,
                        dirty1 & 0x70, 508);
                composer.endGroup(false);
            }
            // menuColor's slot at bits 13–15 shifts right by nine into TabMenu's color slot (16384
            // becomes 32). onMenuAction's slot in dirty2 shifts left by three into TabMenu's
            // onAction slot (256 becomes 2048). 0x186 pre-fills the tab slot and the
            // constant-false slot, so TabMenu does not re-check them.
            TabMenu(ReaderTab.Bookmarks, menuColor, onMenuAction, composer,
                    dirty1 >> 9 & 0x70 | 0x186 | dirty2 << 3 & 0x1c00);
            // Closes the column node opened by startNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives onDelete as well, although the body above never reads
            // it.
            scope.recomposeBlock = new BookmarkPanelLambda(bookmarks, listState, textColor, secondaryColor, menuColor, accentColor,
                    highlightColor, cardColor, highlighted, onClick, onMore, onDelete, onMenuAction, changed);
        }
    }

    /**
     * Gathers everything the catalog panel needs and passes it into one remembered NoteListPanel
     * lambda shown through CatalogSheet. tab picks the pager's first page. data counts as a
     * BookSnapshot only when it is one. notes is split into bookmarks (type 1) and the rest, each
     * cached in remembered slots and recomputed only when its keys change.
     */
    public static final void NotesSheet(ReaderTab tab, String title, ReaderData data, List notes, long color,
            long secondaryColor, long accentColor, boolean filtered, NoArgAction onDismiss, SingleArgFunction onChapterClick,
            SingleArgFunction onNoteClick, SingleArgFunction onNoteCopy, SingleArgFunction onBookmarkClick, SingleArgFunction onBookmarkMore, SingleArgFunction onChapterMenu,
            NoArgAction onExportNotes, SingleArgFunction onNoteEdit, SingleArgFunction onNoteDelete, ComposableLambdaBlock header, ModifierChain modifier, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1726759318);
        int dirty = changed | (composer.changed(tab.ordinal()) ? 4 : 2);
        int dirty1 = dirty | (composer.changed(data) ? 256 : 128);
        int dirty2 = dirty1 | (composer.changedInstance(notes) ? 2048 : 1024) | (composer.changed(filtered) ? 8388608 : 4194304)
                | (composer.changedInstance(onChapterClick) ? 536870912 : 268435456);
        // Pre-filling 0x36000000 sets the slots for header and modifier to a value whose low bit
        // is already set. Those two parameters therefore never count as changed in the test below.
        int dirty3 = (!composer.changedInstance(onNoteClick) ? 2 : 4) | 0x36000000 | (composer.changedInstance(onNoteCopy) ? 32 : 16)
                | (composer.changedInstance(onBookmarkClick) ? 256 : 128) | (composer.changedInstance(onBookmarkMore) ? 2048 : 1024)
                | (composer.changedInstance(onChapterMenu) ? 16384 : 8192) | (composer.changedInstance(onExportNotes) ? 131072 : 65536)
                | (composer.changedInstance(onNoteEdit) ? 1048576 : 524288);
        int dirty4 = composer.changedInstance(onNoteDelete) ? 8388608 : 4194304;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x12400483) != 306185346
                || ((dirty3 | dirty4) & 0x12492493) != 306783378)) {
            // The context comes from the AndroidCompositionLocals_androidKt.b local.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object prefsValue = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            // PrefsHolder is rebuilt only when the context object changes, so the sort mode below
            // is always read from preferences tied to the current context.
            if (contextChanged || prefsValue == empty) {
                prefsValue = new PrefsHolder(context);
                composer.updateRememberedValue(prefsValue);
            }
            PrefsHolder prefsHolder = (PrefsHolder) prefsValue;
            int ordinal = tab.ordinal();
            Object pageCount = composer.rememberedValue();
            if (pageCount == empty) {
                // The pager's page count is supplied by MergedFactory(25).
                pageCount = new MergedFactory(25);
                composer.updateRememberedValue(pageCount);
            }
            // The pager opens on the page whose index equals tab's ordinal.
            TabPagerState pagerState = PagerStateHelpers.rememberPagerState(ordinal, (NoArgAction) pageCount, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectShortcuts.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
            // currentTab follows the pager's current page through ReaderTab.ENTRIES, so it can
            // differ from tab once the page moves.
            ReaderTab currentTab = (ReaderTab) ReaderTab.ENTRIES.get(pagerState.getCurrentPage());
            // The palette may be absent. Each color below first tries a hex string from the
            // palette and otherwise falls back to a role of the MaterialColorScheme local, so a
            // missing palette yields a sheet colored entirely by the scheme.
            ColorPalette palette = (ColorPalette) composer.consume(ThemeHolder.LOCAL_READER_THEME);
            ColorSpec colors;
            if (palette != null) {
                colors = palette.colors;
            } else {
                colors = null;
            }
            ProvidableLocalKey localColorScheme = ColorSchemeLocal.a;
            long primary = ((MaterialColorScheme) composer.consume(localColorScheme)).primary;
            String backgroundHex;
            BoxedColor parsedBackground;
            // surface needs colors, colors.background and its color string all non-null. Otherwise
            // it falls back to the scheme's onSurface.
            if (colors != null && colors.background != null && (backgroundHex = colors.background.color) != null) {
                long parsed = ThemeHolder.parseColor(backgroundHex);
                parsedBackground = new BoxedColor(parsed);
            } else {
                parsedBackground = null;
            }
            long surface;
            if (parsedBackground == null) {
                // Every color branch opens its own replace group, even the palette branch that
                // stays empty. As a result, the consume call in the fallback sits at a stable
                // position whether or not the palette supplies the color.
                composer.startReplaceGroup(-1558282253);
                surface = ((MaterialColorScheme) composer.consume(localColorScheme)).onSurface;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1558284578);
                composer.endGroup(false);
                surface = parsedBackground.color;
            }
            AccentColors accentColors;
            BoxedColor parsedAccent;
            // accent comes from palette.accent rather than from colors, with the scheme's
            // onBackground as the fallback.
            if (palette != null && (accentColors = palette.accent) != null) {
                long parsed = ThemeHolder.parseColor(accentColors.color);
                parsedAccent = new BoxedColor(parsed);
            } else {
                parsedAccent = null;
            }
            long accent;
            if (parsedAccent == null) {
                composer.startReplaceGroup(-1558277994);
                accent = ((MaterialColorScheme) composer.consume(localColorScheme)).onBackground;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1558280846);
                composer.endGroup(false);
                accent = parsedAccent.color;
            }
            long contentColor;
            // contentColor does not consult the palette: it is pure white in dark mode and pure
            // black otherwise.
            if ((Boolean) composer.consume(ThemeHolder.LOCAL_IS_DARK)) {
                contentColor = BoxedColor.White;
            } else {
                contentColor = BoxedColor.Black;
            }
            String dividerHex;
            BoxedColor parsedDivider;
            // divider takes colors.divider, falling back to the scheme's surface.
            if (colors != null && (dividerHex = colors.divider) != null) {
                long parsed = ThemeHolder.parseColor(dividerHex);
                parsedDivider = new BoxedColor(parsed);
            } else {
                parsedDivider = null;
            }
            long divider;
            if (parsedDivider == null) {
                composer.startReplaceGroup(-1558271055);
                divider = ((MaterialColorScheme) composer.consume(localColorScheme)).surface;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1558273659);
                composer.endGroup(false);
                divider = parsedDivider.color;
            }
            String textHex;
            BoxedColor parsedText;
            // textColor takes colors.text, falling back to onSurfaceVariant, and it also serves as
            // the fallback for title and hint.
            if (colors != null && (textHex = colors.text) != null) {
                long parsed = ThemeHolder.parseColor(textHex);
                parsedText = new BoxedColor(parsed);
            } else {
                parsedText = null;
            }
            long textColor;
            if (parsedText == null) {
                composer.startReplaceGroup(-1558267526);
                textColor = ((MaterialColorScheme) composer.consume(localColorScheme)).onSurfaceVariant;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1558269944);
                composer.endGroup(false);
                textColor = parsedText.color;
            }
            String titleHex;
            long titleColor;
            // Title and hint need no replace groups because their fallback is the already resolved
            // textColor, not a composition-local read. For example, a palette with a text color
            // but no title color shows titles in the text color.
            if (colors != null && (titleHex = colors.title) != null) {
                titleColor = ThemeHolder.parseColor(titleHex);
            } else {
                titleColor = textColor;
            }
            String hintHex;
            long hintColor;
            if (colors != null && (hintHex = colors.hint) != null) {
                hintColor = ThemeHolder.parseColor(hintHex);
            } else {
                hintColor = textColor;
            }
            // Three separate remembered list states let the chapter, bookmark and note lists each
            // keep their own scroll position while the pager changes pages.
            LazyListState chapterListState = ListStateHelpers.rememberLazyListState(0, 3, composer);
            LazyListState bookmarkListState = ListStateHelpers.rememberLazyListState(0, 3, composer);
            LazyListState noteListState = ListStateHelpers.rememberLazyListState(0, 3, composer);
            // snapshot is null for any ReaderData that is not a BookSnapshot.
            BookSnapshot snapshot = data instanceof BookSnapshot ? (BookSnapshot) data : null;
            Object sortModeValue = composer.rememberedValue();
            if (sortModeValue == empty) {
                // The stored mode under "bookmark_sort_mode" defaults to 0 and is clamped into
                // 0..2, so a stored 5 becomes 2 and a stored -1 becomes 0.
                sortModeValue = ComposeHelpers.newIntState(ValueHelpers.coerceIn(prefsHolder.prefs.getInt("bookmark_sort_mode", 0), 0, 2), composer);
            }
            IntStateValue sortMode = (IntStateValue) sortModeValue;
            Object sortMenuValue = composer.rememberedValue();
            // The sort-menu, filter-menu and export-dialog flags start false. They live in
            // remembered slots, so their values survive recomposition while NoteListPanel holds
            // them.
            if (sortMenuValue == empty) {
                sortMenuValue = MutableStateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sortMenuValue);
            }
            TypedMutableState sortMenuVisible = (TypedMutableState) sortMenuValue;
            Object filterMenuValue = composer.rememberedValue();
            if (filterMenuValue == empty) {
                filterMenuValue = MutableStateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filterMenuValue);
            }
            TypedMutableState filterMenuVisible = (TypedMutableState) filterMenuValue;
            Object exportDialogValue = composer.rememberedValue();
            if (exportDialogValue == empty) {
                exportDialogValue = MutableStateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(exportDialogValue);
            }
            TypedMutableState exportDialogVisible = (TypedMutableState) exportDialogValue;
            Object colorFilterValue = composer.rememberedValue();
            if (colorFilterValue == empty) {
                // An empty filter string means no color filter is active.
                colorFilterValue = MutableStateHelpers.mutableStateOf("");
                composer.updateRememberedValue(colorFilterValue);
            }
            TypedMutableState colorFilter = (TypedMutableState) colorFilterValue;
            int mode = sortMode.h();
            boolean notesChanged = composer.changed(notes);
            // The | evaluates both composer.changed calls on every pass, so each keeps its slot. A
            // change in either the mode or the notes instance re-sorts the bookmarks.
            boolean bookmarksInvalid = composer.changed(mode) | notesChanged;
            Object sortedBookmarks = composer.rememberedValue();
            if (bookmarksInvalid || sortedBookmarks == empty) {
                // Entries of type 1 are bookmarks, the rest are notes.
                ArrayList bookmarks = new ArrayList<>();
                for (Object note : notes) {
                    if (((NoteEntity) note).type == 1L) {
                        bookmarks.add(note);
                    }
                }
                int currentMode = sortMode.h();
                // Mode 1 sorts with SortComparator2(22, ItemComparator(28)) and mode 2 with
                // SortComparator2(23, ItemComparator(29)). Every other value, including 0, uses
                // OrderComparator(0).
                if (currentMode != 1) {
                    if (currentMode != 2) {
                        sortedBookmarks = CollectionFunctions.sortedWith(bookmarks, new OrderComparator(0));
                    } else {
                        ItemComparator selector = new ItemComparator(29);
                        sortedBookmarks = CollectionFunctions.sortedWith(bookmarks, new SortComparator2(23, selector));
                    }
                } else {
                    ItemComparator selector = new ItemComparator(28);
                    sortedBookmarks = CollectionFunctions.sortedWith(bookmarks, new SortComparator2(22, selector));
                }
                composer.updateRememberedValue(sortedBookmarks);
            }
            List bookmarkList = (List) sortedBookmarks;
            String filterValue = (String) colorFilter.getValue();
            boolean notesChanged2 = composer.changed(notes);
            // The current filter value keys this list, so choosing a color or clearing the filter
            // rebuilds it.
            boolean notesInvalid = composer.changed(filterValue) | notesChanged2;
            Object sortedNotes = composer.rememberedValue();
            if (notesInvalid || sortedNotes == empty) {
                ArrayList visibleNotes = new ArrayList<>();
                for (Object note : notes) {
                    if (((NoteEntity) note).type != 1L) {
                        visibleNotes.add(note);
                    }
                }
                // A blank filter keeps every non-bookmark note. Otherwise a note stays only when
                // its color, after normalizeColorCode, equals the filter string. A note without a
                // color compares as null and is dropped. For example, filter "#6BCB7D" keeps only
                // notes whose normalized color is "#6BCB7D".
                if (!KotlinStrings.isBlank((String) colorFilter.getValue())) {
                    ArrayList matching = new ArrayList<>();
                    int size = visibleNotes.size();
                    int index = 0;
                    while (index < size) {
                        Object note = visibleNotes.get(index);
                        index++;
                        String noteColor = ((NoteEntity) note).color;
                        if (LanguageChecks.areEqual(noteColor != null ? ChineseConverter.normalizeColorCode(noteColor) : null,
                                (String) colorFilter.getValue())) {
                            matching.add(note);
                        }
                    }
                    visibleNotes = matching;
                }
                OrderComparator byOrder = new OrderComparator(1);
                // The remaining notes are sorted with SortComparator2(24, OrderComparator(1)).
                sortedNotes = CollectionFunctions.sortedWith(visibleNotes, new SortComparator2(24, byOrder));
                composer.updateRememberedValue(sortedNotes);
            }
            List noteList = (List) sortedNotes;
            boolean notesChanged3 = composer.changed(notes);
            Object usedColors = composer.rememberedValue();
            // The color options depend on notes only, not on the filter. A color therefore stays
            // in the options after filtering narrows the visible notes.
            if (notesChanged3 || usedColors == empty) {
                ArrayList plainNotes = new ArrayList<>();
                Iterator iterator = notes.iterator();
                while (iterator.hasNext()) {
                    Object note = iterator.next();
                    if (((NoteEntity) note).type != 1L) {
                        plainNotes.add(note);
                    }
                }
                ArrayList noteColors = new ArrayList<>();
                int size = plainNotes.size();
                int index = 0;
                while (index < size) {
                    Object note = plainNotes.get(index);
                    index++;
                    String rawColor = ((NoteEntity) note).color;
                    String normalized;
                    // A null color, or one that normalizes to a blank string, is skipped, so such
                    // notes add no option.
                    if (rawColor == null || KotlinStrings.isBlank(normalized = ChineseConverter.normalizeColorCode(rawColor))) {
                        normalized = null;
                    }
                    if (normalized != null) {
                        noteColors.add(normalized);
                    }
                }
                // The presets come first and note colors follow. The pass through toMutableSet
                // drops duplicates, so a note in "#6FADF4" adds no second entry.
                usedColors = CollectionFunctions.toMutableList(CollectionFunctions.toMutableSet(CollectionFunctions.plus(ReaderPanels.PRESET_COLORS, noteColors)));
                composer.updateRememberedValue(usedColors);
            }
            List colorOptions = (List) usedColors;
            // The sheet gets a transparent container and a black scrim at 0.32 alpha. Its content
            // is the remembered NoteListPanel lambda, which receives every state object and
            // resolved color created above, along with the callbacks.
            CatalogSheet(modifier, onDismiss, RoundedCornerShapes.roundedCorner(28.0F, 28.0F, 0.0F, 12), BoxedColor.Transparent,
                    UiShortcuts.resolveColor(BoxedColor.copyWithAlpha(0.32F, BoxedColor.Black), composer),
                    PaddingHelpers.rememberComposableLambda(-1514696681,
                    new NoteListPanel(prefsHolder, colorOptions, onNoteEdit, noteList, onNoteDelete, currentTab, accent,
                    contentColor, primary, coroutineScope, pagerState, snapshot, bookmarkList, titleColor, data,
                    chapterListState, surface, filtered, onChapterClick, onChapterMenu, bookmarkListState, hintColor,
                    divider, textColor, onNoteClick, onBookmarkClick, onBookmarkMore, noteListState, onNoteCopy,
                    onExportNotes, context, sortMode, sortMenuVisible, colorFilter, filterMenuVisible,
                    exportDialogVisible, header), composer), composer, 199734);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives every argument, including those the body does not read,
            // with the caller's original changed flags.
            scope.recomposeBlock = new NotesSheetLambda(tab, title, data, notes, color, secondaryColor, accentColor, filtered,
                    onDismiss, onChapterClick, onNoteClick, onNoteCopy, onBookmarkClick, onBookmarkMore, onChapterMenu,
                    onExportNotes, onNoteEdit, onNoteDelete, header, modifier, changed);
        }
    }

    /**
     * Launches ScrollToPageLambda with listState and index on coroutineScope. An index of 0 or
     * below returns without launching anything.
     */
    public static final void ScrollToPage(CoroutineScopeHandle coroutineScope, LazyListState listState, int index) {
        if (index <= 0) {
            return;
        }
        CollectionLaunchHelpers.launch(coroutineScope, null, new ScrollToPageLambda(listState, index, null, 1), 3);
    }

    /**
     * Wraps content in a provider that replaces the density local. ActionMenu and TabMenu draw
     * through this wrapper.
     */
    public static final void Background(ComposableLambdaBlock content, ComposerBase composer, int changed) {
        composer.startRestartGroup(569933603);
        // With no change bits in the low two bits beyond "same", the body is skipped and the
        // previous provider stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Keeps the current density but pins the font scale to 1.
            ProvidableLocalKey localDensity = UiCompositionLocals.LocalDensity;
            float density = ((DensityConversions) composer.consume(localDensity)).a();
            ProvideAndHashHelpers.compositionLocalProvider(localDensity.provides(new SimpleDensity(density, 1.0F)), content, composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new BackgroundLambda(content, changed, 9);
        }
    }

    /**
     * Draws a 40-wide, full-height track holding a thumb whose size and position follow the list's
     * last layout and the measured track height. Pointer input on the track goes to a remembered
     * ProgressDragHandler.
     */
    public static final void ProgressBar(LazyListState listState, int itemCount, ModifierChain modifier, ComposerBase composer, int changed) {
        Float zero = 0.0F;
        composer.startRestartGroup(1113626071);
        int dirty;
        // Each slot is checked only when the caller left it zero. A caller that already knows an
        // argument's state passes those bits and saves the composer.changed call; ChapterTab does
        // this with listState.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(listState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(itemCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object scopeValue = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (scopeValue == empty) {
                scopeValue = EffectShortcuts.rememberCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeHandle coroutineScope = (CoroutineScopeHandle) scopeValue;
            Object trackValue = composer.rememberedValue();
            // trackHeight starts at 0 and is handed to the onSizeChanged listener below. Until the
            // track reports a size, showThumb stays false.
            IntStateValue trackHeight = (IntStateValue) (trackValue == empty ? ComposeHelpers.newIntState(0, composer) : trackValue);
            // visibleCount comes from the list's last layout, so it lags one layout behind any
            // change.
            int visibleCount = listState.lastLayout().visibleItemsInfo.size();
            DensityConversions density = (DensityConversions) composer.consume(UiCompositionLocals.LocalDensity);
            // The thumb follows the visible share of the list but is at least 36 dp high.
            float thumbHeight = density.e0(36.0F);
            boolean showThumb;
            // The thumb is shown only when the list has more items than are visible, at least one
            // item is visible, and trackHeight.h() is positive. When it is not shown, the values
            // below are still computed but no thumb is drawn.
            if (itemCount > visibleCount && visibleCount > 0 && trackHeight.h() > 0) {
                showThumb = true;
            } else {
                showThumb = false;
            }
            // Worked example: 100 items, 10 visible and trackHeight.h() at 600 give 10 / 100 * 600
            // = 60. The larger of that and density.e0(36.0F) becomes the thumb height, which is
            // then capped at the track's 600. The float cast keeps 10 / 100 from truncating to 0.
            float proportional = (float) visibleCount / itemCount * trackHeight.h();
            if (!(proportional < thumbHeight)) {
                thumbHeight = proportional;
            }
            float track = trackHeight.h();
            if (thumbHeight > track) {
                thumbHeight = track;
            }
            // scrollable counts how far the first visible index can move, floored at 1 so the
            // division below never divides by zero. With 100 items and 10 visible it is 90, and a
            // first index of 45 gives a progress of 0.5.
            int scrollable = itemCount - visibleCount;
            if (scrollable < 1) {
                scrollable = 1;
            }
            float progress = ValueHelpers.coerceIn((float) listState.firstIndex() / scrollable, 0.0F, 1.0F);
            // The offset spans only the free part of the track: (600 - 60) * 0.5 = 270 in the
            // example. It is then clamped into zero through the free space, with a negative free
            // space treated as 0.
            float offset = (trackHeight.h() - thumbHeight) * progress;
            float maxOffset = trackHeight.h() - thumbHeight;
            float thumbOffset = ValueHelpers.coerceIn(offset, 0.0F, maxOffset < 0.0F ? 0.0F : maxOffset);
            long thumbColor;
            // The thumb is darker (black at 0.72 alpha) while the list is scrolling and lighter
            // (0.46) at rest.
            if (listState.scrolling.isScrollInProgress()) {
                thumbColor = BoxedColor.copyWithAlpha(0.72F, BoxedColor.Black);
            } else {
                thumbColor = BoxedColor.copyWithAlpha(0.46F, BoxedColor.Black);
            }
            // dragStart and dragOffset start at 0f and are passed into ProgressDragHandler
            // together with trackHeight and listState.
            Object dragStartValue = composer.rememberedValue();
            if (dragStartValue == empty) {
                dragStartValue = MutableStateHelpers.mutableStateOf(zero);
                composer.updateRememberedValue(dragStartValue);
            }
            TypedMutableState dragStart = (TypedMutableState) dragStartValue;
            Object dragOffsetValue = composer.rememberedValue();
            if (dragOffsetValue == empty) {
                dragOffsetValue = MutableStateHelpers.mutableStateOf(zero);
                composer.updateRememberedValue(dragOffsetValue);
            }
            TypedMutableState dragOffset = (TypedMutableState) dragOffsetValue;
            ModifierChain trackArea = SizeHelpers.width(SizeHelpers.fillMaxHeight(modifier, 1.0F), 40.0F);
            Object sizeListener = composer.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new IntStateLambda(trackHeight, 2);
                composer.updateRememberedValue(sizeListener);
            }
            ModifierChain measured = ImageCompareHelpers.onSizeChanged(trackArea, (SingleArgFunction) sizeListener);
            // These keys go to pointerInput with the handler: item count, visible count,
            // trackHeight.h() and showThumb.
            Object[] keys = {itemCount, visibleCount, trackHeight.h(), showThumb};
            // The handler is rebuilt when showThumb, thumbHeight, scrollable or the coroutine
            // scope changes, or when itemCount's slot reads 32 or listState's slot reads 4. Every
            // composer.changed call runs because | does not short-circuit.
            boolean invalid = composer.changed(showThumb) | composer.changed(thumbHeight) | composer.changed(scrollable)
                    | (dirty & 0x70) == 32 | composer.changedInstance(coroutineScope) | (dirty & 0xe) == 4;
            Object dragHandler = composer.rememberedValue();
            if (invalid || dragHandler == empty) {
                dragHandler = new ProgressDragHandler(showThumb, thumbHeight, scrollable, itemCount, coroutineScope,
                        trackHeight, dragStart, dragOffset, listState);
                composer.updateRememberedValue(dragHandler);
            }
            ModifierChain draggable = PointerInputHelpers.pointerInput(measured, keys, (PointerInputEventHandler) dragHandler);
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, draggable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, boxPolicy);
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, materialized);
            // The thumb is 14 wide and density.R(thumbHeight) high, aligned top-end, and moved by
            // a ThumbOffsetLambda built from thumbOffset. That lambda is rebuilt whenever
            // thumbOffset changes. The 7 corner radius is half the width.
            if (showThumb) {
                composer.startReplaceGroup(1230016807);
                ModifierChain thumbSize = SizeHelpers.height(SizeHelpers.width(EmptyModifierChain.EMPTY_CHAIN, 14.0F), density.R(thumbHeight));
                BoxAlignmentSpec thumbAlignment = LayoutPresets.TopEnd;
                ModifierChain aligned = BoxScopeAlign.INSTANCE.align(thumbSize, thumbAlignment);
                boolean offsetChanged = composer.changed(thumbOffset);
                Object offsetProvider = composer.rememberedValue();
                if (offsetChanged || offsetProvider == empty) {
                    offsetProvider = new ThumbOffsetLambda(thumbOffset, 0);
                    composer.updateRememberedValue(offsetProvider);
                }
                BoxHelpers.Box(UiShortcuts.background(PaddingHelpers.padding(ShapeOffsetHelpers.offset(aligned, (SingleArgFunction) offsetProvider), 1.0F, 0.0F, 2), thumbColor, RoundedCornerShapes.roundedCorner(7.0F)),
                        composer, 0);
            } else {
                // The hidden case opens an empty replace group with a different key, so the
                // endGroup(false) below always closes whichever group was opened.
                composer.startReplaceGroup(1198213969);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ListProgressLambda(listState, itemCount, modifier, changed);
        }
    }

    /**
     * Shows the chapter tab as a column. Its weighted box holds an EmptyHint while data is not a
     * BookSnapshot; otherwise it holds a lazy chapter list with a ProgressBar aligned center-end.
     * A chapters TabMenu follows only when showMenu is true.
     */
    public static final void ChapterTab(ReaderData data, LazyListState listState, long textColor, long highlightColor,
            long menuColor, boolean showMenu, SingleArgFunction onChapterClick, SingleArgFunction onMenuAction, ComposerBase composer, int changed) {
        BoxAlignmentSpec boxAlignment = LayoutPresets.TopStart;
        composer.startRestartGroup(1640244649);
        int dirty = changed | (composer.changed(data) ? 4 : 2) | (composer.changed(listState) ? 32 : 16)
                | (composer.changed(textColor) ? 256 : 128) | (composer.changed(highlightColor) ? 2048 : 1024)
                | (composer.changed(menuColor) ? 16384 : 8192) | (composer.changed(showMenu) ? 131072 : 65536)
                | (composer.changedInstance(onChapterClick) ? 1048576 : 524288);
        int dirty1 = (composer.changedInstance(onMenuAction) ? 8388608 : 4194304) | dirty;
        if (composer.shouldExecute(dirty1 & 1, (0x492493 & dirty1) != 4793490)) {
            BookSnapshot snapshot = data instanceof BookSnapshot ? (BookSnapshot) data : null;
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain fillSize = SizeHelpers.fillMaxSize(companion, 1.0F);
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, columnPolicy);
            LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
            NodeUpdaterHelpers.set(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            LayoutNodeSetter setCompositeKeyHash = LayoutPresets.SetCompositeKeyHash;
            NodeUpdaterHelpers.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            NodeUpdaterHelpers.set(setModifier, composer, materialized);
            // A null snapshot covers both a null data and a ReaderData of another type.
            if (snapshot == null) {
                composer.startReplaceGroup(1686631266);
                ModifierChain weighted = ColumnWeight.fillRemainingSpace(companion);
                BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMapHandle boxLocalMap = composer.getCurrentCompositionLocalMap();
                ModifierChain boxModifier = UiShortcuts.materialize(composer, weighted);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaterHelpers.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdaterHelpers.set(setLocalMap, composer, boxLocalMap);
                ComposeHelpers.setCompoundKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdaterHelpers.set(setModifier, composer, boxModifier);
                EmptyHint(StringResources.get("目录生成中"), 0L, composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                BookSource source = snapshot.source;
                composer.startReplaceGroup(1686878925);
                // The effect is keyed on the current chapter and the chapter count, and it runs
                // SuspendTaskLambda with the snapshot and listState. The lambda itself is
                // recreated when the snapshot instance changes or listState's slot reads 32.
                Integer currentChapter = snapshot.position.chapter;
                Integer chapterCount = source.chapters.size();
                boolean snapshotChanged = composer.changedInstance(snapshot);
                int listStateBits = dirty1 & 0x70;
                boolean effectInvalid = snapshotChanged | listStateBits == 32;
                Object scrollEffect = composer.rememberedValue();
                SharedValue empty = EmptySlotMarker.EMPTY;
                if (effectInvalid || scrollEffect == empty) {
                    scrollEffect = new SuspendTaskLambda(snapshot, listState, null, 26);
                    composer.updateRememberedValue(scrollEffect);
                }
                EffectShortcuts.launchedEffect(currentChapter, chapterCount, (AnyFunction2) scrollEffect, composer);
                ModifierChain weighted = ColumnWeight.fillRemainingSpace(companion);
                BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMapHandle boxLocalMap = composer.getCurrentCompositionLocalMap();
                ModifierChain boxModifier = UiShortcuts.materialize(composer, weighted);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaterHelpers.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdaterHelpers.set(setLocalMap, composer, boxLocalMap);
                ComposeHelpers.setCompoundKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdaterHelpers.set(setModifier, composer, boxModifier);
                ModifierChain fillList = SizeHelpers.fillMaxSize(companion, 1.0F);
                // Row content is rebuilt when the snapshot instance changes, or when the slot of
                // onChapterClick (1048576), highlightColor (2048) or textColor (256) reads
                // "different".
                boolean contentInvalid = composer.changedInstance(snapshot) | (0x380000 & dirty1) == 1048576
                        | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0x380) == 256;
                Object itemContent = composer.rememberedValue();
                if (contentInvalid || itemContent == empty) {
                    itemContent = new RenderTask(snapshot, onChapterClick, highlightColor, textColor);
                    composer.updateRememberedValue(itemContent);
                }
                // listStateBits carries listState's slot through unchanged, and the 6 pre-fills
                // the slot of the first argument, the freshly built fillMaxSize modifier.
                LazyColumnHelpers.lazyColumn(fillList, listState, null, null, null, null, false, null, (SingleArgFunction) itemContent, composer,
                        listStateBits | 6, 508);
                int chapterTotal = source.chapters.size();
                BoxAlignmentSpec barAlignment = LayoutPresets.CenterEnd;
                // ProgressBar gets the full chapter count. listState's slot is shifted down to
                // ProgressBar's first slot (32 >> 3 = 4), and its modifier aligns it center-end
                // inside the box.
                ProgressBar(listState, chapterTotal, PaddingHelpers.padding(BoxScopeAlign.INSTANCE.align(companion, barAlignment), 0.0F, 0.0F, 2.0F, 0.0F, 11),
                        composer, dirty1 >> 3 & 0xe);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            if (showMenu) {
                composer.startReplaceGroup(1689608320);
                // menuColor's slot moves down by nine (16384 becomes 32) and onMenuAction's slot
                // moves down by twelve (8388608 becomes 2048), landing in TabMenu's color and
                // onAction slots.
                TabMenu(ReaderTab.Chapters, menuColor, onMenuAction, composer,
                        dirty1 >> 9 & 0x70 | 0x186 | dirty1 >> 12 & 0x1c00);
            } else {
                composer.startReplaceGroup(1661229091);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ChapterListLambda(data, listState, textColor, highlightColor, menuColor, showMenu,
                    onChapterClick, onMenuAction, changed);
        }
    }

    /**
     * Draws a full-screen box with a clickable scrim and a bottom-centered panel that slides in
     * and out. visible starts false and is handed to a one-time effect, so the first frame has the
     * panel hidden and the enter transition can run. dismissing and visible together key a second
     * effect that receives onDismiss.
     */
    public static final void CatalogSheet(ModifierChain modifier, NoArgAction onDismiss, CornerBasedShape shape, long containerColor,
            long scrimColor, ComposableLambdaBlock content, ComposerBase composer, int changed) {
        composer.startRestartGroup(437927458);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(scrimColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 compares bit 0 and the low bit of six slots, one for each argument, against
        // 74898, the value when all six read "same".
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object visibleValue = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (visibleValue == empty) {
                visibleValue = MutableStateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleValue);
            }
            TypedMutableState visible = (TypedMutableState) visibleValue;
            Object dismissingValue = composer.rememberedValue();
            if (dismissingValue == empty) {
                dismissingValue = MutableStateHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dismissingValue);
            }
            TypedMutableState dismissing = (TypedMutableState) dismissingValue;
            Object scrimSourceValue = composer.rememberedValue();
            // The scrim and the panel each get their own remembered interaction source, so their
            // clicks are tracked separately.
            InteractionSourceHandle scrimInteraction = (InteractionSourceHandle) (scrimSourceValue == empty ? ComposeHelpers.newMutableInteractionSource(composer) : scrimSourceValue);
            Object panelSourceValue = composer.rememberedValue();
            InteractionSourceHandle panelInteraction = (InteractionSourceHandle) (panelSourceValue == empty ? ComposeHelpers.newMutableInteractionSource(composer) : panelSourceValue);
            Object showEffect = composer.rememberedValue();
            if (showEffect == empty) {
                showEffect = new StateUpdateContinuation(visible, null, 0);
                composer.updateRememberedValue(showEffect);
            }
            // The effect is keyed on the constant UnitType.UNIT, so it is launched when this point
            // enters composition and is not relaunched by recomposition.
            EffectShortcuts.launchedEffect((AnyFunction2) showEffect, composer, UnitType.UNIT);
            Boolean shown = (Boolean) visible.getValue();
            Boolean closing = (Boolean) dismissing.getValue();
            // The dismiss effect is rebuilt only when onDismiss's slot reads 32. Its keys are the
            // current visible and dismissing values, so it relaunches whenever either flag flips.
            int dismissChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object dismissEffect = composer.rememberedValue();
            if (dismissChanged != 0 || dismissEffect == empty) {
                dismissEffect = new SuspendTaskLambda2(onDismiss, visible, dismissing, null, 22);
                composer.updateRememberedValue(dismissEffect);
            }
            EffectShortcuts.launchedEffect(shown, closing, (AnyFunction2) dismissEffect, composer);
            // Scrim alpha animates to 1 over 320 ms with FastOutSlowInEasing when visible, and to
            // 0 over 220 ms with LinearOutSlowInEasing otherwise. These durations and easings
            // match the panel's enter and exit specs below.
            MutableStateHandle scrimAlpha = FloatAnimations.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    ComposerAnimationHelpers.tween(((Boolean) visible.getValue()).booleanValue() ? 320 : 220, 2,
                    ((Boolean) visible.getValue()).booleanValue() ? EasingCurves.FastOutSlowInEasing : EasingCurves.LinearOutSlowInEasing), "reader_catalog_scrim", composer,
                    3072, 20);
            // Back presses are handled while the sheet is shown or still closing. Back uses
            // ScrimLambda variant 0 and a scrim tap uses variant 1, and both receive dismissing
            // and visible.
            boolean backEnabled = (Boolean) visible.getValue() || (Boolean) dismissing.getValue();
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                backAction = new ScrimLambda(dismissing, visible, 0);
                composer.updateRememberedValue(backAction);
            }
            UiHelpers.backHandler(48, 0, (NoArgAction) (AbstractFunctionReference) backAction, composer, backEnabled);
            ModifierChain fillSize = SizeHelpers.fillMaxSize(modifier, 1.0F);
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, fillSize);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, boxPolicy);
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, materialized);
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain scrimArea = SizeHelpers.fillMaxSize(companion, 1.0F);
            // The scrim color's own alpha is scaled by the animated value. NotesSheet's black at
            // 0.32 gives 0.32 when fully shown and 0.16 halfway through.
            float baseAlpha = BoxedColor.alpha(scrimColor);
            ModifierChain scrimBackground = UiShortcuts.background(scrimArea,
                    BoxedColor.copyWithAlpha(((Number) scrimAlpha.getValue()).floatValue() * baseAlpha, scrimColor), ShapeOffsetHelpers.RectangleShape);
            Object scrimClick = composer.rememberedValue();
            if (scrimClick == empty) {
                scrimClick = new ScrimLambda(dismissing, visible, 1);
                composer.updateRememberedValue(scrimClick);
            }
            BoxHelpers.Box(ClickAndDivider.clickableWithSource(scrimBackground, scrimInteraction, null, false, null, (NoArgAction) (AbstractFunctionReference) scrimClick, 28), composer, 0);
            // slideIn and slideOut each take a remembered TransformFunction(21), stored in two
            // separate slots. The panel content is CatalogContentLambda, which also receives the
            // dismissing and visible states alongside the caller's content.
            boolean showPanel = (Boolean) visible.getValue();
            BoxAlignmentSpec panelAlignment = LayoutPresets.BottomCenter;
            ModifierChain panelModifier = BoxScopeAlign.INSTANCE.align(companion, panelAlignment);
            TweenAnimationSpec enterSpec = ComposerAnimationHelpers.tween(320, 2, EasingCurves.FastOutSlowInEasing);
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new TransformFunction(21);
                composer.updateRememberedValue(enterOffset);
            }
            VisibilityTransition enterTransition = SlideTransitions.slideIn(enterSpec, (SingleArgFunction) enterOffset);
            TweenAnimationSpec exitSpec = ComposerAnimationHelpers.tween(220, 2, EasingCurves.LinearOutSlowInEasing);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new TransformFunction(21);
                composer.updateRememberedValue(exitOffset);
            }
            ComposerAnimationHelpers.AnimatedVisibility(showPanel, panelModifier, enterTransition, SlideTransitions.slideOut(exitSpec, (SingleArgFunction) exitOffset), null,
                    PaddingHelpers.rememberComposableLambda(1217933312, new CatalogContentLambda(panelInteraction, shape, containerColor, content,
                    dismissing, visible), composer), composer, 196608, 16);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new CatalogSheetLambda(modifier, onDismiss, shape, containerColor, scrimColor, content, changed);
        }
    }

    /**
     * Draws one note as a full-width clickable rounded Surface whose content is NoteItemContent.
     * It has the same structure as BookmarkCard, but adds edit, copy and delete callbacks and
     * tracks nine argument slots.
     */
    public static final void NoteListItem(NoteEntity note, long textColor, long secondaryColor, long cardColor,
            long accentColor, SingleArgFunction onClick, SingleArgFunction onEdit, SingleArgFunction onCopy, SingleArgFunction onDelete, ComposerBase composer, int changed) {
        composer.startRestartGroup(249352635);
        int dirty = changed | (composer.changedInstance(note) ? 4 : 2) | (composer.changed(textColor) ? 32 : 16)
                | (composer.changed(secondaryColor) ? 256 : 128) | (composer.changed(cardColor) ? 2048 : 1024)
                | (composer.changed(accentColor) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536)
                | (composer.changedInstance(onEdit) ? 1048576 : 524288) | (composer.changedInstance(onCopy) ? 8388608 : 4194304)
                | (composer.changedInstance(onDelete) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // A null content becomes "" so the blank check cannot fail. hasText is passed to
            // NoteItemContent together with the text.
            String text = note.content;
            if (text == null) {
                text = "";
            }
            boolean hasText = !KotlinStrings.isBlank(text);
            ModifierChain fillWidth = SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F);
            // The ItemClickAction (variant 0 here, 1 in BookmarkCard) is rebuilt when onClick's
            // slot reads 131072 or the note changed.
            int invalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe) != 4 && !composer.changedInstance(note) ? 0 : 1);
            Object clickAction = composer.rememberedValue();
            if (invalid != 0 || clickAction == EmptySlotMarker.EMPTY) {
                clickAction = new ItemClickAction(onClick, note, 0);
                composer.updateRememberedValue(clickAction);
            }
            // cardColor's slot shifts right by three (2048 becomes 256) into Surface's color slot.
            SurfaceComposable.Surface(PaddingHelpers.padding(ClickAndDivider.clickable(fillWidth, false, null, (NoArgAction) clickAction, 15), 15.0F, 15.0F, 15.0F, 0.0F, 8),
                    RoundedCornerShapes.roundedCorner(8.0F), cardColor, 0L, 0.0F, null,
                    PaddingHelpers.rememberComposableLambda(2092943345, new NoteItemContent(hasText, textColor, text, note, accentColor, secondaryColor,
                    onDelete, onEdit, onCopy), composer), composer, dirty >> 3 & 0x380 | 0xc00000, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ListItemsContent(note, textColor, secondaryColor, cardColor, accentColor, onClick, onEdit,
                    onCopy, onDelete, changed);
        }
    }

    /**
     * Draws a clickable 40 square box centering a 20 image painted from iconRes, with description
     * passed alongside and tint applied through TintColorFilter.
     */
    public static final void CountLabel(int iconRes, String description, long tint, NoArgAction onClick, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(130205722);
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(description) ? 32 : 16)
                | (composer.changed(tint) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain clickable = ClickAndDivider.clickable(SizeHelpers.size(companion, 40.0F), false, null, onClick, 15);
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, clickable);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, boxPolicy);
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, materialized);
            // painterResource gets iconRes's slot (dirty & 0xe). image gets description's slot
            // unchanged at 0x70, plus 0x188 for its fixed arguments.
            ImageCompareHelpers.image(ValueHelpers.painterResource(iconRes, dirty & 0xe, composer), description, SizeHelpers.size(companion, 20.0F), null, null, 0.0F,
                    new TintColorFilter(tint, 5), composer, 0x188 | dirty & 0x70, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new CountLabelLambda(iconRes, description, tint, onClick, changed);
        }
    }

    /**
     * Builds three label and action pairs, in the order filter, toggle and export, and draws them
     * as a BookListContent row inside Background.
     */
    public static final void ActionMenu(long color, boolean filtered, NoArgAction onFilter, NoArgAction onToggleOrder, NoArgAction onExport,
            ComposerBase composer, int changed) {
        composer.startRestartGroup(999269560);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(filtered) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onFilter) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onToggleOrder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onExport) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // When a filter is active, the first label switches from "筛选" to "筛选(1)". All labels
            // pass through StringResources.get.
            String filterLabel = StringResources.get(filtered ? "筛选(1)" : "筛选");
            KotlinPair[] items = new KotlinPair[3];
            items[0] = new KotlinPair(filterLabel, onFilter);
            String toggleLabel = StringResources.get("切换首尾");
            items[1] = new KotlinPair(toggleLabel, onToggleOrder);
            String exportLabel = StringResources.get("导出笔记");
            items[2] = new KotlinPair(exportLabel, onExport);
            List menuItems = CollectionLaunchHelpers.listOf(items);
            Background(PaddingHelpers.rememberComposableLambda(1782829374, new BookListContent(1, color, menuItems), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ActionMenuLambda(color, filtered, onFilter, onToggleOrder, onExport, changed);
        }
    }

    /**
     * The notes counterpart of BookmarkPanel: an EmptyHint when notes is empty, otherwise a lazy
     * list from a remembered NotesListAction, followed by an ActionMenu. Its sixteen arguments
     * need more slots than one int holds, so it takes two changed ints.
     */
    public static final void NotesPanel(List notes, LazyListState listState, long textColor, long secondaryColor,
            long menuColor, long accentColor, long highlightColor, long cardColor, boolean filtered, SingleArgFunction onClick,
            SingleArgFunction onEdit, SingleArgFunction onCopy, SingleArgFunction onDelete, NoArgAction onFilter, NoArgAction onToggleOrder, NoArgAction onExport, ComposerBase composer,
            int changed, int changed1) {
        composer.startRestartGroup(32669780);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(notes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondaryColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(menuColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(accentColor) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(highlightColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(cardColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(filtered) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onEdit) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onCopy) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onDelete) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onFilter) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onToggleOrder) ? 16384 : 8192;
        }
        // onExport's slot completes the second mask, which holds six callbacks.
        int dirty2 = (changed1 & 0x30000) == 0 ? dirty1 | (composer.changedInstance(onExport) ? 131072 : 65536) : dirty1;
        // The body runs when any of the ten slots in dirty or the six in dirty2 reads anything but
        // "same". 0x12493 covers bit 0 and the low bit of each of those six slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x12493 & dirty2) != 74898)) {
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain fillSize = SizeHelpers.fillMaxSize(companion, 1.0F);
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, fillSize);
            composer.startNode();
            boolean inserting = composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, columnPolicy);
            LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
            NodeUpdaterHelpers.set(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            LayoutNodeSetter setCompositeKeyHash = LayoutPresets.SetCompositeKeyHash;
            NodeUpdaterHelpers.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            NodeUpdaterHelpers.set(setModifier, composer, materialized);
            // An empty list shows a hint instead of an empty lazy column, under a replace group
            // key distinct from the list branch.
            if (notes.isEmpty()) {
                composer.startReplaceGroup(-1625117460);
                ModifierChain weighted = ColumnWeight.fillRemainingSpace(companion);
                BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
                int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMapHandle boxLocalMap = composer.getCurrentCompositionLocalMap();
                ModifierChain boxModifier = UiShortcuts.materialize(composer, weighted);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaterHelpers.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdaterHelpers.set(setLocalMap, composer, boxLocalMap);
                ComposeHelpers.setCompoundKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
                NodeUpdaterHelpers.set(setModifier, composer, boxModifier);
                EmptyHint(StringResources.get("还没有笔记，长按文字添加试试吧～"), 0L, composer, 0);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1624906784);
                ModifierChain weighted = ColumnWeight.fillRemainingSpace(companion);
                // Only arguments captured by NotesListAction are tested here. filtered and the
                // three menu actions are left out because they feed only the ActionMenu.
                boolean invalid = composer.changedInstance(notes) | (0x1c00000 & dirty) == 8388608 | (dirty & 0x380) == 256
                        | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
                        | (0x70000000 & dirty) == 536870912 | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32
                        | (dirty2 & 0x380) == 256;
                Object itemContent = composer.rememberedValue();
                if (invalid || itemContent == EmptySlotMarker.EMPTY) {
                    NotesListAction listAction = new NotesListAction(notes, cardColor, textColor, secondaryColor,
                            accentColor, highlightColor, onClick, onEdit, onCopy, onDelete);
                    composer.updateRememberedValue(listAction);
                    itemContent = listAction;
                }
                LazyColumnHelpers.lazyColumn(weighted, listState, null, null, null, null, false, null, (SingleArgFunction) itemContent, composer,
                        dirty & 0x70, 508);
                composer.endGroup(false);
            }
            // menuColor 16384 >> 12 = 4 lands in ActionMenu's slot 0, and filtered 67108864 >> 21
            // = 32 lands in slot 1. dirty2 >> 3 moves onFilter from 2048 to 256, onToggleOrder
            // from 16384 to 2048, and onExport from 131072 to 16384.
            int shifted = dirty2 >> 3;
            ActionMenu(menuColor, filtered, onFilter, onToggleOrder, onExport, composer,
                    dirty >> 12 & 0xe | dirty >> 21 & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new NotesLambda(notes, listState, textColor, secondaryColor, menuColor, accentColor,
                    highlightColor, cardColor, filtered, onClick, onEdit, onCopy, onDelete, onFilter, onToggleOrder,
                    onExport, changed, changed1);
        }
    }

    /**
     * Picks the labels for the given tab and renders them with color and onAction as a
     * ComposeBlock inside Background. Ordinal 0 gets three labels, 1 gets two and 2 gets three,
     * and every list has the toggle label "切换首尾" second.
     */
    public static final void TabMenu(ReaderTab tab, long color, SingleArgFunction onAction, ComposerBase composer, int changed) {
        composer.startRestartGroup(-259228258);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tab.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The constant false has its own slot and is compared like a real argument. Callers
            // pre-fill it with 0x180 to skip the check.
            dirty |= composer.changed(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int ordinal = tab.ordinal();
            List labels;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal other than 0, 1 or 2 goes to
                        // WhenBranchFailure.noWhenBranchMatched() and returns before
                        // endRestartGroup.
                        WhenBranchFailure.noWhenBranchMatched();
                        return;
                    }
                    labels = CollectionLaunchHelpers.listOf(new String[]{StringResources.get("筛选"), StringResources.get("切换首尾"),
                            StringResources.get("导出笔记")});
                } else {
                    labels = CollectionLaunchHelpers.listOf(new String[]{StringResources.get("排序"), StringResources.get("切换首尾")});
                }
            } else {
                labels = CollectionLaunchHelpers.listOf(new String[]{StringResources.get("重新分章"), StringResources.get("切换首尾"),
                        StringResources.get("过滤章节")});
            }
            Background(PaddingHelpers.rememberComposableLambda(-2111017128, new ComposeBlock(labels, color, onAction), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new TabMenuLambda(tab, color, onAction, changed, 2);
        }
    }

    /**
     * Draws a full-width bold 16 sp heading. topPadding sets the space above it, with 16 on each
     * side and 5 below.
     */
    public static final void CaptionText(String text, long color, float topPadding, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1978306515);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16)
                | (composer.changed(topPadding) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long fontSize = BitsHelpers.sp(16);
            StandardFontWeight fontWeight = StandardFontWeight.BOLD_700;
            // The text slot stays at slot 0, and color's slot moves from 32 to 256, the slot of
            // Text's third argument.
            TextComposable.Text(text, PaddingHelpers.padding(SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F), 16.0F, topPadding, 16.0F, 5.0F), color, fontSize, fontWeight, null,
                    0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x186000 | dirty << 3 & 0x380, 24960, 241576);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new CaptionLambda(text, color, topPadding, changed);
        }
    }

    /**
     * Draws centered placeholder text at 15 sp with a 22 sp line height, in a box that fills the
     * available width and height.
     */
    public static final void EmptyHint(String text, long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(1340596189);
        // | 0x10 fills color's slot with "same" from the start, so the color argument alone never
        // makes the body run.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x10;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirty1;
            // When bit 0 of changed is set and defaults are still valid, the defaults block is
            // skipped and color keeps the caller's value. In either branch, color's slot is then
            // cleared from dirty1.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1 = dirty & ~0x70;
            } else {
                // The color defaults to the color scheme's text color.
                color = ((MaterialColorScheme) composer.consume(ColorSchemeLocal.a)).onSurfaceVariant;
                dirty1 = dirty & ~0x70;
            }
            composer.endDefaults();
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            // The box is padded with 48 and centers its child, so a long hint wraps inside that
            // margin.
            ModifierChain area = PaddingHelpers.padding(SizeHelpers.fillMaxHeight(SizeHelpers.fillMaxWidth(companion, 1.0F), 1.0F), 48.0F, 0.0F, 2);
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.Center, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, area);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, boxPolicy);
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, materialized);
            long fontSize = BitsHelpers.sp(15);
            long lineHeight = BitsHelpers.sp(22);
            TextComposable.Text(text, SizeHelpers.fillMaxWidth(companion, 1.0F), color, fontSize, null, null, 0L, null, new TextAlign(3), lineHeight, 0,
                    false, 0, 0, null, null, composer, dirty1 & 0xe | 0x6030, 48, 259048);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new EmptyHintLambda(color, text, changed);
        }
    }

    /**
     * Draws a 70-high full-width header: a close target aligned center-start, and a 220 by 44
     * TabRow aligned in the center.
     */
    public static final void TabHeader(ReaderTab tab, long iconColor, long textColor, long selectedColor,
            long indicatorColor, NoArgAction onClose, SingleArgFunction onSelect, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1515989859);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(tab.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(iconColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(textColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(indicatorColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 131072 : 65536;
        }
        // onSelect's slot completes the mask, placed at 524288/1048576.
        int dirty1 = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSelect) ? 1048576 : 524288) : dirty;
        if (composer.shouldExecute(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
            ModifierChain headerArea = SizeHelpers.height(SizeHelpers.fillMaxWidth(companion, 1.0F), 70.0F);
            BoxMeasurePolicyType boxPolicy = BoxHelpers.boxMeasurePolicy(LayoutPresets.TopStart, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, headerArea);
            composer.startNode();
            boolean inserting = composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, boxPolicy);
            LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
            NodeUpdaterHelpers.set(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            LayoutNodeSetter setCompositeKeyHash = LayoutPresets.SetCompositeKeyHash;
            NodeUpdaterHelpers.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            NodeUpdaterHelpers.set(setModifier, composer, materialized);
            // The close target is 50 wide, full height and padded by 15. Its action wraps onClose
            // in TextPanelRect variant 10 and is rebuilt when onClose's slot reads 131072.
            ModifierChain closeArea = SizeHelpers.fillMaxHeight(SizeHelpers.width(PaddingHelpers.padding(companion, 15.0F, 0.0F, 0.0F, 0.0F, 14), 50.0F), 1.0F);
            BoxAlignmentSpec closeAlignment = LayoutPresets.CenterStart;
            BoxScopeAlign boxScope = BoxScopeAlign.INSTANCE;
            ModifierChain alignedClose = boxScope.align(closeArea, closeAlignment);
            int closeChanged = (dirty1 & 0x70000) == 131072 ? 1 : 0;
            Object closeAction = composer.rememberedValue();
            if (closeChanged != 0 || closeAction == EmptySlotMarker.EMPTY) {
                closeAction = new TextPanelRect(10, onClose);
                composer.updateRememberedValue(closeAction);
            }
            ModifierChain closeButton = ClickAndDivider.clickable(alignedClose, false, null, (NoArgAction) closeAction, 15);
            BoxAlignmentSpec center = LayoutPresets.Center;
            BoxMeasurePolicyType closePolicy = BoxHelpers.boxMeasurePolicy(center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle closeLocalMap = composer.getCurrentCompositionLocalMap();
            ModifierChain closeModifier = UiShortcuts.materialize(composer, closeButton);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, closePolicy);
            NodeUpdaterHelpers.set(setLocalMap, composer, closeLocalMap);
            ComposeHelpers.setCompoundKeyHash(closeKeyHash, composer, setCompositeKeyHash, composer);
            NodeUpdaterHelpers.set(setModifier, composer, closeModifier);
            // iconColor's slot moves from 32 to 2048 (<< 6), which is the icon's fourth slot,
            // while 0x180 pre-fills the third, the size modifier.
            IconComposable.icon(DateMapper.buildCloseIcon(), StringResources.get("关闭"), SizeHelpers.size(companion, 22.0F), iconColor, composer,
                    dirty1 << 6 & 0x1c00 | 0x180, 0);
            composer.endGroup(true);
            ModifierChain tabsModifier = boxScope.align(SizeHelpers.height(SizeHelpers.width(companion, 220.0F), 44.0F), center);
            int shifted = dirty1 >> 3;
            // tab's slot stays in place. textColor (256), selectedColor (2048) and indicatorColor
            // (16384) each shift right by three, and onSelect moves 1048576 >> 6 = 16384. The
            // modifier's slot is left zero, so TabRow checks it itself.
            TabRow(tab, textColor, selectedColor, indicatorColor, onSelect, tabsModifier, composer,
                    dirty1 & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty1 >> 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new TabBarLambda(tab, iconColor, textColor, selectedColor, indicatorColor, onClose, onSelect,
                    changed, 0);
        }
    }

    /**
     * Builds a one-line summary for the tab and draws it. The chapters tab shows chapter count,
     * character count and file size, while the bookmarks and notes tabs show their counts. The
     * font size is a remembered state reset to 15 sp whenever the text changes, and it is handed
     * with an 11 sp floor to the layout callback.
     */
    public static final void TabSubtitle(ReaderTab tab, BookSnapshot snapshot, int bookmarkCount, int noteCount,
            long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(1366291312);
        int dirty = changed | (composer.changed(tab.ordinal()) ? 4 : 2) | (composer.changedInstance(snapshot) ? 32 : 16)
                | (composer.changed(bookmarkCount) ? 256 : 128) | (composer.changed(noteCount) ? 2048 : 1024)
                | (composer.changed(color) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            int ordinal = tab.ordinal();
            String text;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Ordinals beyond the three known tabs end composition early through WhenBranchFailure.noWhenBranchMatched()
                    // without recording a restart scope.
                    if (ordinal != 2) {
                        WhenBranchFailure.noWhenBranchMatched();
                        return;
                    }
                    Map translations = StringResources.TRANSLATIONS;
                    text = StringResources.format("共 %@ 条笔记", noteCount);
                } else {
                    Map translations = StringResources.TRANSLATIONS;
                    text = StringResources.format("共 %@ 个书签", bookmarkCount);
                }
            } else {
                BookSource source;
                // A null snapshot or source produces an empty string, so no summary is shown.
                if (snapshot != null && (source = snapshot.source) != null) {
                    List chapters = source.chapters;
                    Iterator iterator = chapters.iterator();
                    int totalChars = 0;
                    while (iterator.hasNext()) {
                        int chars = ((TxtChapterMeta) iterator.next()).charCount;
                        // Negative character counts are counted as 0, so one such chapter cannot
                        // lower the total.
                        if (chars < 0) {
                            chars = 0;
                        }
                        totalChars += chars;
                    }
                    // Totals of 10000 or more are shown in units of ten thousand with two
                    // decimals: 123456 gives 12.3456, formatted "12.35" with the localized "万字"
                    // pattern. Smaller totals go through withSuffix with "字". Locale.getDefault()
                    // decides the decimal separator.
                    String wordCount = totalChars >= 10000
                            ? String.format(Locale.getDefault(), StringResources.get("%.2f万字"),
                            Arrays.copyOf(new Object[]{Double.valueOf(totalChars / 10000.0)}, 1))
                            : SuffixAndDrawHelpers.withSuffix(totalChars, "字");
                    long fileSize = source.fileSize;
                    String sizeText;
                    // Sizes step by 1024. Zero or negative shows "0B", under 1024 bytes shows the
                    // raw count, and under 1024 KB shows whole kilobytes: 1536 bytes gives "2KB",
                    // because %.0f rounds half up. Larger sizes show megabytes with one decimal,
                    // so 5242880 gives "5.0MB".
                    if (fileSize <= 0L) {
                        sizeText = "0B";
                    } else {
                        double kilobytes = fileSize / 1024.0;
                        sizeText = kilobytes < 1.0 ? fileSize + "B"
                                : kilobytes < 1024.0
                                ? String.format(Locale.getDefault(), "%.0fKB",
                                Arrays.copyOf(new Object[]{Double.valueOf(kilobytes)}, 1))
                                : String.format(Locale.getDefault(), "%.1fMB",
                                Arrays.copyOf(new Object[]{Double.valueOf(kilobytes / 1024.0)}, 1));
                    }
                    Map translations = StringResources.TRANSLATIONS;
                    // The three %@ markers take, in order, the number of chapters, the character
                    // text and the size text.
                    text = StringResources.format("共 %@ 章，%@，%@", chapters.size(), wordCount, sizeText);
                } else {
                    text = null;
                }
                if (text == null) {
                    text = "";
                }
            }
            // Font size restarts at 15 sp whenever the text changes.
            boolean textChanged = composer.changed(text);
            Object fontSizeValue = composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            // Comparing text with composer.changed and recreating the state on a difference
            // discards any shrinking done for the previous text.
            if (textChanged || fontSizeValue == empty) {
                long initialSize = BitsHelpers.sp(15);
                fontSizeValue = MutableStateHelpers.mutableStateOf(new TextUnitState(initialSize));
                composer.updateRememberedValue(fontSizeValue);
            }
            MutableStateHandle fontSize = (TypedMutableState) fontSizeValue;
            long minFontSize = BitsHelpers.sp(11);
            long currentSize = ((TextUnitState) fontSize.getValue()).value;
            // The line height is six more than the current font size, repacked with packTextUnit,
            // so it follows the shrinking text: a size of 15 gives 21.
            long lineHeight = BitsHelpers.packTextUnit(TextUnitState.unpackValue(((TextUnitState) fontSize.getValue()).value) + 6.0F, 4294967296L);
            ModifierChain textModifier = PaddingHelpers.padding(SizeHelpers.heightIn(SizeHelpers.fillMaxWidth(EmptyModifierChain.EMPTY_CHAIN, 1.0F), 24.0F, 0.0F, 2), 20.0F, 0.0F, 20.0F, 0.0F, 10);
            // The layout callback is rebuilt whenever the font-size state object is replaced,
            // which happens each time text changes.
            boolean stateChanged = composer.changed(fontSize);
            Object onTextLayout = composer.rememberedValue();
            if (stateChanged || onTextLayout == empty) {
                onTextLayout = new MetricLambda(minFontSize, fontSize, 0);
                composer.updateRememberedValue(onTextLayout);
            }
            TextComposable.Text(text, textModifier, color, currentSize, null, null, 0L, null, null, lineHeight, 2, false, 1, 0,
                    (SingleArgFunction) onTextLayout, null, composer, dirty >> 6 & 0x380 | 0x30, 24960, 174056);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new TabSubtitleLambda(tab, snapshot, bookmarkCount, noteCount, color, changed);
        }
    }

    /**
     * Draws a centered row with one equally weighted, 44-high clickable column per ReaderTab
     * entry. Each column holds the tab's title, a 4 spacer and a 24 by 2 indicator bar.
     */
    public static final void TabRow(ReaderTab selected, long textColor, long selectedColor, long indicatorColor,
            SingleArgFunction onSelect, ModifierChain modifier, ComposerBase composer, int changed) {
        LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
        LayoutNodeSetter setCompositeKeyHash = LayoutPresets.SetCompositeKeyHash;
        LayoutNodeSetter setLocalMap = LayoutPresets.SetCompositionLocals;
        LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
        SharedValue center = ArrangementHelpers.Center;
        composer.startRestartGroup(-1522339856);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedColor) ? 256 : 128;
        }
        // indicatorColor's slot takes 1024/2048, and onSelect and modifier follow in the next two
        // slots.
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.changed(indicatorColor) ? 2048 : 1024) : dirty;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changed(modifier) ? 131072 : 65536;
        }
        if (composer.shouldExecute(dirty1 & 1, (0x12493 & dirty1) != 74898)) {
            RowPolicyHandle rowPolicy = RowPolicyHelpers.rowMeasurePolicy(center, LayoutPresets.CenterVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
            ModifierChain materialized = UiShortcuts.materialize(composer, modifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdaterHelpers.set(setLocalMap, composer, localMap);
            NodeUpdaterHelpers.set(setCompositeKeyHash, composer, compositeKeyHash);
            NodeUpdaterHelpers.syncKeyHash(composer);
            NodeUpdaterHelpers.set(setModifier, composer, materialized);
            // The loop runs inside one replace group. Each tab's remembered click action takes the
            // next slot in loop order, so the entry order must stay fixed between recompositions.
            composer.startReplaceGroup(-955664982);
            EnumEntriesView entries = ReaderTab.ENTRIES;
            ListIndexIterator iterator = new ListIndexIterator(entries);
            while (iterator.hasNext()) {
                ReaderTab tab = (ReaderTab) iterator.next();
                ModifierChain weighted = SizeHelpers.height(new LayoutWeightElement(1.0F, true), 44.0F);
                // A tab's click action wraps onSelect and that tab in ActionLambda variant 9. It
                // is rebuilt when onSelect's slot reads 16384 or the ordinal at this position
                // differs from last time.
                boolean invalid = (dirty1 & 0xe000) == 16384 | composer.changed(tab.ordinal());
                Object clickAction = composer.rememberedValue();
                if (invalid || clickAction == EmptySlotMarker.EMPTY) {
                    clickAction = new ActionLambda(onSelect, 9, tab);
                    composer.updateRememberedValue(clickAction);
                }
                ModifierChain clickable = ClickAndDivider.clickable(weighted, false, null, (NoArgAction) clickAction, 15);
                ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(center, LayoutPresets.CenterHorizontally, composer, 54);
                int tabKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMapHandle tabLocalMap = composer.getCurrentCompositionLocalMap();
                ModifierChain tabModifier = UiShortcuts.materialize(composer, clickable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdaterHelpers.set(setMeasurePolicy, composer, columnPolicy);
                NodeUpdaterHelpers.set(setLocalMap, composer, tabLocalMap);
                NodeUpdaterHelpers.set(setCompositeKeyHash, composer, tabKeyHash);
                NodeUpdaterHelpers.syncKeyHash(composer);
                NodeUpdaterHelpers.set(setModifier, composer, tabModifier);
                boolean isSelected = tab == selected;
                String label = tab.title;
                long labelColor = isSelected ? selectedColor : textColor;
                // The selected tab is drawn at 19 sp with MEDIUM_500 in selectedColor, and the
                // others at 13 sp with REGULAR_400 in textColor.
                TextComposable.Text(label, null, labelColor, BitsHelpers.sp(isSelected ? 19 : 13), isSelected ? StandardFontWeight.MEDIUM_500 : StandardFontWeight.REGULAR_400, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 24576, 245674);
                EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
                SpacerCalls.spacer(composer, SizeHelpers.height(companion, 4.0F));
                // Unselected tabs draw the indicator in BoxedColor.Transparent, so the slot keeps its size and the
                // row does not shift.
                BoxHelpers.Box(UiShortcuts.background(SizeHelpers.height(SizeHelpers.width(companion, 24.0F), 2.0F), isSelected ? indicatorColor : BoxedColor.Transparent, RoundedCornerShapes.roundedCorner(1.0F)),
                        composer, 0);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScopeBase scope = composer.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new TabRowLambda(selected, textColor, selectedColor, indicatorColor, onSelect, modifier, changed);
        }
    }

    /**
     * Formats with the pattern "yyyy-MM-dd HH:mm", giving a zero-padded 24-hour time, in the
     * default locale. A new SimpleDateFormat is created per call because that class is not safe to
     * share across threads.
     */
    public static final String FormatDate(Date date) {
        String formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
        return formatted;
    }

    /**
     * Maps a color code to a localized name after normalizing it, so any spelling that
     * normalizeColorCode turns into one of the four presets gets that preset's name.
     */
    public static final String ColorName(String color) {
        switch (ChineseConverter.normalizeColorCode(color)) {
            case "#6BCB7D":
                return StringResources.get("绿色");
            case "#6FADF4":
                return StringResources.get("蓝色");
            case "#E3A653":
                return StringResources.get("橙色");
            case "#F48A96":
                return StringResources.get("粉色");
            default:
                break;
        }
        // Any other color is returned as the caller passed it, not in its normalized form.
        return color;
    }

    /**
     * Groups notes by chapterIndex into one ChapterGroup per distinct index. The LinkedHashMap
     * keeps groups in the order each index first appears, and notes keep their input order within
     * a group.
     */
    public static final ArrayList GroupByChapter(List notes) {
        LinkedHashMap groups = new LinkedHashMap<>();
        Iterator iterator = notes.iterator();
        while (iterator.hasNext()) {
            Object note = iterator.next();
            Long chapterKey = ((NoteEntity) note).chapterIndex;
            Object group = groups.get(chapterKey);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(chapterKey, group);
            }
            ((List) group).add(note);
        }
        // The result is sized to the number of distinct chapters, one entry per map key.
        ArrayList result = new ArrayList<>(groups.size());
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            long chapter = ((Number) entry.getKey()).longValue();
            List chapterNotes = (List) entry.getValue();
            NoteEntity first = (NoteEntity) CollectionFunctions.firstOrNull(chapterNotes);
            String name;
            // Each group is created together with its first note, so first is that note. Its
            // chapterTitle names the group unless it is null or blank, in which case a 1-based
            // number is used: chapterIndex 0 gives "第 1 章".
            if (first != null) {
                name = first.chapterTitle;
                if (name != null) {
                    if (KotlinStrings.isBlank(name)) {
                        name = null;
                    }
                    if (name == null) {
                        Map translations = StringResources.TRANSLATIONS;
                        name = StringResources.format("第 %@ 章", 1L + chapter);
                    }
                } else {
                    Map translations = StringResources.TRANSLATIONS;
                    name = StringResources.format("第 %@ 章", 1L + chapter);
                }
            } else {
                Map translations = StringResources.TRANSLATIONS;
                name = StringResources.format("第 %@ 章", 1L + chapter);
            }
            result.add(new ChapterGroup(chapter, name, chapterNotes));
        }
        return result;
    }

    /**
     * Turns a note color string into a packed color value. Null or blank input normalizes to an
     * empty string and is parsed as "#6FADF4", the first preset; a string Color.parseColor rejects
     * yields the fallback below.
     */
    public static final long ParseColor(String hex) {
        Object parsed;
        try {
            String normalized;
            if (hex != null) {
                normalized = ChineseConverter.normalizeColorCode(hex);
            } else {
                normalized = null;
            }
            if (normalized == null) {
                normalized = "";
            }
            long color = ColorButtonHelpers.fromInt(Color.parseColor(KotlinStrings.isBlank(normalized) ? "#6FADF4" : normalized));
            parsed = new BoxedColor(color);
        } catch (Throwable e) {
            parsed = new ResultFailureValue(e);
        }
        // Unparsable colors fall back to the default blue.
        long fallback = ColorButtonHelpers.fromLong(4285509108L);
        BoxedColor fallbackColor = new BoxedColor(fallback);
        // A failure value is swapped for the fallback; otherwise the parsed BoxedColor's color is
        // returned.
        return ((BoxedColor) (parsed instanceof ResultFailureValue ? fallbackColor : parsed)).color;
    }
    /**
     * The shelf manager's folder page (BookListContent/ReaderContentComposable page 0) under the name
     * that page calls it by (ListSection.moveBookPanel, the same arguments in the same order),
     * each row action handed the page's callback that does it: 新增分类 addCallback (StateSetterCallback
     * 2: a folder option's id to the manager's add, which makes a folder of that name; the typed name is
     * a new folder's option), 重新命名 onMoveDialog (ReaderSettingUpdater 3: the folder into the rename
     * dialog's state), 解散分类 extraCallback (ReaderSettingUpdater 4: into the dissolve sheet's state),
     * a picked folder onMoveBooks.
     */
    public static final void renderPortrait(long backgroundColor, long cardColor, long highlightColor, long textColor,
            long startPadding, long endPadding, List books, ArrayList categoryOptions, String currentGroup, boolean moveEnabled,
            Function0 onMoveDismiss, String moveInput, Function1 onMoveInputChange, Function0 onMoveInputClear,
            Function1 onMoveDialog, Function1 addCallback, Function1 selectCallback, Function1 renameCallback,
            Function1 deleteCallback, Function1 pinCallback, Function1 extraCallback, Function1 onMoveBooks, boolean moveLoading,
            Composer composer, int changed) {
        // Function0 arguments go through action and Function1 arguments through callback. The add
        // slot instead gets a lambda that wraps the typed name in a new ShelfFolderOption, turning
        // a null name into "", and then calls addCallback.
        ListSection.moveBookPanel(backgroundColor, cardColor, highlightColor, textColor, startPadding, endPadding, books,
                categoryOptions, currentGroup, moveEnabled, action(onMoveDismiss), moveInput, callback(onMoveInputChange),
                action(onMoveInputClear), callback(onMoveDialog), name -> addCallback.invoke(new ShelfFolderOption(
                        name == null ? "" : (String) name, null, 0, null, 0, null, false, false)), callback(selectCallback),
                callback(onMoveDialog), callback(extraCallback), callback(pinCallback), callback(extraCallback),
                callback(onMoveBooks), moveLoading, composer, changed);
    }

    /**
     * The shelf manager's tag page (page 1) under the name that page calls it by (
     * ListSection.editBookTagsPanel, the same arguments in the same order).
     */
    public static final void renderLandscape(long backgroundColor, long cardColor, long textColor, long startPadding,
            long endPadding, List tagOptions, String currentGroup, Set selectedBooks, String tagInput, Function1 onTagInputChange,
            Function0 onTagInputClear, Function1 onTagDialog, Function1 onTagExtra, Function0 tagSelectAction, Function1 onApply,
            Function0 onTagsDismiss, boolean tagsLoading, Composer composer, int changed) {
        // Forwards every argument in order, adapting Function1 values with callback and Function0
        // values with action.
        ListSection.editBookTagsPanel(backgroundColor, cardColor, textColor, startPadding, endPadding, tagOptions, currentGroup,
                selectedBooks, tagInput, callback(onTagInputChange), action(onTagInputClear), callback(onTagDialog),
                callback(onTagExtra), action(tagSelectAction), callback(onApply), action(onTagsDismiss), tagsLoading, composer,
                changed);
    }

    /**
     * Returns null, or an object that already implements ValueCallback3, unchanged. Anything else
     * is wrapped in a lambda that forwards its value to f.invoke, so adapting an adapted value
     * adds no second wrapper.
     */
    static ValueCallback3 callback(Function1 f) {
        return f == null || f instanceof ValueCallback3 ? (ValueCallback3) f : value -> f.invoke(value);
    }

    /**
     * Same rule as callback for no-argument functions: null or an existing Action passes through,
     * and any other Function0 is wrapped in a lambda that calls f.invoke.
     */
    static Action action(Function0 f) {
        return f == null || f instanceof Action ? (Action) f : () -> f.invoke();
    }
}
