/*
 * Acts as a two-argument composable body whose behavior is picked by switchIndex, which is fixed
 * by the constructor used: the first constructor sets 0, and the second sets 1 and ignores its int
 * argument. In case 0 it emits a column node holding a sort header labeled from legendData. Below
 * the header it shows either an empty-state view or one progress row per StatsBookUiModel in
 * series, with each bar scaled against the largest readMinutes. In case 1 it hands all four fields
 * to RangeChips. Both cases return the UnitResult singleton.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ChartLegend implements Lambda2 {
    public final int switchIndex;
    public final List series;
    public final ReaderBookmark legendData;
    public final Action onItemClick;
    public final ValueCallback3 onLegendClick;

    public ChartLegend(ReaderBookmark readerBookmark, Action action, List list, ValueCallback3 valueCallback3) {
        this.switchIndex = 0;
        this.legendData = readerBookmark;
        this.onItemClick = action;
        this.series = list;
        this.onLegendClick = valueCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switchIndex;
        UnitResult unit = UnitResult.INSTANCE;
        switch (i) {
            case 0:
                UiComposer restartGroup = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low bit, and whether the low two bits equal 2, go to shouldRun; when it
                // declines, the whole group is skipped and the previous output is kept.
                if (!restartGroup.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    restartGroup.skipToGroupEnd();
                } else {
                    ColumnPolicy columnPolicy = SpecFactory.createPolicy(Arrangements.TOP, CompositionKeys.COLUMN_ALIGN, restartGroup, 0);
                    int i2 = Long.hashCode(restartGroup.compoundKeyHash);
                    ProviderValues compositionLocals = restartGroup.getCompositionLocals();
                    Modifier2 materialize = ModifierUtils.materialize(restartGroup, ModifierCompanion.INSTANCE);
                    NodeFactory nodeFactory = LayoutNodes.FACTORY;
                    // startNode must be followed by createNode on first insertion or by useNode
                    // when recomposing, before the node's policy, locals, hash and modifier are
                    // updated below.
                    restartGroup.startNode();
                    if (restartGroup.inserting) {
                        restartGroup.createNode(nodeFactory);
                    } else {
                        restartGroup.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.POLICY, restartGroup, columnPolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.LOCALS, restartGroup, compositionLocals);
                    Integer valueOf = Integer.valueOf(i2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.HASH, restartGroup, valueOf);
                    ReaderUiUtils.finishHash(restartGroup);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.MODIFIER, restartGroup, materialize);
                    ReadingStatsKt.SortHeader(this.legendData.label, this.onItemClick, restartGroup, 0);
                    List list = this.series;
                    if (list.isEmpty()) {
                        // The empty and non-empty branches open groups with different keys, so
                        // switching between them replaces the slot contents instead of reusing
                        // them.
                        restartGroup.startGroup(-2114966114);
                        ReadingStatsKt.EmptyReadingState(0, restartGroup);
                        restartGroup.endGroup(false);
                    } else {
                        restartGroup.startGroup(-2114899557);
                        Iterator it = list.iterator();
                        // d stays null only for a list with no elements, which the enclosing
                        // isEmpty check already rules out here.
                        Double d = null;
                        if (it.hasNext()) {
                            double d2 = ((StatsBookUiModel) it.next()).readMinutes;
                            while (it.hasNext()) {
                                d2 = Math.max(d2, ((StatsBookUiModel) it.next()).readMinutes);
                            }
                            d = Double.valueOf(d2);
                        }
                        // Scale bars against the longest reading time, but never below 1
                        double doubleValue2 = 1.0d;
                        // For readMinutes of 30, 90 and 45 the scale is 90; if every book has
                        // under 1 minute, such as an all-zero list, the max stays below 1 and the
                        // scale remains 1.0.
                        if (d != null) {
                            double doubleValue = d.doubleValue();
                            if (!(doubleValue < 1.0d)) {
                                doubleValue2 = doubleValue;
                            }
                        }
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            StatsBookUiModel statsBookUiModel = (StatsBookUiModel) it2.next();
                            ValueCallback3 valueCallback3 = this.onLegendClick;
                            // A new BookClickAction is built only when onLegendClick or this item
                            // differs from the last composition, or when nothing is stored yet;
                            // otherwise the remembered action is reused, so the row keeps the same
                            // instance.
                            boolean changed = restartGroup.changed(valueCallback3) | restartGroup.changedInstance(statsBookUiModel);
                            Object rememberedValue = restartGroup.rememberedValue();
                            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                                rememberedValue = new BookClickAction(valueCallback3, statsBookUiModel, 1);
                                restartGroup.updateRememberedValue(rememberedValue);
                            }
                            ReadingStatsKt.BookProgressRow(statsBookUiModel, doubleValue2, (Action) rememberedValue, restartGroup, 8);
                        }
                        // Closes the non-empty group; the endGroup(true) after the branch closes
                        // the column node started above.
                        restartGroup.endGroup(false);
                    }
                    restartGroup.endGroup(true);
                }
                return unit;
            default:
                UiComposer composer = (UiComposer) obj;
                // This case ignores obj2 and computes its flags from the constant 1 instead.
                int changedFlags = Bits.changedFlags(1);
                ReadingStatsKt.RangeChips(this.series, this.legendData, this.onItemClick, this.onLegendClick, composer, changedFlags);
                return unit;
        }
    }

    /**
     * Selects case 1; the trailing int is not stored.
     */
    public ChartLegend(List list, ReaderBookmark readerBookmark, Action action, ValueCallback3 valueCallback3, int i) {
        this.switchIndex = 1;
        this.series = list;
        this.legendData = readerBookmark;
        this.onItemClick = action;
        this.onLegendClick = valueCallback3;
    }
}
