/*
 * Composable lambda that renders one of three screen fragments, chosen by the kind that each
 * constructor fixes. Kind 0 hands a list to ComposeScreens.TagList. Kind 1 lays out a padded
 * column with a hint text and a themed surface. Kind 2 lays out a column with a title and a
 * three-part styled paragraph. content holds each branch's data and is cast back by kind, while
 * the three longs are passed into the rendering calls.
 */
package unnamed;

import java.util.List;

public final class ScreenContent implements TwoArgFunction {
    /**
     * 0 comes from the List constructor, 1 from the state constructor and 2 from the SortEntry
     * constructor; the default branch handles 2.
     */
    public final int kind;
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final Object content;

    public ScreenContent(final long n, final long n2, final long n3, final MutableState observableState) {
        this.kind = 1;
        this.timeA = n;
        this.timeB = n2;
        this.timeC = n3;
        this.content = observableState;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
        final BaseModifier baseModifier = BaseModifier.INSTANCE;
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                final List list = (List) this.content;
                final UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                final int changed = ComposeUtils.updateChangedFlags(1);
                ComposeScreens.TagList(list, this.timeA, this.timeB, this.timeC, composer, changed);
                return unit;
            }
            case 1: {
                final ObservableState state = (ObservableState) this.content;
                final UiComposer composer = (UiComposer) p1;
                final int intValue = (Integer) p2;
                // The body runs only when the composer says it must, judged from bit 0 of the
                // flags and from whether the low two bits differ from 2. Otherwise skipToGroupEnd
                // moves past the group already composed.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // Padding values 16 and 14 go to paddingSymmetric. Children are spaced 12
                    // apart and start-aligned.
                    final UiModifier paddedModifier = ComposeRuntime.paddingSymmetric(baseModifier, 16.0f, 14.0f);
                    final ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda(13)), CompositionKeys.START_ALIGNMENT, composer, 6);
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node is emitted, because the updates below write them into that
                    // node.
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ProviderValues locals = composer.currentLocals();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    // Emit the column's layout node and apply its properties.
                    composer.startReusableNode();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused, and updateIfChanged writes only the values that
                    // differ.
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    final Integer keyHash = hashCode;
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, composer, keyHash);
                    NodeUpdates.prepareNode(composer);
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, materialized);
                    // A fixed hint string is passed through StringResources.localize and drawn at
                    // 13 sp with a 20 sp line height, with timeA as its third argument.
                    final String hint = StringResources.localize("\u5b57\u6570\u5c11\u4e8e\u8be5\u6570\u7684\u7ae0\u8282\u5c06\u4e0d\u518d\u663e\u793a\uff0c\u5982\u679c\u64cd\u4f5c\u5931\u8bef\uff0c\u53ef\u5230\u76ee\u5f55-\u70b9\u51fb<\u91cd\u65b0\u5206\u7ae0>\u8fdb\u884c\u6062\u590d");
                    final long fontSize = ComposeUtils.sp(13);
                    final long lineHeight = ComposeUtils.sp(20);
                    final long timeA2 = this.timeA;
                    TextPanel.PlainText(hint, null, timeA2, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 260074);
                    final RoundedShape shape = ShapeFactory.rounded(8.0f);
                    final UiModifier fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0f);
                    // The surface content block receives timeC, the state and timeA. timeB goes to
                    // ThemedSurface, which fills the width and has corners rounded by 8.
                    final ComposableBlock surfaceContent = ComposeRuntime.composableBlock(257816620, new SurfaceContent(this.timeC, state, timeA2, 0), composer);
                    ComposeHelpers.ThemedSurface(fullWidth, shape, this.timeB, 0L, 0.0f, null, surfaceContent, composer, 12582918, 120);
                    // Closes the node opened by startReusableNode; every path that runs the body
                    // reaches this call, which keeps the composer balanced.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final SortEntry entry = (SortEntry) this.content;
                final UiComposer composer = (UiComposer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The column fills the width, its height is passed through constrainHeight
                    // with 96 and 0, and it is then padded by 15, 16, 15 and 15.
                    final UiModifier paddedModifier = ComposeRuntime.padding(SizeModifiers.constrainHeight(SizeModifiers.fillWidth(baseModifier, 1.0f), 96.0f, 0.0f, 2), 15.0f, 16.0f, 15.0f, 15.0f);
                    final ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda(13)), CompositionKeys.START_ALIGNMENT, composer, 6);
                    final int hashCode = Long.hashCode(composer.compoundKeyHash);
                    final ProviderValues locals = composer.currentLocals();
                    final UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeDefaults.INSTANCE.getClass();
                    // Emit the column's layout node and apply its properties.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    final Integer keyHash = hashCode;
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, composer, keyHash);
                    NodeUpdates.prepareNode(composer);
                    NodeUpdates.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, materialized);
                    final String title = entry.title;
                    final long fontSize = ComposeUtils.sp(12);
                    final TextWeight weight = TextWeight.EMPHASIS;
                    // The title uses 12 sp and EMPHASIS weight.
                    TextPanel.PlainText(title, null, this.timeA, fontSize, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241578);
                    // The paragraph is built from three spans on one builder. The lead and trail
                    // spans share the same style, while the highlight style also carries timeC.
                    final StyledTextBuilder builder = new StyledTextBuilder();
                    final long timeB2 = this.timeB;
                    // Continuation lines are indented with two em spaces.
                    final int leadIndex = builder.pushStyle(new TextSpanStyle(timeB2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    // pop runs in finally so the style stack stays balanced even if replaceAll or
                    // append throws. Example: lead text a, newline, b is appended as a, newline,
                    // two em spaces, b.
                    try {
                        builder.append(StringOps.replaceAll(entry.leadText, "\n", "\n\u2003\u2003"));
                    }
                    finally {
                        builder.pop(leadIndex);
                    }
                    final int highlightIndex = builder.pushStyle(new TextSpanStyle(timeB2, 0L, null, null, null, null, null, 0L, null, null, null, this.timeC, null, null, 63486));
                    try {
                        builder.append(StringOps.replaceAll(entry.highlightText, "\n", "\n\u2003\u2003"));
                    }
                    finally {
                        builder.pop(highlightIndex);
                    }
                    final int trailIndex = builder.pushStyle(new TextSpanStyle(timeB2, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.append(StringOps.replaceAll(entry.trailText, "\n", "\n\u2003\u2003"));
                    }
                    finally {
                        builder.pop(trailIndex);
                    }
                    // All three spans render as one text at 15 sp with a 22 sp line height.
                    TextPanel.StyledText(builder.toText(), null, timeB2, ComposeUtils.sp(15), 0L, ComposeUtils.sp(22), 0, false, 0, 0, null, null, null, composer, 24576, 48, 522218);
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2 constructor; the longs land in timeA, timeB and timeC in argument order.
     */
    public ScreenContent(final SortEntry sortEntry, final long n, final long n2, final long n3) {
        this.kind = 2;
        this.content = sortEntry;
        this.timeA = n;
        this.timeB = n2;
        this.timeC = n3;
    }

    /**
     * Kind 0 constructor; the flags argument takes no part in rendering.
     */
    public ScreenContent(final List l, final long n, final long n2, final long n3, final int flags) {
        this.kind = 0;
        this.content = l;
        this.timeA = n;
        this.timeB = n2;
        this.timeC = n3;
    }
}
