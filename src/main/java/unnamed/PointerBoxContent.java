/*
 * Emits two nested box layout nodes and fills the inner one with a padding section of reader
 * settings. The outer box spans the full width and sends pointer input to a handler built from the
 * shared pointer state. The inner box is aligned inside it, fills its height and gets a default
 * handler that is stored once. Twelve TxtReaderPreferenceUpdater callbacks, each with its own kind
 * number over the same preferences and UI state, are remembered and passed to
 * ReaderUiUtils2.PaddingSection with the current config and two colours.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * A three-argument content lambda whose captured values are the constructor arguments. Each call
 * re-runs the node emission below against the composer it receives.
 */
public final class PointerBoxContent implements ContentFunction2 {
    /**
     * Keys the outer pointer handler: passing a different state instance makes the next call build
     * a new PointerHandler.
     */
    public final MutableValue $pointerState;
    /**
     * Only its color is used; it is resolved through the composer and passed as the section's
     * second argument.
     */
    public final PointerState invoke$Params;
    /**
     * Passed unchanged to PaddingSection right after the resolved colour.
     */
    public final long $selectedColor;
    /**
     * Together with $uiState, this is the change key of every remembered preference updater, and
     * each updater captures both.
     */
    public final ReaderPreferences $uiData;
    /**
     * Read once per call for the ReaderConfig shown in the section, and also captured by each
     * updater.
     */
    public final MutableValue $uiState;

