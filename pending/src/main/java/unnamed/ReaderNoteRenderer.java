/*
 * Renders one of four list rows as a composable lambda, chosen by kind: a chapter row, a
 * reading-note card, a home book item, or a theme row. The Object fields hold different types for
 * each kind and are cast back inside invoke, so the constructor that fills them must match the
 * kind it sets. Kinds 0 and 2 and the default pass their fields to helpers in other classes. Kind
 * 1 builds the note card inline through the composer's node and group calls, which must open and
 * close in matching order.
 */
package unnamed;

import com.dalbevex.readerzen.R;

public final class ReaderNoteRenderer implements AnyFunction2 {
    /**
     * Drives the note card's look. Only when true does the card show the colour bar, use accent
     * text colours and show the note body.
     */
    public final boolean selected;
    /**
     * For kind 1 these three actions back the share, edit and delete icons. Other kinds hand them,
     * in this order, to their helpers.
     */
    public final Action onShare;
    /**
     * Holds the NoteEntity for kind 1, which supplies the colour, title sources, line type and
     * name. Kinds 0 and 3 cast it to an Action, and kind 2 casts it to a ModifierChain.
     */
    public final Object data;
    /**
     * For kind 1 this is a string passed to buildHighlightedText. When it is blank, the title is
     * drawn plainly with DecoratedText instead.
     */
    public final Object extra;
    public final Action onEdit;
    /**
     * The row's subject, depending on kind: a ReaderChapter, the note body string, a
     * HomeBookUiModel or a Theme.
     */
    public final Object content;
    public final Action onDelete;
    /**
     * Selects the branch in invoke. Values 0, 1 and 2 have their own rows, and any other value
     * renders a theme row.
     */
    public final int kind;

    public ReaderNoteRenderer(final Object content, final boolean selected, final Action onShare, final Action onEdit, final Action onDelete, final Action extra, final Object data, final int n, final int kind) {
        this.kind = kind;
        this.content = content;
        this.selected = selected;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.extra = extra;
        this.data = data;
    }

