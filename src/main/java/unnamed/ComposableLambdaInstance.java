/*
 * Content lambda taking a composer and change flags whose four captured values are cast, for
 * variant 5, to the event channel, delete action, book model and date string. deletedBookCard then
 * emits one column layout node: full width, clickable to run the delete action, padded, holding
 * two Text children, the title and then the date. Invoking with any other variant throws.
 */
package unnamed;

/**
 * A composable content lambda (composer, changed flags) with four captured values; the variant
 * picks the body.
 * 5: the card content of a deleted book in the recycle list (CacheListComposables.BookDateRow): a
 * column with the book's title and its delete date, the whole card clickable (with the row's
 * interaction source) to run onDelete.
 */
public final class ComposableLambdaInstance implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;

    public ComposableLambdaInstance(Object first, Object second, Object third, Object fourth, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Only variant 5 is handled; the casts rely on the constructor having received values of
        // those types, otherwise invoke throws ClassCastException.
        switch (variant) {
            case 5:
                deletedBookCard((EventChannelHolder) first, (Action) second, (HomeBookUiModel) third, (String) fourth,
                        (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ComposableLambdaInstance variant " + variant);
        }
    }

    /**
     * changed drives skipping; everything else is emitted into one reusable node that end(true)
     * closes.
     */
    private static void deletedBookCard(EventChannelHolder channel, Action onDelete, HomeBookUiModel item,
            String date, Composer composer, int changed) {
        // The composer gets bit 0 of changed and whether the low two bits differ from 2; e.g.
        // changed 2 passes (0, false), changed 1 passes (1, true); when skipping, skipToGroupEnd
        // keeps the previous output.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return;
        }
        IdentityModifier base = IdentityModifier.Instance;
        // Full width is applied first and the click on top of it, with channel as the interaction
        // source and onDelete as the action, so the whole card width reacts to taps.
        Modifier2 clickable = StateFlows.clickableWith(SizeModifiers.fillMaxWidth(base, 1.0F), channel, null, true,
                null, onDelete, 28);
        // Padding of 16 dp at the sides and 12 dp top and bottom comes after the clickable, so
        // taps on the padding still run onDelete.
        Modifier2 columnModifier = ComposeRuntime.paddingWithDefaults(clickable, 16.0F, 12.0F, 16.0F, 12.0F, 0);
        ColumnLayoutPolicy policy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, CompositionKeys.alignStart,
                composer, 0);
        // The compound key hash is folded to an int for the node's key-hash setter.
        int hash = Long.hashCode(composer.compoundKeyHash);
        ProviderValues locals = composer.currentCompositionLocalMap();
        // Materialized against this composer before the node is started, since the node receives
        // the materialized chain.
        Modifier2 materialized = ToastUtils.materializeModifier(composer, columnModifier);
        // A new node from Gravity.nodeFactory while inserting, otherwise the existing node is
        // reused; the setters below then run in a fixed order, finishNodeSetup between key hash
        // and modifier.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(Gravity.nodeFactory);
        } else {
            composer.useNode();
        }
        ReaderUiUtils.setNodeValue(CompositionKeys.setMeasurePolicy, composer, policy);
        ReaderUiUtils.setNodeValue(CompositionKeys.setLocalMap, composer, locals);
        ReaderUiUtils.setNodeValue(CompositionKeys.setKeyHash, composer, hash);
        ReaderUiUtils.finishNodeSetup(composer);
        ReaderUiUtils.setNodeValue(CompositionKeys.setModifier, composer, materialized);

        // Colors and text styles come from composition locals and are cast to AppColors and
        // ReaderSettings2; other provided types throw ClassCastException.
        AppColors colors = (AppColors) composer.consume(LocalAppColors.local);
        ReaderSettings2 typography = (ReaderSettings2) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY);
        // Title in the primary text color with the body style; the date follows with a 4 dp top
        // padding, the secondary color and the label style.
        TextPanel.Text(item.title, null, colors.primaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                typography.bodyStyle, composer, 0, 0, 0xA000);
        TextPanel.Text(date, ComposeRuntime.paddingWithDefaults(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), colors.secondaryText,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.labelStyle, composer, 0, 0, 0xF000);
        // Closes the node started by startReusableNode.
        composer.end(true);
    }
}
