package unnamed;

import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The notes panel's colour filter: the built-in highlight colours (the reader's default line
 * colour first), each with a name, and the packed colour of any stored "#RRGGBB" note colour.
 */
public final class NoteListContent {
    public static final List<String> defaultColors = Collections.unmodifiableList(
            Arrays.asList("#6FADF4", "#F5C24C", "#F07C7C", "#7CCB8A", "#B48CE6"));
    static final List<String> DEFAULT_NAMES = Arrays.asList("蓝色", "黄色", "红色", "绿色", "紫色");

    private NoteListContent() {
    }

    /** The colour's name for a built-in colour, else the colour code itself. */
    public static String colorLabel(String hex) {
        for (int i = 0; i < defaultColors.size(); i++) {
            if (defaultColors.get(i).equalsIgnoreCase(hex.trim())) {
                return StringResources.localize(DEFAULT_NAMES.get(i));
            }
        }
        return hex.trim().toUpperCase(java.util.Locale.ROOT);
    }

    /** The colour as a packed colour value; text that is no colour gives the default blue. */
    public static long colorValue(String hex) {
        int argb;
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
        composer.startRestartGroup(-1625404172);
        if (ScreenKit.shouldRun(composer, changed, items, listState, secondaryText, accent, background, card, accent2,
                filterColor, hasColorFilter, onSelectNote, onDeleteNote, onShareNote, onEditNote, onFilter, onScrollTop,
                onExport)) {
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
        ScreenKit.restart(composer, (c, f) -> {
            renderNotesPanel(items, listState, secondaryText, accent, background, card, accent2, filterColor, hasColorFilter,
                    onSelectNote, onDeleteNote, onShareNote, onEditNote, onFilter, onScrollTop, onExport, (Composer) c,
                    Bits.updateChangedFlags(changed | 1), changed1);
            return Unit.INSTANCE;
        });
    }
}
