/*
 * Composes a home screen body: each call to invoke emits one box layout node, wrapped in a fill
 * modifier and a pointer input modifier, and passes InfoCards.InfoCard two colors, three state
 * values and seven remembered callbacks. The fields are captured once by the constructor, and
 * invoke reads them on every composition. Values survive between compositions through the
 * composer's remembered slots, which are read strictly in order. So the sequence of
 * rememberedValue and changed calls must stay the same on every run, or later slots would be read
 * as the wrong values.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

/**
 * Home screen body: a box filling the whole width that remembers one callback set per group of
 * states and passes them to InfoCards.InfoCard.
 */
public final class HomeScreenContent implements ContentFunction {
    /**
     * Only its colorToken is read. It is resolved through the composer into the color that
     * InfoCard receives first.
     */
    public final PointerState pointerState;
    /**
     * This packed long color is never resolved here and is passed unchanged as InfoCard's second
     * argument.
     */
    public final long contentColor;
    public final MutableState progressState;
    public final DensityProvider densityProvider;
    public final MutableState sheetState;
    public final Context context;
    public final MutableState menuState;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final View view;
    /**
     * This plain boolean is compared with composer.changed on each invocation. A different value
     * rebuilds the content callback.
     */
    public final boolean enabled;
    public final MutableState scrollState;
    public final MutableState offsetState;
    public final MutableState pageState;
    public final MutableState titleState;
    public final MutableState chapterState;
    public final MutableState bookState;
    public final MutableState fontState;
    public final MutableState themeState;
    public final MutableState layoutState;
    public final MutableState listState;
    /**
     * This map is compared with changedInstance, which checks identity. A new map with equal
     * contents still rebuilds the content and item callbacks.
     */
    public final Map groupMap;
    public final List items;
    public final MutableState filterState;
    public final MutableState queryState;
    public final ItemMap itemMap;
    public final MutableState selectionState;
    public final MutableState editState;
    /**
     * Like enabled, this boolean is compared by value and keys the content and item callbacks.
     */
    public final boolean editable;
    public final MutableState sortState;
    public final MutableState orderState;
    public final MutableState modeState;
    public final MutableState countState;
    public final MutableState positionState;
    public final MutableState loadingState;
    public final ReaderPreferences readerPreferences;
    public final CoroutineScope2 coroutineScope;
    public final BookDatabase bookDatabase;
    public final HomeBookUiModel homeBookUiModel;
    public final MutableState historyState;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState refreshState;
    public final MutableState moveState;
    public final MutableState copyState;
    public final MutableState deleteState;
    public final MutableState importState;
    public final MutableState exportState;
    public final MutableState shareState;
    public final MutableState detailState;
    public final MutableState searchState;
    public final MutableState renameState;
    public final MutableState groupState;
    public final MutableState coverState;

