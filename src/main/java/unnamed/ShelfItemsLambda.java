/*
 * Draws one group card of the duplicate-file list per call, with index choosing the group from
 * list. The title comes from the group type, and each entry becomes a clickable row whose text
 * comes from recordOf and the entry type. A tap toggles the record's id in the selected set by
 * storing a new set; deleting blocks taps while it is TRUE. Check marks are drawn from the set
 * read at composition time, so a toggle shows after the state change recomposes the card.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The groups of the duplicate-file check's list (CanvasDrawAction kind 1, keyed as BoxInfo by
 * SwitchFunction 22): for item index, a card of one group as the finder describes it, its title
 * (a NamedGroup's file name over its path; a SortedGroup's title) over its entries. An entry is
 * a row of its book (a DuplicateEntry's record name and reading progress; a DuplicateBookEntry's
 * file name, shelf folder and reading progress) whose tap selects or unselects it (its record's id
 * in the selected set), shown by a check mark; while the selection is deleted a tap does nothing.
 * confirming (the delete dialog's state) is kept as the list passes it.
 */
public final class ShelfItemsLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    /**
     * Groups addressed by item index; each one is a NamedGroup or a SortedGroup.
     */
    public final List list;
    /**
     * A Set of record ids. It is always replaced with a new set, never modified in place.
     */
    public final MutableState2 selected;
    public final MutableState2 confirming;
    /**
     * While this holds TRUE, row taps change nothing.
     */
    public final MutableState2 deleting;

    public ShelfItemsLambda(List list, MutableState2 selected, MutableState2 confirming, MutableState2 deleting) {
        this.list = list;
        this.selected = selected;
        this.confirming = confirming;
        this.deleting = deleting;
    }

    /** The record of a group's entry: a DuplicateEntry's or a DuplicateBookEntry's. */
    static BookRecord recordOf(Object entry) {
        // Any entry that is not a DuplicateEntry is cast to DuplicateBookEntry, so an entry of
        // another type throws ClassCastException.
        return entry instanceof DuplicateEntry ? ((DuplicateEntry) entry).record : ((DuplicateBookEntry) entry).book;
    }

    /** A group's entries: a NamedGroup's or a SortedGroup's. */
    static List entriesOf(Object group) {
        return group instanceof NamedGroup ? ((NamedGroup) group).entries : ((SortedGroup) group).items;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, true)) {
            ComposerBase c = (ComposerBase) composer;
            Object group = list.get(index);
            String title;
            String path;
            if (group instanceof NamedGroup) {
                // A NamedGroup's name is a path, and its last segment becomes the title. For
                // example, "/books/a.epub" gives the title "a.epub", with the full path shown in
                // smaller text below.
                path = ((NamedGroup) group).name;
                title = new File(path).getName();
            } else {
                path = null;
                title = ((SortedGroup) group).title;
            }
            AppColors colors = ScreenKit.colors(c);
            // Read once for drawing the check marks; the toggle reads the state again when tapped.
            Set chosen = (Set) selected.getValue();
            // The card column is opened here and stays open until the final end call, after every
            // entry row.
            ScreenKit.column(c, ComposeRuntime.padding(ScreenKit.card(ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 0.0f),
                    colors.card, 12.0f), 16.0f, 10.0f), 2.0f);
            ScreenKit.text(c, title, null, colors.primaryText, 15.0f, WeightValues.medium, 1);
            if (path != null) {
                // Separate group keys for the path line and its absence keep the entry rows in
                // stable slots.
                composer.startReplaceGroup(802480020);
                ScreenKit.text(c, path, null, colors.secondaryText, 12.0f, WeightValues.normal, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(802480021);
                composer.endReplaceGroup();
            }
            for (Object entry : entriesOf(group)) {
                BookRecord record = recordOf(entry);
                String id = record.objectID;
                // Keyed by record id, so a row keeps its slots if a group's entries change order.
                composer.startMovableGroup(802480022, id);
                String name;
                String detail;
                if (entry instanceof DuplicateEntry) {
                    name = record.displayName;
                    // Locale.US always gives a dot as the decimal separator. For example, a
                    // progress of 42.5 becomes "42.50%".
                    detail = String.format(Locale.US, "%.2f%%", ((DuplicateEntry) entry).progress);
                } else {
                    DuplicateBookEntry book = (DuplicateBookEntry) entry;
                    name = book.fileName;
                    // The shelf title and the progress are joined by two spaces; a null shelfTitle
                    // is concatenated as "null".
                    detail = book.shelfTitle + "  " + String.format(Locale.US, "%.2f%%", book.progress);
                }
                Action toggle = () -> {
                    if (!Boolean.TRUE.equals(deleting.getValue())) {
                        // Toggle on a copy. From {a}, tapping b gives {a, b}; tapping a on {a, b}
                        // removes it and gives {b}.
                        Set next = new LinkedHashSet((Set) selected.getValue());
                        if (!next.remove(id)) {
                            next.add(id);
                        }
                        selected.setValue(next);
                    }
                    return Unit.INSTANCE;
                };
                // Rows are at least 44 high, and the NaN maximum leaves the height without an
                // upper limit.
                ScreenKit.row(c, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                        44.0f, Float.NaN), toggle, true), 0.0f, 4.0f), 8.0f);
                // The check column is always 20 wide, so names stay aligned whether or not a row
                // is marked.
                ScreenKit.text(c, chosen.contains(id) ? "\u2713" : "", SizeModifiers.width(ScreenKit.BASE, 20.0f), colors.accent, 16.0f, WeightValues.medium, 1);
                // Weight 1 with fill lets the text column take the rest of the row's width.
                ScreenKit.column(c, new RowColumnParentData(1.0f, true), 2.0f);
                ScreenKit.text(c, name == null ? "" : name, null, colors.primaryText, 14.0f, WeightValues.normal, 1);
                ScreenKit.text(c, detail, null, colors.secondaryText, 12.0f, WeightValues.normal, 1);
                // These two end calls close the text column and then the row; the end after the
                // loop closes the card column.
                ScreenKit.end(c);
                ScreenKit.end(c);
                composer.endMovableGroup();
            }
            ScreenKit.end(c);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
