/*
 * Composes a seven-column grid of numbered cells under a header row of labels. pageRows is split
 * into rows of seven. Null entries become blank spacers, and numbers become cells whose colour,
 * image and click behaviour come from lookups keyed by that number in pageCounts, pageInfos and
 * pageExtras. Cells with book info show a cover and a small number badge, and others show the
 * number alone. Each layout node follows the same sequence: build a measure policy, start a
 * reusable node, create or reuse it, apply policy, locals, key hash and modifier, then close it
 * with end(true).
 */
package unnamed;

import unnamed.ThemeSettings.ThemeBackground;
import com.dalbevex.readerzen.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReaderGridContent implements ComposableContent3 {
    /**
     * Cell entries in order; each entry is cast to Integer, and a null entry is an empty cell.
     */
    public final ArrayList pageRows;
    public final List labels;
    /**
     * Maps a number to its count; a count above zero colours the cell by level.
     */
    public final LinkedHashMap pageCounts;
    /**
     * Maps a number to a HomeBookUiModel; an entry switches the cell to cover-plus-badge mode.
     */
    public final Map pageInfos;
    /**
     * Maps a number to a StatsSummary; an entry makes the cell clickable and is given to its click
     * action.
     */
    public final LinkedHashMap pageExtras;
    public final ValueCallback3 onPageClick;
    /**
     * When its type is "image", every numbered cell uses imageModeColor instead of count or
     * surface colours.
     */
    public final ThemeBackground pageStyle;
    public final long imageModeColor;

    public ReaderGridContent(ArrayList pageRows, List labels, LinkedHashMap pageCounts, Map pageInfos, LinkedHashMap pageExtras, ValueCallback3 onPageClick, ThemeBackground pageStyle, long imageModeColor) {
        this.pageRows = pageRows;
        this.labels = labels;
        this.pageCounts = pageCounts;
        this.pageInfos = pageInfos;
        this.pageExtras = pageExtras;
        this.onPageClick = onPageClick;
        this.pageStyle = pageStyle;
        this.imageModeColor = imageModeColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeSetter setModifier = UiDefaults.setModifier;
        NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
        NodeSetter setLocals = UiDefaults.setCompositionLocals;
        NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        VerticalAlignment rowAlignment = UiDefaults.rowAlignment;
        // Bits 1 and 2 of the flags hold the scope's change state. When the caller left them
        // unset, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // shouldExecute gets the force bit and whether the masked flags differ from 18; when it
        // declines, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
            // Seven cells per row with 4dp gaps in between
            float cellWidth = (scope.getMaxWidth() - 24.0F) / 7.0F;
            // The outer column stacks the header and the rows with 4-unit spacing; its node is
            // closed by the final end(true) before returning.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ArrangementLambda(13)), UiDefaults.columnAlignment, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            BaseModifier modifier = BaseModifier.INSTANCE;
            UiModifier columnModifier = TextToolbarStrings.materialize(composer, modifier);
            // The node is created on first composition and reused on recomposition; the update
            // calls below push policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setPolicy, composer, columnPolicy);
            ReaderUiUtils.updateIfChanged(setLocals, composer, locals);
            StringBuilderFloats.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, columnModifier);
            // Header row: full width, 4-unit spacing, one fixed-width label per entry in labels.
            UiModifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            RowPolicy headerPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ArrangementLambda(13)), rowAlignment, composer, 6);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = TextToolbarStrings.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setPolicy, composer, headerPolicy);
            ReaderUiUtils.updateIfChanged(setLocals, composer, headerLocals);
            StringBuilderFloats.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            // The header's materialized modifier goes to beginListGroup along with setModifier,
            // and the call also yields the label iterator.
            Iterator labelIterator = InlineHelpers.beginListGroup(composer, headerMaterialized, setModifier, 1068540650, this.labels);
            while (labelIterator.hasNext()) {
                String label = (String) labelIterator.next();
                UiModifier labelModifier = SizeModifiers.width(modifier, cellWidth);
                long fontSize = Bits.sp(12);
                long lineHeight = Bits.sp(30);
                // Label colour depends on the dark-theme check; each label takes one cell width so
                // it lines up with the column below.
                TextPanel.text(label, labelModifier, ColorUtils.fromArgb(ReadingStatsKt.isDarkTheme(composer) ? 4288256409L : 4284900966L), fontSize, null, null, 0L, null, new TextAlignValue(3), lineHeight, 0,
                        false, 0, 0, null, null, composer, 24576, 48, 259048);
            }
            // Close the labels' group, then the header row node.
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(1967380430);
            // Split into rows of seven: 31 entries give rows of 7, 7, 7, 7 and 3, and the last row
            // is padded below with 4 spacers.
            ArrayList rows = CollectionUtils.chunked(pageRows, 7);
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object row = rows.get(index);
                index++;
                List week = (List) row;
                UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ArrangementLambda(13)), rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalsMap rowLocals = composer.currentLocals();
                UiModifier rowMaterialized = TextToolbarStrings.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setPolicy, composer, rowPolicy);
                ReaderUiUtils.updateIfChanged(setLocals, composer, rowLocals);
                StringBuilderFloats.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                Iterator cellIterator = InlineHelpers.beginListGroup(composer, rowMaterialized, setModifier, 96240452, week);
                while (cellIterator.hasNext()) {
                    Integer num = (Integer) cellIterator.next();
                    // Null entry: a blank spacer with the same width and aspect ratio as a real
                    // cell keeps the columns aligned.
                    if (num == null) {
                        composer.startReplaceGroup(-628256980);
                        LayoutBuilder.spacer(composer, Ratios.aspectRatio(SizeModifiers.width(modifier, cellWidth), 0.6929134F));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-627849423);
                        LinkedHashMap counts = this.pageCounts;
                        Integer count = (Integer) counts.get(num);
                        // A missing count counts as 0, so the cell is not coloured by level.
                        boolean hasCount = (count != null ? count.intValue() : 0) > 0;
                        HomeBookUiModel homeBookUiModel = (HomeBookUiModel) pageInfos.get(num);
                        StatsSummary statsSummary = (StatsSummary) pageExtras.get(num);
                        String coverPath;
                        if (homeBookUiModel != null) {
                            coverPath = homeBookUiModel.coverImagePath;
                        } else {
                            coverPath = null;
                        }
                        // With no book or no cover path, an empty string is used so
                        // rememberCoverImage always receives a non-null path.
                        if (coverPath == null) {
                            coverPath = "";
                        }
                        CoverImage cover = ReadingStatsKt.rememberCoverImage(coverPath, composer);
                        UiModifier clipped = ComposeRuntime.clip(Ratios.aspectRatio(SizeModifiers.width(modifier, cellWidth), 0.6929134F), CornerShapes.rounded(4.0F));
                        // Only cells with a StatsSummary respond to clicks, although the action is
                        // built for every numbered cell.
                        boolean clickable = statsSummary != null;
                        boolean summaryChanged = composer.changedInstance(statsSummary);
                        ValueCallback3 onPageClick = this.onPageClick;
                        boolean invalid = summaryChanged | composer.changed(onPageClick);
                        Object remembered = composer.rememberedValue();
                        // The DayClickAction is rebuilt when the summary instance or the callback
                        // changes, or on first composition when nothing is remembered yet.
                        // Otherwise the same instance is reused.
                        if (invalid || remembered == ComposerSentinels.EMPTY) {
                            remembered = new DayClickAction(statsSummary, onPageClick);
                            composer.updateRememberedValue(remembered);
                        }
                        UiModifier cellModifier = ClickModifiers.clickable(clipped, clickable, null, (Action) remembered, 14);
                        ThemeBackground style = this.pageStyle;
                        long background;
                        // Background priority: an image-type page style first, then a positive
                        // count's level colour, then the surface colour from LocalAppColors. Each
                        // branch opens its own keyed replace group so the composer tracks them
                        // separately; the image branch's group stays empty.
                        if (EqualityUtils.areEqual(style != null ? style.type : null, "image")) {
                            composer.startReplaceGroup(-627058830);
                            composer.end(false);
                            background = this.imageModeColor;
                        } else if (hasCount) {
                            composer.startReplaceGroup(-626918307);
                            Integer currentCount = (Integer) counts.get(num);
                            // The count is read from the map again, and its level, not the raw
                            // count, picks the colour.
                            background = ReadingStatsKt.levelColor(ReadingStatsKt.levelForCount(currentCount != null ? currentCount.intValue() : 0), composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-626774405);
                            background = ((AppColors) composer.consume(LocalAppColors.LOCAL)).surfaceColor;
                            composer.end(false);
                        }
                        UiModifier cellBackground = TextToolbarStrings.background(cellModifier, background, CornerShapes.rounded(4.0F));
                        BoxAlignment boxAlignment = UiDefaults.boxAlignment;
                        // The cell box uses boxAlignment for its content and carries the
                        // background and click behaviour through its materialized modifier.
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(boxAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = TextToolbarStrings.materialize(composer, cellBackground);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(setPolicy, composer, boxPolicy);
                        ReaderUiUtils.updateIfChanged(setLocals, composer, boxLocals);
                        StringBuilderFloats.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                        ReaderUiUtils.updateIfChanged(setModifier, composer, boxMaterialized);
                        // With book info the cell shows the cover and a corner badge; without it,
                        // only the number in the theme text colour.
                        if (homeBookUiModel != null) {
                            composer.startReplaceGroup(-512225471);
                            ArrangementSpec crop = ContentScales.CROP;
                            // With no loaded cover image, the bundled cover drawable is drawn
                            // instead with the same crop scaling.
                            if (cover != null) {
                                composer.startReplaceGroup(-512209103);
                                ImageComposables.bitmapImage(cover, null, SizeModifiers.fillMaxSize(modifier, 1.0F), crop, composer, 25008, 232);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-511755821);
                                ImageComposables.painterImage(MathUtils.painterResource(R.drawable.cover_1, 0, composer), null, SizeModifiers.fillMaxSize(modifier, 1.0F), null, crop, 0.0F, null, composer,
                                        25016, 104);
                                composer.end(false);
                            }
                            BoxAlignment badgeAlignment = UiDefaults.cornerAlignment;
                            // Badge: aligned to cornerAlignment, 2-unit padding, a 16-unit circle
                            // on 62% black, holding the number in bold white.
                            UiModifier badgeModifier = TextToolbarStrings.background(SizeModifiers.size(ComposeRuntime.padding(BoxScopeImpl.INSTANCE.align(modifier, badgeAlignment), 2.0F), 16.0F), Color3.withAlpha(0.62F, Color3.BLACK), CornerShapes.CIRCLE);
                            BoxPolicy badgePolicy = BoxLayout.measurePolicy(boxAlignment, false);
                            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap badgeLocals = composer.currentLocals();
                            UiModifier badgeMaterialized = TextToolbarStrings.materialize(composer, badgeModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ReaderUiUtils.updateIfChanged(setPolicy, composer, badgePolicy);
                            ReaderUiUtils.updateIfChanged(setLocals, composer, badgeLocals);
                            StringBuilderFloats.setCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                            ReaderUiUtils.updateIfChanged(setModifier, composer, badgeMaterialized);
                            String valueOf = String.valueOf(num);
                            long fontSize = Bits.sp(10);
                            long lineHeight = Bits.sp(12);
                            TextWeight weight = TextWeight.BOLD;
                            TextPanel.text(valueOf, null, Color3.WHITE, fontSize, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                                    1597824, 48, 260010);
                            // Close the badge box node, then the cover branch's replace group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-510222096);
                            String valueOf = String.valueOf(num);
                            long fontSize = Bits.sp(12);
                            long lineHeight = Bits.sp(14);
                            TextPanel.text(valueOf, null, ReadingStatsKt.textColor(composer), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null,
                                    composer, 24576, 48, 260074);
                            composer.end(false);
                        }
                        // Close the cell box node, then the numbered cell's replace group.
                        composer.end(true);
                        composer.end(false);
                    }
                }
                // Close the cells' list group before the row is padded.
                composer.end(false);
                // The padding sits in its own replace group; for a full row the missing count is 0
                // and nothing is added.
                composer.startReplaceGroup(96381004);
                // Pad a short last row with empty cells
                int missing = 7 - week.size();
                for (int i = 0; i < missing; i++) {
                    LayoutBuilder.spacer(composer, Ratios.aspectRatio(SizeModifiers.width(modifier, cellWidth), 0.6929134F));
                }
                composer.end(false);
                // Close the row node.
                composer.end(true);
            }
            // Close the rows' replace group, then the outer column node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
