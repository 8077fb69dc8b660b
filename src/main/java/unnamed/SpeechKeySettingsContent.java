/*
 * One Function2 carries two behaviours chosen by mode. Mode 0 is a composable body: a column with
 * a hint text, a key field and a region field bound to keyState and regionState, both disabled
 * while pendingState holds true, and a message line shown only when visibleState holds a non-null
 * String. Any other mode is a completion callback that writes its two arguments into keyState and
 * regionState, then clears pendingState to null and sets visibleState to false. The two modes read
 * the same fields with different types, so each instance is built for one mode.
 */
package unnamed;

public final class SpeechKeySettingsContent
        implements Function2 {

    public final int mode;
    public final MutableState keyState;
    public final MutableState regionState;
    public final MutableState pendingState;
    public final MutableState visibleState;

    public SpeechKeySettingsContent(MutableState keyState, MutableState regionState, MutableState pendingState, MutableState visibleState, int mode) {
        this.mode = mode;
        this.keyState = keyState;
        this.regionState = regionState;
        this.pendingState = pendingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.visibleState;
        MutableState pendingState = this.pendingState;
        MutableState regionState = this.regionState;
        MutableState keyState = this.keyState;
        switch (mode) {
            case 0:
                // In mode 0 Compose passes the composer first and the changed mask second.
                int flags = ((Integer) second).intValue();
                Composer composer = (Composer) first;
                int lowBit = flags & 1;
                int lowBits = flags & 3;
                // Bit 0 and whether the low two bits equal 2 decide if the body runs; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(lowBit, lowBits != 2)) {
                    // Column arrangement with spacing 12; the trailing 6 is passed through as the
                    // mask.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicyFactory.create(new SpacedArrangement(12.0f, true, new Logger(13)), CompositionKeys.horizontalAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 modifier = ToastUtils.materializeModifier(composer, IdentityModifier.Instance);
                    Collections2.instance.getClass();
                    composer.startReusableNode();
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(Gravity.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are written first, then
                    // provideEmptyState, then the modifier.
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, columnMeasurePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, locals);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, modifier);
                    TextPanel.display(StringResources.resolve("区域与订阅 Key 可在 Azure Speech 资源页面获取。Key 保存在本机。"), null, 0L, Bits.spUnits(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262126);
                    String keyText = (String) keyState.getValue();
                    // The unboxing cast needs pendingState to hold a non-null Boolean; both fields
                    // read it separately.
                    boolean keyEnabled = !((Boolean) pendingState.getValue()).booleanValue();
                    boolean keyChanged = composer.changed(keyState);
                    Object keyCallback = composer.rememberedValue();
                    ArrangementSpec arrangementSpec = ComposerConstants.EMPTY;
                    // The callback is rebuilt only when keyState changed or nothing was remembered
                    // yet (the EMPTY sentinel), so the same FlowBinder survives recompositions.
                    if (keyChanged || keyCallback == arrangementSpec) {
                        // The key field's binder uses tag 3 and the region field's uses tag 4.
                        keyCallback = new FlowBinder(keyState, 3);
                        composer.updateRememberedValue(keyCallback);
                    }
                    ComposeScreens.inputField(keyText, (ValueCallback3) keyCallback, null, keyEnabled, null, CloseUtils.keyFieldLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 8257460);
                    String regionText = (String) regionState.getValue();
                    boolean regionEnabled = !((Boolean) pendingState.getValue()).booleanValue();
                    boolean regionChanged = composer.changed(regionState);
                    Object regionCallback = composer.rememberedValue();
                    if (regionChanged || regionCallback == arrangementSpec) {
                        regionCallback = new FlowBinder(regionState, 4);
                        composer.updateRememberedValue(regionCallback);
                    }
                    ComposeScreens.inputField(regionText, (ValueCallback3) regionCallback, null, regionEnabled, null, CloseUtils.regionFieldLabel, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 8257460);
                    String message = (String) mutableState.getValue();
                    // The two group keys differ so the with-message and without-message branches
                    // form separate groups; end(false) closes whichever was started.
                    if (message == null) {
                        composer.startReplaceGroup(-1943943014);
                    } else {
                        composer.startReplaceGroup(-1943943013);
                        TextPanel.display(message, null, ((AppColors) composer.consume(LocalAppColors.current)).messageColor, Bits.spUnits(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    }
                    composer.end(false);
                    // Ends the node group opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                NoteEntity noteEntity = (NoteEntity) first;
                UpdateInfo updateInfo = (UpdateInfo) second;
                // getClass throws on a null note before any state is written, so a failed call
                // leaves all four states untouched.
                noteEntity.getClass();
                // The update lands in keyState and the note in regionState, then pendingState and
                // visibleState are cleared in that order.
                keyState.setValue(updateInfo);
                regionState.setValue(noteEntity);
                pendingState.setValue((Object) null);
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
