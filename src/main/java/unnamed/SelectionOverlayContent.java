/*
 * Content lambda that emits a single container node and fills it with a reader preview card. It
 * builds the node's modifier with a cached pointer handler, works out a brightness value from
 * three state holders, and creates eight callbacks. Each callback is cached in a composer slot and
 * rebuilt only when one of its key inputs reports a change. Everything then goes to
 * MathUtils.ReaderPreviewCard. Slots are read positionally through nextSlot, so the order of the
 * cached blocks and of the changed checks must stay the same on every pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Map;

/**
 * Holds every input the eight callbacks capture; invoke only reads these fields and never
 * reassigns them.
 */
public final class SelectionOverlayContent implements ContentFunction2 {
    /**
     * Only its colorToken is read here, and it is resolved into the card's content color.
     */
    public final PointerState density;
    /**
     * Passed unchanged to the card together with windowId; neither id is a key for any cached
     * callback.
     */
    public final long contentId;
    public final long windowId;
    public final ReaderLayoutLimits pointerHandle;
    /**
     * Holds a ReaderConfig whose brightness and fixedBrightness drive the brightness choice;
     * almost every cached callback uses it as a key.
     */
    public final MutableState selectedState;
    public final ReaderPreferences callbackHolder;
    public final Context context;
    public final MutableState hoverState;
    public final boolean enabled;
    public final ThemeMode layoutMode;
    public final ValueCallback3 onLayout;
    public final MutableState scrollState;
    public final Map extras;
    public final List items;
    public final MutableState startOffsetState;
    public final MutableState endOffsetState;
    public final ItemMap shape;
    public final MutableState alphaState;
    public final MutableState colorState;
    public final boolean clipToBounds;
    public final MutableState textState;
    public final MutableState iconState;
    public final MutableState borderState;
    public final MutableState elevationState;
    public final MutableState rippleState;
    public final MutableState focusState;
    public final MutableState sizeState;
    public final MutableState paddingState;
    public final MutableState offsetState;
    public final View anchorView;
    public final boolean dismissOnTouch;
    public final MutableState widthState;
    public final MutableState heightState;
    public final MutableState marginState;
    public final MutableState rotationState;
    public final MutableState scaleState;
    public final MutableState translationState;
    public final MutableState visibilityState;
    public final CoroutineScope2 pointerFilter;
    public final BookDatabase gestureDetector;
    public final HomeBookUiModel animationSpec;
    public final MutableState leftState;
    public final MutableState topState;
    public final MutableState rightState;
    public final MutableState bottomState;
    public final ActionHandler2 insets;
    /**
     * Holds ScreenSettings; only its useSystemBrightness flag is read here.
     */
    public final MutableState expandedState;
    /**
     * Nullable Float checked first when system brightness is on; null falls through to
     * fallbackAlphaState.
     */
    public final MutableState overrideAlphaState;
    /**
     * Nullable Float used as the fallback brightness in both branches; null falls through to the
     * config brightness.
     */
    public final MutableState fallbackAlphaState;
    public final MutableState labelState;