    public PointerBoxContent(MutableValue mutableState, PointerState pointerState, long j, ReaderPreferences readerPreferences, MutableValue mutableState2) {
        this.$pointerState = mutableState;
        this.invoke$Params = pointerState;
        this.$selectedColor = j;
        this.$uiData = readerPreferences;
        this.$uiState = mutableState2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        UiComposer composer = (UiComposer) arg2;
        IdentityModifier companion = IdentityModifier.Instance;
        // A fraction of 1.0 makes the outer box take the full available width.
        UiModifier modifierFillMaxWidth$default2 = SizeModifiers.fillFraction(companion, 1.0f);
        final MutableValue mutableState = this.$pointerState;
        // changed() compares with the value stored at this slot. EMPTY means nothing is stored
        // yet, as on the first run, so the handler is built then or whenever the state object is
        // swapped.
        boolean zChanged = composer.changed(mutableState);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
            objRememberedValue = new PointerHandler(mutableState, 3);
            composer.updateRemembered(objRememberedValue);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue;
        VoidResult unit = VoidResult.INSTANCE;
        // The key is the constant VoidResult, so only the handler argument differs between calls.
        UiModifier modifierPointerInput = Pointer.pointerInput(modifierFillMaxWidth$default2, unit, handler);
        BoxAlignment companion2 = CompositionKeys.boxAlignment;
        LayoutPolicy measurePolicyMeasure = BoxMeasure.measure(companion2, false);
        int iHashCode = Long.hashCode(composer.compositeKeyHash);
        ProviderValues currentProviders = composer.getCurrentProviders();
        UiModifier modifierComposed = ToastUtils.composed(composer, modifierPointerInput);
        NodeConstructor function0 = ComposerNodeFactory.nodeFactory;
        // When the composer is inserting, a new node is created from the factory. On recomposition
        // the existing node is reused instead.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(function0);
        } else {
            composer.useNode();
        }
        // The node's measure policy, providers, composite key hash and modifier are written in
        // this order. commitKeyHash follows directly after the hash write.
        NodeSetter measurePolicyKey = CompositionKeys.measurePolicyKey;
        Update.set(measurePolicyKey, composer, measurePolicyMeasure);
        NodeSetter localsKey = CompositionKeys.localsKey;
        Update.set(localsKey, composer, currentProviders);
        Integer hashKey = iHashCode;
        NodeSetter densityKey = CompositionKeys.densityKey;
        Update.set(densityKey, composer, hashKey);
        Update.commitKeyHash(composer);
        NodeSetter modifierKey = CompositionKeys.modifierKey;
        Update.set(modifierKey, composer, modifierComposed);
        // Inner box: aligned with contentAlignment in the box scope, filling the full height, then
        // given the default style.
        UiModifier innerModifier = ModifierStyles.apply(
                SizeModifiers.fillHeightFraction(BoxScopeImpl.INSTANCE.align(companion, CompositionKeys.contentAlignment), 1.0F),
                ModifierStyles.defaultStyle);
        // No change check here: the default handler is stored on the first run and read back
        // unchanged afterwards.
        Object innerHandler = composer.rememberedValue();
        if (innerHandler == ComposerConstants.EMPTY) {
            innerHandler = PointerHandlers.defaultHandler;
            composer.updateRemembered(innerHandler);
        }
        UiModifier innerPointerInput = Pointer.pointerInput(innerModifier, unit, (PointerInputEventHandler) innerHandler);
        LayoutPolicy innerMeasurePolicy = BoxMeasure.measure(companion2, false);
        int innerHashCode = Long.hashCode(composer.compositeKeyHash);
        ProviderValues innerProviders = composer.getCurrentProviders();
        UiModifier innerComposed = ToastUtils.composed(composer, innerPointerInput);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(function0);
        } else {
            composer.useNode();
        }
        Update.set(measurePolicyKey, composer, innerMeasurePolicy);
        Update.set(localsKey, composer, innerProviders);
        // Writes the inner node's composite key hash through the same key the outer node used.
        StringBuilderFloats.updateIntIfChanged(innerHashCode, composer, densityKey, composer);
        Update.set(modifierKey, composer, innerComposed);
        // The config is read during composition, so the section gets the state's value as it is at
        // this call.
        ReaderConfig readerConfig = (ReaderConfig) this.$uiState.getValue();
        long color = ToastUtils.getColor(this.invoke$Params.color, composer);
        ReaderPreferences readerPreferences = this.$uiData;
        final MutableValue mutableState2 = this.$uiState;
        // Uses | rather than || so composer.changed still runs when changedInstance is already
        // true. Each check reads and records its own slot, and skipping one would misalign every
        // slot read after it.
        boolean zChanged2 = composer.changedInstance(readerPreferences) | composer.changed(mutableState2);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == ComposerConstants.EMPTY) {
            // Kinds run 3, then 7 through 14, then 4, 5, 6. The order of these blocks fixes which
            // callback lands in which PaddingSection parameter, so kind numbers and argument
            // positions must change together.
            objRememberedValue2 = new TxtReaderPreferenceUpdater(readerPreferences, mutableState2, 3);
            composer.updateRemembered(objRememberedValue2);
        }
        ValueCallback3 valueCallback3 = (ValueCallback3) ((CompositionCallback) objRememberedValue2);
        ReaderPreferences readerPreferences2 = this.$uiData;
        final MutableValue mutableState3 = this.$uiState;
        boolean zChanged3 = composer.changedInstance(readerPreferences2) | composer.changed(mutableState3);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged3 || objRememberedValue3 == ComposerConstants.EMPTY) {
            objRememberedValue3 = new TxtReaderPreferenceUpdater(readerPreferences2, mutableState3, 7);
            composer.updateRemembered(objRememberedValue3);
        }
        ValueCallback3 valueCallback32 = (ValueCallback3) ((CompositionCallback) objRememberedValue3);
        ReaderPreferences readerPreferences3 = this.$uiData;
        final MutableValue mutableState4 = this.$uiState;
        boolean zChanged4 = composer.changedInstance(readerPreferences3) | composer.changed(mutableState4);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged4 || objRememberedValue4 == ComposerConstants.EMPTY) {
            objRememberedValue4 = new TxtReaderPreferenceUpdater(readerPreferences3, mutableState4, 8);
            composer.updateRemembered(objRememberedValue4);
        }
        ValueCallback3 valueCallback33 = (ValueCallback3) ((CompositionCallback) objRememberedValue4);
        ReaderPreferences readerPreferences4 = this.$uiData;
        final MutableValue mutableState5 = this.$uiState;
        boolean zChanged5 = composer.changedInstance(readerPreferences4) | composer.changed(mutableState5);
        Object objRememberedValue5 = composer.rememberedValue();
        if (zChanged5 || objRememberedValue5 == ComposerConstants.EMPTY) {
            objRememberedValue5 = new TxtReaderPreferenceUpdater(readerPreferences4, mutableState5, 9);
            composer.updateRemembered(objRememberedValue5);
        }
        ValueCallback3 valueCallback34 = (ValueCallback3) ((CompositionCallback) objRememberedValue5);
        ReaderPreferences readerPreferences5 = this.$uiData;
        final MutableValue mutableState6 = this.$uiState;
        boolean zChanged6 = composer.changedInstance(readerPreferences5) | composer.changed(mutableState6);
        Object objRememberedValue6 = composer.rememberedValue();
        if (zChanged6 || objRememberedValue6 == ComposerConstants.EMPTY) {
            objRememberedValue6 = new TxtReaderPreferenceUpdater(readerPreferences5, mutableState6, 10);
            composer.updateRemembered(objRememberedValue6);
        }
        ValueCallback3 valueCallback35 = (ValueCallback3) ((CompositionCallback) objRememberedValue6);
        ReaderPreferences readerPreferences6 = this.$uiData;
        final MutableValue mutableState7 = this.$uiState;
        boolean zChanged7 = composer.changedInstance(readerPreferences6) | composer.changed(mutableState7);
        Object objRememberedValue7 = composer.rememberedValue();
        if (zChanged7 || objRememberedValue7 == ComposerConstants.EMPTY) {
            objRememberedValue7 = new TxtReaderPreferenceUpdater(readerPreferences6, mutableState7, 11);
            composer.updateRemembered(objRememberedValue7);
        }
        ValueCallback3 valueCallback36 = (ValueCallback3) ((CompositionCallback) objRememberedValue7);
        ReaderPreferences readerPreferences7 = this.$uiData;
        final MutableValue mutableState8 = this.$uiState;
        boolean zChanged8 = composer.changedInstance(readerPreferences7) | composer.changed(mutableState8);
        Object objRememberedValue8 = composer.rememberedValue();
        if (zChanged8 || objRememberedValue8 == ComposerConstants.EMPTY) {
            objRememberedValue8 = new TxtReaderPreferenceUpdater(readerPreferences7, mutableState8, 12);
            composer.updateRemembered(objRememberedValue8);
        }
        ValueCallback3 valueCallback37 = (ValueCallback3) ((CompositionCallback) objRememberedValue8);
        ReaderPreferences readerPreferences8 = this.$uiData;
        final MutableValue mutableState9 = this.$uiState;
        boolean zChanged9 = composer.changedInstance(readerPreferences8) | composer.changed(mutableState9);
        Object objRememberedValue9 = composer.rememberedValue();
        if (zChanged9 || objRememberedValue9 == ComposerConstants.EMPTY) {
            objRememberedValue9 = new TxtReaderPreferenceUpdater(readerPreferences8, mutableState9, 13);
            composer.updateRemembered(objRememberedValue9);
        }
        ValueCallback3 valueCallback38 = (ValueCallback3) ((CompositionCallback) objRememberedValue9);
        ReaderPreferences readerPreferences9 = this.$uiData;
        final MutableValue mutableState10 = this.$uiState;
        boolean zChanged10 = composer.changedInstance(readerPreferences9) | composer.changed(mutableState10);
        Object objRememberedValue10 = composer.rememberedValue();
        if (zChanged10 || objRememberedValue10 == ComposerConstants.EMPTY) {
            objRememberedValue10 = new TxtReaderPreferenceUpdater(readerPreferences9, mutableState10, 14);
            composer.updateRemembered(objRememberedValue10);
        }
        ValueCallback3 valueCallback39 = (ValueCallback3) ((CompositionCallback) objRememberedValue10);
        ReaderPreferences readerPreferences10 = this.$uiData;
        final MutableValue mutableState11 = this.$uiState;
        boolean zChanged11 = composer.changedInstance(readerPreferences10) | composer.changed(mutableState11);
        Object objRememberedValue11 = composer.rememberedValue();
        if (zChanged11 || objRememberedValue11 == ComposerConstants.EMPTY) {
            objRememberedValue11 = new TxtReaderPreferenceUpdater(readerPreferences10, mutableState11, 4);
            composer.updateRemembered(objRememberedValue11);
        }
        ValueCallback3 valueCallback310 = (ValueCallback3) ((CompositionCallback) objRememberedValue11);
        ReaderPreferences readerPreferences11 = this.$uiData;
        final MutableValue mutableState12 = this.$uiState;
        boolean zChanged12 = composer.changedInstance(readerPreferences11) | composer.changed(mutableState12);
        Object objRememberedValue12 = composer.rememberedValue();
        if (zChanged12 || objRememberedValue12 == ComposerConstants.EMPTY) {
            objRememberedValue12 = new TxtReaderPreferenceUpdater(readerPreferences11, mutableState12, 5);
            composer.updateRemembered(objRememberedValue12);
        }
        ValueCallback3 valueCallback311 = (ValueCallback3) ((CompositionCallback) objRememberedValue12);
        ReaderPreferences readerPreferences12 = this.$uiData;
        final MutableValue mutableState13 = this.$uiState;
        boolean zChanged13 = composer.changedInstance(readerPreferences12) | composer.changed(mutableState13);
        Object objRememberedValue13 = composer.rememberedValue();
        if (zChanged13 || objRememberedValue13 == ComposerConstants.EMPTY) {
            objRememberedValue13 = new TxtReaderPreferenceUpdater(readerPreferences12, mutableState13, 6);
            composer.updateRemembered(objRememberedValue13);
        }
        // Takes the config, the resolved colour and the selected colour, then the twelve callbacks
        // in the order they were remembered, then the composer and 0.
        ReaderUiUtils2.PaddingSection(readerConfig, color, this.$selectedColor, valueCallback3, valueCallback32, valueCallback33, valueCallback34, valueCallback35, valueCallback36, valueCallback37, valueCallback38, valueCallback39, valueCallback310, valueCallback311, (ValueCallback3) ((CompositionCallback) objRememberedValue13), composer, 0);
        // Closes the inner node first, then the outer one.
        composer.endNode(true);
        composer.endNode(true);
        return unit;
    }
}
