package unnamed;

import java.util.Iterator;

/**
 * Two behaviours chosen by mode: 0 lays out the entries of a section as a column, 1 delegates to
 * ReaderUiHelpers.ShowSettingsSection.
 */
public final class ItemListLambda implements Function2 {
    public final SettingsSection items;
    public final boolean highlightFirst;
    public final Function2 itemRenderer;
    public final int mode;

    public ItemListLambda(SettingsSection items, boolean highlightFirst, Function2 itemRenderer) {
        this.mode = 0;
        this.items = items;
        this.highlightFirst = highlightFirst;
        this.itemRenderer = itemRenderer;
    }

    /**
     * The int parameter only selects this constructor; its value is never stored.
     */
    public ItemListLambda(SettingsSection items, boolean highlightFirst, Function2 itemRenderer, int $tmp) {
        this.mode = 1;
        this.items = items;
        this.highlightFirst = highlightFirst;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public Object invoke(Object o, Object i) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) i;
                // Skips the body and calls composer.skipToGroupEnd() when the low change bits show nothing to
                // do.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(SettingsUi.columnArrangement, CompositionKeys.Start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ProviderValues localMap = composer.getCurrentCompositionLocalMap();
                    Companion modifierCompanion = Companion.Instance;
                    Modifier2 modifier = ToastUtils.materializeForNode(composer, modifierCompanion);
                    Collections2.h.getClass();

                    // The start, the node creation or reuse, and the three endGroup(...) calls must stay
                    // balanced; removing one without its partner misaligns the composer's group
                    // stack.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(Gravity.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }

                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, measurePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositionLocals, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeKeyHash, composer, keyHashValue);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, modifier);
                    // Opens the group that the endGroup(false) after the loop closes.
                    composer.startReplaceGroup(1282585114);
                    final Iterator iterator = this.items.entries.iterator();
                    int index = 0;

                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        int next = index + 1;
                        // The index is incremented from zero and can only go negative after int
                        // overflow, which is treated as a hard failure.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }

                        // Only the first entry gets the larger sizes (58 and 12 instead of 44 and
                        // 8), and only when highlightFirst is set.
                        ReaderUiHelpers.ShowSettingsEntry((SettingsEntry) entry, this.highlightFirst && index == 0 ? 58.0F : 44.0F, this.highlightFirst && index == 0 ? 12.0F : 8.0F, this.itemRenderer, composer, 0);
                        // divider between entries, not after the last one
                        if (index < this.items.entries.size() - 1) {
                            // Each branch opens a group with its own key, closed by the endGroup(false)
                            // below, so the divider and no-divider cases stay distinguishable.
                            composer.startReplaceGroup(-1412272817);
                            BoxMeasure.Box(ToastUtils.backgroundInShape(SizeModifiers.fixedHeight(ComposeRuntime.padding(SizeModifiers.fillMaxWidthFraction(modifierCompanion, 1.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10), CharUtils.o(composer)), ((AppColors) composer.consume(LocalAppColors.local)).A, SliderComponents.I), composer, 0);
                        } else {
                            composer.startReplaceGroup(-1425850290);
                        }

                        composer.endGroup(false);
                        index = next;
                    }

                    // The first call closes the loop group from startReplaceGroup(1282585114); the second closes
                    // the node opened by startNode.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) o;
                ((Integer) i).getClass();

                int $dirty$iv = Bits.updateChangedFlags(1);
                ReaderUiHelpers.ShowSettingsSection(this.items, this.highlightFirst, this.itemRenderer, composer, $dirty$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
