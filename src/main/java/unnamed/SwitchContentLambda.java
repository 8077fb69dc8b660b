/*
 * Single ContentFunction2 whose caseIndex, fixed at construction, selects one of 30 composable
 * content blocks; invoke receives a scope, a Composer and a packed int of change flags. Each case
 * casts the three arguments, skips its group when the composer reports nothing to redraw, and
 * otherwise emits its content: mostly one text label through TextPanel.show, some colored from the
 * AppColors read through LocalAppColors, plus two boxes that hold a progress spinner and three
 * placeholder messages. Every path returns Unit.instance, so callers get no value from the result.
 */
package unnamed;

public final class SwitchContentLambda implements ContentFunction2 {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and any other value, negative ones
     * included, falls to the default Cancel label.
     */
    public final int caseIndex;

    public SwitchContentLambda(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int i = this.caseIndex;
        // Read once for all cases but used only by cases 11 and 18, as the node factory given to
        // createNode while the composer is inserting.
        IdCallback idCallback = Gravity.constructor;
        Unit unit = Unit.instance;
        switch (i) {
            case 0:
                // Casts fail with ClassCastException if the caller passes other types, and
                // unboxing object3 throws NullPointerException when it is null.
                ComposeScope linearProgressIndicator = (ComposeScope) object;
                Composer composer = (Composer) object2;
                int intValue = (Integer) object3;
                // getClass() is there only to throw NullPointerException on a null scope; the
                // scope is otherwise unused.
                linearProgressIndicator.getClass();
                // Bit 0 of the flags is passed as is, and the second argument is false only when
                // bit 4 is set and bit 0 clear: 16 gives (0, false), 17 gives (1, true), 0 gives
                // (0, true). When changed returns false the group is skipped and nothing is
                // emitted.
                if (!composer.changed(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cancel label; apart from the text and composer every argument is null or
                    // zero, the same call that case 13 and the default case make.
                    TextPanel.show(StringResources.get("取消"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer, 0, 0, 262142);
                    break;
                }
            case 1:
                Scope textLayoutPanel = (Scope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = (Integer) object3;
                textLayoutPanel.getClass();
                if (!composer2.changed(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Section header that, unlike the bare labels, sets its color, size and
                    // padding explicitly.
                    String str = StringResources.get("异常");
                    // Text color comes from the AppColors value the composer currently provides
                    // for LocalAppColors, so it follows whatever color set an enclosing provider
                    // supplies.
                    long textColor = ((AppColors) composer2.consume(LocalAppColors.current)).textColor;
                    long sp = Bits.sp(13);
                    Modifier modifier = IdentityModifier.instance;
                    TextPanel.show(str, ComposeRuntime.padding(modifier, 12.0f, 0.0f, 0.0f, 2.0f, 6), textColor, sp, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer2, 24624, 0, 262120);
                    break;
                }
            case 2:
                ComposeScope linearProgressIndicator2 = (ComposeScope) object;
                Composer composer3 = (Composer) object2;
                int intValue3 = (Integer) object3;
                linearProgressIndicator2.getClass();
                if (!composer3.changed(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    // Clear-finished-records label, styled like the Cancel label of case 0.
                    TextPanel.show(StringResources.get("清除已结束记录"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer3, 0, 0, 262142);
                    break;
                }
            case 3:
                Scope textLayoutPanel2 = (Scope) object;
                Composer composer4 = (Composer) object2;
                int intValue4 = (Integer) object3;
                textLayoutPanel2.getClass();
                if (!composer4.changed(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Import-record-missing message; only the text color is given, taken from the
                    // current AppColors.
                    TextPanel.show(StringResources.get("导入记录不存在"), (Modifier) null, ((AppColors) composer4.consume(LocalAppColors.current)).textColor, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer4, 0, 0, 262138);
                    break;
                }
            case 4:
                Scope textLayoutPanel3 = (Scope) object;
                Composer composer5 = (Composer) object2;
                int intValue5 = (Integer) object3;
                textLayoutPanel3.getClass();
                if (!composer5.changed(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    // Same styling as case 1 except for the padding values.
                    String str2 = StringResources.get("异常记录");
                    long textColor2 = ((AppColors) composer5.consume(LocalAppColors.current)).textColor;
                    long sp2 = Bits.sp(13);
                    Modifier modifier2 = IdentityModifier.instance;
                    TextPanel.show(str2, ComposeRuntime.padding(modifier2, 12.0f, 6.0f, 0.0f, 0.0f, 12), textColor2, sp2, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer5, 24624, 0, 262120);
                    break;
                }
            case 5:
                Scope textLayoutPanel4 = (Scope) object;
                Composer composer6 = (Composer) object2;
                int intValue6 = (Integer) object3;
                textLayoutPanel4.getClass();
                if (!composer6.changed(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Empty-state text inside a modifier from ComposeRuntime.size with 16, colored
                    // from the current AppColors.
                    String str3 = StringResources.get("暂无异常");
                    long textColor3 = ((AppColors) composer6.consume(LocalAppColors.current)).textColor;
                    TextPanel.show(str3, ComposeRuntime.size(IdentityModifier.instance, 16.0f), textColor3, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer6, 48, 0, 262136);
                    break;
                }
            case 6:
                Scope textLayoutPanel5 = (Scope) object;
                Composer composer7 = (Composer) object2;
                int intValue7 = (Integer) object3;
                textLayoutPanel5.getClass();
                if (!composer7.changed(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    String str4 = StringResources.get("暂无异常日志");
                    long textColor4 = ((AppColors) composer7.consume(LocalAppColors.current)).textColor;
                    // The modifier fills the full width before padding is applied, giving the
                    // message the whole row to sit in.
                    TextPanel.show(str4, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(IdentityModifier.instance, 1.0f), 0.0f, 48.0f, 0.0f, 0.0f, 13), textColor4, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer7, 48, 0, 262136);
                    break;
                }
            case 7:
                Scope textLayoutPanel6 = (Scope) object;
                Composer composer8 = (Composer) object2;
                int intValue8 = (Integer) object3;
                textLayoutPanel6.getClass();
                if (!composer8.changed(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    // The 10 here is only part of the displayed text; nothing in this class limits
                    // how many logs are kept.
                    String str5 = StringResources.get("最多保留最近 10 条异常日志");
                    long textColor5 = ((AppColors) composer8.consume(LocalAppColors.current)).textColor;
                    // Smaller size than the section headers, which use Bits.sp(13), and symmetric
                    // padding built from 6 and 4.
                    long sp3 = Bits.sp(12);
                    TextPanel.show(str5, ComposeRuntime.paddingSymmetric(IdentityModifier.instance, 6.0f, 4.0f), textColor5, sp3, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer8, 24624, 0, 262120);
                    break;
                }
            case 8:
                ComposeScope linearProgressIndicator3 = (ComposeScope) object;
                Composer composer9 = (Composer) object2;
                int intValue9 = (Integer) object3;
                linearProgressIndicator3.getClass();
                if (!composer9.changed(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    // Select-all label with all style arguments left null or zero.
                    TextPanel.show(StringResources.get("全选"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer9, 0, 0, 262142);
                    break;
                }
            case 9:
                ComposeScope linearProgressIndicator4 = (ComposeScope) object;
                Composer composer10 = (Composer) object2;
                int intValue10 = (Integer) object3;
                linearProgressIndicator4.getClass();
                if (!composer10.changed(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    // Done label, plain like case 8.
                    TextPanel.show(StringResources.get("完成"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer10, 0, 0, 262142);
                    break;
                }
            case 10:
                ComposeScope linearProgressIndicator5 = (ComposeScope) object;
                Composer composer11 = (Composer) object2;
                int intValue11 = (Integer) object3;
                linearProgressIndicator5.getClass();
                if (!composer11.changed(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // Select label, plain like case 8.
                    TextPanel.show(StringResources.get("选择"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer11, 0, 0, 262142);
                    break;
                }
            case 11:
                Scope textLayoutPanel7 = (Scope) object;
                Composer composer12 = (Composer) object2;
                int intValue12 = (Integer) object3;
                textLayoutPanel7.getClass();
                if (!composer12.changed(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    // Box that fills the width and is padded, then holds a 28-size progress
                    // spinner.
                    Modifier padding = ComposeRuntime.padding(SizeModifiers.fillMaxWidth(IdentityModifier.instance, 1.0f), 0.0f, 50.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxMeasure.measure(CompositionKeys.rootKey, false);
                    int hashCode = Long.hashCode(composer12.compositeKeyHash);
                    ProviderValues currentProviders = composer12.currentProviders();
                    Modifier composed = ToastUtils.composed(composer12, padding);
                    Collections2.instance.getClass();
                    // Node steps run in a fixed order: start the node, create it through
                    // idCallback on first composition or reuse the existing one otherwise, then
                    // apply the measure policy, providers, key hash and modifier through
                    // updateIfChanged.
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(idCallback);
                    } else {
                        composer12.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, composer12, rememberBoxMeasurePolicy);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.providersKey, composer12, currentProviders);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.hashKey, composer12, Integer.valueOf(hashCode));
                    ReaderUiUtils.provideEmptyState(composer12);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, composer12, composed);
                    // Emitted between startNode and endNode, so the spinner is composed inside the
                    // box.
                    ProgressSpinner.show(SizeModifiers.size(IdentityModifier.instance, 28.0f), 0L, 0.0f, 0L, 0, 0.0f, composer12, 6, 62);
                    composer12.endNode(true);
                    break;
                }
            case 12:
                ComposeScope buffer = (ComposeScope) object;
                Composer composer13 = (Composer) object2;
                int intValue13 = (Integer) object3;
                buffer.getClass();
                if (!composer13.changed(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    // Delete label drawn in the errorColor of the current AppColors rather than
                    // the text color.
                    TextPanel.show(StringResources.get("删除"), (Modifier) null, ((AppColors) composer13.consume(LocalAppColors.current)).errorColor, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer13, 0, 0, 262138);
                    break;
                }
            case 13:
                ComposeScope linearProgressIndicator6 = (ComposeScope) object;
                Composer composer14 = (Composer) object2;
                int intValue14 = (Integer) object3;
                linearProgressIndicator6.getClass();
                if (!composer14.changed(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    // Identical to case 0.
                    TextPanel.show(StringResources.get("取消"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer14, 0, 0, 262142);
                    break;
                }
            case 14:
                Scope textLayoutPanel8 = (Scope) object;
                Composer composer15 = (Composer) object2;
                int intValue15 = (Integer) object3;
                textLayoutPanel8.getClass();
                if (!composer15.changed(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    // Import section header; case 15 uses the same color, size and padding for its
                    // File header.
                    String str6 = StringResources.get("导入");
                    long textColor6 = ((AppColors) composer15.consume(LocalAppColors.current)).textColor;
                    long sp4 = Bits.sp(13);
                    Modifier modifier3 = IdentityModifier.instance;
                    TextPanel.show(str6, ComposeRuntime.padding(modifier3, 12.0f, 8.0f, 0.0f, 2.0f, 4), textColor6, sp4, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer15, 24624, 0, 262120);
                    break;
                }
            case 15:
                Scope textLayoutPanel9 = (Scope) object;
                Composer composer16 = (Composer) object2;
                int intValue16 = (Integer) object3;
                textLayoutPanel9.getClass();
                if (!composer16.changed(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    // File header, styled exactly like the Import header of case 14.
                    String str7 = StringResources.get("文件");
                    long textColor7 = ((AppColors) composer16.consume(LocalAppColors.current)).textColor;
                    long sp5 = Bits.sp(13);
                    Modifier modifier4 = IdentityModifier.instance;
                    TextPanel.show(str7, ComposeRuntime.padding(modifier4, 12.0f, 8.0f, 0.0f, 2.0f, 4), textColor7, sp5, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer16, 24624, 0, 262120);
                    break;
                }
            case 16:
                Scope textLayoutPanel10 = (Scope) object;
                Composer composer17 = (Composer) object2;
                int intValue17 = (Integer) object3;
                textLayoutPanel10.getClass();
                if (!composer17.changed(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    // Empty-state message for large imports, laid out like case 5.
                    String str8 = StringResources.get("暂无大型导入记录");
                    long textColor8 = ((AppColors) composer17.consume(LocalAppColors.current)).textColor;
                    TextPanel.show(str8, ComposeRuntime.size(IdentityModifier.instance, 16.0f), textColor8, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer17, 48, 0, 262136);
                    break;
                }
            case 17:
                ComposeScope linearProgressIndicator7 = (ComposeScope) object;
                Composer composer18 = (Composer) object2;
                int intValue18 = (Integer) object3;
                linearProgressIndicator7.getClass();
                if (!composer18.changed(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    // Confirm text passed as a literal, not through StringResources.get, and with
                    // 6 instead of 0 as the first flag argument.
                    TextPanel.show("确定", (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer18, 6, 0, 262142);
                    break;
                }
            case 18:
                Scope textLayoutPanel11 = (Scope) object;
                Composer composer19 = (Composer) object2;
                int intValue19 = (Integer) object3;
                textLayoutPanel11.getClass();
                if (!composer19.changed(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    // Box sized by fillMaxWidth and then width 120; its spinner below keeps all
                    // default arguments.
                    Modifier width = SizeModifiers.width(SizeModifiers.fillMaxWidth(IdentityModifier.instance, 1.0f), 120.0f);
                    MeasurePolicy rememberBoxMeasurePolicy2 = BoxMeasure.measure(CompositionKeys.rootKey, false);
                    int hashCode2 = Long.hashCode(composer19.compositeKeyHash);
                    ProviderValues currentProviders2 = composer19.currentProviders();
                    Modifier composed2 = ToastUtils.composed(composer19, width);
                    Collections2.instance.getClass();
                    // Same start, create-or-reuse and update sequence as case 11; only the
                    // modifier and the spinner's arguments differ.
                    composer19.startNode();
                    if (composer19.inserting) {
                        composer19.createNode(idCallback);
                    } else {
                        composer19.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.measurePolicyKey, composer19, rememberBoxMeasurePolicy2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.providersKey, composer19, currentProviders2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.hashKey, composer19, Integer.valueOf(hashCode2));
                    ReaderUiUtils.provideEmptyState(composer19);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.modifierKey, composer19, composed2);
                    ProgressSpinner.show(null, 0L, 0.0f, 0L, 0, 0.0f, composer19, 0, 63);
                    composer19.endNode(true);
                    break;
                }
            case 19:
                Scope textLayoutPanel12 = (Scope) object;
                Composer composer20 = (Composer) object2;
                int intValue20 = (Integer) object3;
                textLayoutPanel12.getClass();
                if (!composer20.changed(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    // Message that PDF full-text search is not supported, shown through
                    // PlaceholderText as a literal string.
                    WindowInsetsHelper.PlaceholderText("当前系统暂不支持 PDF 全文搜索", composer20, 6);
                    break;
                }
            case 20:
                Scope textLayoutPanel13 = (Scope) object;
                Composer composer21 = (Composer) object2;
                int intValue21 = (Integer) object3;
                textLayoutPanel13.getClass();
                if (!composer21.changed(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                    break;
                } else {
                    // Prompt asking for at least 2 characters; nothing here checks the input
                    // length.
                    WindowInsetsHelper.PlaceholderText("请输入至少 2 个字符", composer21, 6);
                    break;
                }
            case 21:
                Scope textLayoutPanel14 = (Scope) object;
                Composer composer22 = (Composer) object2;
                int intValue22 = (Integer) object3;
                textLayoutPanel14.getClass();
                if (!composer22.changed(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    // Placeholder shown when there are no text search results.
                    WindowInsetsHelper.PlaceholderText("暂无可检索文本结果", composer22, 6);
                    break;
                }
            case 22:
                ComposeScope linearProgressIndicator8 = (ComposeScope) object;
                Composer composer23 = (Composer) object2;
                int intValue23 = (Integer) object3;
                linearProgressIndicator8.getClass();
                if (!composer23.changed(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    // Literal Cancel text, matching case 17's literal Confirm rather than the
                    // StringResources.get version of case 0.
                    TextPanel.show("取消", (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer23, 6, 0, 262142);
                    break;
                }
            case 23:
                ComposeScope linearProgressIndicator9 = (ComposeScope) object;
                Composer composer24 = (Composer) object2;
                int intValue24 = (Integer) object3;
                linearProgressIndicator9.getClass();
                if (!composer24.changed(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    // Agree label in bold with a size from Bits.sp(15).
                    TextPanel.show(StringResources.get("同意"), (Modifier) null, 0L, Bits.sp(15), FontWeight.bold, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer24, 1597440, 0, 262062);
                    break;
                }
            case 24:
                ComposeScope linearProgressIndicator10 = (ComposeScope) object;
                Composer composer25 = (Composer) object2;
                int intValue25 = (Integer) object3;
                linearProgressIndicator10.getClass();
                if (!composer25.changed(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    // Confirm label whose size is computed by ComposeScreens.dpToSp from 15 and
                    // the composer; cases 27 and 28 size their labels the same way.
                    TextPanel.show(StringResources.get("确定"), (Modifier) null, 0L, ComposeScreens.dpToSp(15.0f, composer25), (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer25, 0, 0, 262126);
                    break;
                }
            case 25:
                Scope textLayoutPanel15 = (Scope) object;
                Composer composer26 = (Composer) object2;
                int intValue26 = (Integer) object3;
                textLayoutPanel15.getClass();
                if (!composer26.changed(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    // Plan-selection heading in medium weight, colored with subtitleColor instead
                    // of textColor.
                    String str9 = StringResources.get("🎯选择您的方案");
                    long dpToSp = ComposeScreens.dpToSp(17.0f, composer26);
                    FontWeight fontWeight = FontWeight.medium;
                    long j = ((AppColors) composer26.consume(LocalAppColors.current)).subtitleColor;
                    Modifier modifier5 = IdentityModifier.instance;
                    TextPanel.show(str9, ComposeRuntime.padding(modifier5, 0.0f, 7.0f, 0.0f, 6.0f, 5), j, dpToSp, fontWeight, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer26, 1572912, 0, 262056);
                    break;
                }
            case 26:
                Scope textLayoutPanel16 = (Scope) object;
                Composer composer27 = (Composer) object2;
                int intValue27 = (Integer) object3;
                textLayoutPanel16.getClass();
                if (!composer27.changed(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    // Pro-features heading styled like case 25 but with a size from 16 and larger
                    // top padding.
                    String str10 = StringResources.get("👇专业版专属功能");
                    long dpToSp2 = ComposeScreens.dpToSp(16.0f, composer27);
                    FontWeight fontWeight2 = FontWeight.medium;
                    long j2 = ((AppColors) composer27.consume(LocalAppColors.current)).subtitleColor;
                    Modifier modifier6 = IdentityModifier.instance;
                    TextPanel.show(str10, ComposeRuntime.padding(modifier6, 0.0f, 12.0f, 0.0f, 6.0f, 5), j2, dpToSp2, fontWeight2, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer27, 1572912, 0, 262056);
                    break;
                }
            case 27:
                ComposeScope linearProgressIndicator11 = (ComposeScope) object;
                Composer composer28 = (Composer) object2;
                int intValue28 = (Integer) object3;
                linearProgressIndicator11.getClass();
                if (!composer28.changed(intValue28 & 1, (intValue28 & 17) != 16)) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    // Cancel label sized like case 24's Confirm.
                    TextPanel.show(StringResources.get("取消"), (Modifier) null, 0L, ComposeScreens.dpToSp(15.0f, composer28), (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer28, 0, 0, 262126);
                    break;
                }
            case 28:
                ComposeScope linearProgressIndicator12 = (ComposeScope) object;
                Composer composer29 = (Composer) object2;
                int intValue29 = (Integer) object3;
                linearProgressIndicator12.getClass();
                if (!composer29.changed(intValue29 & 1, (intValue29 & 17) != 16)) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    // Same as case 24.
                    TextPanel.show(StringResources.get("确定"), (Modifier) null, 0L, ComposeScreens.dpToSp(15.0f, composer29), (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer29, 0, 0, 262126);
                    break;
                }
            default:
                ComposeScope linearProgressIndicator13 = (ComposeScope) object;
                Composer composer30 = (Composer) object2;
                int intValue30 = (Integer) object3;
                linearProgressIndicator13.getClass();
                if (!composer30.changed(intValue30 & 1, (intValue30 & 17) != 16)) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    // Same Cancel label as cases 0 and 13, shown for any caseIndex without its own
                    // case.
                    TextPanel.show(StringResources.get("取消"), (Modifier) null, 0L, 0L, (FontWeight) null, (FontStyle) null, 0L, (TextDecoration) null, (TypefaceResolver) null, 0L, 0, false, 0, 0, (ContentFunction3) null, (MutableInteractionSource) null, composer30, 0, 0, 262142);
                    break;
                }
        }
        // Reached by every case, whether it emitted content or skipped its group.
        return unit;
    }
}
