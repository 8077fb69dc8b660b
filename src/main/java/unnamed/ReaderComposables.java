/*
 * Holds four composable content blocks in one class, chosen by variant. Each is invoked with a
 * slot lambda or scope, a composer and an integer of change flags. Variant 0 draws a box that adds
 * a hint text when a string is blank. Variant 1 shows an empty-chapter message when the observed
 * text is blank. Variant 2 draws a book cover card from a bitmap or a default drawable. Any other
 * variant shows a placeholder when the main string is empty. horizontalPadding is handed to text
 * and border calls and faded by Color3.withAlpha, so it serves as a color value.
 */
package unnamed;

import android.graphics.Bitmap;

import com.dalbevex.readerzen.R;

public final class ReaderComposables implements ContentFunction2 {
    public final long horizontalPadding;
    public final Object content;
    public final Object extra;
    public final int variant;

    /**
     * Builds variant 1. The reader config supplies the message's font size, and extra holds the
     * observed chapter text.
     */
    public ReaderComposables(long horizontalPadding, ReaderConfig content, MutableObservableValue extra) {
        this.variant = 1;
        this.horizontalPadding = horizontalPadding;
        this.content = content;
        this.extra = extra;
    }

    /**
     * Builds variant 3, which runs the default branch. content is the main string, and extra is
     * the placeholder shown when content is empty.
     */
    public ReaderComposables(long horizontalPadding, String content, String extra) {
        this.variant = 3;
        this.content = content;
        this.extra = extra;
        this.horizontalPadding = horizontalPadding;
    }

