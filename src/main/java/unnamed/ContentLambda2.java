/*
 * Packs many small two-argument callbacks into one class: each instance holds two captured objects
 * and an integer selector, and invoke() switches on that selector to cast the captures and the two
 * call arguments to the types that branch expects. Most branches are composable bodies that take a
 * Composer and a changed-flags Integer and either emit their content or call skipToGroupEnd.
 * Others act as measure or arrangement blocks that return a result, as float setters, or as event
 * handlers. The constructor used fixes the selector, so captures built for one branch must never
 * reach another, or the casts throw ClassCastException. Branch 4 creates a branch-5 instance of
 * this same class to wrap its content.
 */
package unnamed;

import android.content.Context;

import com.dalbevex.readerzen.ui.reader.PdfReaderActivity;

import java.util.Map;
import java.util.Set;

/**
 * Instances never change after construction, since every field is final and invoke() only reads
 * them, so one instance can be invoked any number of times.
 */
public final class ContentLambda2 implements Function2 {

    // Selects which of the bundled lambda bodies invoke() runs.
    public final int classId;

    /**
     * Second captured object, cast per branch, for example a FloatHolder for selector 27 or a
     * Function1 for selector 8.
     */
    public final Object second;

    /**
     * First captured object, cast per branch, for example the ContentBlock passed to the
     * two-argument constructor for selector 8.
     */
    public final Object first;

    /**
     * Fixes the selector at 8: the block and the Function1 are later handed to
     * ContentBlockViews.ContentBlockView.
     */
    public ContentLambda2(ContentBlock first, Function1 second) {
        classId = 8;
        this.first = first;
        this.second = second;
    }

