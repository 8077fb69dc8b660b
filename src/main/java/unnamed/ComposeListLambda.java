/*
 * Composable lambda that emits one column layout node holding a sort header and then either an
 * empty-state view or one progress row per book. Callbacks for the header and each row are kept in
 * the composer's remembered slots, so recomposition reuses them until their inputs change. When
 * the composer decides nothing needs running, the whole group is skipped and the previous output
 * stays.
 */
package unnamed;

import java.util.List;

public final class ComposeListLambda implements BiMapper {
    public final MutableState sortState;
    public final List books;
    public final MutableState summaryState;
    public final double scale;
    public final UnaryFunction onBookClick;

    public ComposeListLambda(MutableState sortState, List books, MutableState summaryState, double scale, UnaryFunction onBookClick) {
        this.sortState = sortState;
        this.books = books;
        this.summaryState = summaryState;
        this.scale = scale;
        this.onBookClick = onBookClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        int iIntValue = (Integer) obj2;
        // The second argument is false only when the low two bits of the flags are exactly 2 (for
        // example 2 or 6). Flags of 3 give true. When shouldRun returns false, the else branch
        // calls skipToGroupEnd.
        if (composer.shouldRun(iIntValue & 1, (iIntValue & 3) != 2)) {
            ColumnLayoutPolicy policy = MeasurePolicies.column(Arrangements.top, CompositionKeys.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            Modifier2 modifier2ApplyStyles = UiUtils.applyStyles(composer, ModifierRoot.INSTANCE);
            NodeFactory.COMPANION.getClass();
            composer.startNode();
            // On first composition a new layout node is created from the constructor; on later
            // passes the existing node is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and styled modifier are pushed into the node;
            // updateIfChanged applies each setter with its value.
            ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer, boxedKeyHash);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, modifier2ApplyStyles);
            String str = ((MonthlySummaryUiModel) this.summaryState.getValue()).label;
            MutableState sortState = this.sortState;
            boolean zF = composer.changed(sortState);
            Object objO = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The header's StateAction is rebuilt only when sortState changed or nothing is
            // remembered yet, which is shown by the EMPTY sentinel. Otherwise the same instance is
            // passed across recompositions.
            if (zF || objO == empty) {
                objO = new StateAction(sortState, 10);
                composer.updateRememberedValue(objO);
            }
            ReadingStatsKt.SortHeader(str, (Action) objO, composer, 0);
            List list = this.books;
            if (list.isEmpty()) {
                // The two branches use distinct replace-group keys, so switching between the empty
                // and non-empty list replaces that group's content instead of mixing them.
                composer.startReplaceGroup(-1233414983);
                ReadingStatsKt.EmptyReadingState(0, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1233333856);
                for (StatsBookUiModel statsBookUiModel : (List<StatsBookUiModel>) list) {
                    UnaryFunction function1 = this.onBookClick;
                    // The row action is rebuilt when either the click handler or the book instance
                    // changes. The non-short-circuit | makes both changed checks run on every
                    // pass.
                    boolean zF2 = composer.changed(function1) | composer.changedInstance(statsBookUiModel);
                    Object objO2 = composer.rememberedValue();
                    if (zF2 || objO2 == empty) {
                        objO2 = new BookClickAction(function1, statsBookUiModel, 0);
                        composer.updateRememberedValue(objO2);
                    }
                    ReadingStatsKt.BookProgressRow(statsBookUiModel, this.scale, (Action) objO2, composer, 8);
                }
                composer.end(false);
            }
            // Closes the node group opened by startNode; the earlier end(false) calls close only
            // the replace groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
