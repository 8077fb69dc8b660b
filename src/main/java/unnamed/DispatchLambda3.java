/*
 * One two-argument function object whose caseIndex, fixed at construction, selects one of many
 * unrelated bodies in invoke. Cases 1 to 7 resolve the view holder for a layout node and pass the
 * second argument to one of its setters. Case 10 compares import steps, and cases 11 and 12 join
 * elements into text. Cases 0, 8 and 9 delegate to other composables. Cases 13 to 28 and the
 * default emit composable UI and skip their group when the composer reports nothing to redo. Every
 * path returns Unit except 10, 11, 12 and the unmatched layout-direction branch, which returns
 * null.
 */
package unnamed;

import android.view.View;

import com.dalbevex.readerzen.R;

public final class DispatchLambda3 implements Function2 {
    /**
     * Read on every invoke; no other state changes the chosen body.
     */
    public final int caseIndex;

    public DispatchLambda3(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * The tag argument is not stored, so instances built this way behave exactly like the
     * single-argument form.
     */
    public DispatchLambda3(int tag, int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Always selects case 10, the import-step comparator; the argument is not kept.
     */
    public DispatchLambda3(BookImportTasks bookImportTasks) {
        this.caseIndex = 10;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = caseIndex;
        // Hoisted once for the UI cases: the node factory is used when a node must be created, and
        // the identity modifier is the base every size or spacing modifier is built on.
        LayoutNodeFactory nodeFactory = Gravity.nodeFactory;
        IdentityModifier modifier = IdentityModifier.Instance;
        // Starts at 0, the View left-to-right direction, and case 1 changes it to 1
        // (right-to-left) only for the second enum constant.
        int direction = 0;
        Unit unit = Unit.INSTANCE;

        switch (index) {
            case 0:
                {
                    // The discarded getClass call makes a null or non-Integer second argument fail
                    // here, before the delegate runs.
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    SettingsComposablesKt.LoadingIndicator(Bits.updateChangedFlags(1), composer);
                    return unit;
                }
            case 1:
                {
                    Gravity node = (Gravity) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    View view = ComparisonUtil.requireHolder(node);
                    // Ordinal 0 keeps direction 0 and ordinal 1 sets 1. Any other ordinal is
                    // reported through ErrorReporter and returns null without touching the view.
                    int ordinal = layoutDirection.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                        direction = 1;
                    }
                    view.setLayoutDirection(direction);
                    return unit;
                }
            case 2:
                {
                    Gravity node = (Gravity) first;
                    ValueCallback3 block = (ValueCallback3) second;
                    // Cases 2 to 7 share one shape: requireHolder finds the holder for the node,
                    // and the second argument is forwarded unchanged to a single setter, so only
                    // the cast type and the setter differ.
                    ComparisonUtil.requireHolder(node).setUpdateBlock(block);
                    return unit;
                }
            case 3:
                {
                    Gravity node = (Gravity) first;
                    ValueCallback3 block = (ValueCallback3) second;
                    ComparisonUtil.requireHolder(node).setReleaseBlock(block);
                    return unit;
                }
            case 4:
                {
                    Gravity node = (Gravity) first;
                    Modifier2 nodeModifier = (Modifier2) second;
                    ComparisonUtil.requireHolder(node).setModifier(nodeModifier);
                    return unit;
                }
            case 5:
                {
                    Gravity node = (Gravity) first;
                    DataSource density = (DataSource) second;
                    ComparisonUtil.requireHolder(node).setDensity(density);
                    return unit;
                }
            case 6:
                {
                    Gravity node = (Gravity) first;
                    BaseProvider lifecycleOwner = (BaseProvider) second;
                    ComparisonUtil.requireHolder(node).setLifecycleOwner(lifecycleOwner);
                    return unit;
                }
            case 7:
                {
                    Gravity node = (Gravity) first;
                    SavedStateRegistryOwner registryOwner = (SavedStateRegistryOwner) second;
                    ComparisonUtil.requireHolder(node).setSavedStateRegistryOwner(registryOwner);
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    OnboardingComponents.WelcomeScreen(Bits.updateChangedFlags(1), composer);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    LayoutDefaults.Content(Bits.updateChangedFlags(1), composer);
                    return unit;
                }
            case 10:
                {
                    ImportStep firstStep = (ImportStep) first;
                    ImportStep secondStep = (ImportStep) second;
                    long firstTime = firstStep.timestamp;
                    // Priority decides first. The timestamps are read up front because they are
                    // compared only when both steps share a priority.
                    int firstPriority = BookImportTasks.statusPriority(firstStep);
                    long secondTime = secondStep.timestamp;
                    int result = EqualityUtils.compareInts(firstPriority, BookImportTasks.statusPriority(secondStep));
                    if (result == 0) {
                        // Queued steps run oldest first, the rest newest first
                        if (firstStep.status == ImportStatus.Queued) {
                            // The tie rule looks only at firstStep's status. With timestamps 100
                            // and 200 it evaluates compareLongs(100, 200) when the first step is
                            // Queued and compareLongs(200, 100) otherwise.
                            result = EqualityUtils.compareLongs(firstTime, secondTime);
                        } else {
                            result = EqualityUtils.compareLongs(secondTime, firstTime);
                        }
                    }
                    return result;
                }
            case 11:
                {
                    String text = (String) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Meant as a fold step. An empty accumulator returns just the element's text,
                    // so no leading separator appears. Folding A then B gives "A" and then "A, B".
                    return text.length() == 0 ? element.toString() : text + ", " + element;
                }
            case 12:
                {
                    StringBuilder builder = (StringBuilder) first;
                    ModifierElement element = (ModifierElement) second;
                    // The separator is added only once the builder holds more than one character,
                    // so a builder with zero or one character gets the element with no comma in
                    // front.
                    if (builder.length() > 1) {
                        builder.append(", ");
                    }
                    return builder.append(element);
                }
            case 13:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The pattern used by every UI case from 13 on: bit 0 of changed and whether
                    // the low two bits differ from 2 go to shouldExecute. When it returns false,
                    // skipToGroupEnd keeps the previous output instead of re-emitting.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Builds a full-width column: fill fraction 1.0 and the shared column
                        // arrangement with the column alignment.
                        Modifier2 fillModifier = SizeModifiers.fillFraction(modifier, 1.0F);
                        HorizontalAlignment alignment = CompositionKeys.columnAlignment;
                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(LayoutDefaults.columnArrangement, alignment, composer, 48);
                        // Long.hashCode folds the 64-bit compound key into an int, as (int)(v ^ (v
                        // >>> 32)), because the key-hash setter takes an Integer.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals = composer.getCurrentCompositionLocalMap();
                        Modifier2 resolved = ToastUtils.resolveModifier(composer, fillModifier);
                        Collections2.instance.getClass();
                        // The node must be opened and then created (while inserting) or reused
                        // before the updateIfChanged calls below set its measure policy, locals,
                        // key hash and modifier. Those setters act on the current node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, measurePolicy);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, locals);
                        Integer hash = keyHash;
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer, hash);
                        ReaderUiUtils.provideEmptyState(composer);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, resolved);
                        // Children in order: a 45-unit spacer, a 65-unit logo image clipped to
                        // corners of radius 14, then the title after a 20-unit spacer.
                        LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 45.0F));
                        ComparisonUtil.image(MathUtils.painter(R.drawable.logo, 0, composer), null, ComposeRuntime.clip(SizeModifiers.size(modifier, 65.0F), CornerShapes.rounded(14.0F)), null, null, 0.0F, null, composer, 56, 120);
                        String title = StringBuilderFloats.spacerThen(modifier, 20.0F, composer, "\u4f60\u7684\u79c1\u4eba\u4e66\u623f");
                        TextFontFamily fontFamily = SettingsComposablesKt.kaitiFontFamily;
                        long fontSize = Bits.sp(19);
                        FontWeight weight = FontWeight.W500;
                        // The title uses 19 sp, weight W500, the kaiti font family and the text
                        // color from the current app colors.
                        TextPanel.text(title, null, ((AppColors) composer.consume(LocalAppColors.local)).textColor, fontSize, weight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180352, 0, 261930);
                        // Closes the node opened by startNode; it must stay paired with that call.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Case 14 and case 16 draw one resolved string at scaled 16 sp and weight
                        // W600 with no explicit color (0L).
                        TextPanel.text(StringResources.resolve("\u786e\u8ba4\u9000\u51fa\u767b\u5f55"), null, 0L, CollectionUtils2.scaledSp(16.0F, composer), FontWeight.W600, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String text = StringResources.resolve("\u9000\u51fa\u540e\u9700\u8981\u91cd\u65b0\u5fae\u4fe1\u767b\u5f55\u3002");
                        long fontSize = CollectionUtils2.scaledSp(15.0F, composer);
                        // Unlike the neighbouring dialog texts, this one takes its color from the
                        // app colors, at scaled 15 sp and default weight.
                        TextPanel.text(text, null, ((AppColors) composer.consume(LocalAppColors.local)).textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262122);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextPanel.text(StringResources.resolve("\u786e\u5b9a\u8981\u6ce8\u9500\u8d26\u53f7\u5417?"), null, 0L, CollectionUtils2.scaledSp(16.0F, composer), FontWeight.W600, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // A single prompt line at scaled 15 sp, default weight and no explicit
                        // color.
                        TextPanel.text(StringResources.resolve("请输入【确认注销】"), null, 0L, CollectionUtils2.scaledSp(15.0F, composer), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Cases 18 to 20 emit nothing when they run. They only skip the group when the
                    // composer reports no change.
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        VerticalAlignment alignment = CompositionKeys.rowAlignment;
                        // Builds a row with the shared row arrangement and row alignment, set up
                        // through the same node sequence as case 13.
                        RowMeasurePolicy fillLayoutPolicy = RowLayout.measurePolicy(LayoutDefaults.rowArrangement, alignment, composer, 48);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals = composer.getCurrentCompositionLocalMap();
                        Modifier2 resolved = ToastUtils.resolveModifier(composer, modifier);
                        Collections2.instance.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, fillLayoutPolicy);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setLocals, composer, locals);
                        Integer keyHash = hash;
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setKeyHash, composer, keyHash);
                        ReaderUiUtils.provideEmptyState(composer);
                        ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, resolved);
                        // Row contents: a circular progress indicator sized 22 with stroke 2.0, a
                        // 12-unit spacer, then the waiting text.
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 22.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        LayoutBuilder.spacer(composer, SizeModifiers.size(modifier, 12.0F));
                        TextPanel.text(StringResources.resolve("请稍候…"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Cases 22, 24 and 27 each draw one resolved string with every style
                        // argument left at its default.
                        TextPanel.text(StringResources.resolve("操作失败"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Draws only a 0.5-unit spacer, used as a thin separator.
                        LayoutBuilder.spacer(composer, SizeModifiers.size(modifier, 0.5F));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextPanel.text(StringResources.resolve("请输入密码解锁"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Fixed 17 sp at weight W600, not the scaled sizes used in the dialog
                        // cases.
                        TextPanel.text(StringResources.resolve("已复制邮箱"), null, 0L, Bits.sp(17), FontWeight.W600, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        String chnText = StringResources.resolve("BUG请注明APP名称、版本号、安卓系统版本号，也可以通过附件发送录屏，以便快速解决问题");
                        // Fixed 14 sp text, with a second sp value of 20 passed in a later style
                        // slot.
                        TextPanel.text(chnText, null, 0L, Bits.sp(14), null, null, 0L, null, null, Bits.sp(20), 0, false, 0, 0, null, null, composer, 24576, 48, 260078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextPanel.text(StringResources.resolve("文件名称不同"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Case 28 and the default pass their literal strings straight to
                        // TextPanel.text, without going through StringResources.resolve.
                        TextPanel.text("请先配置WebDAV", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached by any caseIndex outside 0 to 28, including negative values.
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        TextPanel.text("请前往「设置-数据同步-WebDAV同步」配置后再使用。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