    /**
     * The arguments depend on the branch: composable branches get a Composer and a changed-flags
     * Integer, measure branches get a scope and constraints, and setter branches get two Floats.
     * Every branch returns Unit.INSTANCE except 4, 21 and 23, which return their measure or
     * arrangement result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        // Sentinel compared with composer.rememberedValue(); a match means the slot has no stored
        // object yet, so the branch builds one and stores it with updateRememberedValue.
        ComposerKey empty = ComposerEmpty.EMPTY;
        // Stays false, so each condition written as (changed & 3) != 2 ? true : fallback reduces
        // to (changed & 3) != 2.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            case 0:
                {
                    FloatSetter setter = (FloatSetter) first;
                    FloatHolder target = (FloatHolder) second;
                    float floatValue = (Float) obj;
                    // The setter receives both floats, and then only the first is stored in
                    // target, so target.value always holds the first argument of the latest call.
                    setter.set(floatValue, (Float) obj2);
                    target.value = floatValue;
                    return unit;
                }
            case 1:
                {
                    AllowedTrackFilter allowedTrackFilter = (AllowedTrackFilter) first;
                    TrackController trackController = (TrackController) second;
                    int trackId = (Integer) obj;
                    TrackInfo trackInfo = (TrackInfo) obj2;
                    // A track whose own trackId is already in allowedTracks is skipped. Otherwise
                    // it is added under the call's trackId and a Unit event is emitted, so
                    // listeners hear only about real additions.
                    if (!allowedTrackFilter.allowedTracks.contains(trackInfo.trackId)) {
                        trackController.addTrack(trackId, trackInfo);
                        trackController.events.emit(unit);
                    }
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Recomposition entry: the incoming flags are not read, and
                    // updateChangedFlags(1) is passed instead. Branches 3, 7, 9, 11, 14, 16, 19
                    // and 26 follow the same pattern.
                    PanelHost.show(modifier, content, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    NavStyle navStyle = (NavStyle) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    OnboardingComponents.LayoutStylePicker(navStyle, function1, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    MeasurePolicy measurePolicy = (MeasurePolicy) first;
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) second;
                    SubcomposeScope scope = (SubcomposeScope) obj;
                    Dimensions constraints = (Dimensions) obj2;
                    // Works as a subcompose measure block: the scope and the raw constraint value
                    // are wrapped together, so the captured content can read the constraints of
                    // this pass.
                    ScopeWithConstraints scopeWithConstraints = new ScopeWithConstraints(scope, constraints.value);
                    // Selector 5 with the content as first and the wrapper as second, matching the
                    // casts in case 5.
                    ContentLambda2 content = new ContentLambda2(composableLambdaImpl, 5, scopeWithConstraints);
                    // The slot id is the Unit singleton, so every measure pass subcomposes under
                    // the same id; measurePolicy then measures the returned measurables with the
                    // same constraints.
                    return measurePolicy.measure(scope,
                            scope.subcompose(new ComposableLambdaImpl(-431986394, true, content), unit),
                            constraints.value);
                }
            case 5:
                {
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                    ScopeWithConstraints scopeWithConstraints = (ScopeWithConstraints) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // shouldExecute receives bit 0 of changed and whether the two low bits differ
                    // from 2. For example, changed = 3 gives (1, true) and changed = 2 gives (0,
                    // false). When it declines, the group is skipped as it stands.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composableLambdaImpl.invoke(scopeWithConstraints, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Function0 callback = (Function0) first;
                    Context context = (Context) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Same execute check as case 5, with fallback standing in for the false arm.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The non-short-circuit | makes both changed() calls run on every pass, so
                        // the composer sees the same sequence of checks each time.
                        boolean anyChanged = composer.changed(callback) | composer.changedInstance(context);
                        Object rememberedValue = composer.rememberedValue();
                        // The ActionRunner is rebuilt only when the callback or the context
                        // changed, or when nothing is stored yet. Otherwise the stored instance is
                        // reused, so the button gets the same lambda across recompositions.
                        if (anyChanged || rememberedValue == empty) {
                            rememberedValue = new ActionRunner(callback, 13, context);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ColorUtils.button((Function0) rememberedValue, null, false, null, null, null, Delay.defaultDelay,
                                composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    ContentContainer contextMenuBuilder = (ContentContainer) first;
                    ContextMenuColors block = (ContextMenuColors) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    contextMenuBuilder.render(block, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 8:
                {
                    ContentBlock block = (ContentBlock) first;
                    Function1 function1 = (Function1) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Renders the captured block with the empty Modifier2.Instance and the
                        // captured Function1.
                        ContentBlockViews.ContentBlockView(Modifier2.Instance, block, function1, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    FrameFile frameFile = (FrameFile) first;
                    FrameContent frameContent = (FrameContent) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    frameFile.render(frameContent, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    TextContextMenuSource contextMenuSource = (TextContextMenuSource) first;
                    ContextMenuScope scope = (ContextMenuScope) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean sourceChanged = composer.changed(contextMenuSource);
                        Object rememberedValue = composer.rememberedValue();
                        // A derived state over the source's data() is created once per source and
                        // stored. Reading getValue() then gives the current data, recomputed when
                        // the states it reads change.
                        if (sourceChanged || rememberedValue == empty) {
                            rememberedValue = SnapshotStates.derivedStateOf(new FunctionReference(0, contextMenuSource,
                                    TextContextMenuSource.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                    5));
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The derived data is provided to the captured scope, so a later change in
                        // the source's data reaches the menu without rebuilding the remembered
                        // state.
                        ComposeSurfaces.provideContext(scope,
                                (ContextMenuData) ((State) rememberedValue).getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    ContextMenuScope contextMenuScope = (ContextMenuScope) first;
                    ContextMenuData data = (ContextMenuData) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    ComposeSurfaces.provideContext(contextMenuScope, data, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    EventRouter eventRouter = (EventRouter) first;
                    LayoutOwner layoutOwner = (LayoutOwner) second;
                    int selectableId = (Integer) obj;
                    // Dispatches on the runtime type of obj2. DragEvents go to eventRouter.events
                    // and IgnoredEvents are dropped. MeasureEvents and RecomposeScopes first go to
                    // SelectableLayouts.handleEvent with the selectable id, then are dispatched or
                    // invalidated. Any other type falls through and only Unit is returned.
                    if (obj2 instanceof DragEvent) {
                        DragEvent dragEvent = (DragEvent) obj2;
                        eventRouter.events.handle(dragEvent);
                    } else if (!(obj2 instanceof IgnoredEvent)) {
                        if (obj2 instanceof MeasureEvent) {
                            SelectableLayouts.handleEvent(layoutOwner, selectableId, obj2);
                            eventRouter.dispatch((MeasureEvent) obj2);
                        } else if (obj2 instanceof RecomposeScope) {
                            SelectableLayouts.handleEvent(layoutOwner, selectableId, obj2);
                            ((RecomposeScope) obj2).invalidate();
                        }
                    }
                    return unit;
                }
            case 13:
                {
                    String nameText = (String) first;
                    State selectedName = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // The text is joined in order from a fixed piece, the current value of
                        // selectedName, a fixed piece, the captured nameText and a closing fixed
                        // piece. It is read on every executed pass, so a change to the state shows
                        // up in the text.
                        TextPanel.show(ReadingBlockUi.concat("\u9009\u62e9\u7684\u6587\u4ef6\u300c", (String) selectedName.getValue(),
                                "\u300d\u4e0e\u539f\u6587\u4ef6\u300c", nameText,
                                "\u300d\u540d\u79f0\u4e0d\u540c\uff0c\u66f4\u65b0\u540e\u4f1a\u66f4\u540d\u4e3a\u539f\u6765\u7684\u6587\u4ef6\u540d\u3002\u662f\u5426\u7ee7\u7eed\uff1f"),
                                null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    NavEvent navEvent = (NavEvent) first;
                    Function0 navigateUp = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    StateFlows.collectState(navEvent, navigateUp, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 15:
                {
                    Function1 deleteShelfFolder = (Function1) first;
                    ShelfFolderOption folder = (ShelfFolderOption) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        Map translations = Strings.translations;
                        // The number for the %@ placeholder is the result of invoking the captured
                        // function with the folder id, and that call runs during composition on
                        // every executed pass.
                        TextPanel.show(Strings.format("\u6b64\u64cd\u4f5c\u4f1a\u5220\u9664\u5206\u7c7b\u4e2d\u7684 %@ \u4e2a\u6587\u4ef6\uff0c\u4e14\u65e0\u6cd5\u6062\u590d\u3002",
                                deleteShelfFolder.invoke(folder.id)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    HomeBookUiModel book = (HomeBookUiModel) first;
                    Action onClick = (Action) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    CacheListComposables.BookDateRow(book, onClick, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    ImportStep importStep = (ImportStep) first;
                    ImportStep lastImport = (ImportStep) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Emits a padded column that holds a row, made of a weighted title and a
                    // trailing glyph, followed by a status line.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier2 modifierCompanion = Modifier2.Instance;
                        Modifier padded = ComposeUtils.padding(modifierCompanion, 16.0F, 13.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutArrangements.vertical,
                                ComposeKeys.Start, composer, 0);
                        // The compound key hash and the current providers are read before the node
                        // starts, and are written into it below through the setHash and setLocals
                        // setters.
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentProviders();
                        Modifier columnModifier = TextToolbarStrings.withLayout(composer, padded);
                        // After startNode, a new node is created when the composer is inserting,
                        // and the existing node is reused when updating; the setters below must
                        // run only after this choice.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        LayoutNodeFactory nodeFactory = Placeholders.nodeFactory;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.measurePolicy;
                        // The measure policy, locals, hash and modifier are written in this order,
                        // with Updater.afterHash between the hash and the modifier.
                        Updater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = ComposeKeys.locals;
                        Updater.set(setLocals, composer, locals);
                        Integer hashValue = hash;
                        NodeSetter setHash = ComposeKeys.hash;
                        Updater.set(setHash, composer, hashValue);
                        Updater.afterHash(composer);
                        NodeSetter setModifier = ComposeKeys.modifier;
                        Updater.set(setModifier, composer, columnModifier);
                        VerticalAlignment centerVertically = ComposeKeys.centerVertically;
                        // The inner row centers its children vertically and repeats the same node
                        // start and setter sequence as the column.
                        Layout rowPolicy = LayoutFactory.createLayout(LayoutArrangements.horizontal, centerVertically,
                                composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentProviders();
                        Modifier rowModifier = TextToolbarStrings.withLayout(composer, modifierCompanion);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, composer, rowPolicy);
                        Updater.set(setLocals, composer, rowLocals);
                        // Writes the row's hash through a helper, in the same place the column
                        // used Updater.set and afterHash.
                        Ints.setCompositeHash(rowHash, composer, setHash, composer);
                        Updater.set(setModifier, composer, rowModifier);
                        // Weight 1 with fill true lets the title take the free width, which pushes
                        // the glyph to the end of the row.
                        TextPanel.show(Strings.get("\u6587\u4ef6\u5bfc\u5165"), new LayoutWeight(1.0F, true), 0L,
                                ComposerKt.fontSize(15), null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);
                        ProvidableLocal appColors = LocalAppColors.provider;
                        TextPanel.show("\u203a", null, ((AppColors) composer.consume(appColors)).text,
                                ComposerKt.fontSize(22), null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 24582, 0, 262122);
                        // Closes the row node; the second endGroup(true) further down closes the
                        // column.
                        composer.endGroup(true);
                        int total;
                        String message;
                        // With a current step whose total is positive, elapsed time, done and
                        // total fill the three %@ slots in order, for example "… · 3/10". A step
                        // with total 0 or less shows its own message. With no step, the last
                        // import's success and failure counts fill the two placeholders. With
                        // neither, a fixed looked-up string is shown.
                        if (importStep != null && (total = importStep.total) > 0) {
                            message = Strings.format("%@ \u00b7 %@/%@", MathUtil.formatDuration(importStep.elapsedMillis),
                                    importStep.done, total);
                        } else {
                            message = importStep != null ? importStep.message
                                    : lastImport != null
                                    ? Strings.format("\u6700\u8fd1\u5bfc\u5165\uff1a\u6210\u529f %@ \u672c\uff0c\u5f02\u5e38 %@ \u672c",
                                    Integer.valueOf(lastImport.successCount), Integer.valueOf(lastImport.failureCount))
                                    : Strings.get("\u67e5\u770b\u5bfc\u5165\u4efb\u52a1\u548c\u5f02\u5e38\u8bb0\u5f55");
                        }
                        TextPanel.show(message, null, ((AppColors) composer.consume(appColors)).text,
                                ComposerKt.fontSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    SearchTarget type = (SearchTarget) first;
                    State selection = (MutableState) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        String concat;
                        // Only the message template depends on whether the target is References.
                        // Both fill %@ with the size of the selected set, so an empty selection
                        // shows 0.
                        if (type == SearchTarget.References) {
                            Map translations = Strings.translations;
                            concat = Strings.format("\u5220\u9664 %@ \u6761\u5f15\u7528\u8bb0\u5f55\uff1f",
                                    ((Set) selection.getValue()).size());
                        } else {
                            Map translations = Strings.translations;
                            concat = Strings.format("\u5220\u9664 %@ \u4e2a\u7591\u4f3c\u91cd\u590d\u6587\u4ef6\uff1f",
                                    ((Set) selection.getValue()).size());
                        }
                        TextPanel.show(concat, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Theme theme = (Theme) first;
                    AppLogSource appLogSource = (AppLogSource) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    NoteBookViews.appLogSection(theme, appLogSource, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 20:
                {
                    ContentHostState visibilityState = (ContentHostState) first;
                    Function2 content = (Function2) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The visibility flag keys a reusable group, so a change in visibility
                        // starts the group under a different key.
                        Boolean value = (Boolean) visibilityState.visible.getValue();
                        boolean active = value;
                        composer.startReusableGroup(value);
                        // changedValue stores active in the slot table and reports whether it
                        // differs from the last pass, which chooses between a plain skip and a
                        // deactivation below.
                        boolean activeChanged = composer.changedValue(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // Deactivating requires that this group has emitted no nodes yet;
                            // otherwise a compose runtime error is raised.
                            if (composer.groupNodeCount != 0) {
                                ComposeErrors.composeRuntimeError("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // When inserting there is no earlier content to deactivate, so nothing
                            // more is done.
                            if (!composer.inserting) {
                                // Inactive and unchanged means the group was already deactivated
                                // and is just skipped. On a change to inactive, pending changes
                                // are flushed, a deactivateCurrentGroup operation is queued,
                                // invalidations inside the group's range are removed so it is not
                                // recomposed, and the reader moves past it.
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    SlotReader reader = composer.reader;
                                    int currentGroup = reader.currentGroup;
                                    int currentEnd = reader.currentEnd;
                                    ChangeListWriter writer = composer.changeListWriter;
                                    writer.flush(false);
                                    writer.changeList.operations.push(OperationKinds.deactivateCurrentGroup);
                                    InvalidationRanges.removeRange(currentGroup, currentEnd, composer.invalidations);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Leaves reuse mode once the reader's parent is the group that started it,
                        // so reuse does not spread past that group.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    GridCells cells = (GridCells) first;
                    HorizontalArrangement arrangement = (HorizontalArrangement) second;
                    Density density = (Density) obj;
                    Dimensions constraints = (Dimensions) obj2;
                    // An unbounded maximum width, Integer.MAX_VALUE, cannot be split into cells,
                    // so it is rejected before any sizes are computed.
                    if (Dimensions.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        Preconditions.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = Dimensions.maxWidth(constraints.value);
                    // Cell sizes come from the maximum width and the arrangement's spacing rounded
                    // to pixels. arrange then fills positions, one entry per size, always laid out
                    // left to right.
                    int[] sizes = ArrayUtils.toIntArray(cells.cellSizes(density, width,
                            density.roundToPx(arrangement.spacing())));
                    int[] positions = new int[sizes.length];
                    arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                    return new SlotsResult(sizes, 12, positions);
                }
            case 22:
                {
                    ItemsProvider itemsProvider = (ItemsProvider) first;
                    ItemState itemState = (ItemState) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Items items = (Items) itemsProvider.itemsFactory.invoke();
                        int index = itemState.index;
                        Object key = itemState.key;
                        // The stored index is used only if it is in range and still maps to the
                        // same key; otherwise the key is searched for, and an index that is found
                        // is written back for the next pass. For example, a stored index of 5 on a
                        // list of 4 items forces indexOf, and a missing key leaves index at -1
                        // with nothing stored.
                        if (index >= items.size() || !items.getKey(index).equals(key)) {
                            index = items.indexOf(key);
                            if (index != -1) {
                                itemState.index = index;
                            }
                        }
                        // Different group keys for the found and missing cases keep the two paths
                        // apart in the slot table; the missing path emits an empty group.
                        if (index != -1) {
                            composer.startGroup(-1664741271);
                            MathUtil.itemContent(items, itemsProvider.content, index, itemState.key, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1664505826);
                            composer.endGroup(false);
                        }
                        // The effect function is rebuilt only when the itemState instance changes,
                        // and the effect is keyed by the item key read at the start of this pass.
                        boolean stateChanged = composer.changedInstance(itemState);
                        Object rememberedValue = composer.rememberedValue();
                        if (stateChanged || rememberedValue == empty) {
                            rememberedValue = new SwitchFunction(29, itemState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Delay.effect(key, (Function1) rememberedValue, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    ItemsProvider itemsProvider = (ItemsProvider) first;
                    ItemMeasure itemMeasure = (ItemMeasure) second;
                    SubcomposeScope scope = (SubcomposeScope) obj;
                    Dimensions constraints = (Dimensions) obj2;
                    // Wraps the provider and the subcompose scope in an ItemScope and lets
                    // itemMeasure measure with the raw constraint value.
                    return itemMeasure.measure(new ItemScope(itemsProvider, scope), constraints.value);
                }
            case 24:
                {
                    ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) first;
                    ContentItem contentItem = (ContentItem) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Passes the captured item to the content with a changed value of 0.
                        composableLambdaImpl.invoke(contentItem, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    MeasureNode measureNode = (MeasureNode) first;
                    ObserveAction observeAction = (ObserveAction) second;
                    PendingSource source = (PendingSource) obj;
                    PendingBitmap bitmap = (PendingBitmap) obj2;
                    Placeholders layoutNode = measureNode.layoutNode;
                    // Only an attached node is observed: the pending source and bitmap are stored,
                    // observation starts for the node with observeRequest and observeAction, and
                    // the dirty flag is cleared. A detached node is only marked dirty, and its
                    // pending fields keep their earlier values.
                    if (layoutNode.isAttached()) {
                        measureNode.pendingSource = source;
                        measureNode.pendingBitmap = bitmap;
                        SnapshotObserver snapshotObserver = Owners.get(layoutNode).getSnapshotObserver();
                        DelayRequest request = MeasureNode.observeRequest;
                        snapshotObserver.observer.observe(measureNode, request, observeAction);
                        measureNode.isDirty = false;
                    } else {
                        measureNode.isDirty = true;
                    }
                    return unit;
                }
            case 26:
                {
                    NoteBookUiModel note = (NoteBookUiModel) first;
                    Function0 onOpen = (Function0) second;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    NoteBookViews.showNoteEntry(note, onOpen, composer, ComposerKt.updateChangedFlags(1));
                    return unit;
                }
            case 27:
                {
                    FloatHolder floatHolder = (FloatHolder) second;
                    PageSource pageSource = (PageSource) first;
                    float amount = (Float) obj;
                    ((Float) obj2).floatValue();
                    // Moves the holder by the decayed gap to amount. For example, value 10 and
                    // amount 30 give diff 20, and whatever delta(20) returns is added, so a delta
                    // of 20 would land the value exactly on 30.
                    float diff = amount - floatHolder.value;
                    float delta = pageSource.decay.delta(diff);
                    floatHolder.value += delta;
                    return unit;
                }
            case 28:
                {
                    HomeBookUiModel book = (HomeBookUiModel) first;
                    PdfReaderActivity activity = (PdfReaderActivity) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    int activityId = PdfReaderActivity.ID;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Runs the activity's content lambda for this book inside ReaderTheme; the
                        // wrapper comes from rememberComposableLambda under a fixed key.
                        ReaderScreenHelper.ReaderTheme(ComposeUtils.rememberComposableLambda(50963877,
                                new ActivityContentLambda(book, 5, activity), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any selector outside 0 to 28 lands here, so its captures must be a
                    // MutableState and a FieldPlaceholder.
                    MutableState hintText = (MutableState) first;
                    FieldPlaceholder placeholder = (FieldPlaceholder) second;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        String value = (String) hintText.getValue();
                        Object rememberedValue = composer.rememberedValue();
                        // The setter is created only while the slot is empty and no inputs are
                        // compared, so the first StateSetterLambda stays in the slot from then on.
                        if (rememberedValue == empty) {
                            rememberedValue = new StateSetterLambda(hintText, 4);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The field shows the current hint text, sends edits through the stored
                        // setter, and uses a remembered composable built from the placeholder.
                        ReaderUiUtils2.ReaderTextField(value, (ValueCallback3) rememberedValue, null, false, null,
                                ComposeUtils.rememberComposableLambda(1215178775, new HintLambda(26, placeholder), composer),
                                null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 8257468);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes the selector at 27; the holder is stored as second and the page source as first,
     * matching the casts in case 27.
     */
    public ContentLambda2(FloatHolder second, PageSource first) {
        classId = 27;
        this.second = second;
        this.first = first;
    }

    /**
     * General form with the selector in the middle; branch 4 uses it to build its branch-5
     * content.
     */
    public ContentLambda2(Object obj, int i, Object obj2) {
        classId = i;
        first = obj;
        second = obj2;
    }

    /**
     * Variant that takes the selector from its last argument.
     */
    public ContentLambda2(Object obj, Object obj2, int i, int i1) {
        classId = i1;
        first = obj;
        second = obj2;
    }
}
