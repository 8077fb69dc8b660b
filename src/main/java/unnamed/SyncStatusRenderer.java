package unnamed;

/**
 * Composable two-argument callback over one WebDavPendingSummary, with the behaviour chosen by
 * kind. Kind 0 lays out a padded column with a heading, then an optional row for pending uploads
 * and an optional row for pending downloads, each showing a total and a books/covers breakdown.
 * Kind 1 hands the summary to ImportApplier.summaryCard. Each invoke expects a UiComposer and a
 * boxed Integer of change flags.
 */
public final class SyncStatusRenderer implements BiCallback {
    public final WebDavPendingSummary syncStats;
    public final int kind;

    public SyncStatusRenderer(WebDavPendingSummary syncStats) {
        this.kind = 0;
        this.syncStats = syncStats;
    }

    public SyncStatusRenderer(WebDavPendingSummary syncStats, int kind) {
        // The int parameter is ignored; this constructor always selects kind 1.
        this.kind = 1;
        this.syncStats = syncStats;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        WebDavPendingSummary summary = this.syncStats;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) value;
                int flags = (Integer) changed;
                // When shouldExecute rejects these change flags, the body is skipped with
                // skipToGroupEnd and nothing is re-emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier2 modifier = ComposeRuntime.padding(IdentityModifier.Instance, 16.0F, 13.0F);
                    ColumnMeasurePolicy policy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(13)), CompositionKeys.horizontalStart, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ProviderValues providers = composer.currentLocals();
                    Modifier2 titled = ToastUtils.materializeModifier(composer, modifier);
                    UiNodeSupport.companion.getClass();
                    composer.startNode();
                    // A new layout node is created only while inserting; otherwise the existing
                    // node is reused and updated below.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are pushed through
                    // updateIfChanged, so each setter runs only when its value differs from what
                    // the node already holds.
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, policy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, providers);
                    Integer integer = hashCode;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer, integer);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, titled);
                    TextPanel.text("坚果云待处理", null, ((AppColors) composer.consume(LocalAppColors.current)).labelColor, Bits.sp(13), TextWeights.heading, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    int uploadBooks = summary.uploadBooks;
                    int uploadBooksCopy = summary.uploadBooks;
                    int downloadCovers = summary.downloadCovers;
                    int downloadBooks = summary.downloadBooks;
                    int uploadCovers = summary.uploadCovers;
                    // The upload row appears only when books plus covers is positive. For example,
                    // 3 books and 2 covers give a total of 5 with a breakdown of 3 and 2.
                    if (uploadBooks + uploadCovers > 0) {
                        composer.startGroup(-933192523);
                        ImportApplier.pendingRow(FloatHashing.formatInt("待上传到云端：", uploadBooksCopy + uploadCovers, " 项"), FloatHashing.formatIntPair(uploadBooksCopy, uploadCovers, "图书 ", " 本 · 封面 ", " 张"), composer, 0);
                    } else {
                        // Both empty branches use the same group key, while each non-empty row has
                        // its own, so each startGroup is paired with the endGroup that follows.
                        composer.startGroup(-950506054);
                    }
                    composer.endGroup(false);
                    if (downloadBooks + downloadCovers > 0) {
                        composer.startGroup(-932921521);
                        ImportApplier.pendingRow(FloatHashing.formatInt("待下载到本机：", downloadBooks + downloadCovers, " 项"), FloatHashing.formatIntPair(downloadBooks, downloadCovers, "图书 ", " 本 · 封面 ", " 张"), composer, 0);
                    } else {
                        composer.startGroup(-950506054);
                    }
                    composer.endGroup(false);
                    // Closes the node-level group opened by startNode after the two row groups.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) value;
                ((Integer) changed).getClass();
                ImportApplier.summaryCard(summary, composer, Bits.changedFlags(1));
                return unit;
            }
        }
    }
}
