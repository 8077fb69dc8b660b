/*
 * Puts two composable blocks behind one two-argument function, and kind picks the branch. Kind 0
 * draws a search row: an icon, a text field with a hint and, while the query is non-empty, a
 * 40-size clear button. Kind 1 draws a full-size list of menu items. Both branches take the
 * composer and change flags from invoke's arguments, compose only when the flags call for it, and
 * return the unit value. The three colors are shared: kind 0 uses them for icon, text and hint,
 * and kind 1 hands all three to each menu item.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.List;

public final class ComposeContentLambda3 implements AnyFunction2 {
    /**
     * Branch selector: 0 from the six-argument search constructor and 1 from the list constructor;
     * any value other than 0 takes the list branch.
     */
    public final int kind;
    public final long iconColor;
    public final long textColor;
    /**
     * These are typed Object because their meaning depends on kind. For kind 0 they are the item
     * state, the query text and the query-change callback; for kind 1 they are the modifier, the
     * item list and the progress state.
     */
    public final Object target;
    public final Object content;
    public final Object handler;
    public final long hintColor;

    public ComposeContentLambda3(long iconColor, long textColor, ItemState target, String content, ValueCallback3 handler, long hintColor) {
        this.kind = 0;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.target = target;
        this.content = content;
        this.handler = handler;
        this.hintColor = hintColor;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        UnitType unit = UnitType.UNIT;
        Object handler = this.handler;
        Object content = this.content;
        Object target = this.target;
        boolean defaultFlag = false;
        switch (kind) {
            case 0: {
                ItemState itemState = (ItemState) target;
                String query = (String) content;
                ValueCallback3 onQueryChange = (ValueCallback3) handler;
                ComposerBase composer = (ComposerBase) object;
                int changed = (Integer) object2;
                // The low bit of the change flags, with the "(changed & 3) != 2" test, decides
                // whether to compose or skip; when skipping, skipToGroupEnd() is called instead.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Modifier2 rowModifier = ComposeUtils.padding(SizeModifiers.fillWidth(root, 1.0F), 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    VerticalAlign centerVertically = LayoutConstants.centerVertically;
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
                    // Compound key hash of the current group, stored on the row node through
                    // setCompositeKey below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals locals = composer.getCurrentCompositionLocalMap();
                    Modifier2 materialized = ToastUtils.materialize(composer, rowModifier);
                    NodeFactory.DEFAULT.getClass();
                    // The node is created on first composition (inserting) and reused on
                    // recomposition. The policy, locals, key and modifier setters must follow it
                    // and come before the children are emitted.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    NodeConstructor constructor = NodeFactories.nodeConstructor;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = LayoutConstants.setMeasurePolicy;
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = LayoutConstants.setLocalMap;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer key = hashCode;
                    NodeSetter setKey = LayoutConstants.setCompositeKey;
                    NodeUpdater.set(setKey, composer, key);
                    NodeUpdater.prepare(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    IconComposables.painterIcon(MathUtils.loadPainter(R.drawable.ic_nav_search, 0, composer), null, SizeModifiers.size(root, 18.0F), this.iconColor, composer, 440, 0);
                    LayoutBuilder.spacer(composer, SizeModifiers.width(root, 6.0F));
                    ComposeState baseStyle = ((Search) composer.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).textStyle;
                    // The theme's base text style is copied with the text color, a 16 sp font size
                    // and a 20 sp line height.
                    long fontSize = Bits.toSp(16);
                    long lineHeight = Bits.toSp(20);
                    ComposeState textStyle = ComposeState.copy(baseStyle, this.textColor, fontSize, null, null, 0L, lineHeight, null, null, null, 16646140);
                    // The text cursor is painted in the current content color.
                    CursorBrush cursorBrush = new CursorBrush(LocalContentColor.current(composer));
                    IntSpan span = new IntSpan(0, 119);
                    long hint;
                    // The hint composable captures the query and the hint color; the same color
                    // stays in hint for the clear icon below.
                    SearchBar.render(query, onQueryChange, SliderComponents.combine(new SearchOptions(1.0F, true), itemState), false, textStyle, span, null, true, 0, 0, null, null, null,
                            cursorBrush, ComposeUtils.composableLambda(1598239123, new SearchHint(query, hint = this.hintColor, 0), composer), composer, 102236160, 196608, 16024);
                    // Show the clear button only while there is text to clear
                    if (query.length() > 0) {
                        composer.startReplaceGroup(-2699566);
                        Modifier2 buttonModifier = SizeModifiers.size(root, 40.0F);
                        // The click handler is rebuilt only when the callback changed or the slot
                        // is still empty on first composition, so recompositions hand clickable
                        // the same instance.
                        boolean callbackChanged = composer.changed(onQueryChange);
                        Object cached = composer.rememberedValue();
                        if (callbackChanged || cached == SlotMarkers.EMPTY) {
                            cached = new CallbackAdapter(onQueryChange, 2);
                            composer.updateRememberedValue(cached);
                        }
                        Modifier2 clickModifier = ClickModifiers.clickable(buttonModifier, false, null, (Action) cached, 15);
                        BoxPolicy boxPolicy = BoxPolicies.policy(LayoutConstants.center, false);
                        int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier2 boxMaterialized = ToastUtils.materialize(composer, clickModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        // Sets the box's compound key through the same key setter the row used.
                        KeyHelpers.applyKey(boxHashCode, composer, setKey, composer);
                        NodeUpdater.set(setModifier, composer, boxMaterialized);
                        // An 18-size icon, tinted with the hint color and centered inside the
                        // 40-size clickable box.
                        IconComposables.vectorIcon(IconSet.trailingIcon(), StringResources.localize("\u6e05\u9664"), SizeModifiers.size(root, 18.0F), hint, composer, 384, 0);
                        // Closes the box node. The else branch opens an empty replace group under
                        // a different key, so both branches leave exactly one group for
                        // endGroup(false); endGroup(true) then closes the row node.
                        composer.endGroup(true);
                    } else {
                        composer.startReplaceGroup(-11802964);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier2 modifier = (Modifier2) target;
                List list = (List) content;
                ProgressState progressState = (ProgressState) handler;
                ComposerBase composer = (ComposerBase) object;
                int changed = (Integer) object2;
                // Same skip test as kind 0; when nothing changed, skipToGroupEnd() skips the whole list.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : defaultFlag)) {
                    // The list fills the whole modifier. Each item is built by MenuItemsLambda
                    // from the list, the progress state and the three colors.
                    MenuComposables.list(SizeModifiers.fillSize(modifier, 1.0F), null, ComposeUtils.composableLambda(-886104056, new MenuItemsLambda(list, progressState, this.iconColor, this.textColor, this.hintColor), composer),
                            composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * List constructor; it sets kind 1, so invoke takes the default branch.
     */
    public ComposeContentLambda3(Modifier2 target, List content, ProgressState handler, long iconColor, long textColor, long hintColor) {
        this.kind = 1;
        this.target = target;
        this.content = content;
        this.handler = handler;
        this.iconColor = iconColor;
        this.textColor = textColor;
        this.hintColor = hintColor;
    }
}
