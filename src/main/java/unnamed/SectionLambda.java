/*
 * One callback class for several lazy-list contents, selected by complexity set in the
 * constructor. Each constructor stores its arguments in shared slots: third and fourth hold the
 * object arguments, enabled, target, first and second the four longs, type the boolean and
 * callback the first ValueCallback3. The two-argument invoke casts the slots back and forwards
 * them to note rows, More sections or an item list; the three-argument invoke renders a note
 * section header.
 */
package unnamed;

import java.util.List;

public final class SectionLambda implements Callback2 {
    public final long enabled;
    public final long target;
    public final long first;
    public final long second;
    public final ValueCallback3 callback;
    public final boolean type;
    /**
     * Cast back in invoke: a NoteEntity, MoreSection or List for third, and a ValueCallback3,
     * Action or Color2 for fourth, depending on complexity.
     */
    public final Object third;
    public final Object fourth;
    /**
     * Chooses the invoke branch; set once by whichever constructor ran.
     */
    public final int complexity;

    public SectionLambda(NoteEntity onRowClick, long trailingText,
                         long minutesSuspended, long selected,
                         long thumbnailId, boolean onLongClick,
                         ValueCallback3 onLongKey, ValueCallback3 onClick,
                         int index
    ) {
        // Note-row variant: third is the note, fourth the onClick callback and callback the
        // long-click callback.
        complexity = 0;
        this.third = onRowClick;
        this.enabled = trailingText;
        this.target = minutesSuspended;
        this.first = selected;
        this.second = thumbnailId;
        this.type = onLongClick;
        this.callback = onLongKey;
        this.fourth = onClick;
    }

    public SectionLambda(MoreSection section,
                         boolean dateRange, long lhs,
                         long slot, long from, long title, ValueCallback3 onToggleEnabled, Action leadingContentColor,
                         int index
    ) {
        // More-section variant: the four longs keep their argument order and fourth is the Action.
        complexity = 1;
        this.third = section;
        this.type = dateRange;
        this.enabled = lhs;
        this.target = slot;
        this.first = from;
        this.second = title;
        this.callback = onToggleEnabled;
        this.fourth = leadingContentColor;
    }

    public SectionLambda(List items, Color2 headerTextColor,
                         long onClose, long itemSpacing,
                         long trailingText, long onRowClick,
                         boolean selectedRowId, ValueCallback3 onRemoveItem,
                         int index
    ) {
        // Item-list variant: fourth is the header text colour and callback the remove-item
        // callback.
        complexity = 2;
        this.third = items;
        this.fourth = headerTextColor;
        this.enabled = onClose;
        this.target = itemSpacing;
        this.first = trailingText;
        this.second = onRowClick;
        this.type = selectedRowId;
        this.callback = onRemoveItem;
    }

    public SectionLambda(NoteSection section, long headerColor, int position, int index) {
        // Complexity 3 is a note section's header item in the note list (NoteSectionsRenderer):
        // third is the section, fourth its position in the list, enabled the title colour.
        complexity = 3;
        this.third = section;
        this.fourth = position;
        this.enabled = headerColor;
        this.target = 0L;
        this.first = 0L;
        this.second = 0L;
        this.type = false;
        this.callback = null;
    }

    /** As a lazy list item's content (item scope, composer, changed): the note section's title. */
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        NoteSection section = (NoteSection) this.third;
        // Only the third and enabled slots are read here; the item scope and changed arguments are
        // not used.
        ChapterRuleDefaults.sectionHeader(section.title, this.enabled, (UiComposer) composer, 0);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int complexity = this.complexity;
        UnitValue unit = UnitValue.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        switch (complexity) {
            case 0: {
                NoteEntity note = (NoteEntity) third;
                ValueCallback3 onClick = (ValueCallback3) fourth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).intValue();
                // The changed flags are fixed per branch rather than taken from p2: 196617 here,
                // 1572865 for sections and 1 for lists, each passed through
                // Bits.updateChangedFlags.
                int changedFlags = Bits.updateChangedFlags(196617);
                // Argument order differs per target: noteRow takes the four longs before the
                // boolean, while MoreSections.section takes the boolean first.
                NoteRows.noteRow(note, this.enabled, this.target, first, second, type, callback, onClick, composer, changedFlags);
                return unit;
            }
            case 1: {
                MoreSection section = (MoreSection) third;
                Action action = (Action) fourth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).intValue();
                int changedFlags = Bits.updateChangedFlags(1572865);
                MoreSections.section(section, type, this.enabled, this.target, first, second, callback, action, composer, changedFlags);
                return unit;
            }
            // Reached by the list constructor's complexity 2; third must be a List and fourth a
            // Color2.
            default: {
                List items = (List) third;
                Color2 color = (Color2) fourth;
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).intValue();
                int changedFlags = Bits.updateChangedFlags(1);
                ImportApplier.itemList(items, color, this.enabled, this.target, first, second, type, callback, composer, changedFlags);
                return unit;
            }
        }
    }
}