    /**
     * General constructor. content and extra must match the casts in the chosen branch; for
     * example, variant 2 needs a HomeBookUiModel and a Bitmap or null.
     */
    public ReaderComposables(Object content, long horizontalPadding, Object extra, int variant) {
        this.variant = variant;
        this.content = content;
        this.horizontalPadding = horizontalPadding;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object receiver, Object receiver2, Object receiver3) {
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        IdentityModifier modifier = IdentityModifier.Instance;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                String str = (String) this.content;
                ComposeState mutableState = (ComposeState) this.extra;
                BiCallback function2 = (BiCallback) receiver;
                UiComposer composer = (UiComposer) receiver2;
                int intValue = ((Integer) receiver3).intValue();
                // If the caller left bits 1-2 clear, the slot's change state is computed here: 4
                // when the composer sees function2 as changed, 2 otherwise. For example, flags of
                // 0 with an unchanged slot become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(function2) ? 4 : 2;
                }
                // shouldExecute decides whether the body runs. With flags 18 (bit 16 set, slot
                // unchanged, bit 0 clear) both arguments are false, so the call can skip the
                // group. Flags of 2 still pass true as the second argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    LayoutPolicy policy = BoxMeasure.measurePolicy(CompositionKeys.HINT_ALIGNMENT, false);
                    int keyHash = Long.hashCode(composer.compoundKey);
                    ProviderValues locals = composer.currentLocals();
                    Modifier2 box = ToastUtils.applyRememberedModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    // An inserting composition creates the box node, while recomposition reuses
                    // the existing one. The setters that follow then apply policy, locals, key and
                    // modifier to whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, composer, Integer.valueOf(keyHash));
                    ComposerHelpers.provideEmptyState(composer);
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, box);
                    // Each branch opens its own keyed group, and the shared endGroup closes
                    // whichever one was opened. Only the blank-string branch emits the hint text,
                    // ahead of the slot content.
                    if (StringChecks.isBlank(str)) {
                        composer.startGroup(-1753966945);
                        ScreenContent3.text(StringResources.localize("请输入"), null, this.horizontalPadding, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, mutableState, composer, 0, 0, 131066);
                    } else {
                        composer.startGroup(-1760246057);
                    }
                    composer.endGroup(false);
                    // The slot lambda receives only bits 1-3 of the flags (mask 14), so 7 becomes
                    // 6.
                    SharedHelpers.invokeAndEndNode(intValue & 14, function2, composer, true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            case 1:
                ReaderConfig readerConfig = (ReaderConfig) this.content;
                ObservableValue mutableState2 = (MutableObservableValue) this.extra;
                BiCallback function22 = (BiCallback) receiver;
                UiComposer composer2 = (UiComposer) receiver2;
                int intValue2 = ((Integer) receiver3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(function22) ? 4 : 2;
                }
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    composer2.skipGroup();
                } else if (StringChecks.isBlank((String) mutableState2.getValue())) {
                    composer2.startGroup(1428223574);
                    // The message is drawn at 0.38 alpha of the color value and at the reader's
                    // configured font size.
                    ScreenContent3.text(StringResources.localize("当前章节内容为空"), null, Color3.withAlpha(0.38f, this.horizontalPadding), readerConfig.fontSizeSpValue, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262122);
                    composer2.endGroup(false);
                    function22.invoke(composer2, Integer.valueOf(intValue2 & 14));
                } else {
                    composer2.startGroup(1423639387);
                    composer2.endGroup(false);
                    function22.invoke(composer2, Integer.valueOf(intValue2 & 14));
                }
                return unit;
            case 2:
                HomeBookUiModel homeBookUiModel = (HomeBookUiModel) this.content;
                Bitmap bitmap = (Bitmap) this.extra;
                Scope scope = (Scope) receiver;
                UiComposer composer3 = (UiComposer) receiver2;
                int intValue3 = ((Integer) receiver3).intValue();
                // Variant 2 receives a scope rather than a slot lambda, so it computes no slot
                // bits and checks mask 17 against 16.
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipGroup();
                } else {
                    // The outer box fills the width and gets a padding value of 4 in the second
                    // position.
                    Modifier2 modifierQ = ComposeRuntime.padding(SizeModifiers.fillWidth(modifier, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    BoxAlignment r2 = CompositionKeys.COVER_ALIGNMENT;
                    LayoutPolicy policy2 = BoxMeasure.measurePolicy(r2, false);
                    int keyHash2 = Long.hashCode(composer3.compoundKey);
                    ProviderValues locals2 = composer3.currentLocals();
                    Modifier2 box2 = ToastUtils.applyRememberedModifier(composer3, modifierQ);
                    ComposeUiNode.Companion.getClass();
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.reuseNode();
                    }
                    NodeSetter setPolicy = CompositionKeys.SET_MEASURE_POLICY;
                    ComposerHelpers.updateIfChanged(setPolicy, composer3, policy2);
                    NodeSetter setLocals = CompositionKeys.SET_LOCALS;
                    ComposerHelpers.updateIfChanged(setLocals, composer3, locals2);
                    NodeSetter setKey = CompositionKeys.SET_COMPOSITE_KEY;
                    ComposerHelpers.updateIfChanged(setKey, composer3, Integer.valueOf(keyHash2));
                    ComposerHelpers.provideEmptyState(composer3);
                    NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
                    ComposerHelpers.updateIfChanged(setModifier, composer3, box2);
                    // The cover takes 0.36 of the width, is sized with 112 and 156, and is held at
                    // an aspect ratio of about 0.693; for example, 110 wide becomes about 159
                    // tall. It then gets, in order, a shadow, a rounded clip, a tint background
                    // and a thin border.
                    Modifier2 modifierS = SizeModifiers.size(SizeModifiers.fillWidth(modifier, 0.36f), 112.0f, 156.0f);
                    Modifier2 modifierP = Ratios.aspectRatio(modifierS, 0.6929134f);
                    Modifier2 modifierApplyBackgroundColor = ToastUtils.applyBackgroundColor(ComposeRuntime.clip(WindowInsetsHelper.withShadowDefaults(modifierP, 4.0f, CornerShapes.rounded(2.0f), 0L, 0L, 24), CornerShapes.rounded(2.0f)), homeBookUiModel.tint, SliderComponents.DEFAULT_SHAPE);
                    Modifier2 modifierApplyBorder = ToastUtils.applyBorder(modifierApplyBackgroundColor, 0.5f, this.horizontalPadding, CornerShapes.rounded(2.0f));
                    LayoutPolicy policy3 = BoxMeasure.measurePolicy(r2, false);
                    int keyHash3 = Long.hashCode(composer3.compoundKey);
                    ProviderValues locals3 = composer3.currentLocals();
                    Modifier2 box3 = ToastUtils.applyRememberedModifier(composer3, modifierApplyBorder);
                    // A second node nested inside the first holds the image. Its key goes through
                    // SharedHelpers.updateCompositeKey, and no provideEmptyState call comes before
                    // its modifier.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.reuseNode();
                    }
                    ComposerHelpers.updateIfChanged(setPolicy, composer3, policy3);
                    ComposerHelpers.updateIfChanged(setLocals, composer3, locals3);
                    SharedHelpers.updateCompositeKey(keyHash3, composer3, setKey, composer3);
                    ComposerHelpers.updateIfChanged(setModifier, composer3, box3);
                    ArrangementSpec scaleMode = ContentScales.DEFAULT;
                    // A loaded bitmap is drawn through CoverPainter. Without one, the cover_1
                    // drawable is shown instead. Both fill the inner box and receive the book
                    // title.
                    if (bitmap != null) {
                        composer3.startGroup(-174604147);
                        ImageComposables.bitmapImage(new CoverPainter(bitmap), homeBookUiModel.title, SizeModifiers.fillSize(modifier, 1.0f), scaleMode, composer3, 24960, 232);
                        composer3.endGroup(false);
                    } else {
                        composer3.startGroup(-174240641);
                        ImageComposables.painterImage(MathUtils.loadDrawable(R.drawable.cover_1, 0, composer3), homeBookUiModel.title, SizeModifiers.fillSize(modifier, 1.0f), null, scaleMode, 0.0f, null, composer3, 24968, 104);
                        composer3.endGroup(false);
                    }
                    // The two endGroup(true) calls close the inner image node first and then the
                    // outer card node, matching the two startNode calls.
                    composer3.endGroup(true);
                    composer3.endGroup(true);
                }
                return unit;
            default:
                String str4 = (String) this.content;
                String str5 = (String) this.extra;
                BiCallback function23 = (BiCallback) receiver;
                UiComposer composer4 = (UiComposer) receiver2;
                int intValue4 = ((Integer) receiver3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(function23) ? 4 : 2;
                }
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    composer4.skipGroup();
                } else {
                    Modifier2 modifierD = SizeModifiers.fillSize(modifier, 1.0f);
                    LayoutPolicy policy4 = BoxMeasure.measurePolicy(CompositionKeys.FILL_ALIGNMENT, false);
                    int keyHash4 = Long.hashCode(composer4.compoundKey);
                    ProviderValues locals4 = composer4.currentLocals();
                    Modifier2 box4 = ToastUtils.applyRememberedModifier(composer4, modifierD);
                    ComposeUiNode.Companion.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.reuseNode();
                    }
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer4, policy4);
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_LOCALS, composer4, locals4);
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_COMPOSITE_KEY, composer4, Integer.valueOf(keyHash4));
                    ComposerHelpers.provideEmptyState(composer4);
                    ComposerHelpers.updateIfChanged(CompositionKeys.SET_MODIFIER, composer4, box4);
                    // The placeholder shows only when the main string is empty and the placeholder
                    // is not. Content "" with placeholder "abc" shows "abc"; non-empty content, or
                    // an empty placeholder, opens the bare group.
                    if (!str4.isEmpty() || str5.length() <= 0) {
                        composer4.startGroup(-841975627);
                    } else {
                        composer4.startGroup(-827103098);
                        // The placeholder's text size is scaled from 15 by BlurUtils.scaledSize
                        // using the composer.
                        long textSize = BlurUtils.scaledSize(15.0f, composer4);
                        ScreenContent3.text(str5, null, this.horizontalPadding, textSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer4, 0, 24960, 241642);
                    }
                    composer4.endGroup(false);
                    SharedHelpers.invokeAndEndNode(intValue4 & 14, function23, composer4, true);
                }
                return unit;
        }
    }
}
