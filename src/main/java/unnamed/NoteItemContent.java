/*
 * Draws one note card as a column holding a header row, optional note text and a footer row. The
 * header shows a colored side bar when hasBookmark is set, then a label taken from the selected
 * text, the chapter title or a numbered chapter string. The footer shows the formatted creation
 * date and share, edit and delete buttons; each button's NoArgAction is remembered per callback
 * and note. Every layout node is emitted by hand with startNode, createNode or useNode and its
 * property setters, so node and group calls must stay paired.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.Date;
import java.util.Map;

public final class NoteItemContent implements AnyFunction2 {
    /**
     * Switches the layout. True adds the side bar and the note text, and colors the label with
     * dateColor. False colors it with accentColor and styles it with the note's lineType.
     */
    public final boolean hasBookmark;
    public final long accentColor;
    /**
     * Shown under the header only when hasBookmark is true.
     */
    public final String noteText;
    public final NoteEntity note;
    public final long dateColor;
    public final long iconTint;
    public final SingleArgFunction onShare;
    public final SingleArgFunction onEdit;
    public final SingleArgFunction onDelete;

    public NoteItemContent(boolean hasBookmark, long accentColor, String noteText, NoteEntity note, long dateColor, long iconTint, SingleArgFunction onShare, SingleArgFunction onEdit, SingleArgFunction onDelete) {
        this.hasBookmark = hasBookmark;
        this.accentColor = accentColor;
        this.noteText = noteText;
        this.note = note;
        this.dateColor = dateColor;
        this.iconTint = iconTint;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposerBase $composer = (ComposerBase) composer;
        int changed = (Integer) changedArg;
        // Skips the whole body and calls skipToGroupEnd() when the changed bits say nothing changed and
        // skipping is allowed.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            EmptyModifierChain modifier = EmptyModifierChain.EMPTY_CHAIN;
            // Only the column uses this padded full-width modifier; the header and footer rows
            // build theirs from the bare EMPTY_CHAIN.
            ModifierChain rowPadding = PaddingHelpers.padding(SizeHelpers.fillMaxWidth(modifier, 1.0F), 15.0F, 10.0F, 3.0F, 0.0F);
            // Each node opened here is closed by one endGroup(true) in reverse order: column, then header
            // row, then footer row.
            ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, $composer, 0);
            // The key hash, current composition locals and materialized modifier are read before
            // startNode, because the setters below apply them to the new or reused node.
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMapHandle columnLocals = $composer.getCurrentCompositionLocalMap();
            ModifierChain columnModifier = UiShortcuts.materialize($composer, rowPadding);
            UiNodeCompanionHolder.Companion.getClass();
            $composer.startNode();
            boolean inserting = $composer.inserting;
            MergedFactory nodeFactory = LayoutNodeConstructor.CONSTRUCTOR;
            // createNode runs only while the composer is inserting. On recomposition useNode
            // reuses the existing node, and the setters then update its properties.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            LayoutNodeSetter setMeasurePolicy = LayoutPresets.SetMeasurePolicy;
            NodeUpdaterHelpers.set(setMeasurePolicy, $composer, columnPolicy);
            LayoutNodeSetter setLocals = LayoutPresets.SetCompositionLocals;
            NodeUpdaterHelpers.set(setLocals, $composer, columnLocals);
            Integer keyHash = columnKeyHash;
            LayoutNodeSetter setKeyHash = LayoutPresets.SetCompositeKeyHash;
            NodeUpdaterHelpers.set(setKeyHash, $composer, keyHash);
            NodeUpdaterHelpers.syncKeyHash($composer);
            LayoutNodeSetter setModifier = LayoutPresets.SetModifier;
            NodeUpdaterHelpers.set(setModifier, $composer, columnModifier);

            // Header row
            ModifierChain headerFill = SizeHelpers.fillMaxWidth(modifier, 1.0F);
            HorizontalArrangementSpec start = ArrangementHelpers.Start;
            RowPolicyHandle headerPolicy = RowPolicyHelpers.rowMeasurePolicy(start, LayoutPresets.Top, $composer, 0);
            int headerKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMapHandle headerLocals = $composer.getCurrentCompositionLocalMap();
            ModifierChain headerModifier = UiShortcuts.materialize($composer, headerFill);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, $composer, headerPolicy);
            NodeUpdaterHelpers.set(setLocals, $composer, headerLocals);
            NodeUpdaterHelpers.setKeyHash(headerKeyHash, $composer, setKeyHash, $composer);
            NodeUpdaterHelpers.set(setModifier, $composer, headerModifier);
            boolean hasBookmark = this.hasBookmark;
            NoteEntity note = this.note;
            // startReplaceGroup opens a group keyed by branch, and endGroup(false) closes it, so both branches must open
            // exactly one group.
            if (hasBookmark) {
                $composer.startReplaceGroup(-1962778171);
                // The side bar is 4 wide and 56 high, filled with the note color at alpha 0.45 and
                // given rounded corners of 2. A 10-wide spacer then separates it from the label.
                BoxHelpers.Box(UiShortcuts.background(SizeHelpers.height(SizeHelpers.width(modifier, 4.0F), 56.0F), BoxedColor.copyWithAlpha(0.45F, ListDefault.toColor(note.color)),
                        RoundedCornerShapes.roundedCorner(2.0F)), $composer, 0);
                SpacerCalls.spacer($composer, SizeHelpers.width(modifier, 10.0F));
            } else {
                $composer.startReplaceGroup(-2003359465);
            }
            $composer.endGroup(false);
            String label = note.selectStr;
            // Stays null unless the note has a createDate, and in that case the footer shows an
            // empty string.
            String dateText = null;
            // Falls back to the chapter title, then to a numbered chapter label
            resolveLabel: {
                if (label != null) {
                    // A blank selected text counts as missing. For example, "  " falls through to
                    // the chapter title.
                    if (KotlinStrings.isBlank(label)) {
                        label = null;
                    }
                    if (label != null) {
                        break resolveLabel;
                    }
                }
                label = note.chapterTitle;
                // A null chapter title becomes empty, and the blank check below then turns it into
                // the numbered label.
                if (label == null) {
                    label = "";
                }
                if (KotlinStrings.isBlank(label)) {
                    Map translations = StringResources.translations;
                    // The zero-based chapter number plus one fills the %@ placeholder. For
                    // example, chapter 4 gives 5.
                    label = StringResources.format("第 %@ 章", note.chapter + 1L);
                }
            }
            // With a bookmark the label style is -1 and the color is dateColor. Without one, the
            // style is the note's lineType and the color is accentColor.
            long labelStyle = hasBookmark ? -1L : note.lineType;
            long noteColor = ListDefault.toColor(note.color);
            long accentColor = this.accentColor;
            long dateColor = this.dateColor;
            NodeUpdaterHelpers.noteLabel(label, labelStyle, noteColor, hasBookmark ? dateColor : accentColor, BitsHelpers.sp(15), BitsHelpers.sp(22),
                    PaddingHelpers.padding(RowWeightHelpers.weight(1.0F), 0.0F, 0.0F, 12.0F, 0.0F, 11), 5, 2, $composer, 113467392);
            // Closes the header row node, so the note text group below sits directly in the
            // column.
            $composer.endGroup(true);
            if (hasBookmark) {
                $composer.startReplaceGroup(-1063934330);
                SpacerCalls.spacer($composer, SizeHelpers.height(modifier, 11.0F));
                // The note text follows an 11-high spacer and uses accentColor with alpha 0.88,
                // font size 15sp and line height 24sp.
                long textColor = BoxedColor.copyWithAlpha(0.88F, accentColor);
                long fontSize = BitsHelpers.sp(15);
                long lineHeight = BitsHelpers.sp(24);
                ModifierChain textPadding = PaddingHelpers.padding(modifier, 0.0F, 0.0F, 12.0F, 0.0F, 11);
                TextComposable.Text(this.noteText, textPadding, textColor, fontSize, null, null, 0L, null, null, lineHeight, 2, false,
                        3, 0, null, null, $composer, 24624, 25008, 239592);
            } else {
                $composer.startReplaceGroup(-1105600965);
            }
            $composer.endGroup(false);

            // Footer row with date and actions
            ModifierChain footerFill = SizeHelpers.fillMaxWidth(modifier, 1.0F);
            RowPolicyHandle footerPolicy = RowPolicyHelpers.rowMeasurePolicy(start, LayoutPresets.CenterVertically, $composer, 48);
            int footerKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMapHandle footerLocals = $composer.getCurrentCompositionLocalMap();
            ModifierChain footerModifier = UiShortcuts.materialize($composer, footerFill);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdaterHelpers.set(setMeasurePolicy, $composer, footerPolicy);
            NodeUpdaterHelpers.set(setLocals, $composer, footerLocals);
            NodeUpdaterHelpers.setKeyHash(footerKeyHash, $composer, setKeyHash, $composer);
            NodeUpdaterHelpers.set(setModifier, $composer, footerModifier);
            Date createDate = note.createDate;
            if (createDate != null) {
                dateText = ListDefault.formatDate(createDate);
            }
            String dateLabel = dateText == null ? "" : dateText;
            long dateFontSize = BitsHelpers.sp(12);
            TextComposable.Text(dateLabel, RowWeightHelpers.weight(1.0F), dateColor, dateFontSize, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, $composer, 24576, 24960, 241640);
            String shareLabel = StringResources.localize("分享");
            SingleArgFunction onShare = this.onShare;
            // Each action wrapper is rebuilt when its callback or the note instance changes, or
            // while its slot is still EMPTY. The | operator makes both changed checks run and
            // record their values.
            boolean shareChanged = $composer.changed(onShare) | $composer.changedInstance(note);
            Object shareSlot = $composer.rememberedValue();
            SharedValue empty = EmptySlotMarker.EMPTY;
            if (shareChanged || shareSlot == empty) {
                // Each button passes its own int to NoteAction: 2 for share, 3 for edit and 4 for
                // delete.
                shareSlot = new NoteAction(onShare, note, 2);
                $composer.updateRememberedValue(shareSlot);
            }
            NoArgAction shareAction = (NoArgAction) shareSlot;
            long iconTint = this.iconTint;
            ListDefault.ActionButton(R.drawable.reader_note_share, shareLabel, iconTint, shareAction, $composer, 0);
            String editLabel = StringResources.localize("编辑");
            SingleArgFunction onEdit = this.onEdit;
            boolean editChanged = $composer.changed(onEdit) | $composer.changedInstance(note);
            Object editSlot = $composer.rememberedValue();
            if (editChanged || editSlot == empty) {
                editSlot = new NoteAction(onEdit, note, 3);
                $composer.updateRememberedValue(editSlot);
            }
            ListDefault.ActionButton(R.drawable.reader_note_edit, editLabel, iconTint, (NoArgAction) editSlot, $composer, 0);
            String deleteLabel = StringResources.localize("删除");
            SingleArgFunction onDelete = this.onDelete;
            boolean deleteChanged = $composer.changed(onDelete) | $composer.changedInstance(note);
            Object deleteSlot = $composer.rememberedValue();
            if (deleteChanged || deleteSlot == empty) {
                deleteSlot = new NoteAction(onDelete, note, 4);
                $composer.updateRememberedValue(deleteSlot);
            }
            ListDefault.ActionButton(R.drawable.reader_note_del, deleteLabel, iconTint, (NoArgAction) deleteSlot, $composer, 0);
            // Closes the footer row node; the next endGroup(true) closes the column opened at the
            // top.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }

        return UnitType.UNIT;
    }
}
