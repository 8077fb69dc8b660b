/*
 * Composable content lambda that, when the composer decides it must run, emits one reusable layout
 * node carrying a ContentContext built from the captured fields. It then shows a focus indicator
 * and, in cursor mode, a cursor through the navigator. The captured fields are only read, never
 * changed, in invoke. The node's content, locals, key hash and modifier are each written only when
 * their value differs, and each group the composer opens must be closed in the order shown.
 */
package unnamed;

public final class ContentLambda9 implements Function2 {
    public final Navigator navigator;
    public final InteractionSource interactionSource;
    public final boolean active;
    public final ShapeSpec shapeSpec;
    public final CoroutineScope2 scope;
    public final ValueCallback3 callback;
    public final TextStyle3 textStyle;
    public final IndexMapper indexMapper;
    public final DataSource dataSource;
    public final DensityScope2 density;
    public final int flags;

    public ContentLambda9(Navigator navigator, InteractionSource interactionSource, boolean active, ShapeSpec shapeSpec, CoroutineScope2 scope, ValueCallback3 callback, TextStyle3 textStyle, IndexMapper indexMapper, DataSource dataSource, DensityScope2 density, int flags) {
        this.navigator = navigator;
        this.interactionSource = interactionSource;
        this.active = active;
        this.shapeSpec = shapeSpec;
        this.scope = scope;
        this.callback = callback;
        this.textStyle = textStyle;
        this.indexMapper = indexMapper;
        this.dataSource = dataSource;
        this.density = density;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) changedObj;
        // The body runs unless the composer reports it may skip. The second argument is false only
        // when the two low changed bits equal 2 (binary 10). In the skip branch the whole group is
        // passed over.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ContentContext contentContext = new ContentContext(this.interactionSource, this.navigator, this.shapeSpec, this.scope, this.callback, this.textStyle, this.indexMapper, this.dataSource, this.density, this.flags);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            ProviderValues locals = composer.currentLocalMap();
            Modifier2 modifier = ToastUtils.materializeModifier(composer, IdentityModifier.Instance);
            Collections2.instance.getClass();
            // startReusableNode must be matched by the end(true) call below. Between them a new
            // node is created while inserting, or else the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(Gravity.nodeFactory);
            } else {
                composer.useNode();
            }
            // Each setter runs only when its value differs from what the node already holds, so
            // recomposing with equal values leaves the node untouched.
            ReaderUiUtils.updateIfChanged(CompositionKeys.SET_CONTENT, composer, contentContext);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, modifier);
            composer.end(true);
            // Focus is shown only when cursor mode is not None, a focus state exists, it is
            // focused, and active is true. For example, cursor mode Cursor with focus but active
            // false gives false.
            boolean z = true;
            if (this.interactionSource.getCursorMode() == CursorMode.None || this.interactionSource.getFocusState() == null) {
                z = false;
            } else {
                FocusState focusState = this.interactionSource.getFocusState();
                focusState.getClass();
                if (!focusState.isFocused() || !this.active) {
                    z = false;
                }
            }
            CloseUtils.showFocus(this.navigator, z, composer, 0);
            // Both branches open and close a replace group with distinct keys, so the cursor's
            // content is kept apart from the empty branch when the condition flips. The cursor is
            // drawn only in Cursor mode while active.
            if (this.interactionSource.getCursorMode() != CursorMode.Cursor || !this.active) {
                composer.startReplaceGroup(-713433638);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-713510518);
                CloseUtils.showCursor(this.navigator, composer, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
