/*
 * Emits a full-size box layout node that carries a remembered pointer-input handler, then fills it
 * with the search overlay. The overlay receives the index read from indexState, a colour resolved
 * from the theme's colour token, the packed size, and three remembered callbacks. One callback is
 * built from the items provider and the index and selected states. One is built from the query
 * state. The third captures most of the remaining states. A callback is rebuilt only when one of
 * its inputs reports a change, so a recomposition with unchanged inputs reuses the stored
 * instance. The node opened by startReusableNode is closed by end(true) after the overlay is
 * composed.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

public final class SearchPanelContent implements ContentFunction2 {
    /**
     * Only its colorToken is read, to resolve the colour handed to the overlay.
     */
    public final PointerState theme;
    /**
     * Passed to the overlay unchanged; it is never unpacked here.
     */
    public final long packedSize;
    /**
     * Read once per composition as a Number and truncated to int for the overlay's first argument;
     * it is also a change key for the index callback.
     */
    public final MutableState indexState;
    public final ReaderPreferences itemsProvider;
    public final MutableState selectedState;
    public final MutableState queryState;
    public final MutableState matchState;
    public final MutableState focusState;
    public final MutableState scrollState;
    public final Map itemMap;
    public final List itemList;
    public final MutableState hoverState;
    public final MutableState selectionState;
    public final ItemMap bounds;
    public final MutableState pendingState;
    public final MutableState lastState;
    public final boolean enabled;
    public final MutableState counterState;
    public final MutableState entryState;
    public final MutableState pageState;
    public final MutableState loadState;
    public final MutableState heightState;
    public final MutableState anchorState;
    public final MutableState queryIndexState;

    public SearchPanelContent(PointerState theme, long packedSize,
                              MutableState indexState, ReaderPreferences itemsProvider,
                              MutableState selectedState, MutableState queryState,
                              MutableState matchState, MutableState focusState,
                              MutableState scrollState, Map itemMap, List itemList,
                              MutableState hoverState, MutableState selectionState,
                              ItemMap bounds, MutableState pendingState, MutableState lastState,
                              boolean enabled, MutableState counterState, MutableState entryState,
                              MutableState pageState, MutableState loadState, MutableState heightState,
                              MutableState anchorState, MutableState queryIndexState) {
        this.theme = theme;
        this.packedSize = packedSize;
        this.indexState = indexState;
        this.itemsProvider = itemsProvider;
        this.selectedState = selectedState;
        this.queryState = queryState;
        this.matchState = matchState;
        this.focusState = focusState;
        this.scrollState = scrollState;
        this.itemMap = itemMap;
        this.itemList = itemList;
        this.hoverState = hoverState;
        this.selectionState = selectionState;
        this.bounds = bounds;
        this.pendingState = pendingState;
        this.lastState = lastState;
        this.enabled = enabled;
        this.counterState = counterState;
        this.entryState = entryState;
        this.pageState = pageState;
        this.loadState = loadState;
        this.heightState = heightState;
        this.anchorState = anchorState;
        this.queryIndexState = queryIndexState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object intVal) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) scope;
        Composer comp = (Composer) composer;
        ((Integer) intVal).getClass();
        // The getClass calls here and just above only force a NullPointerException on a null scope
        // or flag argument; neither value is used otherwise.
        contentDrawScope.getClass();

        Modifier2 chain = IdentityModifier.Instance;

        // Fraction 1f makes the box take the full available size.
        chain = SizeModifiers.fill(chain, 1f);
        chain = ComposeRuntime.withModifier(chain, ComposeRuntime.defaultModifier);
        // Remembered values come from consecutive composition slots, so the order of the
        // rememberedValue calls in this method must stay the same on every pass. The pointer
        // handler has no keys, so it is stored on the first composition and reused after that.
        Object handler = comp.rememberedValue();
        SlotMarker empty = ComposerConstants.empty;
        if (handler == empty) {
            handler = ClickHandler.defaultHandler;
            comp.updateRememberedValue(handler);
        }
        PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
        // Unit.INSTANCE as the key means the pointer-input block is never restarted by a key
        // change.
        Modifier2 chain_1 = Pointer.pointerInput(chain, Unit.INSTANCE, pointerHandler);
        MeasurePolicy measurePolicy = BoxMeasure.policyFor(CompositionKeys.defaultAlignment, false);
        int hashCode = Long.hashCode(comp.compoundKeyHash);
        ProviderValues providerValues = comp.currentLocalMap();
        Modifier2 chain_2 = TextToolbarStrings.materialize(comp, chain_1);
        ComposeUiNodeVisitor.instance.getClass();
        // When the composer is inserting, a new node is created from the factory; otherwise the
        // node from the previous composition is reused and only the properties below are updated.
        comp.startReusableNode();
        if (comp.inserting) {
            comp.createNode(Gravity.nodeFactory);
        } else {
            comp.useNode();
        }
        // Each property is written only when it differs from the node's current value, so the
        // modifier chain materialized above is reapplied only after it changes.
        ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, comp, measurePolicy);
        ReaderUiUtils.updateIfChanged(CompositionKeys.localMapKey, comp, providerValues);
        ReaderUiUtils.updateIfChanged(CompositionKeys.keyHashKey, comp, hashCode);
        ReaderUiUtils.provideEmptyState(comp);
        ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, comp, chain_2);

        ReadableState indexState = this.indexState;
        int intValue = ((Number) indexState.getValue()).intValue();
        long color = TextToolbarStrings.resolveColor(this.theme.colorToken, comp);
        ReaderPreferences itemsProvider = this.itemsProvider;
        MutableState selectedState = this.selectedState;
        // Bitwise | rather than || makes every changed call run, because each call also records
        // its value for the next comparison; short-circuiting would skip that bookkeeping and give
        // wrong answers on later passes.
        boolean indexChanged = comp.changed(indexState) | comp.changedInstance(itemsProvider) | comp.changed(selectedState);
        Object indexCallback = comp.rememberedValue();
        // An empty slot means this is the first composition, so the callback is created even when
        // nothing reported a change.
        if (indexChanged || indexCallback == empty) {
            indexCallback = new PreferenceStateCallback(itemsProvider, indexState, selectedState, 3);
            comp.updateRememberedValue(indexCallback);
        }
        ValueCallback3 onIndexChange = (ValueCallback3) indexCallback;
        MutableState queryState = this.queryState;
        boolean queryChanged = comp.changed(queryState);
        Object queryCallback = comp.rememberedValue();
        if (queryChanged || queryCallback == empty) {
            // Depends only on queryState, so a new instance is made only when that state object
            // changes.
            queryCallback = new StateCallback(queryState, 14);
            comp.updateRememberedValue(queryCallback);
        }
        Callback0 onQueryReset = (Callback0) queryCallback;
        // every captured value is checked so the content callback is rebuilt when any of them changes
        boolean contentChanged = comp.changed(this.matchState) | comp.changed(queryState) | comp.changed(this.focusState)
                | comp.changed(selectedState) | comp.changed(this.scrollState) | comp.changedInstance(this.itemMap)
                | comp.changedInstance(this.itemList) | comp.changed(this.hoverState) | comp.changed(this.selectionState)
                | comp.changed(this.bounds) | comp.changed(this.pendingState) | comp.changed(this.lastState)
                | comp.changedBoolean(this.enabled) | comp.changed(this.counterState) | comp.changed(this.entryState)
                | comp.changed(this.pageState) | comp.changed(this.loadState) | comp.changed(this.heightState)
                | comp.changed(this.anchorState) | comp.changedInstance(itemsProvider);
        Object contentCallback = comp.rememberedValue();
        if (contentChanged || contentCallback == empty) {
            // The new instance captures the current state objects and keeps using them until the
            // next rebuild replaces it in the slot.
            SearchPanelContent2 created = new SearchPanelContent2(this.matchState, queryState, this.focusState, selectedState,
                    itemsProvider, this.itemList, this.scrollState, this.bounds, this.hoverState,
                    this.selectionState, this.itemMap, this.pendingState, this.lastState, this.enabled,
                    this.queryIndexState, this.counterState, this.entryState, this.pageState, this.loadState,
                    this.heightState, this.anchorState
            );
            comp.updateRememberedValue(created);
            contentCallback = created;
        }
        Callback0 content = (Callback0) contentCallback;

        // Called between startReusableNode and end, so everything the overlay emits becomes a
        // child of the box node.
        SearchPanelUnifiedContent5.SearchPanelUnifiedContent_SearchPanelOverlayJvm(intValue, color,
                this.packedSize,
                onIndexChange,
                onQueryReset,
                content,
                comp, 0);
        // Closes the node opened by startReusableNode, which completes the box's children.
        comp.end(true);
        return Unit.INSTANCE;
    }
}