    /**
     * Fixes kind 1, the note card, with string content and extra and NoteEntity data.
     */
    public ReaderNoteRenderer(final boolean selected, final String content, final String extra, final NoteEntity data, final Action onShare, final Action onEdit, final Action onDelete) {
        this.kind = 1;
        this.selected = selected;
        this.content = content;
        this.extra = extra;
        this.data = data;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    /**
     * For every kind, o is the ComposerBase. o2 holds the boxed changed flags, and only kind 1
     * reads it. Every branch returns Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final UnitType instance = UnitType.UNIT;
        switch (kind) {
            case 0: {
                final ReaderChapter readerChapter = (ReaderChapter)this.content;
                final Action action = (Action)this.extra;
                final Action action2 = (Action)this.data;
                final ComposerBase composer2 = (ComposerBase)o;
                // Kind 0 ignores o2 and passes fixed flags from Bits.changedFlags instead.
                final int b3 = Bits.changedFlags(1);
                LazyColumnHelpers.w(readerChapter, this.selected, this.onShare, this.onEdit, this.onDelete, action, action2, composer2, b3);
                return instance;
            }

            case 1: {
                final String s2 = (String)this.content;
                final String s3 = (String)this.extra;
                final NoteEntity noteEntity = (NoteEntity)this.data;
                final ComposerBase composer = (ComposerBase)o;
                final int intValue = (Integer)o2;
                // Skips the whole body and calls composer.skipToGroupEnd() when the low bits of the changed
                // flags report nothing to redraw.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final EmptyModifierChain companion = EmptyModifierChain.EMPTY_CHAIN;
                    // The outer column spans the full width with fixed padding and stacks the
                    // title row, the optional body and the bottom row from the top.
                    final ModifierChain modifier = PaddingHelpers.padding(SizeHelpers.fillMaxWidth(companion, 1.0f), 15.0f, 12.0f, 5.0f, 0.0f);
                    final ColumnMeasurePolicyType a = ColumnPolicies.measurePolicy(ArrangementHelpers.Top, CompositionKeys.startAlignment, composer, 0);
                    // The key hash, current locals and resolved modifier are captured before
                    // startNode and written into the node afterwards.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ProviderValues l = composer.getCurrentCompositionLocalMap();
                    final ModifierChain modifier2 = ToastUtils.resolveModifier(composer, modifier);
                    final LayoutNodeFactory e0 = NodeFactories.nodeFactory;
                    // This node pattern repeats three times: startNode, then createNode on first
                    // insertion or useNode when recomposing, then set the measure policy, locals,
                    // key hash and modifier. Each such node is closed later by an endGroup(true).
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(e0);
                    }
                    else {
                        composer.useNode();
                    }
                    final ComposeKey l2 = CompositionKeys.setMeasurePolicy;
                    ReaderUiUtils.updateNode(l2, composer, a);
                    final ComposeKey k = CompositionKeys.setLocals;
                    ReaderUiUtils.updateNode(k, composer, l);
                    final ComposeKey m = CompositionKeys.setKeyHash;
                    final Integer n2 = hashCode;
                    ReaderUiUtils.updateNode(m, composer, n2);
                    ReaderUiUtils.finishKeyHash(composer);
                    final ComposeKey j = CompositionKeys.setModifier;
                    ReaderUiUtils.updateNode(j, composer, modifier2);
                    // The top row holds the optional colour bar followed by the title, laid out
                    // from the start and aligned to the top.
                    final ModifierChain modifier3 = SizeHelpers.fillMaxWidth(companion, 1.0f);
                    final HorizontalArrangementSpec c_1 = ArrangementHelpers.Start;
                    final RowMeasurePolicy column = RowPolicies.measurePolicy(c_1, CompositionKeys.topAlignment, composer, 0);
                    final int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    final ProviderValues l3 = composer.getCurrentCompositionLocalMap();
                    final ModifierChain modifier4 = ToastUtils.resolveModifier(composer, modifier3);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(e0);
                    }
                    else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateNode(l2, composer, column);
                    ReaderUiUtils.updateNode(k, composer, l3);
                    KeyHashes.setKeyHash(hashCode2, composer, m, composer);
                    ReaderUiUtils.updateNode(j, composer, modifier4);
                    final boolean selected = this.selected;
                    if (selected) {
                        // Every startReplaceGroup group opened in the branches here is closed by the endGroup(false)
                        // after them, so both sides of a branch must keep that pairing.
                        composer.startReplaceGroup(-2040121776);
                        // The bar is 4 wide and 56 tall, filled with the note's colour at 0.45
                        // alpha and rounded by 2. A spacer 10 wide separates it from the title.
                        final ModifierChain u = ToastUtils.backgroundWithShape(SizeHelpers.height(SizeHelpers.width(companion, 4.0f), 56.0f), Color3.withAlpha(0.45f, CharUtils.toColor(noteEntity.color)), RoundedShapes.rounded(2.0f));
                        BoxMeasure.draw(u, composer, 0);
                        LayoutBuilder.spacer(composer, SizeHelpers.width(companion, 10.0f));
                    }
                    else {
                        composer.startReplaceGroup(-2056210714);
                    }
                    composer.endGroup(false);
                    // Title: the selected text, else the chapter title, else the chapter number.
                    String s = noteEntity.selectStr;
                    // A blank selected text counts as missing, so whitespace alone never becomes
                    // the title.
                    if (s != null && KotlinStrings.isBlank(s)) {
                        s = null;
                    }
                    if (s == null) {
                        String d = noteEntity.chapterTitle;
                        if (d == null) {
                            d = "";
                        }
                        s = d;
                        if (KotlinStrings.isBlank(d)) {
                            // The format string receives chapter + 1, so a note with chapter 4 is
                            // titled with 5.
                            s = StringResources.format("\u7b2c %@ \u7ae0", noteEntity.chapter + 1L);
                        }
                    }
                    // When extra is blank, the title is a plain DecoratedText. Otherwise the title
                    // is built with buildHighlightedText using extra.
                    if (KotlinStrings.isBlank(s3)) {
                        composer.startReplaceGroup(-2039486059);
                        long n9;
                        // A selected note passes -1 in place of the note's lineType.
                        if (selected) {
                            n9 = -1L;
                        }
                        else {
                            n9 = noteEntity.lineType;
                        }
                        final long horizontalAlignmentNumber = CharUtils.toColor(noteEntity.color);
                        long n11;
                        if (selected) {
                            // Each theme-colour read sits in its own replace group, with a
                            // distinct key for each side, and is closed straight after. This way
                            // the selected and unselected paths differ only inside that closed
                            // group.
                            composer.startReplaceGroup(2012429196);
                            n11 = ((AppColors)composer.consume(LocalAppColors.local)).accentColor;
                        }
                        else {
                            composer.startReplaceGroup(2012430725);
                            n11 = ((AppColors)composer.consume(LocalAppColors.local)).textColor;
                        }
                        composer.endGroup(false);
                        // The title takes the row's remaining width through a weight of 1.
                        final ModifierChain modifier6 = PaddingHelpers.padding(ComposeScope.weighted(1.0f), 0.0f, 0.0f, 12.0f, 0.0f, 11);
                        ReaderUiUtils.DecoratedText(s, n9, horizontalAlignmentNumber, n11, Bits.textUnit(15), Bits.textUnit(22), modifier6, 5, 2, composer, 113467392);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-2038761558);
                        long n25;
                        if (selected) {
                            composer.startReplaceGroup(2012450860);
                            n25 = ((AppColors)composer.consume(LocalAppColors.local)).accentColor;
                        }
                        else {
                            composer.startReplaceGroup(2012452389);
                            n25 = ((AppColors)composer.consume(LocalAppColors.local)).textColor;
                        }
                        composer.endGroup(false);
                        // The colour passed to buildHighlightedText and the colour passed to
                        // TextPanel come from two separate lookups, each in its own group. Both
                        // lookups resolve to accent when selected and to text colour otherwise.
                        final StyledText q2 = CharUtils.buildHighlightedText(n25, s, s3);
                        long n38;
                        if (selected) {
                            composer.startReplaceGroup(2012455884);
                            n38 = ((AppColors)composer.consume(LocalAppColors.local)).accentColor;
                        }
                        else {
                            composer.startReplaceGroup(2012457413);
                            n38 = ((AppColors)composer.consume(LocalAppColors.local)).textColor;
                        }
                        composer.endGroup(false);
                        TextPanel.render(q2, PaddingHelpers.padding(ComposeScope.weighted(1.0f), 0.0f, 0.0f, 12.0f, 0.0f, 11), n38, Bits.textUnit(15), 0L, Bits.textUnit(22), 2, false, 5, 0, null, null, null, composer, 24576, 25008, 501736);
                        composer.endGroup(false);
                    }
                    // Closes the top row node.
                    composer.endGroup(true);
                    // Only a selected note shows its body text s2, placed after a spacer 10 high
                    // and highlighted with extra in the plain text colour.
                    if (selected) {
                        composer.startReplaceGroup(-1177653593);
                        LayoutBuilder.spacer(composer, SizeHelpers.height(companion, 10.0f));
                        final StyledText q3 = CharUtils.buildHighlightedText(((AppColors)composer.consume(LocalAppColors.local)).textColor, s2, s3);
                        final long n53 = ((AppColors)composer.consume(LocalAppColors.local)).textColor;
                        TextPanel.render(q3, PaddingHelpers.padding(companion, 0.0f, 0.0f, 12.0f, 0.0f, 11), n53, Bits.textUnit(15), 0L, Bits.textUnit(24), 2, false, 3, 0, null, null, null, composer, 24624, 25008, 501736);
                    }
                    else {
                        composer.startReplaceGroup(-1195957822);
                    }
                    composer.endGroup(false);
                    // The bottom row is centre-aligned and holds the name label followed by the
                    // share, edit and delete icons.
                    final ModifierChain modifier7 = SizeHelpers.fillMaxWidth(companion, 1.0f);
                    final RowMeasurePolicy column2 = RowPolicies.measurePolicy(c_1, CompositionKeys.centerAlignment, composer, 48);
                    final int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    final ProviderValues l4 = composer.getCurrentCompositionLocalMap();
                    final ModifierChain modifier8 = ToastUtils.resolveModifier(composer, modifier7);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(e0);
                    }
                    else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateNode(l2, composer, column2);
                    ReaderUiUtils.updateNode(k, composer, l4);
                    KeyHashes.setKeyHash(hashCode3, composer, m, composer);
                    ReaderUiUtils.updateNode(j, composer, modifier8);
                    composer.startReplaceGroup(-833549879);
                    final String name = noteEntity.name;
                    String s7;
                    // A null or blank name falls back to a fixed label. The chosen text is wrapped
                    // in fixed bracket characters and highlighted with extra in the accent colour.
                    if (name != null) {
                        s7 = name;
                    }
                    else {
                        s7 = "";
                    }
                    String x0;
                    if (KotlinStrings.isBlank(s7)) {
                        x0 = "\u9605\u8bfb\u7b14\u8bb0";
                    }
                    else {
                        x0 = s7;
                    }
                    final StyledText q4 = CharUtils.buildHighlightedText(((AppColors)composer.consume(LocalAppColors.local)).accentColor, "\u300a" + x0 + "\u300b", s3);
                    composer.endGroup(false);
                    final long n36 = ((AppColors)composer.consume(LocalAppColors.local)).accentColor;
                    // The label takes the row's remaining width through a weight of 1, so the
                    // three icons follow it at the end.
                    TextPanel.render(q4, ComposeScope.weighted(1.0f), n36, Bits.textUnit(12), 0L, 0L, 2, false, 1, 0, null, null, null, composer, 24576, 24960, 503784);
                    CharUtils.actionIcon(R.drawable.reader_note_share, StringResources.get("\u5206\u4eab"), this.onShare, composer, 0);
                    CharUtils.actionIcon(R.drawable.reader_note_edit, StringResources.get("\u7f16\u8f91"), this.onEdit, composer, 0);
                    CharUtils.actionIcon(R.drawable.reader_note_del, StringResources.get("\u5220\u9664"), this.onDelete, composer, 0);
                    // The first call closes the bottom row node, and the second closes the outer
                    // column.
                    composer.endGroup(true);
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }

            case 2: {
                final HomeBookUiModel homeBookUiModel = (HomeBookUiModel)this.content;
                final Action action3 = (Action)this.extra;
                final ModifierChain modifier9 = (ModifierChain)this.data;
                final ComposerBase composer3 = (ComposerBase)o;
                // Kind 2 also ignores o2 and passes its own fixed flags.
                final int b4 = Bits.changedFlags(1572873);
                ReaderUiUtils.renderBookItem(homeBookUiModel, this.selected, this.onShare, this.onEdit, this.onDelete, action3, modifier9, composer3, b4);
                return instance;
            }

            default: {
                // Any kind other than 0, 1 and 2 is treated as a theme row. If the fields hold
                // other types, the casts throw ClassCastException.
                final Theme theme = (Theme)this.content;
                final Action action4 = (Action)this.extra;
                final Action action5 = (Action)this.data;
                final ComposerBase composer4 = (ComposerBase)o;
                ImportApplier.renderTheme(theme, this.selected, this.onShare, this.onEdit, this.onDelete, action4, action5, composer4, Bits.changedFlags(1));
                return instance;
            }
        }
    }
}
