/*
 * Bundles twenty small callbacks behind one two-argument function, chosen by caseIndex, which is
 * fixed at construction, and all sharing one MutableState. Most cases treat the arguments as a
 * composer and a changed-bits integer and emit UI: cancel buttons with remembered actions, text
 * read from the state, a warning column with an input field, a content box, a visibility icon, or
 * a box that shows either progress or a label. Case 3 instead takes two IntRects and writes a
 * TransformOrigin into the state. The default case builds an icon button whose content is another
 * instance of this class running case 18 on the same state.
 */
package unnamed;

import java.util.ArrayList;

public final class ScreenContentLambda4 implements AnyFunction2 {
    /**
     * Selects the switch branch on every invoke. Values 0 to 19 have their own case; any other
     * value, negatives included, runs the default icon-button case.
     */
    public final int caseIndex;
    /**
     * The value type the state must hold depends on the case: a String (or null) for 0, 8 and 13,
     * a composable function for 2, a Boolean for 18 and 19. Case 3 writes a TransformOrigin into
     * it, and the button cases only hand it to their action objects.
     */
    public final MutableState state;

    /**
     * The constructor takes the state first and the index second, the reverse of the field order,
     * so callers must pass them in that order.
     */
    public ScreenContentLambda4(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    /**
     * Every path returns UnitType.UNIT. Composable cases unbox obj2 as an Integer, so a caller
     * that passes anything else gets a ClassCastException before any UI is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composable cases all follow the same rule: R skips the body when the changed bits in the
        // second argument show nothing changed, and skipToGroupEnd then skips the group. Both branches must be
        // kept so the composer's group structure stays balanced.
        switch (this.caseIndex) {
            // Emits a top-arranged, start-aligned column holding a localized warning text, a
            // 12-high spacer and a full-width input field bound to the state's String value.
            case 0:
                ComposerBase composer = (ComposerBase) obj;
                // For example, a value of 2 passes 0 and false to shouldExecute, while a value of
                // 3 passes 1 and true; only the two lowest bits are looked at.
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ColumnMeasurePolicyType columnPolicy = ColumnPolicyMaker.columnMeasurePolicy(Arrangements.TOP, CompositionKeys.Start, composer, 0);
                    // The composer's long key hash is folded to an int with Long.hashCode, because
                    // the node stores it as an Integer under SetCompositeKeyHash.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ProviderValues locals = composer.getCurrentCompositionLocalMap();
                    Bader bader2 = Bader.Instance;
                    // The modifier is materialized against this composer before the node starts,
                    // so the node receives the resolved chain.
                    Modifier2 modifier = UiShortcuts.materialize(composer, bader2);
                    UiNodeCompanionHolder.Companion.getClass();
                    // Node emission order matters. Start the node, create it with createNode when inserting
                    // or reuse it with useNode otherwise, then set the measure policy, the locals, the
                    // hash key and the modifier. endGroup(true) closes the node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetMeasurePolicy, composer, columnPolicy);
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetCompositionLocals, composer, locals);
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetCompositeKeyHash, composer, Integer.valueOf(hashCode));
                    ReaderUiUtils.syncKeyHash(composer);
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetModifier, composer, modifier);
                    // The warning is passed through TextLocalizer before rendering. Its sizes 15
                    // and 21 are turned into text units with CollectionUtils2.toTextUnit, and its
                    // color comes from the consumed AppColors.
                    String warning = TextLocalizer.localized("\u6ce8\u9500\u4f1a\u5220\u9664\u4e0e\u8d26\u53f7\u76f8\u5173\u7684\u6240\u6709\u4e91\u7aef\u6570\u636e\uff0c\u5305\u542b\u8d2d\u4e70\u7684 VIP \u6570\u636e\uff0c\u4e14\u65e0\u6cd5\u6062\u590d\u3002");
                    long warningSize = CollectionUtils2.toTextUnit(15.0f, composer);
                    TextPanel.renderText(warning, null, ((AppColors) composer.consume(LocalAppColors.local)).q, warningSize, null, null, 0L, null, null, CollectionUtils2.toTextUnit(21.0f, composer), 0, false, 0, 0, null, null, composer, 0, 0, 260074);
                    // The 12-high spacer is a separate child of the column, placed between the
                    // warning and the input field.
                    LayoutBuilder.spacer(composer, SizeModifiers.fixedHeight(bader2, 12.0f));
                    MutableState mutableState = this.state;
                    // The value is cast to String, so this case requires the state to hold a
                    // String; another type throws a ClassCastException here.
                    String str = (String) mutableState.getValue();
                    Bader bader3 = Bader.Instance;
                    Modifier2 fillWidth = SizeModifiers.fillMaxWidthFraction(bader3, 1.0f);
                    // The remember pattern: rememberedValue returns the sentinel ComposerConstants.EMPTY only on
                    // first composition. The callback is then created once and stored with updateRememberedValue, so
                    // later recompositions reuse the same instance instead of allocating a new
                    // one.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerConstants.EMPTY) {
                        // The remembered callback wraps the same state object that supplies the
                        // field's text, so the field's value and its callback always refer to one
                        // state.
                        remembered = new StateTextLambda(mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Unlike the remembered callback, DispatchLambda3(17) is allocated on every
                    // run of this branch and passed to the field as a fresh object each time.
                    ComposeScreens.inputField(str, (ValueCallback3) remembered, fillWidth, false, null, null, new DispatchLambda3(17), false, null, null, null, true, 0, 0, null, null, composer, 12583344, 8257400);
                    // This closes the column node opened by startNode above. Removing it unbalances the
                    // composition.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                // This case returns directly instead of breaking to the shared return at the end;
                // the result is the same UNIT.
                return UnitType.UNIT;
            // Shows a cancel text button. Cases 1, 4, 5, 6, 7, 9, 10, 11, 12, 14, 15, 16 and 17
            // share this shape and differ only in the class and integer of the remembered action
            // built around the state.
            case 1:
                ComposerBase composer2 = (ComposerBase) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Object remembered2 = composer2.rememberedValue();
                    if (remembered2 == ComposerConstants.EMPTY) {
                        // The action is built once per composition slot; its second argument, 1
                        // here, differs from case to case and is left for StateClickLambda to
                        // interpret.
                        remembered2 = new StateClickLambda(this.state, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // The remembered value is cast to Action, so whatever is stored in this slot
                    // must implement Action or the cast fails on recomposition.
                    Buttons.textButton((Action) remembered2, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer2, 805306374, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Wraps the content held in the state in a box whose semantics modifier uses a
            // remembered SemanticsLambda(13).
            case 2:
                ComposerBase composer3 = (ComposerBase) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Bader bader4 = Bader.Instance;
                    Object remembered3 = composer3.rememberedValue();
                    if (remembered3 == ComposerConstants.EMPTY) {
                        // Remembering the semantics callback keeps the same instance across
                        // recompositions, so the semantics modifier receives an unchanged argument
                        // each time.
                        remembered3 = new SemanticsLambda(13);
                        composer3.updateRememberedValue(remembered3);
                    }
                    // The state's value is cast to AnyFunction2 and used directly as the box
                    // content; this case needs the state to hold a composable function.
                    ContentWrapper.contentBox(SemanticsModifierHelpers.semantics(bader4, false, (ValueCallback3) remembered3), (AnyFunction2) this.state.getValue(), composer3, 0);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Computes, from the overlap of rect with targetRect, a relative origin inside
            // targetRect and stores it as a TransformOrigin. Each axis is the midpoint of the
            // overlap, measured from the target's start edge and divided by the target's size.
            case 3:
                IntRect rect = (IntRect) obj;
                IntRect targetRect = (IntRect) obj2;
                int targetLeft = targetRect.left;
                int targetBottom = targetRect.bottom;
                int targetRight = targetRect.right;
                int targetTop = targetRect.top;
                int rectRight = rect.right;
                int rectTop = rect.top;
                int rectBottom = rect.bottom;
                int rectLeft = rect.left;
                float fractionY = 0.0f;
                // If targetLeft is at or past rect's right edge, the x fraction is 0; if
                // targetRight is at or before rect's left edge, it is 1; a zero-width target also
                // gives 0. Example: rect 0..100 and target 50..150 with getWidth 100 give
                // (min(100,150)+max(0,50))/2 = 75, then (75-50)/100 = 0.25.
                float fractionX = targetLeft < rectRight ? targetRight <= rectLeft ? 1.0f : targetRect.getWidth() != 0 ? ((float) (((Math.min(rect.right, targetRight) + Math.max(rectLeft, targetLeft)) / 2) - targetLeft)) / targetRect.getWidth() : 0.0f : 0.0f;
                // The y fraction follows the same rule with top and bottom; it stays 0 when the
                // target starts at or below rect's bottom or has zero height, and becomes 1 when
                // the target ends at or above rect's top.
                if (targetTop < rectBottom) {
                    if (targetBottom <= rectTop) {
                        fractionY = 1.0f;
                    } else if (targetRect.getHeight() != 0) {
                        // The midpoint is an int division done before the float conversion, so odd
                        // sums round toward zero. Example: rect 0..100 and target 20..120 with
                        // getHeight 100 give (100+20)/2 = 60, then (60-20)/100 = 0.4.
                        fractionY = ((float) (((Math.min(rectBottom, targetBottom) + Math.max(rectTop, targetTop)) / 2) - targetTop)) / targetRect.getHeight();
                    }
                }
                // The x fraction goes first and the y fraction second into the packed long that
                // TransformOrigin wraps.
                long origin = FloatPairPacking.packFloats(fractionX, fractionY);
                MutableState mutableState2 = this.state;
                // A new TransformOrigin is always written, even when the origin is unchanged.
                mutableState2.setValue(new TransformOrigin(origin));
                return UnitType.UNIT;
            // Cancel button whose remembered action is StateClickLambda with 10 instead of the 1
            // used by case 1.
            case 4:
                ComposerBase composer4 = (ComposerBase) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Object remembered4 = composer4.rememberedValue();
                    if (remembered4 == ComposerConstants.EMPTY) {
                        remembered4 = new StateClickLambda(this.state, 10);
                        composer4.updateRememberedValue(remembered4);
                    }
                    Buttons.textButton((Action) remembered4, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer4, 805306374, 510);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is StateClickLambda with 25.
            case 5:
                ComposerBase composer5 = (ComposerBase) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Object remembered5 = composer5.rememberedValue();
                    if (remembered5 == ComposerConstants.EMPTY) {
                        remembered5 = new StateClickLambda(this.state, 25);
                        composer5.updateRememberedValue(remembered5);
                    }
                    Buttons.textButton((Action) remembered5, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer5, 805306374, 510);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is StateClickLambda with 29.
            case 6:
                ComposerBase composer6 = (ComposerBase) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Object remembered6 = composer6.rememberedValue();
                    if (remembered6 == ComposerConstants.EMPTY) {
                        remembered6 = new StateClickLambda(this.state, 29);
                        composer6.updateRememberedValue(remembered6);
                    }
                    Buttons.textButton((Action) remembered6, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer6, 805306374, 510);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is a StateCallbackLambda with 7.
            case 7:
                ComposerBase composer7 = (ComposerBase) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    Object remembered7 = composer7.rememberedValue();
                    if (remembered7 == ComposerConstants.EMPTY) {
                        remembered7 = new StateCallbackLambda(this.state, 7);
                        composer7.updateRememberedValue(remembered7);
                    }
                    Buttons.textButton((Action) remembered7, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer7, 805306374, 510);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            // Renders the state's String as semi-bold text with 16 and 10 padding; case 13 does
            // the same.
            case 8:
                ComposerBase composer8 = (ComposerBase) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    String value = (String) this.state.getValue();
                    // A null value is shown as an empty string, so renderText never receives null
                    // from this case.
                    if (value == null) {
                        value = "";
                    }
                    long textColor = ((AppColors) composer8.consume(LocalAppColors.local)).a;
                    long fontSize = Bits.n(17);
                    StandardFontWeight fontWeight = StandardFontWeight.SEMI_BOLD_600;
                    Bader bader5 = Bader.Instance;
                    TextPanel.renderText(value, ComposeRuntime.padding(bader5, 16.0f, 10.0f), textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 1597488, 0, 262056);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is a StateCallbackLambda with 19.
            case 9:
                ComposerBase composer9 = (ComposerBase) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    Object remembered8 = composer9.rememberedValue();
                    if (remembered8 == ComposerConstants.EMPTY) {
                        remembered8 = new StateCallbackLambda(this.state, 19);
                        composer9.updateRememberedValue(remembered8);
                    }
                    Buttons.textButton((Action) remembered8, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer9, 805306374, 510);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is a StateHandlerLambda with 11; cases 11 and
            // 12 use 21 and 19.
            case 10:
                ComposerBase composer10 = (ComposerBase) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    Object remembered9 = composer10.rememberedValue();
                    if (remembered9 == ComposerConstants.EMPTY) {
                        remembered9 = new StateHandlerLambda(this.state, 11);
                        composer10.updateRememberedValue(remembered9);
                    }
                    Buttons.textButton((Action) remembered9, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer10, 805306374, 510);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 11:
                ComposerBase composer11 = (ComposerBase) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    Object remembered10 = composer11.rememberedValue();
                    if (remembered10 == ComposerConstants.EMPTY) {
                        remembered10 = new StateHandlerLambda(this.state, 21);
                        composer11.updateRememberedValue(remembered10);
                    }
                    Buttons.textButton((Action) remembered10, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer11, 805306374, 510);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 12:
                ComposerBase composer12 = (ComposerBase) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    Object remembered11 = composer12.rememberedValue();
                    if (remembered11 == ComposerConstants.EMPTY) {
                        remembered11 = new StateHandlerLambda(this.state, 19);
                        composer12.updateRememberedValue(remembered11);
                    }
                    Buttons.textButton((Action) remembered11, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer12, 805306374, 510);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            // Same text rendering as case 8, including the null-to-empty fallback.
            case 13:
                ComposerBase composer13 = (ComposerBase) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    String value2 = (String) this.state.getValue();
                    if (value2 == null) {
                        value2 = "";
                    }
                    long textColor2 = ((AppColors) composer13.consume(LocalAppColors.local)).a;
                    long fontSize2 = Bits.n(17);
                    StandardFontWeight fontWeight2 = StandardFontWeight.SEMI_BOLD_600;
                    Bader bader6 = Bader.Instance;
                    TextPanel.renderText(value2, ComposeRuntime.padding(bader6, 16.0f, 10.0f), textColor2, fontSize2, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 1597488, 0, 262056);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is a ClearAction with 23.
            case 14:
                ComposerBase composer14 = (ComposerBase) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    Object remembered12 = composer14.rememberedValue();
                    if (remembered12 == ComposerConstants.EMPTY) {
                        remembered12 = new ClearAction(this.state, 23);
                        composer14.updateRememberedValue(remembered12);
                    }
                    Buttons.textButton((Action) remembered12, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer14, 805306374, 510);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // Cancel button whose remembered action is a StateUpdateLambda with 26; cases 16 and
            // 17 use 25 and 18.
            case 15:
                ComposerBase composer15 = (ComposerBase) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    Object remembered13 = composer15.rememberedValue();
                    if (remembered13 == ComposerConstants.EMPTY) {
                        remembered13 = new StateUpdateLambda(this.state, 26);
                        composer15.updateRememberedValue(remembered13);
                    }
                    Buttons.textButton((Action) remembered13, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer15, 805306374, 510);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 16:
                ComposerBase composer16 = (ComposerBase) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    Object remembered14 = composer16.rememberedValue();
                    if (remembered14 == ComposerConstants.EMPTY) {
                        remembered14 = new StateUpdateLambda(this.state, 25);
                        composer16.updateRememberedValue(remembered14);
                    }
                    Buttons.textButton((Action) remembered14, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer16, 805306374, 510);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 17:
                ComposerBase composer17 = (ComposerBase) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    Object remembered15 = composer17.rememberedValue();
                    if (remembered15 == ComposerConstants.EMPTY) {
                        remembered15 = new StateUpdateLambda(this.state, 18);
                        composer17.updateRememberedValue(remembered15);
                    }
                    Buttons.textButton((Action) remembered15, null, false, null, null, null, DialogButtonLabels.CANCEL, (Composer) composer17, 805306374, 510);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            // Draws a 17-sized icon tinted from AppColors: the crossed-out visibility vector while
            // the state is true, the plain visibility vector while it is false.
            case 18:
                ComposerBase composer18 = (ComposerBase) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ImageVectorBase imageVector = null;
                    // The state is unboxed as a Boolean here, so this case needs the state to hold
                    // one.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        ImageVectorBase imageVector2 = ShelfScreen.visibilityOffIcon;
                        // The vector is built only when the static cache on ShelfScreen is still
                        // null; the first build is stored there and reused by every later
                        // composition.
                        if (imageVector2 == null) {
                            // Both vectors use a 24 by 24 size and a 24 by 24 viewport, so the
                            // path coordinates below are in that grid.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int vectorDefaults = PathFillDefaults.DEFAULT_FILL_TYPE;
                            SolidBrush solidColor = new SolidBrush(Color3.b);
                            VectorPathBuilder pathBuilder = new VectorPathBuilder((byte) 0, 2);
                            pathBuilder.moveTo(12.0f, 6.0f);
                            pathBuilder.curveToRelative(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                            pathBuilder.curveToRelative(-0.59f, 1.22f, -1.42f, 2.27f, -2.41f, 3.12f);
                            pathBuilder.lineToRelative(1.41f, 1.41f);
                            pathBuilder.curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                            pathBuilder.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            pathBuilder.curveToRelative(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                            pathBuilder.lineToRelative(1.65f, 1.65f);
                            pathBuilder.curveTo(10.66f, 6.09f, 11.32f, 6.0f, 12.0f, 6.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(10.93f, 7.14f);
                            pathBuilder.lineTo(13.0f, 9.21f);
                            pathBuilder.curveToRelative(0.57f, 0.25f, 1.03f, 0.71f, 1.28f, 1.28f);
                            pathBuilder.lineToRelative(2.07f, 2.07f);
                            pathBuilder.curveToRelative(0.08f, -0.34f, 0.14f, -0.7f, 0.14f, -1.07f);
                            pathBuilder.curveTo(16.5f, 9.01f, 14.48f, 7.0f, 12.0f, 7.0f);
                            pathBuilder.curveToRelative(-0.37f, 0.0f, -0.72f, 0.05f, -1.07f, 0.14f);
                            pathBuilder.close();
                            pathBuilder.moveTo(2.01f, 3.87f);
                            pathBuilder.lineToRelative(2.68f, 2.68f);
                            pathBuilder.curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                            pathBuilder.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            pathBuilder.curveToRelative(1.52f, 0.0f, 2.98f, -0.29f, 4.32f, -0.82f);
                            pathBuilder.lineToRelative(3.42f, 3.42f);
                            pathBuilder.lineToRelative(1.41f, -1.41f);
                            pathBuilder.lineTo(3.42f, 2.45f);
                            pathBuilder.lineTo(2.01f, 3.87f);
                            pathBuilder.close();
                            pathBuilder.moveTo(9.51f, 11.37f);
                            pathBuilder.lineToRelative(2.61f, 2.61f);
                            pathBuilder.curveToRelative(-0.04f, 0.01f, -0.08f, 0.02f, -0.12f, 0.02f);
                            pathBuilder.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                            pathBuilder.curveToRelative(0.0f, -0.05f, 0.01f, -0.08f, 0.01f, -0.13f);
                            pathBuilder.close();
                            pathBuilder.moveTo(6.11f, 7.97f);
                            pathBuilder.lineToRelative(1.75f, 1.75f);
                            pathBuilder.curveToRelative(-0.23f, 0.55f, -0.36f, 1.15f, -0.36f, 1.78f);
                            pathBuilder.curveToRelative(0.0f, 2.48f, 2.02f, 4.5f, 4.5f, 4.5f);
                            pathBuilder.curveToRelative(0.63f, 0.0f, 1.23f, -0.13f, 1.77f, -0.36f);
                            pathBuilder.lineToRelative(0.98f, 0.98f);
                            pathBuilder.curveToRelative(-0.88f, 0.24f, -1.8f, 0.38f, -2.75f, 0.38f);
                            pathBuilder.curveToRelative(-3.79f, 0.0f, -7.17f, -2.13f, -8.82f, -5.5f);
                            pathBuilder.curveToRelative(0.7f, -1.43f, 1.72f, -2.61f, 2.93f, -3.53f);
                            pathBuilder.close();
                            // The finished path is added to the builder with the nodes list filled
                            // by the calls above and a solid brush, then built once.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                            ImageVectorBase built = imageVectorBuilder.build();
                            ShelfScreen.visibilityOffIcon = built;
                            imageVector = built;
                        } else {
                            imageVector = imageVector2;
                        }
                    } else {
                        // The plain visibility vector is cached separately, on LayoutBuilder, with
                        // the same build-once rule as the crossed-out one.
                        ImageVectorBase imageVector3 = LayoutBuilder.visibilityIcon;
                        if (imageVector3 == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Outlined.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int vectorDefaults2 = PathFillDefaults.DEFAULT_FILL_TYPE;
                            SolidBrush solidColor2 = new SolidBrush(Color3.b);
                            VectorPathBuilder pathBuilder2 = new VectorPathBuilder((byte) 0, 2);
                            // The alias lets RelativeMoveTo nodes be appended straight into the
                            // same list the builder writes to, so their order among the builder's
                            // own nodes is kept.
                            ArrayList arrayList = pathBuilder2.nodes;
                            pathBuilder2.moveTo(12.0f, 6.0f);
                            pathBuilder2.curveToRelative(3.79f, 0.0f, 7.17f, 2.13f, 8.82f, 5.5f);
                            pathBuilder2.curveTo(19.17f, 14.87f, 15.79f, 17.0f, 12.0f, 17.0f);
                            pathBuilder2.reflectiveCurveToRelative(-7.17f, -2.13f, -8.82f, -5.5f);
                            pathBuilder2.curveTo(4.83f, 8.13f, 8.21f, 6.0f, 12.0f, 6.0f);
                            // The preceding curve ends at (12, 6), so this relative move of (0,
                            // -2) puts the pen at (12, 4), where the outer eye outline starts.
                            arrayList.add(new RelativeMoveTo(0.0f, -2.0f));
                            pathBuilder2.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                            pathBuilder2.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            pathBuilder2.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                            pathBuilder2.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(12.0f, 9.0f);
                            pathBuilder2.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
                            pathBuilder2.reflectiveCurveTo(13.38f, 14.0f, 12.0f, 14.0f);
                            pathBuilder2.reflectiveCurveToRelative(-2.5f, -1.12f, -2.5f, -2.5f);
                            pathBuilder2.reflectiveCurveTo(10.62f, 9.0f, 12.0f, 9.0f);
                            // The preceding curve ends at (12, 9), so the relative move of (0, -2)
                            // starts the pupil ring at (12, 7).
                            arrayList.add(new RelativeMoveTo(0.0f, -2.0f));
                            pathBuilder2.curveToRelative(-2.48f, 0.0f, -4.5f, 2.02f, -4.5f, 4.5f);
                            pathBuilder2.reflectiveCurveTo(9.52f, 16.0f, 12.0f, 16.0f);
                            pathBuilder2.reflectiveCurveToRelative(4.5f, -2.02f, 4.5f, -4.5f);
                            pathBuilder2.reflectiveCurveTo(14.48f, 7.0f, 12.0f, 7.0f);
                            pathBuilder2.close();
                            // The aliased list is passed instead of pathBuilder2.nodes; both name
                            // the same list, so the directly added moves are included.
                            ImageVectorBuilder.addPath(imageVectorBuilder2, arrayList, 0, solidColor2);
                            ImageVectorBase built2 = imageVectorBuilder2.build();
                            LayoutBuilder.visibilityIcon = built2;
                            imageVector = built2;
                        } else {
                            imageVector = imageVector3;
                        }
                    }
                    // Both branches leave imageVector non-null before this point, since each
                    // either reuses its cache or builds and stores a new vector.
                    long tint = ((AppColors) composer18.consume(LocalAppColors.local)).s;
                    Bader bader7 = Bader.Instance;
                    IconComposable.icon(imageVector, null, SizeModifiers.fixedSize(bader7, 17.0f), tint, composer18, 432, 0);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            // Emits a full-width padded box that shows a 20-sized circular progress indicator
            // while the state is true and a semi-bold 14-size label while it is false.
            case 19:
                ComposerBase composer19 = (ComposerBase) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    Bader bader8 = Bader.Instance;
                    // Full width is applied first and the 16 and 14 padding second, so the padding
                    // sits inside the full-width area.
                    Modifier2 paddedModifier = ComposeRuntime.padding(SizeModifiers.fillMaxWidthFraction(bader8, 1.0f), 16.0f, 14.0f);
                    // The box aligns children at the top start; the false flag goes to
                    // BoxMeasure.measurePolicy as given.
                    BoxMeasurePolicyType boxPolicy = BoxMeasure.measurePolicy(CompositionKeys.TopStart, false);
                    int hashCode2 = Long.hashCode(composer19.compoundKeyHash);
                    ProviderValues locals2 = composer19.getCurrentCompositionLocalMap();
                    Modifier2 modifier2 = UiShortcuts.materialize(composer19, paddedModifier);
                    UiNodeCompanionHolder.Companion.getClass();
                    composer19.startNode();
                    if (composer19.inserting) {
                        composer19.createNode(LayoutNodeConstructor.CONSTRUCTOR);
                    } else {
                        composer19.useNode();
                    }
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetMeasurePolicy, composer19, boxPolicy);
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetCompositionLocals, composer19, locals2);
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetCompositeKeyHash, composer19, Integer.valueOf(hashCode2));
                    ReaderUiUtils.syncKeyHash(composer19);
                    ReaderUiUtils.setNodeProperty(CompositionKeys.SetModifier, composer19, modifier2);
                    // While the state is true a 20-size progress indicator replaces the label. The
                    // distinct startReplaceGroup group keys keep each branch's slots separate, so switching
                    // between them does not mix state.
                    if (((Boolean) this.state.getValue()).booleanValue()) {
                        composer19.startReplaceGroup(-1432762186);
                        CircularProgress.circularProgressIndicator(SizeModifiers.fixedSize(bader8, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer19, 390, 58);
                        // Each branch closes its own startReplaceGroup group before the box node is closed below.
                        composer19.endGroup(false);
                    } else {
                        composer19.startReplaceGroup(-1432625662);
                        // The label color comes from the consumed AppColors, so it follows
                        // whatever colors are provided to this composition.
                        TextPanel.renderText("检查是否可连接", null, ((AppColors) composer19.consume(LocalAppColors.local)).q, Bits.n(14), StandardFontWeight.SEMI_BOLD_600, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 1597446, 0, 262058);
                        composer19.endGroup(false);
                    }
                    // This closes the box node opened by startNode above.
                    composer19.endGroup(true);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            // Any caseIndex outside 0 to 19 lands here, which draws a 30-sized icon button whose
            // click action is a remembered SetStateAction2 on the state.
            default:
                ComposerBase composer20 = (ComposerBase) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    Object remembered16 = composer20.rememberedValue();
                    if (remembered16 == ComposerConstants.EMPTY) {
                        remembered16 = new SetStateAction2(this.state, 1);
                        composer20.updateRememberedValue(remembered16);
                    }
                    // The button content is a new instance of this class running case 18 on the
                    // same state, so the icon follows the same Boolean that the action works on.
                    // rememberComposableLambda receives that instance under a fixed key.
                    UiShortcuts.IconButton((Action) remembered16, SizeModifiers.fixedSize(Bader.Instance, 30.0f), false, null, null, ComposeRuntime.rememberComposableLambda(2109776737, new ScreenContentLambda4(this.state, 18), composer20), composer20, 1572918, 60);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
        }
        // The button and text cases break to this shared return; case 0 and case 3 return earlier
        // with the same value.
        return UnitType.UNIT;
    }
}
