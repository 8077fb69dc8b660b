/*
 * Composes a full-width, window-padded container node that draws a scrim and then the shelf sheet,
 * using the values captured at construction. The scrim shows whenever the sheet's drag state is
 * anything but Hidden. Scrim and sheet both get the same onClick, so both reach one callback. The
 * node is opened, then given its measure policy, locals, key hash and modifier, then filled with
 * the two children, and finally closed with end(true), in that order.
 */
package unnamed;

public final class ShelfGridLambda implements Function2 {
    public final long color;
    public final ComposableLambda content;
    public final float elevation;
    public final boolean enabled;
    public final Function1 onAction;
    public final Function0 onClick;
    public final CoroutineScope2 scope;
    public final ShelfSheetState sheetState;
    public final AlignmentProvider alignment;
    public final Modifier3 modifier;
    public final long paddingEnd;
    public final long paddingStart;
    public final SheetParams params;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final ProviderConfig providers;

    public ShelfGridLambda(long j, Function0 function0, ShelfSheetState shelfSheetState, SheetParams sheetParams, ProviderConfig providerConfig, CoroutineScope2 coroutineScope2, Function1 function1, Modifier3 modifier3, float f, boolean z, AlignmentProvider alignmentProvider, long j2, long j3, Function2 function2, Function2 function22, ComposableLambda composableLambda) {
        this.color = j;
        this.onClick = function0;
        this.sheetState = shelfSheetState;
        this.params = sheetParams;
        this.providers = providerConfig;
        this.scope = coroutineScope2;
        this.onAction = function1;
        this.modifier = modifier3;
        this.elevation = f;
        this.enabled = z;
        this.alignment = alignmentProvider;
        this.paddingStart = j2;
        this.paddingEnd = j3;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is false only when the low two bits equal 2. For example, 2 makes
        // the group a skip candidate, while 0 or 3 forces the body to run. When the body does not
        // run, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier3 d = ComposeUtils.windowPadding(SizeModifiers.fillMaxWidth(Modifier2.INSTANCE, 1.0f), ComposeUtils.WINDOW_INSETS);
            // The DelayRequest is built once on first composition and kept in the slot table, so
            // later recompositions pass the same instance to withSemantics.
            Object O = composer.rememberedValue();
            if (O == ComposerEmpty.INSTANCE) {
                O = new DelayRequest(12);
                composer.updateRememberedValue(O);
            }
            Modifier3 a = NestedScrollUtils.withSemantics(d, false, (Function1) O);
            MeasurePolicy d2 = BoxMeasure.measurePolicy(ComposeKeys.topStart, false);
            int keyHash = CompositeKeyUtils.currentKeyHash(composer);
            CompositionLocals l = composer.getCurrentCompositionLocalMap();
            Modifier3 X = TextToolbarStrings.materializeModifier(composer, a);
            Theme2.Companion.getClass();
            // Node setup keeps this order: start the node, create or reuse it, then set measure
            // policy, locals, key hash and modifier before any child is emitted.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerHelpers.set(ComposeKeys.setMeasurePolicy, composer, d2);
            ComposerHelpers.set(ComposeKeys.setLocalMap, composer, l);
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged recomposition skips the update.
            if (composer.inserting || !ObjectsCompat.equals(composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, ComposeKeys.setKeyHash);
            }
            ComposerHelpers.set(ComposeKeys.setModifier, composer, X);
            ShelfSheetState sheetState = this.sheetState;
            // Any value other than Hidden, for instance a partly or fully shown sheet, makes the
            // scrim visible.
            boolean visible = (ModalSheetValue) sheetState.dragState.currentValue.getValue() != ModalSheetValue.Hidden;
            ShelfGridContent.scrim(0, this.color, this.onClick, composer, visible, this.params.enabled);
            // The scrim is emitted first, so the sheet is placed after it inside the top-start
            // box. The 0.0f and 70 are passed through as given.
            ShelfGridContent.sheet(this.providers, this.scope, this.onClick, this.onAction, this.modifier, sheetState, this.elevation, this.enabled, this.alignment, this.paddingStart, this.paddingEnd, 0.0f, this.leadingContent, this.trailingContent, this.content, composer, 70);
            // Closes the node opened by startReusableNode, so the group structure stays balanced
            // for the next composition.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