    public SelectionOverlayContent(
            PointerState density, long contentId, long windowId, ReaderLayoutLimits pointerHandle,
            MutableState selectedState, ReaderPreferences callbackHolder, Context context,
            MutableState hoverState, boolean enabled, ThemeMode layoutMode, ValueCallback3 onLayout,
            MutableState scrollState, Map extras, List items, MutableState startOffsetState,
            MutableState endOffsetState, ItemMap shape, MutableState alphaState, MutableState colorState,
            boolean clipToBounds, MutableState textState, MutableState iconState, MutableState borderState,
            MutableState elevationState, MutableState rippleState, MutableState focusState,
            MutableState sizeState, MutableState paddingState, MutableState offsetState,
            View anchorView, boolean dismissOnTouch, MutableState widthState, MutableState heightState,
            MutableState marginState, MutableState rotationState, MutableState scaleState,
            MutableState translationState, MutableState visibilityState, CoroutineScope2 pointerFilter,
            BookDatabase gestureDetector, HomeBookUiModel animationSpec, MutableState leftState,
            MutableState topState, MutableState rightState, MutableState bottomState,
            ActionHandler2 insets, MutableState expandedState, MutableState overrideAlphaState,
            MutableState fallbackAlphaState, MutableState labelState
    ) {
        this.density = density;
        this.contentId = contentId;
        this.windowId = windowId;
        this.pointerHandle = pointerHandle;
        this.selectedState = selectedState;
        this.callbackHolder = callbackHolder;
        this.context = context;
        this.hoverState = hoverState;
        this.enabled = enabled;
        this.layoutMode = layoutMode;
        this.onLayout = onLayout;
        this.scrollState = scrollState;
        this.extras = extras;
        this.items = items;
        this.startOffsetState = startOffsetState;
        this.endOffsetState = endOffsetState;
        this.shape = shape;
        this.alphaState = alphaState;
        this.colorState = colorState;
        this.clipToBounds = clipToBounds;
        this.textState = textState;
        this.iconState = iconState;
        this.borderState = borderState;
        this.elevationState = elevationState;
        this.rippleState = rippleState;
        this.focusState = focusState;
        this.sizeState = sizeState;
        this.paddingState = paddingState;
        this.offsetState = offsetState;
        this.anchorView = anchorView;
        this.dismissOnTouch = dismissOnTouch;
        this.widthState = widthState;
        this.heightState = heightState;
        this.marginState = marginState;
        this.rotationState = rotationState;
        this.scaleState = scaleState;
        this.translationState = translationState;
        this.visibilityState = visibilityState;
        this.pointerFilter = pointerFilter;
        this.gestureDetector = gestureDetector;
        this.animationSpec = animationSpec;
        this.leftState = leftState;
        this.topState = topState;
        this.rightState = rightState;
        this.bottomState = bottomState;
        this.insets = insets;
        this.expandedState = expandedState;
        this.overrideAlphaState = overrideAlphaState;
        this.fallbackAlphaState = fallbackAlphaState;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) scope;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        contentDrawScope.getClass();

        // Starts from IdentityModifier, applies fillFraction with 1.0f, then bottom insets from
        // ComposeRuntime.BOTTOM_INSETS.
        Modifier2 modifier = ComposeRuntime.withInsets(SizeModifiers.fillFraction(IdentityModifier.Instance, 1.0f), ComposeRuntime.BOTTOM_INSETS);
        // On the first pass the slot equals ComposerConstants.EMPTY and ClickHandler.DEFAULT is
        // stored in it; later passes get that same instance back, so pointerInput always receives
        // a stable handler.
        Object pointerHandler = composer2.nextSlot();
        if (pointerHandler == ComposerConstants.EMPTY) {
            pointerHandler = ClickHandler.DEFAULT;
            composer2.updateSlot(pointerHandler);
        }
        // Unit.INSTANCE is a constant key, so this key never changes between passes.
        Modifier2 focusModifier = DispatcherHolder.pointerInput(modifier, Unit.INSTANCE, (PointerInputEventHandler) pointerHandler);
        MeasurePolicy measurePolicy = BoxMeasure.create(CompositionKeys.defaultAlignment, false);
        // Long.hashCode folds the 64-bit key into an int by XOR of its halves; for example, a key
        // of 0x100000002 hashes to 1 ^ 2 = 3.
        int currentCompositeKeyHash = Long.hashCode(composer2.compositeKey);
        ProviderValues providerValueMap = composer2.currentLocals();
        Modifier2 finalModifier = ToastUtils.applyRememberedModifier(composer2, focusModifier);

