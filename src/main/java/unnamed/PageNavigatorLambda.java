/*
 * Composable body in one of two forms, picked by the constructor used. One form forwards a list,
 * two callbacks, three ValueCallback3 values, a modifier and two enabled flags to
 * ChapterRuleDefaults.RuleDialog. The other builds a stats page from a StatsDashboardUiModel, a
 * headline StatsMetric and a list of metrics. The fields are shared, so each holds a different
 * type per kind, and invoke casts them back according to kind. The stats page is a column holding
 * a header row with the date and previous/next controls, a headline block, and a grid of metric
 * tiles; every layout node is emitted with the same start, create-or-reuse, update-properties and
 * end sequence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageNavigatorLambda implements Function2 {

    // Selects the body rendered by invoke(): 0 shows the rule dialog, any other value the stats page.
    public final int kind;
    /**
     * A List for kind 0, a StatsDashboardUiModel for kind 1.
     */
    public final Object content;
    public final Action onPrevClick;
    /**
     * A ValueCallback3 for kind 0; for kind 1, the EventChannelHolder given to the previous
     * control's clickable.
     */
    public final Object prevStyle;
    /**
     * A ValueCallback3 for kind 0; for kind 1, the EventChannelHolder given to the next control's
     * clickable.
     */
    public final Object nextStyle;
    /**
     * A ValueCallback3 for kind 0; for kind 1, the StatsMetric shown in the headline block.
     */
    public final Object headerItem;
    public final Action onNextClick;
    /**
     * A Modifier2 for kind 0; for kind 1, the ArrayList of StatsMetric items laid out as tiles.
     */
    public final Object pages;
    /**
     * Enabled state of each control, forwarded to RuleDialog for kind 0 and to the clickables and
     * text colors for kind 1.
     */
    public final boolean prevEnabled;
    public final boolean nextEnabled;

    /**
     * Kind 0 constructor. The three ValueCallback3 values land in prevStyle, nextStyle and
     * headerItem, and the modifier lands in pages.
     */
    public PageNavigatorLambda(List list, Action onPrevClick, ValueCallback3 function2, ValueCallback3 function22, ValueCallback3 function23, Action onNextClick, Modifier2 modifier, boolean prevEnabled, boolean nextEnabled, int changed) {
        this.kind = 0;
        this.content = list;
        this.onPrevClick = onPrevClick;
        this.prevStyle = function2;
        this.nextStyle = function22;
        this.headerItem = function23;
        this.onNextClick = onNextClick;
        this.pages = modifier;
        this.prevEnabled = prevEnabled;
        this.nextEnabled = nextEnabled;

    }

    /**
     * Kind 1 constructor; the two EventChannelHolder values go to prevStyle and nextStyle, and the
     * metric list goes to pages.
     */
    public PageNavigatorLambda(StatsDashboardUiModel statsDashboardUiModel, EventChannelHolder eventChannelHolder, boolean prevEnabled, Action onPrevClick, EventChannelHolder eventChannelHolder3, boolean nextEnabled, Action onNextClick, StatsMetric statsMetric, ArrayList arrayList) {
        this.kind = 1;
        this.content = statsDashboardUiModel;
        this.prevStyle = eventChannelHolder;
        this.prevEnabled = prevEnabled;
        this.onPrevClick = onPrevClick;
        this.nextStyle = eventChannelHolder3;
        this.nextEnabled = nextEnabled;
        this.onNextClick = onNextClick;
        this.headerItem = statsMetric;
        this.pages = arrayList;

    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each field is read once into a local and cast inside the branch matching kind; casting
        // in the other branch would throw ClassCastException.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object pages = this.pages;
        Object headerItem = this.headerItem;
        Object nextStyle = this.nextStyle;
        Object prevStyle = this.prevStyle;
        Object content = this.content;
        switch (i) {
            case 0:
                List list = (List) content;
                ValueCallback3 function2 = (ValueCallback3) prevStyle;
                ValueCallback3 function22 = (ValueCallback3) nextStyle;
                ValueCallback3 function23 = (ValueCallback3) headerItem;
                Modifier2 modifier = (Modifier2) pages;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 0 passes a fixed mask through Bits.updateChangedFlags, not the incoming
                // changed value.
                int changedFlags = Bits.updateChangedFlags(14155777);
                ChapterRuleDefaults.RuleDialog(list, this.onPrevClick, function2, function22, function23, this.onNextClick, modifier, this.prevEnabled, this.nextEnabled, composer, changedFlags);
                return unit;
            default:

                // These four keys are applied to every layout node below, in the order measure
                // policy, locals, composite key hash, modifier.
                ComposeKey modifierKey = CompositionKeys.setModifier;
                ComposeKey hashKey = CompositionKeys.setCompositeKeyHash;
                ComposeKey localsKey = CompositionKeys.setLocals;
                ComposeKey policyKey = CompositionKeys.setMeasurePolicy;
                StatsDashboardUiModel statsDashboardUiModel = (StatsDashboardUiModel) content;
                EventChannelHolder eventChannelHolder = (EventChannelHolder) prevStyle;
                EventChannelHolder eventChannelHolder2 = (EventChannelHolder) nextStyle;
                StatsMetric statsMetric = (StatsMetric) headerItem;
                ArrayList arrayList = (ArrayList) pages;
                Composer composer2 = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only the low two bits of changed are consulted. When the composer declines,
                // skipToGroupEnd keeps what was emitted before, and nothing below runs.
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier2 fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    // Root column: full width, padded, arranged by StatsIntents.columnArrangement
                    // and aligned by CompositionKeys.columnAlignment.
                    Modifier2 rootModifier = ComposeRuntime.padding(fullWidth, 0.0f, 15.0f, 0.0f, 15.0f, 5);
                    VerticalArrangement verticalArrangement = StatsIntents.columnArrangement;
                    HorizontalAlignment columnAlignment = CompositionKeys.columnAlignment;
                    ColumnMeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, columnAlignment, composer2, 0);
                    // The key hash, locals and remembered modifier are taken from the composer
                    // before startNode opens the node.
                    int rootKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    ProviderValues rootLocals = composer2.currentLocals();
                    Modifier2 rootApplied = ToastUtils.applyRememberedModifier(composer2, rootModifier);
                    Collections2 collections2 = Collections2.INSTANCE;
                    collections2.getClass();
                    composer2.startNode();
                    NodeFactory nodeFactory = LayoutNodes.nodeFactory;
                    // While inserting, the node is created through the factory; otherwise the
                    // existing node is reused, and the updateIfChanged calls that follow write
                    // only values that differ.
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(policyKey, composer2, rootPolicy);
                    ReaderUiUtils.updateIfChanged(localsKey, composer2, rootLocals);
                    ContentComponents.setCompositeKeyHash(rootKeyHash, composer2, hashKey, composer2);
                    ReaderUiUtils.updateIfChanged(modifierKey, composer2, rootApplied);
                    // Header row: full width, 40 high, padded, with its children aligned by
                    // headerRowAlignment.
                    Modifier2 headerModifier = ComposeRuntime.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 40.0f), 25.0f, 0.0f, 4.0f, 0.0f, 10);
                    VerticalAlignment headerRowAlignment = CompositionKeys.headerRowAlignment;
                    RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(StatsIntents.rowArrangement, headerRowAlignment, composer2, 48);
                    int headerKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    ProviderValues headerLocals = composer2.currentLocals();
                    Modifier2 headerApplied = ToastUtils.applyRememberedModifier(composer2, headerModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(policyKey, composer2, headerPolicy);
                    ReaderUiUtils.updateIfChanged(localsKey, composer2, headerLocals);
                    ContentComponents.setCompositeKeyHash(headerKeyHash, composer2, hashKey, composer2);
                    ReaderUiUtils.updateIfChanged(modifierKey, composer2, headerApplied);
                    // Date text in the subtitle color at size 14, with line height 17 and the
                    // header font weight.
                    String str = statsDashboardUiModel.dateText;
                    long dateTextSize = ReadingStatsKt.toTextUnit(14.0f, composer2);
                    long dateLineHeight = ReadingStatsKt.toTextUnit(17.0f, composer2);
                    FontWeight fontWeight = FontWeight.headerWeight;
                    ScreenContent3.text(str, null, ReadingStatsKt.getSubtitleColor(composer2), dateTextSize, fontWeight, null, 0L, null, null, dateLineHeight, 0, false, 0, 0, null, null, composer2, 1572864, 0, 260010);
                    // A weight-1 empty box sits between the date and the two controls.
                    LayoutBuilder.showEmptyBox(composer2, new LayoutWeight(1.0f, true));
                    ContentHost contentHost = ShapeDefaults.defaultShape;
                    Modifier2 prevClip = ComposeRuntime.clip(emptyModifier, contentHost);
                    Action action = this.onPrevClick;
                    boolean prevChanged = composer2.changed(action);
                    // The click callback is remembered. It is rebuilt only when onPrevClick
                    // changed or the slot still holds the ComposerConstants.EMPTY sentinel;
                    // otherwise the stored instance is reused.
                    Object prevCallback = composer2.rememberedValue();
                    ArrangementSpec arrangementSpec = ComposerConstants.EMPTY;
                    if (prevChanged || prevCallback == arrangementSpec) {
                        prevCallback = new IndexedCallback(25, action);
                        composer2.updateRememberedValue(prevCallback);
                    }
                    Action action2 = (Action) prevCallback;
                    boolean prevOn = this.prevEnabled;
                    // Clipped to the default shape, clickable only while prevEnabled, and 35 in
                    // size.
                    Modifier2 prevModifier = SizeModifiers.size(StateFlows.clickable(prevClip, eventChannelHolder, null, prevOn, null, action2, 24), 35.0f);
                    long prevTextSize = ReadingStatsKt.toTextUnit(28.0f, composer2);
                    long prevLineHeight = ReadingStatsKt.toTextUnit(35.0f, composer2);
                    long prevColor;
                    // A disabled control draws the content color at alpha 0.18. Each branch opens
                    // a replace group under its own key and closes it itself.
                    if (prevOn) {
                        composer2.startReplaceGroup(1937659588);
                        prevColor = ((AppColors) composer2.consume(LocalAppColors.key)).contentColor;
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(1937746512);
                        prevColor = Color3.withAlpha(0.18f, ((AppColors) composer2.consume(LocalAppColors.key)).contentColor);
                        composer2.endGroup(false);
                    }
                    // The control is a single character built from its code point, at size 28 with
                    // line height 35.
                    ScreenContent3.text((char) 8249 + "", prevModifier, prevColor, prevTextSize, null, null, 0L, null, null, prevLineHeight, 0, false, 0, 0, null, null, composer2, 6, 0, 260072);
                    Modifier2 nextClip = ComposeRuntime.clip(emptyModifier, contentHost);
                    Action action3 = this.onNextClick;
                    boolean nextChanged = composer2.changed(action3);
                    Object nextCallback = composer2.rememberedValue();
                    // Same remembering as for the previous control, keyed on onNextClick.
                    if (nextChanged || nextCallback == arrangementSpec) {
                        nextCallback = new IndexedCallback(26, action3);
                        composer2.updateRememberedValue(nextCallback);
                    }
                    Action action4 = (Action) nextCallback;
                    boolean nextOn = this.nextEnabled;
                    Modifier2 nextModifier = SizeModifiers.size(StateFlows.clickable(nextClip, eventChannelHolder2, null, nextOn, null, action4, 24), 35.0f);
                    long nextTextSize = ReadingStatsKt.toTextUnit(28.0f, composer2);
                    long nextLineHeight = ReadingStatsKt.toTextUnit(35.0f, composer2);
                    long nextColor;
                    // Both branches leave their group open, and the single endGroup after the if
                    // closes whichever one ran.
                    if (nextOn) {
                        composer2.startReplaceGroup(-2015679756);
                        nextColor = ((AppColors) composer2.consume(LocalAppColors.key)).contentColor;
                    } else {
                        composer2.startReplaceGroup(-2015678240);
                        nextColor = Color3.withAlpha(0.18f, ((AppColors) composer2.consume(LocalAppColors.key)).contentColor);
                    }
                    composer2.endGroup(false);
                    ScreenContent3.text((char) 8250 + "", nextModifier, nextColor, nextTextSize, null, null, 0L, null, null, nextLineHeight, 0, false, 0, 0, null, null, composer2, 6, 0, 260072);
                    // Closes the header row node.
                    composer2.endGroup(true);
                    // Headline block: a column 78 high, padded at the sides, arranged by
                    // StatsIntents.metricArrangement.
                    Modifier2 metricPadding = ComposeRuntime.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 21.0f, 0.0f, 21.0f, 0.0f, 8);
                    Modifier2 metricModifier = SizeModifiers.height(metricPadding, 78.0f);
                    ColumnMeasurePolicy metricPolicy = ColumnPolicies.columnMeasurePolicy(StatsIntents.metricArrangement, columnAlignment, composer2, 6);
                    int metricKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    ProviderValues metricLocals = composer2.currentLocals();
                    Modifier2 metricApplied = ToastUtils.applyRememberedModifier(composer2, metricModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(policyKey, composer2, metricPolicy);
                    ReaderUiUtils.updateIfChanged(localsKey, composer2, metricLocals);
                    ContentComponents.setCompositeKeyHash(metricKeyHash, composer2, hashKey, composer2);
                    ReaderUiUtils.updateIfChanged(modifierKey, composer2, metricApplied);
                    String str2 = statsMetric.value;
                    long textColor = ReadingStatsKt.getTitleColor(composer2);
                    // Only an upper width bound of 260 is given; the lower bound is NaN.
                    Modifier2 cardModifier = SizeModifiers.widthIn(emptyModifier, Float.NaN, 260.0f);
                    ReadingStatsKt.ReadingHoursCard(str2, textColor, cardModifier, composer2, 1600944);
                    // A 2-high gap separates the value from its title.
                    LayoutBuilder.showEmptyBox(composer2, SizeModifiers.height(emptyModifier, 2.0f));
                    String str3 = statsMetric.title;
                    long titleTextSize = ReadingStatsKt.toTextUnit(11.0f, composer2);
                    long titleLineHeight = ReadingStatsKt.toTextUnit(15.0f, composer2);
                    FontWeight fontWeight2 = FontWeight.labelWeight;
                    ScreenContent3.text(str3, null, ReadingStatsKt.getSubtitleColor(composer2), titleTextSize, fontWeight2, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, composer2, 1572864, 0, 260010);
                    // Closes the headline block.
                    composer2.endGroup(true);
                    // Grid column with a spacing of 10 between its rows.
                    Modifier2 gridModifier = ComposeRuntime.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 16.0f, 10.0f, 16.0f, 0.0f, 8);
                    SpacedArrangement gridArrangement = new SpacedArrangement(10.0f, true, new Logger(13));
                    ColumnMeasurePolicy gridPolicy = ColumnPolicies.columnMeasurePolicy(gridArrangement, columnAlignment, composer2, 6);
                    int gridKeyHash = Long.hashCode(composer2.compoundKeyHash);
                    ProviderValues gridLocals = composer2.currentLocals();
                    Modifier2 gridApplied = ToastUtils.applyRememberedModifier(composer2, gridModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(policyKey, composer2, gridPolicy);
                    ReaderUiUtils.updateIfChanged(localsKey, composer2, gridLocals);
                    ContentComponents.setCompositeKeyHash(gridKeyHash, composer2, hashKey, composer2);
                    ReaderUiUtils.updateIfChanged(modifierKey, composer2, gridApplied);
                    // Replace group around the loop, closed by the first endGroup after it.
                    composer2.startReplaceGroup(147069687);
                    // Metric tiles, two per row, at most three rows.
                    for (List list2 : (List<List>) CollectionUtils.take(CollectionUtils.chunked(arrayList, 2), 3)) {
                        // Example: seven metrics chunk into rows of 2, 2, 2 and 1, and take keeps
                        // the first three rows, so six tiles show. Three metrics give one full row
                        // and one row with a single tile.
                        Modifier2 rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0f, true, new Logger(13)), CompositionKeys.gridRowAlignment, composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        ProviderValues rowLocals = composer2.currentLocals();
                        Modifier2 rowApplied = ToastUtils.applyRememberedModifier(composer2, rowModifier);
                        collections2.getClass();
                        composer2.startNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(policyKey, composer2, rowPolicy);
                        ReaderUiUtils.updateIfChanged(localsKey, composer2, rowLocals);
                        ContentComponents.setCompositeKeyHash(rowKeyHash, composer2, hashKey, composer2);
                        // Applies the row modifier under modifierKey, given a group key, and
                        // returns an iterator over this row's metrics.
                        Iterator tiles = MiscHelpers.setModifierAndIterate(composer2, rowApplied, modifierKey, -1575857809, list2);
                        while (tiles.hasNext()) {
                            // Each tile gets weight 1 in its row.
                            ReadingStatsKt.StatTile((StatsMetric) tiles.next(), new LayoutWeight(1.0f, true), composer2, 0);
                        }
                        // Each row ends with endGroup(false) and then endGroup(true); the latter
                        // closes the row node.
                        composer2.endGroup(false);
                        composer2.endGroup(true);
                    }
                    // Closes, in order, the loop's replace group, the grid column and the root
                    // column.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
