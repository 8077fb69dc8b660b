/*
 * Forwarding layer for the notes list: every method except ListLabel hands its arguments unchanged
 * to a ReaderPanels function, adapting types where the two sides differ. Casts and wrappers are
 * the only logic here: header and summaryBar narrow the theme to ReaderTab, summaryBar narrows the
 * summary to BookSnapshot, and iconButton turns an Action into a NoArgAction. ListLabel is the one
 * composable drawn here, with its own restart group.
 */
package unnamed;

import java.util.Date;

/**
 * The notes list's helpers under these callers' name: the same functions as the
 * reader's note panels (ReaderPanels), which each one forwards to: a note's colour, its date
 * label, the filter names and colours, and the small icon buttons under a note.
 */
public final class ListDefault {
    private ListDefault() {
    }

    /** A note's card in the notes list (ReaderPanels.NoteListItem). */
    public static void NoteItem(NoteEntity note, long textColor, long secondaryColor, long cardColor, long accentColor,
            SingleArgFunction onClick, SingleArgFunction onEdit, SingleArgFunction onCopy, SingleArgFunction onDelete, ComposerBase composer, int changed) {
        ReaderPanels.NoteListItem(note, textColor, secondaryColor, cardColor, accentColor, onClick, onEdit, onCopy,
                onDelete, composer, changed);
    }

    /** The panel's header row: the tab row with close (ReaderPanels.TabHeader; the theme is the ReaderTab shown). */
    public static void header(PanelTheme theme, long iconColor, long textColor, long selectedColor, long indicatorColor,
            NoArgAction onClose, SingleArgFunction onSelect, ComposerBase composer, int changed) {
        // The theme must be a ReaderTab, or the cast throws ClassCastException.
        ReaderPanels.TabHeader((ReaderTab) theme, iconColor, textColor, selectedColor, indicatorColor, onClose, onSelect,
                composer, changed);
    }

    /**
     * The line under the header (ReaderPanels.TabSubtitle): the bookmark or note count of the tab
     * (the panel hands its bookmark list's size, then its note list's), or the book's source when
     * the summary is the book's snapshot.
     */
    public static void summaryBar(PanelTheme theme, NoteSummary summary, int bookmarkCount, int noteCount, long color,
            ComposerBase composer, int changed) {
        // Any summary that is not a BookSnapshot, null included, reaches TabSubtitle as null.
        ReaderPanels.TabSubtitle((ReaderTab) theme, summary instanceof BookSnapshot ? (BookSnapshot) summary : null,
                bookmarkCount, noteCount, color, composer, changed);
    }

    /** A note's "#RRGGBB" colour as a packed colour; blank or unparsable gives the default blue (ReaderPanels.ParseColor). */
    public static long toColor(String hex) {
        return ReaderPanels.ParseColor(hex);
    }

    /** A note's date as "yyyy-MM-dd HH:mm" (ReaderPanels.FormatDate). */
    public static String formatDate(Date date) {
        return ReaderPanels.FormatDate(date);
    }

    /** A colour filter's name: a preset colour's name, else the colour code (ReaderPanels.ColorName). */
    public static String filterLabel(String key) {
        return ReaderPanels.ColorName(key);
    }

    /** A colour filter's packed colour (ReaderPanels.ParseColor). */
    public static long filterColor(String key) {
        // Same parser as toColor, so a filter key is read as a colour code.
        return ReaderPanels.ParseColor(key);
    }

    /** A 40 dp tappable box with a 20 dp tinted drawable icon (ReaderPanels.CountLabel). */
    public static void ActionButton(int iconRes, String description, long tint, NoArgAction onClick, ComposerBase composer, int changed) {
        ReaderPanels.CountLabel(iconRes, description, tint, onClick, composer, changed);
    }

    /** ActionButton for a click held as an Action. */
    public static void iconButton(int iconRes, String description, long tint, Action onClick, ComposerBase composer, int changed) {
        // An onClick that already is a NoArgAction is passed as is; any other Action is wrapped in
        // a lambda that calls its invoke and drops the result.
        NoArgAction click = onClick instanceof NoArgAction ? (NoArgAction) onClick : () -> onClick.invoke();
        ReaderPanels.CountLabel(iconRes, description, tint, click, composer, changed);
    }

    /** A list entry label: the text in the colour, 14 sp. */
    public static final void ListLabel(String text, long color, UiComposer composer, int changed) {
        // Opens the restart group that the restart block registered below belongs to; the key is
        // fixed so the composer matches this group across recompositions.
        composer.startRestartGroup(-1036651904);
        // The body runs only when shouldRun allows it, given the change flags and both arguments;
        // otherwise skipToGroupEnd leaves the earlier output in place.
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            ScreenKit.text(composer, text, null, color, 14.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            // The rerun passes changed with bit 1 set, so the restarted call is forced to run its
            // body.
            ListLabel(text, color, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The list as a new ArrayList (the notes list copies its sections before walking them): CollectionOps.copyOf. */
    public static java.util.ArrayList toArrayList(java.util.List items) {
        return CollectionOps.copyOf(items);
    }
}