        // Emit the container node: create it while inserting, otherwise reuse the existing one
        Collections2.instance.getClass();
        // Must be matched by endNode(true) at the end of invoke; the card's content is emitted
        // between the two.
        composer2.startNode();
        // A node is created only while the composer is inserting; otherwise the existing node is
        // reused and the property updates below apply to it.
        if (composer2.inserting) {
            composer2.createNode(Placeholders.nodeConstructor);
        } else {
            composer2.reuseNode();
        }
        // Setter keys and values go to updateIfChanged in a fixed order: measure policy, locals,
        // key hash, empty state, then modifier.
        ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer2, measurePolicy);
        ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer2, providerValueMap);
        ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer2, currentCompositeKeyHash);
        ReaderUiUtils.provideEmptyState(composer2);
        ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer2, finalModifier);

        // The config read once here is what the card receives; the brightness branches below read
        // selectedState again on their own.
        ReaderConfig config = (ReaderConfig) this.selectedState.getValue();
        // The color token is resolved through the composer into a packed long color for the card.
        long contentColor = ComposeModifiers.resolveColor(this.density.colorToken, composer2);

        // With system brightness (the settings BrightnessUpdater also reads): the override value
        // first, then the system brightness (fallback), then the configured level
        boolean isSelectedAlpha = ((ScreenSettings) this.expandedState.getValue()).useSystemBrightness;
        float selectedAlpha = 0.0F;
        // For example, with the flag on, override null and fallback 0.6, selectedAlpha becomes
        // 0.6; with both null it becomes the config brightness.
        if (isSelectedAlpha) {
            Float fromState = (Float) this.overrideAlphaState.getValue();
            if (fromState == null) {
                Float fallback = (Float) this.fallbackAlphaState.getValue();
                if (fallback == null) {
                    selectedAlpha = ((ReaderConfig) this.selectedState.getValue()).brightness;
                } else {
                    selectedAlpha = fallback;
                }
            } else {
                selectedAlpha = fromState;
            }
        } else {
            // Without system brightness the override value is ignored: fixedBrightness true always
            // uses the config brightness, and false prefers the fallback when it is non-null.
            boolean override = ((ReaderConfig) this.selectedState.getValue()).fixedBrightness;
            if (!override) {
                Float fromState = (Float) this.fallbackAlphaState.getValue();
                if (fromState == null) {
                    selectedAlpha = ((ReaderConfig) this.selectedState.getValue()).brightness;
                } else {
                    selectedAlpha = fromState;
                }
            } else {
                selectedAlpha = ((ReaderConfig) this.selectedState.getValue()).brightness;
            }
        }

        // Bitwise | rather than || makes every changed call run on every pass, so the sequence of
        // composer checks never depends on earlier results.
        boolean changed1 = composer2.changed(this.pointerHandle) | composer2.changed(this.selectedState);
        boolean changed2 = changed1 | composer2.changedInstance(this.callbackHolder);
        Object remembered = composer2.nextSlot();
        // Rebuilt when any key changed or the slot is still empty; otherwise the instance stored
        // on an earlier pass is reused.
        if (changed2 || remembered == ComposerConstants.EMPTY) {
            remembered = new ReaderActionCallback(this.pointerHandle, this.callbackHolder, (MutableState2) this.selectedState);
            composer2.updateSlot(remembered);
        }
        // The slot holds an Object, so it is cast through CompositionCallback to ValueCallback3;
        // any other stored type would throw ClassCastException.
        ValueCallback3 callback1 = (ValueCallback3) (CompositionCallback) remembered;

        // Callbacks two to four share the keys callbackHolder and selectedState, but each has its
        // own slot and its own TxtReaderPreferenceUpdater index.
        boolean changed3 = composer2.changedInstance(this.callbackHolder) | composer2.changed(this.selectedState);
        Object remembered2 = composer2.nextSlot();
        if (changed3 || remembered2 == ComposerConstants.EMPTY) {
            // Index 0 here, 1 and 2 in the next two blocks; the index is the only difference
            // between the three updaters.
            remembered2 = new TxtReaderPreferenceUpdater(this.callbackHolder, this.selectedState, 0);
            composer2.updateSlot(remembered2);
        }
        ValueCallback3 callback2 = (ValueCallback3) (CompositionCallback) remembered2;

        boolean changed4 = composer2.changedInstance(this.callbackHolder) | composer2.changed(this.selectedState);
        Object remembered3 = composer2.nextSlot();
        if (changed4 || remembered3 == ComposerConstants.EMPTY) {
            remembered3 = new TxtReaderPreferenceUpdater(this.callbackHolder, this.selectedState, 1);
            composer2.updateSlot(remembered3);
        }
        ValueCallback3 callback3 = (ValueCallback3) (CompositionCallback) remembered3;

        boolean changed5 = composer2.changedInstance(this.callbackHolder) | composer2.changed(this.selectedState);
        Object remembered4 = composer2.nextSlot();
        if (changed5 || remembered4 == ComposerConstants.EMPTY) {
            remembered4 = new TxtReaderPreferenceUpdater(this.callbackHolder, this.selectedState, 2);
            composer2.updateSlot(remembered4);
        }
        ValueCallback3 callback4 = (ValueCallback3) (CompositionCallback) remembered4;

        // Keys are context, callbackHolder and selectedState; the three brightness state holders
        // are captured but are not keys.
        boolean changed6 = composer2.changedInstance(this.context) | composer2.changedInstance(this.callbackHolder) | composer2.changed(this.selectedState);
        Object remembered5 = composer2.nextSlot();
        if (changed6 || remembered5 == ComposerConstants.EMPTY) {
            // Receives the same three holders that the brightness choice above reads, so it works
            // on the values that decide selectedAlpha.
            remembered5 = new BrightnessUpdater(this.context, this.callbackHolder, this.expandedState, this.fallbackAlphaState, this.overrideAlphaState, this.selectedState);
            composer2.updateSlot(remembered5);
        }
        ValueCallback3 callback5 = (ValueCallback3) (CompositionCallback) remembered5;

        // Keys mix state changes, the enabled flag through changedFlag and layoutMode through the
        // int ordinal from changedInt.
        boolean changed7 = composer2.changedInstance(this.callbackHolder) | composer2.changed(this.hoverState);
        boolean changed8 = changed7 | composer2.changedFlag(this.enabled);
        boolean changed9 = changed8 | composer2.changedInt(this.layoutMode.ordinal());
        boolean changed10 = changed9 | composer2.changed(this.onLayout) | composer2.changed(this.selectedState);
        Object remembered6 = composer2.nextSlot();
        if (changed10 || remembered6 == ComposerConstants.EMPTY) {
            // The trailing 0 is passed to ThemeUpdateFunction as given; nothing in invoke reads
            // it.
            remembered6 = new ThemeUpdateFunction(this.callbackHolder, this.hoverState, this.enabled, this.layoutMode, this.onLayout, this.selectedState, 0);
            composer2.updateSlot(remembered6);
        }
        ValueCallback3 callback6 = (ValueCallback3) (CompositionCallback) remembered6;

        // Keys for SelectionStateCallback are chained one at a time through changed,
        // changedInstance and changedFlag, each ORed into the running result.
        boolean changed11 = composer2.changed(this.selectedState) | composer2.changed(this.scrollState);
        boolean changed12 = changed11 | composer2.changedInstance(this.extras);
        boolean changed13 = changed12 | composer2.changedInstance(this.items);
        boolean changed14 = changed13 | composer2.changed(this.startOffsetState);
        boolean changed15 = changed14 | composer2.changed(this.endOffsetState);
        boolean changed16 = changed15 | composer2.changed(this.shape);
        boolean changed17 = changed16 | composer2.changed(this.alphaState);
        boolean changed18 = changed17 | composer2.changed(this.colorState);
        boolean changed19 = changed18 | composer2.changedFlag(this.clipToBounds);
        boolean changed20 = changed19 | composer2.changed(this.textState);
        boolean changed21 = changed20 | composer2.changed(this.iconState);
        boolean changed22 = changed21 | composer2.changed(this.borderState);
        boolean changed23 = changed22 | composer2.changed(this.elevationState);
        boolean changed24 = changed23 | composer2.changed(this.rippleState);
        boolean changed25 = changed24 | composer2.changed(this.focusState) | composer2.changedInstance(this.callbackHolder);
        Object remembered7 = composer2.nextSlot();
        // Captures the same fields as its keys, plus expandedState, which is not among the keys.
        if (changed25 || remembered7 == ComposerConstants.EMPTY) {
            remembered7 = new SelectionStateCallback(
                    this.callbackHolder,
                    this.selectedState,
                    this.items,
                    this.scrollState,
                    this.shape,
                    this.startOffsetState,
                    this.endOffsetState,
                    this.extras,
                    this.alphaState,
                    this.colorState,
                    this.clipToBounds,
                    this.expandedState,
                    this.textState,
                    this.iconState,
                    this.borderState,
                    this.elevationState,
                    this.rippleState,
                    this.focusState
            );
            composer2.updateSlot(remembered7);
        }
        ValueCallback3 callback7 = (ValueCallback3) (CompositionCallback) remembered7;

        // Keys for the settings handler start with its own layout states, then context, anchorView
        // and the dismissOnTouch flag.
        boolean changed26 = composer2.changed(this.sizeState) | composer2.changed(this.paddingState);
        boolean changed27 = changed26 | composer2.changed(this.offsetState);
        boolean changed28 = changed27 | composer2.changedInstance(this.context);
        boolean changed29 = changed28 | composer2.changedInstance(this.anchorView);
        boolean changed30 = changed29 | composer2.changedFlag(this.dismissOnTouch);
        boolean changed31 = changed30 | composer2.changed(this.widthState);
        boolean changed32 = changed31 | composer2.changed(this.heightState);
        boolean changed33 = changed32 | composer2.changed(this.marginState);
        boolean changed34 = changed33 | composer2.changed(this.rotationState);
        boolean changed35 = changed34 | composer2.changed(this.scaleState);
        boolean changed36 = changed35 | composer2.changed(this.translationState);
        // Repeats the full key set of the SelectionStateCallback block, so any input that rebuilds
        // that callback also rebuilds the settings handler.
        boolean changed37 = changed36 | composer2.changed(this.visibilityState) | composer2.changed(this.selectedState)
                | composer2.changed(this.scrollState) | composer2.changedInstance(this.extras) | composer2.changedInstance(this.items)
                | composer2.changed(this.startOffsetState) | composer2.changed(this.endOffsetState) | composer2.changed(this.shape)
                | composer2.changed(this.alphaState) | composer2.changed(this.colorState) | composer2.changedFlag(this.clipToBounds)
                | composer2.changed(this.textState) | composer2.changed(this.iconState) | composer2.changed(this.borderState)
                | composer2.changed(this.elevationState) | composer2.changed(this.rippleState) | composer2.changed(this.focusState)
                | composer2.changedInstance(this.callbackHolder);
        // Ends with the pointer filter, database, model, the four edge states and insets, all ORed
        // into the final flag.
        boolean changed38 = changed37 | composer2.changedInstance(this.pointerFilter);
        boolean changed39 = changed38 | composer2.changedInstance(this.gestureDetector);
        boolean changed40 = changed39 | composer2.changedInstance(this.animationSpec);
        boolean changed41 = changed40 | composer2.changed(this.leftState);
        boolean changed42 = changed41 | composer2.changed(this.topState);
        boolean changed43 = changed42 | composer2.changed(this.rightState);
        boolean changed44 = changed43 | composer2.changed(this.bottomState);
        boolean changed45 = changed44 | composer2.changedInstance(this.insets);
        Object remembered8 = composer2.nextSlot();
        if (changed45 || remembered8 == ComposerConstants.EMPTY) {
            // Captures every field the other callbacks use, plus labelState, and passes them in a
            // fixed constructor order.
            remembered8 = new ReaderSettingsHandler(
                    this.context,
                    this.sizeState,
                    this.paddingState,
                    this.offsetState,
                    this.anchorView,
                    this.dismissOnTouch,
                    this.widthState,
                    this.heightState,
                    this.labelState,
                    this.marginState,
                    this.rotationState,
                    this.scaleState,
                    this.translationState,
                    this.visibilityState,
                    this.selectedState,
                    this.callbackHolder,
                    this.items,
                    this.scrollState,
                    this.shape,
                    this.startOffsetState,
                    this.endOffsetState,
                    this.extras,
                    this.alphaState,
                    this.colorState,
                    this.clipToBounds,
                    this.expandedState,
                    this.textState,
                    this.iconState,
                    this.borderState,
                    this.elevationState,
                    this.rippleState,
                    this.focusState,
                    this.pointerFilter,
                    this.gestureDetector,
                    this.animationSpec,
                    this.leftState,
                    this.topState,
                    this.rightState,
                    this.bottomState,
                    this.insets
            );
            composer2.updateSlot(remembered8);
        }
        // Cast straight to ValueCallback3, unlike the earlier slots, which go through
        // CompositionCallback.
        ValueCallback3 callback8 = (ValueCallback3) remembered8;
        // Receives the config read before the brightness choice, the resolved color, both ids,
        // selectedAlpha and the eight callbacks in the order they were created.
        MathUtils.ReaderPreviewCard(
                config,
                contentColor,
                this.contentId,
                this.windowId,
                selectedAlpha,
                callback1,
                callback2,
                callback3,
                callback4,
                callback5,
                callback6,
                callback7,
                callback8,
                composer2,
                0
        );

        // Closes the node opened by startNode, so the card's content stays inside the container
        // node.
        composer2.endNode(true);
        // Unit.INSTANCE is returned as the lambda result, as the other callbacks here also do.
        return Unit.INSTANCE;
    }
}
