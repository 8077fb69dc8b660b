/*
 * Composable content lambda in three variants: kind picks the branch that invoke runs, and content
 * is cast to a different type in each (MutableIntState for 0, MutableState2 for 1, Action for any
 * other value). Each branch first passes the change bits from its third argument to shouldExecute
 * and, when told not to run, skips to the group end and emits nothing. Kind 0 draws a color
 * selector row with a remembered change callback. Kind 1 wraps a ScreenContent in a rounded
 * full-width surface. Any other kind lays out a dialog column with a close icon, an icon, two
 * texts and a clickable button, all sharing one Action. The four colors pass through to whichever
 * branch runs.
 */
package unnamed;

public final class ScreenContent2 implements ContentFunction2 {
    public final int kind;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    /**
     * Payload whose runtime type must match kind; a mismatch makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object content;

    /**
     * General constructor, with the argument order differing from the field order: kind comes
     * last, and content must match the branch that kind selects.
     */
    public ScreenContent2(long color1, long color2, long color3, long color4, Object content, int kind) {
        this.kind = kind;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.content = content;
    }

    /**
     * Fixes kind to 0, so content here is always the MutableIntState that the first branch casts
     * to.
     */
    public ScreenContent2(MutableIntState content, long color1, long color2, long color3, long color4) {
        this.kind = 0;
        this.content = content;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // Sentinel compared by identity against rememberedValue in every branch; when the slot
        // returns it, nothing has been stored yet and a new callback is built.
        ArrangementSpec arrangementSpec = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.content;
        switch (i) {
            case 0:
                MutableIntState mutableIntState = (MutableIntState) obj4;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Bit 0 and the bits under mask 17 (compared to 16) decide whether this group
                // runs.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // The current int is read before the callback is remembered, so the row always
                // receives the present selection.
                int intValue3 = mutableIntState.getIntValue();
                boolean changed = composer2.changed(mutableIntState);
                Object rememberedValue = composer2.rememberedValue();
                // A new StateAction is built and stored only when the state object changed or the
                // slot is still empty, so later passes with the same state reuse the stored
                // callback.
                if (changed || rememberedValue == arrangementSpec) {
                    rememberedValue = new StateAction(mutableIntState, 1);
                    composer2.updateRememberedValue(rememberedValue);
                }
                ComposeScreens.ColorSelectorRow(
                        intValue3, (ValueCallback3) rememberedValue, this.color1, this.color2, this.color3, this.color4, composer2, 0
                );
                return unit;
            case 1:
                MutableState2 mutableState2 = (MutableState2) obj4;
                Composer composer3 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (!composer3.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                // Kind 1: a full-width surface with 10-unit rounded corners in color1, with color2
                // to color4 and the state handed to the inner ScreenContent.
                CornerSize cornerSize = Corners.rounded(10.0f);
                IdentityModifier modifier2 = IdentityModifier.Instance;
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                ComposableLambda3 composableLambda3 = ComposeRuntime.composableLambda(
                        1650383192, new ScreenContent(this.color2, this.color3, this.color4, mutableState2), composer3
                );
                ComposeHelpers.ThemedSurface(
                        fillMaxWidth, cornerSize, this.color1, 0L, 0.0f, null, composableLambda3, composer3, 12582918, 120
                );
                return unit;
            default:
                Action action = (Action) obj4;
                BoxWithConstraintsScope widthScope = (BoxWithConstraintsScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                // Unlike the other branches this one reads its first argument, so when bits 1 and
                // 2 say nothing about it, 4 (changed) or 2 (unchanged) is OR-ed in before the skip
                // test under mask 19 against 18.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer4.changed(widthScope) ? 4 : 2;
                }
                if (!composer4.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                // Narrow screens use the available width minus a margin, others a fixed width.
                float width = FloatFormatter.compareAngle(widthScope.maxWidth(), 360.0f) < 0
                        ? widthScope.maxWidth() - 32.0f
                        : 320.0f;
                IdentityModifier modifier3 = IdentityModifier.Instance;
                // When compareAngle returns a negative value for a maxWidth of 300, the width is
                // 300 - 32 = 268; otherwise it is 320. The height stays 400 in both cases.
                Modifier sized = SizeModifiers.height(
                        SizeModifiers.width(
                                modifier3, width
                        ),
                        400.0f
                );
                CornerSize dialogShape = Corners.rounded(20.0f);
                // The color1 background is clipped to 20-unit corners first, and then the four
                // paddingSides values 24, 20, 24, 32 are applied around it.
                Modifier then = ComposeRuntime.paddingSides(
                        ToastUtils.applyBackgroundColor(
                                sized, this.color1, dialogShape
                        ),
                        24.0f, 20.0f, 24.0f, 32.0f
                );
                Alignment horizontalAlignment = CompositionKeys.alignmentKey;
                // Column policy built from the gapSix arrangement and the horizontal alignmentKey.
                ColumnMeasurePolicy load = LayoutHelpers.rememberColumnMeasurePolicy(StatsIntents.gapSix, horizontalAlignment, composer4, 48);
                // The key hash, the locals and the remembered modifier are read before startNode,
                // so they can be written into the node that follows.
                int hashCode = Long.hashCode(composer4.compoundKeyHash);
                ProviderValues localData = composer4.currentCompositionLocals();
                Modifier applied = ToastUtils.applyRememberedModifier(composer4, then);
                // When inserting, a new node is created; otherwise the existing one is reused.
                // This column opens first and closes last: the endGroup after the close icon ends
                // the top box, and the last two end the button box and then this column.
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(Gravity.constructor);
                } else {
                    composer4.useNode();
                }
                // All three nodes write properties in the same order (measure policy, locals, key
                // hash, modifier); only the column calls provideEmptyState between the hash and
                // the modifier.
                ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, composer4, load);
                ReaderUiUtils.updateIfChanged(CompositionKeys.localsKey, composer4, localData);
                ReaderUiUtils.updateIfChanged(CompositionKeys.hashKey, composer4, Integer.valueOf(hashCode));
                ReaderUiUtils.provideEmptyState(composer4);
                ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, composer4, applied);
                // Full-width box with boxDefaultAlignment that holds only the close icon.
                Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(modifier3, 1.0f);
                MeasurePolicy boxMeasure = BoxMeasure.boxMeasure(CompositionKeys.boxDefaultAlignment, false);
                int hashCode2 = Long.hashCode(composer4.compoundKeyHash);
                ProviderValues localData2 = composer4.currentCompositionLocals();
                Modifier applied2 = ToastUtils.applyRememberedModifier(composer4, fillMaxWidth2);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(Gravity.constructor);
                } else {
                    composer4.useNode();
                }
                ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, composer4, boxMeasure);
                ReaderUiUtils.updateIfChanged(CompositionKeys.localsKey, composer4, localData2);
                CompositeHashes.updateHash(hashCode2, composer4, CompositionKeys.hashKey, composer4);
                ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, composer4, applied2);
                ImageVector closeIcon = ScrollHelpers.closeIcon();
                String string = StringResources.getString("关闭");
                // The close icon uses color3 at half alpha, is aligned to boxCornerAlignment and
                // has 18 units of padding.
                long closeTint = Color3.withAlpha(0.5f, this.color3);
                ContextCombiner contextCombiner = ContextCombiner.INSTANCE;
                Modifier then2 = SizeModifiers.padding(contextCombiner.align(modifier3, CompositionKeys.boxCornerAlignment), 18.0f);
                // Remembered in the same way as the kind 0 callback. The close icon and the button
                // below wrap the same action, in ActionRunner2 variants 1 and 0 respectively.
                boolean changed2 = composer4.changed(action);
                Object rememberedValue3 = composer4.rememberedValue();
                if (changed2 || rememberedValue3 == arrangementSpec) {
                    rememberedValue3 = new ActionRunner2(1, action);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                ComposeIcons.show(
                        closeIcon,
                        string,
                        StateFlows.clickable(then2, false, null, (Action) rememberedValue3, 15),
                        closeTint,
                        composer4,
                        0,
                        0
                );
                // Ends the top box, so the items that follow are placed in the column.
                composer4.endGroup(true);
                VectorIcon favoriteBorderRounded = ToastUtils.getFavoriteBorderIcon();
                long iconColor = ColorLong.fromArgb(4294916912L);
                // The icon is offset through paddingWithMask, with 12 as its second value, and
                // then padded by 60.
                Modifier then3 = SizeModifiers.padding(
                        ComposeRuntime.paddingWithMask(
                                modifier3, 0.0f, 12.0f, 0.0f, 0.0f, 13
                        ),
                        60.0f
                );
                ComposeIcons.show(
                        favoriteBorderRounded,
                        null,
                        then3,
                        iconColor,
                        composer4,
                        3504,
                        0
                );
                // Title in color2 at 22 sp with the large weight.
                String string2 = StringResources.getString("添加成功");
                long sp2 = Bits.sp(22);
                FontWeight fontWeight = FontWeight.weightLarge;
                Modifier then4 = ComposeRuntime.paddingWithMask(
                        modifier3, 0.0f, 25.0f, 0.0f, 0.0f, 13
                );
                ScreenContent3.content(
                        string2,
                        then4,
                        this.color2,
                        sp2,
                        fontWeight,
                        null,
                        0L,
                        null,
                        new ReaderStyle(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer4,
                        1597488,
                        0,
                        261032
                );
                // Body text in color3 at 16 sp, with sp24 passed in the slot that is 0L for the
                // title.
                String string3 = StringResources.getString("【点击划线】可以自定义样式和颜色\n让你的阅读体验更加个性化");
                long sp16 = Bits.sp(16);
                long sp24 = Bits.sp(24);
                ScreenContent3.content(
                        string3,
                        ComposeRuntime.paddingWithMask(
                                modifier3, 0.0f, 20.0f, 0.0f, 0.0f, 13
                        ),
                        this.color3,
                        sp16,
                        null,
                        null,
                        0L,
                        null,
                        new ReaderStyle(3),
                        sp24,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer4,
                        24624,
                        48,
                        259048
                );
                // A LayoutWeight of 1.0 with its flag set is emitted between the body text and the
                // button box.
                LayoutBuilder.emit(composer4, new LayoutWeight(1.0f, true));
                Modifier then5 = SizeModifiers.height(SizeModifiers.width(modifier3, 200.0f), 50.0f);
                CornerSize rounded = Corners.rounded(25.0f);
                // Button of 200 by 50 in color4, with a corner radius of 25, which is half its
                // height.
                Modifier clip = ToastUtils.applyBackgroundColor(then5, this.color4, rounded);
                boolean changed3 = composer4.changed(action);
                Object rememberedValue4 = composer4.rememberedValue();
                if (changed3 || rememberedValue4 == arrangementSpec) {
                    rememberedValue4 = new ActionRunner2(0, action);
                    composer4.updateRememberedValue(rememberedValue4);
                }
                Modifier modifier4 = StateFlows.clickable(
                        clip, false, null, (Action) rememberedValue4, 15
                );
                // Center-aligned box that holds the button label.
                MeasurePolicy boxMeasure2 = BoxMeasure.boxMeasure(CompositionKeys.boxCenterAlignment, false);
                int hashCode3 = Long.hashCode(composer4.compoundKeyHash);
                ProviderValues localData3 = composer4.currentCompositionLocals();
                Modifier applied3 = ToastUtils.applyRememberedModifier(composer4, modifier4);
                composer4.startNode();
                if (composer4.inserting) {
                    composer4.createNode(Gravity.constructor);
                } else {
                    composer4.useNode();
                }
                ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, composer4, boxMeasure2);
                ReaderUiUtils.updateIfChanged(CompositionKeys.localsKey, composer4, localData3);
                CompositeHashes.updateHash(hashCode3, composer4, CompositionKeys.hashKey, composer4);
                ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, composer4, applied3);
                // White label at 16 sp with the small weight.
                ScreenContent3.content(
                        StringResources.getString("我知道了"),
                        null,
                        Color3.white,
                        Bits.sp(16),
                        FontWeight.weightSmall,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer4,
                        1597824,
                        24960,
                        241578
                );
                // Ends the button box and then the dialog column.
                composer4.endGroup(true);
                composer4.endGroup(true);
                return unit;
        }
    }
}
