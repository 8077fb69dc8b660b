/*
 * Composable content bodies chosen by caseIndex: each invoke takes a Composer and an int of
 * changed flags, then either emits its content or skips the group. The bodies range from empty
 * ones, single text labels and tinted toolbar icons to boxes and columns that pair a copy icon or
 * progress indicator with a label. Every case runs the same shouldExecute check first, so the low
 * two bits of the flags decide whether anything is drawn, and every case returns Unit.
 */
package unnamed;

import com.dalbevex.readerzen.R;

public final class PdfToolbarContent implements Function2 {
    /**
     * Picks which of the thirty bodies invoke runs; values 0 to 28 each have a case, and any other
     * value, negative included, falls to the default progress-and-label box.
     */
    public final int caseIndex;

    public PdfToolbarContent(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a boxed Integer of changed flags and obj a Composer; a null obj2 throws on
        // unboxing and a wrong type throws ClassCastException.
        int intValue = (Integer) obj2;
        // Only used for a getClass() call in the node-building cases.
        ComposeUiNode composeUiNode = ComposeUiNode.Companion;
        // Base modifier that the padding, size and tint helpers below build on.
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        // Every case returns this shared Unit, so callers can ignore the result.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // Case 0 emits nothing. The check receives bit 0 of the flags and whether the low
                // two bits differ from 2: intValue 2 gives (0, false) and lets the group be
                // skipped, while 1 or 3 give (1, true).
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // When nothing needs running the composer is told to skip to the end of the
                    // current group instead of emitting.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Plain label with every other parameter left at its default; case 26 emits
                    // the identical label.
                    TextPanel.show(StringResources.getString("确认删除并清空"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    // Skipped groups return Unit too; only the branch taken differs.
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Label text goes through StringResources, unlike the icon descriptions below,
                    // which are literal strings.
                    String tagText = StringResources.getString("+标签");
                    Modifier2 tagPadding = ComposeRuntime.padding(companion, 24.0f, 8.0f);
                    // The text style starts from the fontSettings of the ReaderSettings2 value
                    // consumed for COLOR_SCHEME_KEY, with size Bits.sp(11); the cast throws if
                    // that key supplies another type.
                    ComposeState tagStyle = ComposeState.create(((ReaderSettings2) composer3.consume(ThemeColorProvider.COLOR_SCHEME_KEY)).fontSettings, 0L, Bits.sp(11), null, null, 0L, 0L, null, null, null, 16777213);
                    // Shown with the padded modifier, unspecified colour and PRIMARY weight.
                    TextPanel.show(tagText, tagPadding, Color3.UNSPECIFIED, 0L, FontWeight.PRIMARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagStyle, composer3, 1573296, 0, 131000);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 3 builds a centred box holding a copy icon, a spacer and a label, laid
                    // out by the remembered box policy.
                    Modifier2 padding = ComposeRuntime.padding(companion, 18.0f, 9.0f);
                    Alignment alignment = CompositionKeys.CENTER_ALIGNMENT;
                    MeasurePolicy rememberBoxPolicy = BoxLayouts.rememberBoxPolicy(BoxAlignments.CENTER, alignment, composer4, 54);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR of its two
                    // halves, so 0x100000002 becomes 3.
                    int hashCode = Long.hashCode(composer4.compoundKeyHash);
                    ProviderValues providerValues = composer4.getProviderValues();
                    Modifier2 resolveModifier = ToastUtils.resolveModifier(composer4, padding);
                    composeUiNode.getClass();
                    // Node emission: the node is opened here and closed by endNode(true) below,
                    // with all children emitted in between. On first insertion a node is created
                    // from NODE_FACTORY; otherwise the existing one is reused, so the setters
                    // below run against either a new or an existing node.
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(Gravity.NODE_FACTORY);
                    } else {
                        composer4.useNode();
                    }
                    // updateIfChanged applies the measure policy, providers, compound hash and
                    // modifier to the node; these run before the icon and text, so the box is
                    // configured before its children are added.
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer4, rememberBoxPolicy);
                    // Providers and compound hash were read from the composer before the node
                    // started, so they reflect the enclosing scope.
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer4, providerValues);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer4, valueOf);
                    // provideEmptyState sits between the hash and modifier setters in every
                    // node-building case; keep that position when editing.
                    ReaderUiUtils.provideEmptyState(composer4);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer4, resolveModifier);
                    // The 17-size icon takes as its description the same looked-up string the
                    // label below shows; a 7-size spacer separates them.
                    IconCompose.renderVector(CoreUtils.copyIcon(), StringResources.getString("复制地址"), SizeModifiers.size(companion, 17.0f), Color3.UNSPECIFIED, composer4, 3456, 0);
                    LayoutBuilder.spacer(composer4, SizeModifiers.size(companion, 7.0f));
                    TextPanel.show(StringResources.getString("复制地址"), null, Color3.UNSPECIFIED, Bits.sp(14), FontWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597824, 0, 262058);
                    // Closes the box node opened by startReusableNode, after both children have
                    // been emitted.
                    composer4.endNode(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Icon cases 4, 5, 11 and 12 share one shape: a drawable painter, a tinted
                    // 20-size modifier and the theme foreground from AppColors; only the drawable
                    // and the literal description differ.
                    IconPainter listPainter = MathUtils.painterResource(R.drawable.pdf_sf_list_bullet, 0, composer5);
                    // consume reads the AppColors supplied for LocalAppColors.KEY, so the tint
                    // follows whatever colours the caller provides.
                    long listColor = ((AppColors) composer5.consume(LocalAppColors.KEY)).foreground;
                    IconCompose.renderPainter(listPainter, "目录", ToastUtils.tintModifier(composer5, SizeModifiers.size(companion, 20.0f)), listColor, composer5, 56, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Grid drawable with its own literal description; otherwise identical to case
                    // 4.
                    IconPainter gridPainter = MathUtils.painterResource(R.drawable.pdf_sf_square_grid_2x2, 0, composer6);
                    long gridColor = ((AppColors) composer6.consume(LocalAppColors.KEY)).foreground;
                    IconCompose.renderPainter(gridPainter, "缩略图", ToastUtils.tintModifier(composer6, SizeModifiers.size(companion, 20.0f)), gridColor, composer6, 56, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 6 and 7 pass null instead of the tinted 20-size modifier and 4 as the
                    // last argument, so they differ from the other icon cases in both.
                    IconCompose.renderPainter(MathUtils.painterResource(R.drawable.pdf_sf_paintpalette, 0, composer7), "背景", null, ((AppColors) composer7.consume(LocalAppColors.KEY)).foreground, composer7, 56, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Gear drawable, in the same null-modifier form as case 6.
                    IconCompose.renderPainter(MathUtils.painterResource(R.drawable.pdf_sf_gear, 0, composer8), "设置", null, ((AppColors) composer8.consume(LocalAppColors.KEY)).foreground, composer8, 56, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Changed flag 6 covers the first argument, the same text on every pass; the
                    // placeholder is looked up through StringResources as the text cases are.
                    TextPanel.show(StringResources.getString("搜索文字或页码"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    IconPainter closePainter = MathUtils.painterResource(R.drawable.pdf_sf_xmark, 0, composer10);
                    // Same icon shape as case 4, but coloured with destructive instead of
                    // foreground.
                    long closeColor = ((AppColors) composer10.consume(LocalAppColors.KEY)).destructive;
                    IconCompose.renderPainter(closePainter, "关闭", ToastUtils.tintModifier(composer10, SizeModifiers.size(companion, 20.0f)), closeColor, composer10, 56, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same single-label form as case 8, including changed flag 6.
                    TextPanel.show(StringResources.getString("跳转页面"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Back-chevron icon in the case 4 form.
                    IconPainter backPainter = MathUtils.painterResource(R.drawable.pdf_sf_chevron_left, 0, composer12);
                    long backColor = ((AppColors) composer12.consume(LocalAppColors.KEY)).foreground;
                    IconCompose.renderPainter(backPainter, "返回", ToastUtils.tintModifier(composer12, SizeModifiers.size(companion, 20.0f)), backColor, composer12, 56, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Magnifying-glass icon in the case 4 form.
                    IconPainter searchPainter = MathUtils.painterResource(R.drawable.pdf_sf_magnifyingglass, 0, composer13);
                    long searchColor = ((AppColors) composer13.consume(LocalAppColors.KEY)).foreground;
                    IconCompose.renderPainter(searchPainter, "搜索", ToastUtils.tintModifier(composer13, SizeModifiers.size(companion, 20.0f)), searchColor, composer13, 56, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 13, 15 and 17 size their label through Screens29.dpToSp (16, 17 and
                    // 16) and use SECONDARY weight.
                    TextPanel.show(StringResources.getString("兑换成功"), null, 0L, Screens29.dpToSp(16.0f, composer14), FontWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 1572864, 0, 262062);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String trialText = StringResources.getString("3日体验会员已启用");
                    long trialSize = Screens29.dpToSp(15.0f, composer15);
                    // The label colour comes from the theme's highlight entry; weight stays at its
                    // default.
                    TextPanel.show(trialText, null, ((AppColors) composer15.consume(LocalAppColors.KEY)).highlight, trialSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262122);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Size 17 via dpToSp, otherwise as case 13.
                    TextPanel.show(StringResources.getString("兑换"), null, 0L, Screens29.dpToSp(17.0f, composer16), FontWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 1572864, 0, 262062);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Size 13 via dpToSp with no weight passed, so only the size differs from a
                    // plain label.
                    TextPanel.show(StringResources.getString("兑换码"), null, 0L, Screens29.dpToSp(13.0f, composer17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262126);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same arguments as case 13 with a different string.
                    TextPanel.show(StringResources.getString("兑换失败"), null, 0L, Screens29.dpToSp(16.0f, composer18), FontWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 1572864, 0, 262062);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 18 repeats case 3 exactly: the same padded centred box with copy icon,
                    // spacer and label, using the same node sequence.
                    Modifier2 padding2 = ComposeRuntime.padding(companion, 18.0f, 9.0f);
                    Alignment alignment2 = CompositionKeys.CENTER_ALIGNMENT;
                    MeasurePolicy rememberBoxPolicy2 = BoxLayouts.rememberBoxPolicy(BoxAlignments.CENTER, alignment2, composer19, 54);
                    int hashCode2 = Long.hashCode(composer19.compoundKeyHash);
                    ProviderValues providerValues2 = composer19.getProviderValues();
                    Modifier2 resolveModifier2 = ToastUtils.resolveModifier(composer19, padding2);
                    composeUiNode.getClass();
                    composer19.startReusableNode();
                    if (composer19.inserting) {
                        composer19.createNode(Gravity.NODE_FACTORY);
                    } else {
                        composer19.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer19, rememberBoxPolicy2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer19, providerValues2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer19, valueOf2);
                    ReaderUiUtils.provideEmptyState(composer19);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer19, resolveModifier2);
                    IconCompose.renderVector(CoreUtils.copyIcon(), StringResources.getString("复制地址"), SizeModifiers.size(companion, 17.0f), Color3.UNSPECIFIED, composer19, 3456, 0);
                    LayoutBuilder.spacer(composer19, SizeModifiers.size(companion, 7.0f));
                    TextPanel.show(StringResources.getString("复制地址"), null, Color3.UNSPECIFIED, Bits.sp(14), FontWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 1597824, 0, 262058);
                    composer19.endNode(true);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 19 is a padded column: a 30-size progress indicator, then a label
                    // offset by paddingWithSides.
                    Modifier2 padding3 = ComposeRuntime.padding(companion, 24.0f, 18.0f);
                    VerticalAlignment verticalAlignment = CompositionKeys.VERTICAL_ALIGNMENT;
                    // The column policy uses BoxAlignments.CENTER_VERTICAL and VERTICAL_ALIGNMENT,
                    // in contrast to the box policy of case 3.
                    ColumnMeasurePolicy rememberColumnPolicy = ColumnLayouts.rememberColumnPolicy(BoxAlignments.CENTER_VERTICAL, verticalAlignment, composer20, 48);
                    int hashCode3 = Long.hashCode(composer20.compoundKeyHash);
                    ProviderValues providerValues3 = composer20.getProviderValues();
                    Modifier2 resolveModifier3 = ToastUtils.resolveModifier(composer20, padding3);
                    composeUiNode.getClass();
                    // Same open, create-or-reuse, configure and close steps as case 3.
                    composer20.startReusableNode();
                    if (composer20.inserting) {
                        composer20.createNode(Gravity.NODE_FACTORY);
                    } else {
                        composer20.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer20, rememberColumnPolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer20, providerValues3);
                    Integer valueOf3 = Integer.valueOf(hashCode3);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer20, valueOf3);
                    ReaderUiUtils.provideEmptyState(composer20);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer20, resolveModifier3);
                    // The indicator gets the 30-size modifier, unspecified colour and 2.5f, with
                    // the other parameters passed as zero.
                    ProgressIndicators.show(SizeModifiers.size(companion, 30.0f), Color3.UNSPECIFIED, 2.5f, 0L, 0, 0.0f, composer20, 438, 56);
                    String replacingText = StringResources.getString("替换中...");
                    long replacingSize = ImportApplier.sp(14.0f, composer20);
                    // The label is emitted after the indicator and offset by paddingWithSides with
                    // 10.0f.
                    TextPanel.show(replacingText, ComposeRuntime.paddingWithSides(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), Color3.UNSPECIFIED, replacingSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 432, 0, 262120);
                    composer20.endNode(true);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Case 20 matches case 19 except for the label, whose text comes from
                    // StringBuilderFloats.formatText and whose size comes from Bits.sp(14) rather
                    // than ImportApplier.sp.
                    Modifier2 padding4 = ComposeRuntime.padding(companion, 24.0f, 18.0f);
                    VerticalAlignment verticalAlignment2 = CompositionKeys.VERTICAL_ALIGNMENT;
                    ColumnMeasurePolicy rememberColumnPolicy2 = ColumnLayouts.rememberColumnPolicy(BoxAlignments.CENTER_VERTICAL, verticalAlignment2, composer21, 48);
                    int hashCode4 = Long.hashCode(composer21.compoundKeyHash);
                    ProviderValues providerValues4 = composer21.getProviderValues();
                    Modifier2 resolveModifier4 = ToastUtils.resolveModifier(composer21, padding4);
                    composeUiNode.getClass();
                    composer21.startReusableNode();
                    if (composer21.inserting) {
                        composer21.createNode(Gravity.NODE_FACTORY);
                    } else {
                        composer21.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer21, rememberColumnPolicy2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer21, providerValues4);
                    Integer valueOf4 = Integer.valueOf(hashCode4);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer21, valueOf4);
                    ReaderUiUtils.provideEmptyState(composer21);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer21, resolveModifier4);
                    // Same indicator arguments as case 19.
                    ProgressIndicators.show(SizeModifiers.size(companion, 30.0f), Color3.UNSPECIFIED, 2.5f, 0L, 0, 0.0f, composer21, 438, 56);
                    // Here the string is passed through formatText with the base modifier and
                    // 10.0f, not through StringResources.
                    TextPanel.show(StringBuilderFloats.formatText(companion, 10.0f, composer21, "解析中..."), null, Color3.UNSPECIFIED, Bits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 24960, 0, 262122);
                    composer21.endNode(true);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 21, 22, 23 and 25 are plain default-styled labels looked up through
                    // StringResources.
                    TextPanel.show(StringResources.getString("Azure 配置"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The region example is part of the looked-up string itself.
                    TextPanel.show(StringResources.getString("区域，例如 eastasia"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextPanel.show(StringResources.getString("订阅 Key"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                // Case 24 is empty, like case 0.
                if (!composer25.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextPanel.show(StringResources.getString("请输入密码解锁"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextPanel.show(StringResources.getString("确认删除并清空"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                // Case 27 is empty as well.
                if (!composer28.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Default-styled label apart from SECONDARY weight.
                    TextPanel.show(StringResources.getString("压缩中..."), null, 0L, 0L, FontWeight.SECONDARY, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 1572864, 0, 262078);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Default case: a box whose policy takes a SpacingDefinition of 14.0f with
                    // AlignmentFunction(13) in place of BoxAlignments.CENTER, holding a 28-size
                    // indicator and a highlight-coloured label.
                    MeasurePolicy rememberBoxPolicy3 = BoxLayouts.rememberBoxPolicy(new SpacingDefinition(14.0f, true, new AlignmentFunction(13)), CompositionKeys.CENTER_ALIGNMENT, composer30, 54);
                    int hashCode5 = Long.hashCode(composer30.compoundKeyHash);
                    ProviderValues providerValues5 = composer30.getProviderValues();
                    // The plain companion modifier is resolved directly, so this box has no
                    // padding, unlike the other node-building cases.
                    Modifier2 resolveModifier5 = ToastUtils.resolveModifier(composer30, companion);
                    composeUiNode.getClass();
                    // Node steps mirror case 3; endNode(true) below closes this box.
                    composer30.startReusableNode();
                    if (composer30.inserting) {
                        composer30.createNode(Gravity.NODE_FACTORY);
                    } else {
                        composer30.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer30, rememberBoxPolicy3);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer30, providerValues5);
                    Integer valueOf5 = Integer.valueOf(hashCode5);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer30, valueOf5);
                    ReaderUiUtils.provideEmptyState(composer30);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer30, resolveModifier5);
                    // Indicator at 28 size; colour and width are passed as 0L and 0.0f instead of
                    // the values the column cases use.
                    ProgressIndicators.show(SizeModifiers.size(companion, 28.0f), 0L, 0.0f, 0L, 0, 0.0f, composer30, 6, 62);
                    // Label coloured from the theme highlight, with other styling left at its
                    // defaults.
                    TextPanel.show(StringResources.getString("批量压缩导出"), null, ((AppColors) composer30.consume(LocalAppColors.KEY)).highlight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262138);
                    composer30.endNode(true);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