    /**
     * The constructor only assigns fields. It does not validate or copy anything, so a null
     * argument is stored and fails later, when invoke dereferences that field. Most parameters
     * share the MutableState type, so a call site that swaps two of them still compiles.
     */
    public HomeScreenContent(PointerState pointerState, long contentColor, MutableState progressState, DensityProvider densityProvider, MutableState sheetState, Context context, MutableState menuState, MutableState expandedState, MutableState selectedState, View view, boolean enabled, MutableState scrollState, MutableState offsetState, MutableState pageState, MutableState titleState, MutableState chapterState, MutableState bookState, MutableState fontState, MutableState themeState, MutableState layoutState, MutableState listState, Map groupMap, List items, MutableState filterState, MutableState queryState, ItemMap itemMap, MutableState selectionState, MutableState editState, boolean editable, MutableState sortState, MutableState orderState, MutableState modeState, MutableState countState, MutableState positionState, MutableState loadingState, ReaderPreferences readerPreferences, CoroutineScope2 coroutineScope, BookDatabase bookDatabase, HomeBookUiModel homeBookUiModel, MutableState historyState, MutableState errorState, MutableState messageState, MutableState refreshState, MutableState moveState, MutableState copyState, MutableState deleteState, MutableState importState, MutableState exportState, MutableState shareState, MutableState detailState, MutableState searchState, MutableState renameState, MutableState groupState, MutableState coverState) {
        this.pointerState = pointerState;
        this.contentColor = contentColor;
        this.progressState = progressState;
        this.densityProvider = densityProvider;
        this.sheetState = sheetState;
        this.context = context;
        this.menuState = menuState;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.view = view;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
        this.pageState = pageState;
        this.titleState = titleState;
        this.chapterState = chapterState;
        this.bookState = bookState;
        this.fontState = fontState;
        this.themeState = themeState;
        this.layoutState = layoutState;
        this.listState = listState;
        this.groupMap = groupMap;
        this.items = items;
        this.filterState = filterState;
        this.queryState = queryState;
        this.itemMap = itemMap;
        this.selectionState = selectionState;
        this.editState = editState;
        this.editable = editable;
        this.sortState = sortState;
        this.orderState = orderState;
        this.modeState = modeState;
        this.countState = countState;
        this.positionState = positionState;
        this.loadingState = loadingState;
        this.readerPreferences = readerPreferences;
        this.coroutineScope = coroutineScope;
        this.bookDatabase = bookDatabase;
        this.homeBookUiModel = homeBookUiModel;
        this.historyState = historyState;
        this.errorState = errorState;
        this.messageState = messageState;
        this.refreshState = refreshState;
        this.moveState = moveState;
        this.copyState = copyState;
        this.deleteState = deleteState;
        this.importState = importState;
        this.exportState = exportState;
        this.shareState = shareState;
        this.detailState = detailState;
        this.searchState = searchState;
        this.renameState = renameState;
        this.groupState = groupState;
        this.coverState = coverState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HomeContentScope contentScope = (HomeContentScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        contentScope.getClass();
        Modifier2 fillModifier = SizeModifiers.fill(IdentityModifier.Instance, 1.0f);
        // The pointer handler is built once and never refreshed, since nothing it depends on is
        // checked.
        Object rememberedValue = composer.rememberedValue();
        // Empty is the sentinel that rememberedValue returns for a slot never written. Every
        // remember block below compares against it to detect first composition.
        ComposerKey empty = ComposerConstants.Empty;
        if (rememberedValue == empty) {
            rememberedValue = PointerHandlers.DEFAULT;
            composer.updateRememberedValue(rememberedValue);
        }
        // The cast holds because the only value ever stored in this slot is
        // PointerHandlers.DEFAULT.
        PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue;
        Unit unit = Unit.INSTANCE;
        // Unit as the key means the pointer input is set up once and not restarted on
        // recomposition.
        Modifier2 pointerModifier = Pointer.pointerInput(fillModifier, unit, handler);
        BoxMeasurePolicy boxPolicy = BoxMeasure.create(CompositionKeys.TOP_START, false);
        // The composite key hash is reduced to an int so that SET_KEY_HASH can store it on the
        // node.
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        ProviderValues locals = composer.getCompositionLocalMap();
        // The materialized modifier is computed before startNode, and it is what SET_MODIFIER
        // later writes onto the node.
        Modifier2 materialized = TextToolbarStrings.materialize(composer, pointerModifier);
        ComposeUiNode.Companion.getClass();
        // startNode is paired with the end(true) call after InfoCard. inserting is true on first
        // composition, when a new layout node must be created; afterwards the existing node is
        // reused.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Each updateIfChanged call writes its value to the node only when it differs from the
        // previous composition. On an unchanged recomposition the node is therefore left
        // untouched.
        ComposerHelpers.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, boxPolicy);
        ComposerHelpers.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
        ComposerHelpers.updateIfChanged(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
        ComposerHelpers.provideEmptyState(composer);
        ComposerHelpers.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, materialized);
        // The color is resolved before the first callback is remembered, so that slot order stays
        // fixed relative to the callbacks.
        long color = TextToolbarStrings.resolveColor(this.pointerState.colorToken, composer);
        // These values are read during composition, so a change to any of them recomposes this
        // body.
        boolean booleanValue = ((Boolean) this.expandedState.getValue()).booleanValue();
        // A null in either boolean state throws NullPointerException on unboxing, while
        // progressState may hold any Number.
        boolean booleanValue2 = ((Boolean) this.selectedState.getValue()).booleanValue();
        float floatValue = ((Number) this.progressState.getValue()).floatValue();
        // Each remembered callback below is rebuilt only when a state it captures changes; a state
        // missing from the changed check leaves the callback holding the old instance.
        boolean changed = composer.changed(this.progressState) | composer.changedInstance(this.densityProvider) | composer.changed(this.sheetState) | composer.changedInstance(this.context);
        // The changed flags are combined with | rather than ||, so every changed call runs. Each
        // call also records its argument for the next comparison. Short-circuiting would leave
        // later recordings stale and shift the slot sequence.
        Object rememberedValue2 = composer.rememberedValue();
        // The trailing 17 is passed on to SpannedEntry and picks its behaviour.
        if (changed || rememberedValue2 == empty) {
            // The constructor takes exactly the four values checked above, so a change in any one
            // of them produces a fresh instance.
            rememberedValue2 = new SpannedEntry(this.densityProvider, this.progressState, this.sheetState, this.context, 17);
            composer.updateRememberedValue(rememberedValue2);
        }
        // This is the only callback typed ValueCallback3; the other six are cast to Action.
        ValueCallback3 progressCallback = (ValueCallback3) rememberedValue2;
        boolean menuChanged = composer.changed(this.menuState);
        Object rememberedValue3 = composer.rememberedValue();
        // The callback is keyed on menuState alone. It is rebuilt only when that state object
        // itself is replaced, not when the value it holds changes.
        if (menuChanged || rememberedValue3 == empty) {
            rememberedValue3 = new StateUpdateAction(this.menuState, 19);
            composer.updateRememberedValue(rememberedValue3);
        }
        Action menuAction = (Action) rememberedValue3;
        boolean toggleChanged = composer.changedInstance(this.context) | composer.changed(this.sheetState) | composer.changed(this.expandedState) | composer.changed(this.selectedState) | composer.changed(this.menuState);
        Object rememberedValue4 = composer.rememberedValue();
        if (toggleChanged || rememberedValue4 == empty) {
            // The five captured values match the five in toggleChanged, so this handler never
            // outlives a change to any of them.
            rememberedValue4 = new ToggleHandler(this.context, this.sheetState, this.expandedState, this.selectedState, this.menuState, 1);
            composer.updateRememberedValue(rememberedValue4);
        }
        Action toggleAction = (Action) rememberedValue4;
        // The constructor below also captures searchState and renameState, but this check does not
        // include them.
        boolean contentChanged = composer.changedInstance(this.context) | composer.changedInstance(this.view) | composer.changed(this.enabled)
                | composer.changed(this.scrollState) | composer.changed(this.offsetState) | composer.changed(this.pageState)
                | composer.changed(this.titleState) | composer.changed(this.chapterState) | composer.changed(this.menuState)
                | composer.changed(this.bookState) | composer.changed(this.fontState) | composer.changed(this.themeState)
                | composer.changed(this.layoutState) | composer.changed(this.listState) | composer.changedInstance(this.groupMap)
                | composer.changedInstance(this.items) | composer.changed(this.filterState) | composer.changed(this.queryState)
                | composer.changed(this.itemMap) | composer.changed(this.selectionState) | composer.changed(this.editState)
                | composer.changed(this.editable) | composer.changed(this.sortState) | composer.changed(this.orderState)
                | composer.changed(this.modeState) | composer.changed(this.countState) | composer.changed(this.positionState)
                | composer.changed(this.loadingState) | composer.changedInstance(this.readerPreferences)
                | composer.changedInstance(this.coroutineScope) | composer.changedInstance(this.bookDatabase)
                | composer.changedInstance(this.homeBookUiModel) | composer.changed(this.historyState)
                | composer.changed(this.errorState) | composer.changed(this.messageState) | composer.changed(this.refreshState);
        // A true result from any of the roughly three dozen comparisons above rebuilds the content
        // callback. For example, a new bookDatabase instance with every state unchanged still
        // yields contentChanged true and a new ContentActionFactory.
        Object rememberedValue5 = composer.rememberedValue();
        if (contentChanged || rememberedValue5 == empty) {
            // Long positional argument list; the order must match the ContentActionFactory
            // constructor exactly, since many arguments share the MutableState type.
            rememberedValue5 = new ContentActionFactory(this.context, this.view, this.enabled, this.scrollState, this.offsetState, this.searchState, this.pageState, this.titleState, this.chapterState, this.menuState, this.bookState, this.fontState, this.themeState, this.layoutState, this.readerPreferences, this.items, this.listState, this.itemMap, this.filterState, this.queryState, this.groupMap, this.selectionState, this.editState, this.editable, this.renameState, this.sortState, this.orderState, this.modeState, this.countState, this.positionState, this.loadingState, this.coroutineScope, this.bookDatabase, this.homeBookUiModel, this.historyState, this.errorState, this.messageState, this.refreshState);
            composer.updateRememberedValue(rememberedValue5);
        }
        // The cast relies on ContentActionFactory being an Action. A mismatch would surface only
        // here, at runtime.
        Action contentAction = (Action) rememberedValue5;
        // Same inputs as the second callback; only the trailing selector differs, 4 here and 5
        // there.
        boolean firstCallbackChanged = composer.changed(this.listState) | composer.changed(this.selectionState) | composer.changed(this.moveState)
                | composer.changed(this.copyState) | composer.changed(this.modeState) | composer.changed(this.countState)
                | composer.changed(this.layoutState) | composer.changed(this.deleteState) | composer.changed(this.positionState)
                | composer.changed(this.editState) | composer.changedInstance(this.context);
        // Worked example: if only the countState reference changes, firstCallbackChanged and
        // secondCallbackChanged both become true and both CallbackFactory instances are rebuilt.
        // itemChanged stays false because countState is not in its list, so itemAction keeps its
        // earlier instance.
        Object rememberedValue6 = composer.rememberedValue();
        if (firstCallbackChanged || rememberedValue6 == empty) {
            rememberedValue6 = new CallbackFactory(this.context, this.listState, this.selectionState, this.moveState, this.copyState, this.modeState, this.countState, this.layoutState, this.deleteState, this.positionState, this.editState, 4);
            composer.updateRememberedValue(rememberedValue6);
        }
        Action firstCallback = (Action) rememberedValue6;
        // groupState and coverState are captured below but are not part of this check.
        boolean itemChanged = composer.changed(this.expandedState) | composer.changedInstance(this.context) | composer.changed(this.sheetState)
                | composer.changed(this.selectedState) | composer.changed(this.listState) | composer.changed(this.selectionState)
                | composer.changed(this.importState) | composer.changed(this.editable) | composer.changed(this.sortState)
                | composer.changed(this.exportState) | composer.changed(this.layoutState) | composer.changedInstance(this.groupMap)
                | composer.changedInstance(this.items) | composer.changed(this.filterState) | composer.changed(this.queryState)
                | composer.changed(this.itemMap) | composer.changed(this.editState) | composer.changed(this.shareState)
                | composer.changedInstance(this.homeBookUiModel) | composer.changed(this.progressState);
        Object rememberedValue7 = composer.rememberedValue();
        if (itemChanged || rememberedValue7 == empty) {
            // ActionFactory receives twenty-three values, in the order its constructor declares.
            // Several neighbouring MutableState arguments could be swapped without a compile
            // error.
            rememberedValue7 = new ActionFactory(this.expandedState, this.context, this.sheetState, this.groupState, this.selectedState, this.homeBookUiModel, this.listState, this.selectionState, this.importState, this.editable, this.renameState, this.sortState, this.exportState, this.layoutState, this.itemMap, this.filterState, this.queryState, this.items, this.groupMap, this.editState, this.shareState, this.progressState, this.coverState);
            composer.updateRememberedValue(rememberedValue7);
        }
        Action itemAction = (Action) rememberedValue7;
        // This repeats the first callback's comparisons in the same order. They are still
        // evaluated again, because each changed call reads and writes its own slot.
        boolean secondCallbackChanged = composer.changed(this.listState) | composer.changed(this.selectionState) | composer.changed(this.moveState)
                | composer.changed(this.copyState) | composer.changed(this.modeState) | composer.changed(this.countState)
                | composer.changed(this.layoutState) | composer.changed(this.deleteState) | composer.changed(this.positionState)
                | composer.changed(this.editState) | composer.changedInstance(this.context);
        Object rememberedValue8 = composer.rememberedValue();
        if (secondCallbackChanged || rememberedValue8 == empty) {
            // Apart from the trailing selector, this is built with the same arguments as the first
            // CallbackFactory. The two instances are remembered in separate slots and never
            // shared.
            rememberedValue8 = new CallbackFactory(this.context, this.listState, this.selectionState, this.moveState, this.copyState, this.modeState, this.countState, this.layoutState, this.deleteState, this.positionState, this.editState, 5);
            composer.updateRememberedValue(rememberedValue8);
        }
        Action secondCallback = (Action) rememberedValue8;
        // The last callback depends only on detailState. Its StateUpdateAction is built like
        // menuAction, with a different trailing selector.
        boolean detailChanged = composer.changed(this.detailState);
        Object rememberedValue9 = composer.rememberedValue();
        if (detailChanged || rememberedValue9 == empty) {
            rememberedValue9 = new StateUpdateAction(this.detailState, 20);
            composer.updateRememberedValue(rememberedValue9);
        }
        // All nine rememberedValue reads have happened by this point. InfoCard's own slots
        // therefore start after them, so inserting a new remember block above InfoCard changes
        // where InfoCard's state lives.
        Action detailAction = (Action) rememberedValue9;
        // Argument order is fixed by InfoCard; the trailing 0 passes no changed flags.
        InfoCards.InfoCard(color, this.contentColor, booleanValue, booleanValue2, floatValue, progressCallback, menuAction, toggleAction, contentAction, firstCallback, itemAction, secondCallback, detailAction, composer, 0);
        // Closes the box node opened with startNode.
        composer.end(true);
        // Unit is returned as the three-argument function's result. This content lambda produces
        // no value of its own.
        return unit;
    }
}
