/*
 * Defines the built-in chapter-split rules for TXT books and the composable UI for choosing,
 * adding, editing and deleting split rules. DEFAULT_RULES is built once, when the class
 * initialises, from fourteen regex rules plus a word-count entry. ruleList is the full page: it
 * resolves colours from an optional skin, remembers which rule is being edited, whether the editor
 * is open and which rule's menu is open, lists the rules lazily, and hosts ruleEditorSheet, which
 * shows the editor in a modal sheet. ruleEditor keeps the regex, remark and error text in
 * remembered state and builds its input boxes with ruleInputField, while ruleRow, subtitleText and
 * sectionHeader draw single pieces. Each of the eight composables follows the same sequence: open
 * a restart group, fold parameter changes into dirty bits, skip or emit, close the group, then
 * register a restart block that carries its arguments.
 */
package unnamed;

import java.util.List;

/**
 * Declared abstract and holding only static members, so it works as a namespace and is never
 * instantiated.
 */
public abstract class ChapterRuleDefaults {
    // Built-in chapter split rules: display name, example, pattern.
    public static final List DEFAULT_RULES;

    static {
        // Matches one or more 第, a run of Arabic digits or Chinese numerals, and one or more 章, or
        // the word 番外 alone. It then needs at least one separator from 、 . : ： whitespace or
        // hyphen, followed by up to 30 more characters. For 第三章 奇妙穿越, 第 三 章 form the heading, the
        // space is the separator and 奇妙穿越 fills .{0,30}. Because Java's dot does not match line
        // terminators by default, the title never runs past the line.
        Complex SCF_CN_CL_LEGACY = new Complex(
                StringResources.get("第**章(、.:：空格) / 番外"),
                StringResources.get("第三章 奇妙穿越"),
                "(?:[第]+[0-9零一二两三四五六七八九十百千万]+[章]+|番外)[、.:：\\s-]+.{0,30}"
        );

        // (\\s){1}+ is a possessive quantifier on exactly one whitespace character, so a
        // whitespace must follow the heading directly. The following .{0,30} still accepts any
        // characters after it.
        Complex SCF_CN_N_SPACE = new Complex(
                StringResources.get("第**章 (1个空格) / 番外"),
                StringResources.get("第三章 奇妙穿越 (章后限制🚫1个空格)"),
                "(?:[第]+[0-9零一二两三四五六七八九十百千万]+[章]+|番外)(\\s){1}+.{0,30}"
        );

        // Has no trailing part, so the matched text is only the heading itself, such as 第三章 or 番外.
        Complex SCF_CN_N_LEGACY = new Complex(
                StringResources.get("第**章 / 番外"),
                StringResources.get("第三章"),
                "(?:[第]+[0-9零一二两三四五六七八九十百千万]+[章]+|番外)"
        );

        // Unlike the rules above, this one requires whitespace before 第 and on both sides of the
        // number, and it accepts only Arabic digits. For example, 第5章 written without spaces does
        // not match.
        Complex SCF_CN_N_V_SPACE = new Complex(
                StringResources.get("第 5 章 (数字左右有空格) "),
                StringResources.get("第 5 章 壮志凌云 "),
                "\\s+[第]+\\s+[0-9]+\\s+[章]+.{0,30}"
        );

        // Volume plus chapter. For 第2卷 第25章, 第2卷 matches the volume part, the space satisfies
        // (\\s){1,}+, and 第25章 matches the chapter part, after which up to 30 characters follow.
        Complex SCF_CN_VN = new Complex(
                StringResources.get("第X卷 第XX章"),
                StringResources.get("第2卷 第25章"),
                "[第]+[0-9零一二两三四五六七八九十百千万]+[卷]+(\\s){1,}+[第]+[0-9零一二两三四五六七八九十百千万]+[章]+.{0,30}"
        );

        // Accepts any unit from 章回节卷集幕计 and needs no separator. In 第三十六章逝去的未知, the text 逝去的未知 is
        // taken directly by .{0,30}.
        Complex SCF_CN_N_CLT = new Complex(
                StringResources.get("第**章(回节卷集幕计) / 番外"),
                StringResources.get("第三十六章逝去的未知"),
                "(?:[第]+[0-9零一二两三四五六七八九十百千万]+[章回节卷集幕计]+|番外).{0,30}"
        );

        // Needs at least one whitespace character before the number, then digits, then at least
        // one of 、 . : or whitespace. For 001.双S级任务 preceded by a line break, (\\s){1,} takes the
        // break, \\d+ takes 001 and the dot is the separator.
        Complex SCF_CN_M_LEGACY = new Complex(
                StringResources.get("数字、(、.:：空格)"),
                StringResources.get("001.双S级任务"),
                "(\\s){1,}\\d+[、.:\\s]+.{0,30}"
        );

        // Whitespace followed by digits, with no separator, so 1山路崎岖 matches with 山路崎岖 as the
        // trailing text. Any line that begins with digits after whitespace matches as well.
        Complex SCF_CN_MFF = new Complex(
                StringResources.get("数字(🚫无空格)文字"),
                StringResources.get("1山路崎岖"),
                "\\s+[0-9]+.{0,30}"
        );

        // Same shape as the numeric rule above, but the number must be written in Chinese numerals
        // only. In 一、我是谁, 一 is the numeral and 、 is the separator.
        Complex SCF_CN_CFT_LEGACY = new Complex(
                StringResources.get("汉字、(、.:：空格)"),
                StringResources.get("一、我是谁 "),
                "(\\s){1,}[零一二两三四五六七八九十百千万]+[、.:\\s]+.{0,30}"
        );

        // Puts 章 before the numeral and requires whitespace after it, as in 章一 传奇诞生.
        Complex SCF_CN_CL_ONE = new Complex(
                StringResources.get("章一"),
                StringResources.get("章一 传奇诞生"),
                "[章]+[0-9零一二两三四五六七八九十百千万]+(\\s){1,}+.{0,30}"
        );

        // The name and example are plain literals, not StringResources lookups. In [Cc]hapter+ the
        // + repeats only the final r, and at least one whitespace must follow. For Chapter 1 - The
        // Boy Who Lived, the remaining 21 characters go to .{0,30}.
        Complex SCF_EN_CH = new Complex(
                "Chapter (chapter) **",
                "Chapter 1 - The Boy Who Lived",
                "[Cc]hapter+(\\s){1,}+.{0,30}"
        );

        // Allows up to 8 characters, then the full-width bracket 【, then up to 30 characters. For
        // 035【已报君恩】, the prefix 035 fits inside the 8 allowed.
        Complex SCF_CN_M_SL_LEGACY = new Complex(
                StringResources.get("章节名含【 "),
                StringResources.get("035【已报君恩】 "),
                ".{0,8}【.{0,30}"
        );

        // In === 第3章 时间如水 ===, the prefix .{0,8} can match nothing, and the first = satisfies the
        // literal.
        Complex SCF_CN_EQ_LEGACY = new Complex(
                StringResources.get("章节名含 = "),
                StringResources.get("=== 第3章 时间如水 === "),
                ".{0,8}=.{0,30}"
        );

        // Same shape as the two rules above, with ☆ as the required character. In ☆ 时间如水, the
        // prefix is empty.
        Complex SCF_CN_MSS_LEGACY = new Complex(
                StringResources.get("章节名含 ☆ "),
                StringResources.get("☆ 时间如水"),
                ".{0,8}☆.{0,30}"
        );
        // Word-count splitting; the third value is not a regular expression.
        String title = StringResources.get("按字数分章");
        // The hint names 5000 as the default character count for word-count splitting.
        String hint = StringResources.get("按照固定字数、进行分割章节(默认5000字)");
        String example = StringResources.get("writer0000字数分章");

        // Uses the same three-argument Complex as the regex rules, passing title, hint and the
        // word-count value in the positions the others use for name, example and pattern.
        Complex complex = new Complex(title, hint, example);

        // The array order is the list order callers receive, with the word-count entry last.
        DEFAULT_RULES = CollectionUtils.listOf(new Complex[]{
                SCF_CN_CL_LEGACY,
                SCF_CN_N_SPACE,
                SCF_CN_N_LEGACY,
                SCF_CN_N_V_SPACE,
                SCF_CN_VN,
                SCF_CN_N_CLT,
                SCF_CN_M_LEGACY,
                SCF_CN_MFF,
                SCF_CN_CFT_LEGACY,
                SCF_CN_CL_ONE,
                SCF_EN_CH,
                SCF_CN_M_SL_LEGACY,
                SCF_CN_EQ_LEGACY,
                SCF_CN_MSS_LEGACY,
                complex
        });
    }

    /**
     * Shows a modal bottom sheet whose content is an ActionDialogHandler built from the rule list,
     * callbacks and loading flag. When visible is false, nothing is emitted. changed carries the
     * caller's known change bits for each parameter slot.
     */
    public static final void ruleSheet(boolean visible, List rules, Action onDismiss, ValueCallback onSelect,
            ValueCallback onSave, ValueCallback onDelete, Action onCustom, boolean loading, UiComposer composer,
            int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so rules, onDismiss,
        // onSelect, onSave and onDelete must be non-null. onCustom gets no such check.
        rules.getClass();
        onDismiss.getClass();
        onSelect.getClass();
        onSave.getClass();
        onDelete.getClass();
        // Opens the restart group that endRestartGroup closes on both exits below, including the
        // early return for an invisible sheet.
        composer.startRestartGroup(779685563);
        // Each parameter owns a three-bit slot in dirty. The higher flag is set when the composer
        // reports a change and the lower one when it does not. For example, visible gives 4 when
        // changed and 2 when unchanged, and rules gives 32 or 16.
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInstance(rules) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192)
                | (composer.changedInstance(onDelete) ? 131072 : 65536)
                | (composer.changedInstance(onCustom) ? 1048576 : 524288)
                | (composer.changedBoolean(loading) ? 8388608 : 4194304);
        int zero = 0;
        RestartScope scope;
        RuleSheetRestart restart;
        // The body runs unless bit 0 is clear and every masked lower flag marks its slot
        // unchanged. In that case the composer skips to the group end and keeps the earlier
        // output.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // An invisible sheet still closes the restart group and stores a restart block with
            // the same arguments, so the composer can call this function again.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RuleSheetRestart(visible, rules, onDismiss, onSelect, onSave, onDelete, onCustom,
                            loading, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // The sheet state is remembered by BottomSheets, so it survives recompositions while
            // the sheet stays visible.
            SheetState sheetState = BottomSheets.rememberSheetState(null, composer, 6, 2);
            CornerShape shape = CornerShapes.roundedCorners(28.0F, 28.0F, 0.0F, 12);
            long containerColor = ColorValue.WHITE;
            // The scrim is black at 18 percent alpha, the same value ruleEditorSheet uses, so the
            // two sheets dim the screen alike.
            long scrimColor = ComposeUtils.resolveColor(ColorValue.withAlpha(0.18F, ColorValue.BLACK), composer);
            // dirty & 0x1c00000 isolates the loading slot, and 8388608 is its changed flag. The
            // dismiss handler is therefore rebuilt when loading changed, or on first composition
            // while the slot still holds SlotMarkers.EMPTY.
            int loadingChanged = (dirty & 0x1c00000) == 8388608 ? 1 : zero;
            Object dismissHandler = composer.rememberedValue();
            if (loadingChanged != 0 || dismissHandler == SlotMarkers.EMPTY) {
                dismissHandler = new LoadingGuardAction(loading, onDismiss, 4);
                composer.updateRememberedValue(dismissHandler);
            }
            // Dismissal goes through the remembered LoadingGuardAction rather than onDismiss
            // directly, so it works with the loading value captured when that action was built.
            BottomSheets.modalSheet((Action) dismissHandler, null, sheetState, 0.0F, false, shape, containerColor, 0L,
                    scrimColor, null, null, null,
                    LayoutHelpers.composableLambda(612080665,
                            new ActionDialogHandler(rules, onDismiss, onSelect, onSave, onDelete, onCustom, loading),
                            composer),
                    composer, 1572864, 6554);
        } else {
            // Skipped path: the earlier sheet output is kept, and only the restart block is
            // refreshed below.
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal exit passes 1 as the last restart argument, where the invisible exit passes
        // 0.
        restart = new RuleSheetRestart(visible, rules, onDismiss, onSelect, onSave, onDelete, onCustom, loading,
                changed, 1);
        scope.block = restart;
    }

    /**
     * Edits one custom rule as a full page, or a new rule when rule is null. The page has a title
     * bar with a save button, a hint text, a monospace regex box, a remark box, a tutorial link
     * and, only when error text exists, an error line. The three strings live in remembered
     * mutable state seeded from rule. SaveRuleAction receives onSave, the rule and all three
     * states, so it can read what the user typed.
     */
    public static final void ruleEditor(CustomChapterRule rule, long background, long surface, long textColor,
            long hintColor, long accent, Action onBack, ValueCallback onSave, Modifier2 modifier, boolean edgeToEdge,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1662061325);
        int dirtyBase = changed | (composer.changedInstance(rule) ? 4 : 2) | (composer.changedLong(surface) ? 256 : 128)
                | (composer.changedLong(textColor) ? 2048 : 1024) | (composer.changedLong(hintColor) ? 16384 : 8192)
                | (composer.changedLong(accent) ? 131072 : 65536)
                | (composer.changedInstance(onBack) ? 1048576 : 524288);
        int dirty;
        // Folds onSave's slot into dirtyBase before the skip test, so dirty holds every tracked
        // slot at once.
        boolean notSkippable = (0x12492483
                & (dirty = (composer.changedInstance(onSave) ? 8388608 : 4194304) | dirtyBase)) != 306783362;
        if (composer.shouldExecute(dirty & 1, notSkippable)) {
            // ruleBits is the rule slot, where 4 means the caller already knows rule changed.
            // Otherwise composer.changed(rule) is asked. On a change, each of the three states is
            // recreated, so the editor reseeds from the new rule instead of keeping old text.
            int ruleBits = dirty & 0xe;
            int remarkRuleChanged = ruleBits != 4 && !composer.changed(rule) ? 0 : 1;
            Object remarkSlot = composer.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (remarkRuleChanged != 0 || remarkSlot == empty) {
                String remark;
                if (rule != null) {
                    remark = rule.remark;
                } else {
                    remark = null;
                }
                // A null rule, or a rule with a null remark, seeds an empty string, so the field
                // never holds null.
                remarkSlot = StateFactory.mutableState(remark == null ? "" : remark);
                composer.updateRememberedValue(remarkSlot);
            }
            MutableValue remarkState = (MutableValue) remarkSlot;
            int regexRuleChanged = ruleBits != 4 && !composer.changed(rule) ? 0 : 1;
            Object regexSlot = composer.rememberedValue();
            if (regexRuleChanged != 0 || regexSlot == empty) {
                String regex;
                if (rule != null) {
                    regex = rule.regex;
                } else {
                    regex = null;
                }
                // Same seeding as the remark: a null rule or null regex becomes an empty string.
                regexSlot = StateFactory.mutableState(regex == null ? "" : regex);
                composer.updateRememberedValue(regexSlot);
            }
            MutableValue regexState = (MutableValue) regexSlot;
            int errorRuleChanged = ruleBits != 4 && !composer.changed(rule) ? 0 : 1;
            Object errorSlot = composer.rememberedValue();
            if (errorRuleChanged != 0 || errorSlot == empty) {
                // The error text always starts empty. Because it is keyed on rule like the other
                // two states, switching rules clears any earlier error.
                errorSlot = StateFactory.mutableState("");
                composer.updateRememberedValue(errorSlot);
            }
            MutableValue errorState = (MutableValue) errorSlot;
            // The URI opener is read from the composition once, here, and handed to UriClickAction
            // for the tutorial link. A different opener instance rebuilds that action.
            UriOpener uriOpener = (UriOpener) composer.consume(CompositionLocals.LOCAL_URI_OPENER);
            Modifier2 pageModifier = ComponentModifiers.styled(SizeModifiers.fillMaxSize(modifier, 1.0F), DragEvent.List,
                    composer);
            IdentityModifier identity = IdentityModifier.Instance;
            Modifier2 topModifier = identity;
            // topModifier is still the identity at this point. So with edgeToEdge the column gets
            // status-bar insets, and without it gets nothing extra here.
            Modifier2 columnModifier = pageModifier
                    .then(edgeToEdge ? LayoutHelpers.insetsPadding(topModifier, LayoutHelpers.STATUS_BARS) : topModifier);
            // Reassigning topModifier only after columnModifier is built means the 10-unit top
            // padding applies only without edgeToEdge. The two cases never combine.
            if (!edgeToEdge) {
                topModifier = LayoutHelpers.padding(identity, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            }
            // Navigation-bar and IME insets are applied in both modes, so the keyboard does not
            // cover the fields.
            Modifier2 paddedModifier = LayoutHelpers.insetsPadding(
                    LayoutHelpers.insetsPadding(columnModifier.then(topModifier), LayoutHelpers.NAVIGATION_BARS),
                    LayoutHelpers.IME);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = LayoutConstants.START;
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ComposeUtils.materializeModifier(composer, paddedModifier);
            UiNodes.FACTORY.getClass();
            // Emits the outer column node. A new node is created while the composer is inserting,
            // otherwise the existing one is reused. Then the measure policy, locals, composite key
            // hash and modifier are set, in that order. The matching endGroup(true) is the last of
            // the three near the end of the body.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, columnHashValue);
            NodeUpdates.applyCompositeKey(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            // A null rule selects the add title, and an existing rule selects the edit title.
            String title = StringResources.get(rule == null ? "添加自定义规则" : "编辑TXT分章规则");
            long titleColor = ((AppColors) composer.consume(ThemeLocals.LOCAL_COLORS)).titleColor;
            String saveText = StringResources.get("保存");
            // The save action is rebuilt when any of the three state objects changed, or when
            // onSave's slot (0x1c00000) holds its changed flag 8388608.
            boolean statesChanged = composer.changed(remarkState) | composer.changed(regexState)
                    | composer.changed(errorState) | (dirty & 0x1c00000) == 8388608;
            // A rule change also rebuilds the action, whether it was signalled by ruleBits == 4 or
            // found by changedInstance.
            boolean saveChanged = (ruleBits == 4 || composer.changedInstance(rule)) | statesChanged;
            Object saveSlot = composer.rememberedValue();
            ReadableValue errorValue;
            MutableValue regexValue;
            MutableValue remarkValue;
            // When the remembered action is reused, the aliases are still set, so the code below
            // reads the same state objects on either path.
            if (!saveChanged && saveSlot != empty) {
                regexValue = regexState;
                errorValue = errorState;
                remarkValue = remarkState;
            } else {
                MutableValue errorHolder;
                SaveRuleAction saveAction = new SaveRuleAction(onSave, rule, remarkValue = remarkState,
                        regexValue = regexState, errorHolder = errorState);
                errorValue = errorHolder;
                composer.updateRememberedValue(saveAction);
                saveSlot = saveAction;
            }
            Action onSaveClick = (Action) (FunctionBase) saveSlot;
            // Shifting dirty right by 9 moves accent's slot (bits 16–18) and onBack's slot (bits
            // 19–21) into titleBar's third and fourth slots. For example, accent's changed flag
            // 131072 becomes 256.
            int shifted = dirty >> 9;
            int accentBits = shifted & 0x380;
            UiKit.titleBar(title, titleColor, accent, onBack, null, saveText, onSaveClick, composer, shifted & 0x1f80, 16);
            // The scroll column takes weight 1, so it fills the height left below the title bar,
            // scrolls vertically and has 16 units of horizontal padding.
            Modifier2 scrollModifier = LayoutHelpers.paddingSymmetric(UiHelpers.verticalScroll(
                    new WeightElement(1.0F, true), UiHelpers.rememberScrollState(0, 1, composer), true), 16.0F, 0.0F, 2);
            LayoutPolicy scrollPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int scrollHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap scrollLocals = composer.currentLocals();
            Modifier2 scrollMaterialized = ComposeUtils.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, scrollPolicy);
            NodeUpdates.set(setLocals, composer, scrollLocals);
            NodeHelpers.setCompositeKey(scrollHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, scrollMaterialized);
            // The hint explains that ={1,8} means '=' appearing one to eight times. dirty >> 6 &
            // 0x380 moves hintColor's slot (0xe000) into the text call's colour slot; for example,
            // 16384 becomes 256.
            TextViews.text(NodeHelpers.spacedLabel(identity, 34.0F, composer,
                    "请输入规则名称和正则表达式\n={1,8} 意思 '='出现1到8次\n【不明白规则：仅需替换=】,如有疑问，可咨询开发者"),
                    null, hintColor, UiKit.sp(13), null, null, 0L, null, null, UiKit.sp(22), 0, false, 0, 0, null, null,
                    composer, dirty >> 6 & 0x380 | 0x6000, 48, 260074);
            Spacers.spacer(composer, SizeModifiers.height(identity, 40.0F));
            String regexText = (String) regexValue.getValue();
            String regexHint = StringResources.get("正则表达式");
            long regexFontSize = UiKit.sp(14);
            // The setter is remembered per state object and rebuilt only if the state itself is
            // replaced. The second StateSetter argument is 0 here and 1 for the remark.
            boolean regexChanged = composer.changed(regexValue);
            Object regexSetter = composer.rememberedValue();
            if (regexChanged || regexSetter == empty) {
                regexSetter = new StateSetter(regexValue, 0);
                composer.updateRememberedValue(regexSetter);
            }
            ValueCallback onRegexChange = (ValueCallback) regexSetter;
            // surface, textColor and hintColor sit in slots 2, 3 and 4, the same slots
            // ruleInputField uses for background, textColor and hintColor. Their bits can
            // therefore pass through unshifted.
            int surfaceBits = dirty & 0x380;
            int textBits = dirty & 0x1c00;
            int hintBits = dirty & 0xe000;
            // The regex box is 150 units tall with a monospace font. defaults is 0, so the
            // explicit singleLine false and the monospace family are used.
            ruleInputField(regexText, regexHint, surface, textColor, hintColor, 150.0F, false,
                    FontFamilyValue.MONOSPACE, regexFontSize, onRegexChange, composer,
                    0x61b0000 | surfaceBits | textBits | hintBits, 0);
            Spacers.spacer(composer, SizeModifiers.height(identity, 16.0F));
            String remarkText = (String) remarkValue.getValue();
            String remarkHint = StringResources.get("备注（例如：第**章 规则）");
            long remarkFontSize = UiKit.sp(14);
            boolean remarkChanged = composer.changed(remarkValue);
            Object remarkSetter = composer.rememberedValue();
            if (remarkChanged || remarkSetter == empty) {
                remarkSetter = new StateSetter(remarkValue, 1);
                composer.updateRememberedValue(remarkSetter);
            }
            // defaults 192 is 0x40 | 0x80. ruleInputField therefore forces singleLine to true and
            // the font family to null, whatever false and null are passed here.
            ruleInputField(remarkText, remarkHint, surface, textColor, hintColor, 40.0F, false, null, remarkFontSize,
                    (ValueCallback) remarkSetter, composer, surfaceBits | 0x6030000 | textBits | hintBits, 192);
            // A full-width, 44-unit-tall box that aligns the tutorial link to the centre end.
            Modifier2 tutorialBoxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(identity, 1.0F), 44.0F);
            BoxPolicy tutorialPolicy = Boxes.boxPolicy(LayoutConstants.CENTER_END, false);
            int tutorialHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap tutorialLocals = composer.currentLocals();
            Modifier2 tutorialMaterialized = ComposeUtils.materializeModifier(composer, tutorialBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, tutorialPolicy);
            NodeUpdates.set(setLocals, composer, tutorialLocals);
            NodeHelpers.setCompositeKey(tutorialHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, tutorialMaterialized);
            String tutorialText = StringResources.get("查看教程");
            long tutorialFontSize = UiKit.sp(15);
            boolean openerChanged = composer.changedInstance(uriOpener);
            Object tutorialSlot = composer.rememberedValue();
            if (openerChanged || tutorialSlot == empty) {
                tutorialSlot = new UriClickAction(8, uriOpener);
                composer.updateRememberedValue(tutorialSlot);
            }
            // The link text uses accent through accentBits, the accent slot already moved down by
            // the shift of 9.
            TextViews.text(tutorialText, ClickModifiers.clickable(identity, false, null, (Action) tutorialSlot, 15),
                    accent, tutorialFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    accentBits | 0x6000, 0, 262120);
            // Closes the tutorial box. The two endGroup(true) calls after the error branch close
            // the scroll column and then the outer column.
            composer.endGroup(true);
            // The error line appears only when the error text is not blank. Each branch opens a
            // replace group with its own key, and endGroup(false) closes whichever one was opened.
            if (!StringChecks.isBlank((String) errorValue.getValue())) {
                composer.startReplaceGroup(75292358);
                String errorText = (String) errorValue.getValue();
                long errorFontSize = UiKit.sp(12);
                TextViews.text(errorText, LayoutHelpers.padding(identity, 4.0F, 2.0F, 0.0F, 0.0F, 12), accent,
                        errorFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        accentBits | 0x6030, 0, 262120);
            } else {
                composer.startReplaceGroup(50488731);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Stores a restart block with every argument, including the caller's original changed
        // value, so a rerun starts from the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RuleEditorRestart(rule, background, surface, textColor, hintColor, accent, onBack, onSave,
                    modifier, edgeToEdge, changed);
        }
    }

    /**
     * Modal-sheet form of the editor. It uses the same 28-radius shape, white container and 18
     * percent black scrim as ruleSheet, with RuleEditorSheetContent built from the rule, colours
     * and both callbacks. When visible is false, nothing is emitted.
     */
    public static final void ruleEditorSheet(boolean visible, CustomChapterRule rule, long background, long surface,
            long textColor, long hintColor, long accent, Action onDismiss, ValueCallback onSave, UiComposer composer,
            int changed) {
        composer.startRestartGroup(537557930);
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedInstance(rule) ? 32 : 16)
                | (composer.changedLong(background) ? 256 : 128) | (composer.changedLong(surface) ? 2048 : 1024)
                | (composer.changedLong(textColor) ? 16384 : 8192) | (composer.changedLong(hintColor) ? 131072 : 65536)
                | (composer.changedLong(accent) ? 1048576 : 524288)
                | (composer.changedInstance(onSave) ? 67108864 : 33554432);
        RuleEditorSheetRestart restart;
        RestartScope scope;
        // Same skip rule as the other composables: the body runs unless bit 0 is clear and each
        // masked lower flag marks its slot unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // An invisible sheet closes the restart group early but still stores a restart block
            // (last argument 0), so the composer can call it again.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RuleEditorSheetRestart(visible, rule, background, surface, textColor, hintColor,
                            accent, onDismiss, onSave, changed, 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            // onDismiss goes straight to the sheet here, without the loading-based wrapper that
            // ruleSheet and ruleList build.
            BottomSheets.modalSheet(onDismiss, null, BottomSheets.rememberSheetState(null, composer, 6, 2), 0.0F, false,
                    CornerShapes.roundedCorners(28.0F, 28.0F, 0.0F, 12), ColorValue.WHITE, 0L,
                    ComposeUtils.resolveColor(ColorValue.withAlpha(0.18F, ColorValue.BLACK), composer), null, null,
                    null,
                    LayoutHelpers.composableLambda(-298989428, new RuleEditorSheetContent(rule, background, surface,
                            textColor, hintColor, accent, onDismiss, onSave), composer),
                    composer, 1572870, 6554);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The normal exit stores the restart block with last argument 1.
        restart = new RuleEditorSheetRestart(visible, rule, background, surface, textColor, hintColor, accent,
                onDismiss, onSave, changed, 1);
        scope.block = restart;
    }

    /**
     * Draws a full-width box of fixed height with 8-unit rounded corners in the background colour,
     * holding InputFieldContent, which receives the value, hint, colours, font and onValueChange.
     * In defaults, bit 0x40 replaces singleLine with true and bit 0x80 replaces fontFamily with
     * null.
     */
    public static final void ruleInputField(String value, String hint, long background, long textColor, long hintColor,
            float height, boolean singleLine, FontFamilyValue fontFamily, long fontSize, ValueCallback onValueChange,
            UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-740406234);
        int dirty;
        // A slot is compared only when changed leaves it zero. Callers such as ruleEditor that
        // pass their own bits for a slot spare the composer that comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(hint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(background) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(textColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedLong(hintColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFloat(height) ? 131072 : 65536;
        }
        int singleLineDefault = defaults & 0x40;
        // A defaulted parameter gets both flags in its slot (0x180000 for singleLine, 0xc00000 for
        // fontFamily). Because its lower flag is set, the skip test treats it as unchanged.
        if (singleLineDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(singleLine) ? 1048576 : 524288;
        }
        int fontFamilyDefault = defaults & 0x80;
        if (fontFamilyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(fontFamily) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedLong(fontSize) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 536870912 : 268435456;
        }
        FontFamilyValue family;
        // The mask covers the lower flag of all ten slots plus bit 0, and 306783378 is the
        // all-unchanged pattern that allows skipping.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Defaults are applied only on the executing path. The skip path keeps the passed
            // fontFamily, and the restart block carries defaults, so a rerun applies them again.
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (fontFamilyDefault != 0) {
                family = null;
            } else {
                family = fontFamily;
            }
            CornerShape shape = CornerShapes.rounded(8.0F);
            // dirty & 0x380 passes the background slot into the surface's colour slot. Height
            // comes straight from the parameter, so callers choose the box size, for example 150
            // for the regex and 40 for the remark.
            Surfaces.surface(SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), height),
                    shape, background, 0L, 0.0F, null,
                    LayoutHelpers.composableLambda(1103184476, new InputFieldContent(textColor, fontSize, family, value,
                            onValueChange, singleLine, hint, hintColor), composer),
                    composer, dirty & 0x380 | 0xc00000, 120);
        } else {
            composer.skipToGroupEnd();
            family = fontFamily;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InputFieldRestart(value, hint, background, textColor, hintColor, height, singleLine,
                    family, fontSize, onValueChange, changed, defaults);
        }
    }

    /**
     * Draws one subtitle line in the given colour and size. The parameter order is unusual, with
     * changed first and text last, but the dirty slots still put text in slot 0, colour in slot 1
     * and fontSize in slot 2.
     */
    public static final void subtitleText(int changed, long color, long fontSize, UiComposer composer, String text) {
        composer.startRestartGroup(1317237021);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(fontSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInt(1) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Keeps the subtitle at a font scale of 1 regardless of system settings.
            LocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
            // The current density value is kept, so only the font scale changes and sizes given in
            // dp lay out as before.
            float density = ((DensityInfo) composer.consume(densityKey)).density();
            UiParts.provideLocal(densityKey.provides(new FixedDensity(density, 1.0F)),
                    LayoutHelpers.composableLambda(-481675811, new SubtitleContent(color, fontSize, text), composer),
                    composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleRestart(changed, color, fontSize, text);
        }
    }

    /**
     * Draws one entry of a grouped list: a card whose corner rounding depends on roundTop and
     * roundBottom, a 65-unit row with title and subtitle, an optional edit button and an optional
     * divider below. Clicking the card runs onClick and the button runs onEdit, both only while
     * enabled.
     */
    public static final void ruleRow(String title, String subtitle, long titleColor, long subtitleColor,
            long background, long dividerColor, long iconTint, boolean showDivider, boolean editable, boolean roundTop,
            boolean roundBottom, boolean enabled, Action onClick, Action onEdit, UiComposer composer, int changed,
            int changed1) {
        composer.startRestartGroup(1106531849);
        int dirtyText = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        int dirtyTitleColor = dirtyText | (composer.changedLong(titleColor) ? 256 : 128);
        int dirty = dirtyTitleColor | (composer.changedLong(subtitleColor) ? 2048 : 1024)
                | (composer.changedLong(background) ? 16384 : 8192) | (composer.changedLong(dividerColor) ? 131072 : 65536)
                | (composer.changedLong(iconTint) ? 1048576 : 524288)
                | (composer.changedBoolean(showDivider) ? 8388608 : 4194304)
                | (composer.changedBoolean(roundTop) ? 536870912 : 268435456);
        // The first int's ten slots are full by roundTop (536870912), so roundBottom, enabled,
        // onClick and onEdit continue in dirty1, starting again at flags 4 and 2.
        int dirty1Base = changed1 | (composer.changedBoolean(roundBottom) ? 4 : 2)
                | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // onEdit is compared only when changed1 leaves its slot zero.
        int dirty1 = (changed1 & 0xc00) == 0 ? dirty1Base | (composer.changedInstance(onEdit) ? 2048 : 1024)
                : dirty1Base;
        // Skipping needs both ints to show all tracked slots unchanged. A single changed flag in
        // either one runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // Each corner is 12 when its side is rounded and 0 otherwise. For example, roundTop
            // true and roundBottom false gives 12, 12, 0, 0, a card rounded only at the top.
            float topStart = roundTop ? 12.0F : 0.0F;
            float topEnd = roundTop ? 12.0F : 0.0F;
            float bottomStart = roundBottom ? 12.0F : 0.0F;
            float bottomEnd = roundBottom ? 12.0F : 0.0F;
            CornerShape defaultShape = CornerShapes.DEFAULT_SHAPE;
            CornerShape shape = new CornerShape(new DpCorner(topStart), new DpCorner(topEnd), new DpCorner(bottomEnd),
                    new DpCorner(bottomStart));
            IdentityModifier identity = IdentityModifier.Instance;
            // The modifiers are applied in order: full width, 15 units of horizontal padding,
            // background with the shape, clip, then clickable. The card is therefore inset from
            // both sides, and clicks land on the clipped, rounded area.
            Modifier2 rowModifier = ClickModifiers.clickable(Surfaces.clip(ComposeUtils.background(
                    LayoutHelpers.paddingSymmetric(SizeModifiers.fillMaxWidth(identity, 1.0F), 15.0F, 0.0F, 2),
                    background, shape), shape, composer), enabled, null, onClick, 14);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlignment start = LayoutConstants.START;
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ComposeUtils.materializeModifier(composer, rowModifier);
            UiNodes.FACTORY.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, columnHashValue);
            NodeUpdates.applyCompositeKey(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            // The content row is 65 units tall, with 20 units of start padding and 12 of end
            // padding.
            Modifier2 contentModifier = LayoutHelpers.padding(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(identity, 1.0F), 65.0F), 20.0F, 0.0F, 12.0F, 0.0F,
                    10);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier2 rowMaterialized = ComposeUtils.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            NodeHelpers.setCompositeKey(rowHash, composer, setKeyHash, composer);
            // The text column gets weight 1, so it takes whatever width the edit button leaves.
            WeightElement textWeight = WeightHelpers.setModifierAndWeight(composer, rowMaterialized, setModifier, 1.0F,
                    true);
            LayoutPolicy textPolicy = ColumnLayouts.columnPolicy(Arrangements.CENTER, start, composer, 6);
            int textHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap textLocals = composer.currentLocals();
            Modifier2 textMaterialized = ComposeUtils.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, textPolicy);
            NodeUpdates.set(setLocals, composer, textLocals);
            NodeHelpers.setCompositeKey(textHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, textMaterialized);
            // dirty & 0xe and dirty & 0x380 pass the title and titleColor slots straight through
            // to the text call's matching slots.
            TextViews.text(title, null, titleColor, UiKit.sp(15), null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x6000 | dirty & 0x380, 24960, 241642);
            Spacers.spacer(composer, SizeModifiers.height(identity, 5.0F));
            // Builds subtitleText's change bits. dirty >> 3 & 0xe moves subtitle's slot (0x70) to
            // slot 0, and dirty >> 6 & 0x70 moves subtitleColor's slot (0x1c00) to slot 1. 0xd80
            // sets both flags in slots 2 and 3, so subtitleText skips comparing them.
            subtitleText(dirty >> 3 & 0xe | 0xd80 | dirty >> 6 & 0x70, subtitleColor, UiKit.sp(12), composer, subtitle);
            composer.endGroup(true);
            // The edit button is a 44-unit clickable box holding a 20-unit icon. dirty >> 9 &
            // 0x1c00 moves iconTint's slot (bits 19–21) into the icon's tint slot.
            if (editable) {
                composer.startReplaceGroup(-2079751444);
                Modifier2 editModifier = ClickModifiers.clickable(SizeModifiers.size(identity, 44.0F), enabled, null,
                        onEdit, 14);
                BoxPolicy editPolicy = Boxes.boxPolicy(LayoutConstants.CENTER, false);
                int editHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap editLocals = composer.currentLocals();
                Modifier2 editMaterialized = ComposeUtils.materializeModifier(composer, editModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, editPolicy);
                NodeUpdates.set(setLocals, composer, editLocals);
                NodeHelpers.setCompositeKey(editHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, editMaterialized);
                IconViews.icon(UiParts.editIcon(), StringResources.get("编辑"), SizeModifiers.size(identity, 20.0F),
                        iconTint, composer, dirty >> 9 & 0x1c00 | 0x180, 0);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-2098710765);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            // The divider uses the same 20 start and 12 end insets as the row content, and its
            // height is the thickness Dividers reports.
            if (showDivider) {
                composer.startReplaceGroup(-1788006179);
                Boxes.box(ComposeUtils.background(LayoutHelpers.padding(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(identity, 1.0F), Dividers.thickness(composer)),
                        20.0F, 0.0F, 12.0F, 0.0F, 10), dividerColor, BasicShapes.RECTANGLE), composer, 0);
            } else {
                composer.startReplaceGroup(-1807566993);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both change ints are stored in the restart block, so a rerun passes them back unchanged.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RuleRowRestart(title, subtitle, titleColor, subtitleColor, background, dividerColor,
                    iconTint, showDivider, editable, roundTop, roundBottom, enabled, onClick, onEdit, changed, changed1);
        }
    }

    /**
     * The full rule-picking page. It has a title bar with back and custom actions, a lazy list of
     * rules, a notice line, a loading overlay, an action sheet for the rule whose menu is open,
     * and ruleEditorSheet. Colours come from the optional skin first and the theme second. The
     * three remembered states link the list, the menu and the editor.
     */
    public static final void ruleList(List rules, Action onDismiss, ValueCallback onSelect, ValueCallback onSave,
            ValueCallback onDelete, Action onCustom, Modifier2 modifier, boolean edgeToEdge, boolean loading,
            UiComposer composer, int changed) {
        // getClass() throws NullPointerException on null, so these five parameters must be
        // non-null. onCustom is not checked.
        rules.getClass();
        onDismiss.getClass();
        onSelect.getClass();
        onSave.getClass();
        onDelete.getClass();
        composer.startRestartGroup(1811609228);
        int dirty = changed | (composer.changedInstance(rules) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onSave) ? 2048 : 1024)
                | (composer.changedInstance(onDelete) ? 16384 : 8192)
                | (composer.changedInstance(onCustom) ? 131072 : 65536)
                | (composer.changedBoolean(loading) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            int dismissBits = dirty & 0x70;
            // The back handler gets onDismiss and the flag !loading. dismissBits, onDismiss's
            // slot, is passed as its change bits.
            UiHelpers.backHandler(dismissBits, 0, onDismiss, composer, !loading);
            // The skin is optional. With no skin, or a skin without colours, every override below
            // is null and theme colours are used.
            ColorPalette skin = (ColorPalette) composer.consume(ThemeHolder.LOCAL);
            ColorSpec skinColors;
            if (skin != null) {
                skinColors = skin.colors;
            } else {
                skinColors = null;
            }
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            long background = ((AppColors) composer.consume(colorsKey)).background;
            String surfaceHex;
            ColorValue surfaceOverride;
            // The same pattern repeats for surface, text, title, hint and outline: a present hex
            // string is parsed by ThemeHolder.parseColor, otherwise null leads to the theme value.
            if (skinColors != null && (surfaceHex = skinColors.surfaceHex) != null) {
                long parsed = ThemeHolder.parseColor(surfaceHex);
                surfaceOverride = new ColorValue(parsed);
            } else {
                surfaceOverride = null;
            }
            long surface;
            // The theme read sits in its own replace group, and the override branch opens an empty
            // group with another key, so the composer sees a distinct group for each branch.
            if (surfaceOverride == null) {
                composer.startReplaceGroup(1494736339);
                surface = ((AppColors) composer.consume(colorsKey)).surface;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1494733735);
                composer.endGroup(false);
                surface = surfaceOverride.value;
            }
            String textHex;
            ColorValue textOverride;
            if (skinColors != null && (textHex = skinColors.textHex) != null) {
                long parsed = ThemeHolder.parseColor(textHex);
                textOverride = new ColorValue(parsed);
            } else {
                textOverride = null;
            }
            long onSurface;
            if (textOverride == null) {
                composer.startReplaceGroup(1494739637);
                onSurface = ((AppColors) composer.consume(colorsKey)).onSurface;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1494737312);
                composer.endGroup(false);
                onSurface = textOverride.value;
            }
            ThemeHomeStyle header;
            ColorValue titleOverride;
            if (skin != null && (header = skin.header) != null) {
                long parsed = ThemeHolder.parseColor(header.colorHex);
                titleOverride = new ColorValue(parsed);
            } else {
                titleOverride = null;
            }
            long titleColor;
            if (titleOverride == null) {
                composer.startReplaceGroup(1494743448);
                titleColor = ((AppColors) composer.consume(colorsKey)).titleColor;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1494740844);
                composer.endGroup(false);
                titleColor = titleOverride.value;
            }
            String hintHex;
            ColorValue hintOverride;
            if (skinColors != null && (hintHex = skinColors.hintHex) != null) {
                long parsed = ThemeHolder.parseColor(hintHex);
                hintOverride = new ColorValue(parsed);
            } else {
                hintOverride = null;
            }
            long secondaryText;
            if (hintOverride == null) {
                composer.startReplaceGroup(1494747132);
                secondaryText = ((AppColors) composer.consume(colorsKey)).secondaryText;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1494744714);
                composer.endGroup(false);
                secondaryText = hintOverride.value;
            }
            String primaryTextHex;
            long primaryTextColor;
            // primaryTextColor and accentTextColor fall back to the resolved secondaryText, not to
            // a theme colour. Without a skin, both equal secondaryText.
            if (skinColors != null && (primaryTextHex = skinColors.primaryTextHex) != null) {
                primaryTextColor = ThemeHolder.parseColor(primaryTextHex);
            } else {
                primaryTextColor = secondaryText;
            }
            String accentHex;
            long accentTextColor;
            if (skinColors != null && (accentHex = skinColors.accentHex) != null) {
                accentTextColor = ThemeHolder.parseColor(accentHex);
            } else {
                accentTextColor = secondaryText;
            }
            String outlineHex;
            ColorValue outlineOverride;
            if (skinColors != null && (outlineHex = skinColors.outlineHex) != null) {
                long parsed = ThemeHolder.parseColor(outlineHex);
                outlineOverride = new ColorValue(parsed);
            } else {
                outlineOverride = null;
            }
            long outline;
            if (outlineOverride == null) {
                composer.startReplaceGroup(1494756915);
                outline = ((AppColors) composer.consume(colorsKey)).outline;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1494754466);
                composer.endGroup(false);
                outline = outlineOverride.value;
            }
            // The accent always comes from the theme's primary colour; the skin cannot override
            // it.
            long accent = ((AppColors) composer.consume(colorsKey)).primary;
            // The three states are remembered without keys, so they are created once and survive
            // recompositions. They hold the rule handed to the editor (null reaches ruleEditor as
            // a new rule), whether the editor sheet shows, and the rule whose menu is open (null
            // means no menu).
            Object editingSlot = composer.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (editingSlot == empty) {
                editingSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(editingSlot);
            }
            MutableValue editingRule = (MutableValue) editingSlot;
            Object editorVisibleSlot = composer.rememberedValue();
            if (editorVisibleSlot == empty) {
                editorVisibleSlot = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(editorVisibleSlot);
            }
            MutableValue editorVisible = (MutableValue) editorVisibleSlot;
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = StateFactory.mutableState(null);
                composer.updateRememberedValue(menuSlot);
            }
            MutableValue menuRule = (MutableValue) menuSlot;
            Modifier2 pageModifier = ComponentModifiers.styled(SizeModifiers.fillMaxSize(modifier, 1.0F), DragEvent.List,
                    composer);
            BoxAlignment topStart = LayoutConstants.TOP_START;
            BoxPolicy pagePolicy = Boxes.boxPolicy(topStart, false);
            int pageHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap pageLocals = composer.currentLocals();
            Modifier2 pageMaterialized = ComposeUtils.materializeModifier(composer, pageModifier);
            UiNodes.FACTORY.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdates.set(setPolicy, composer, pagePolicy);
            NodeSetter setLocals = LayoutConstants.SET_LOCALS;
            NodeUpdates.set(setLocals, composer, pageLocals);
            Integer pageHashValue = pageHash;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY;
            NodeUpdates.set(setKeyHash, composer, pageHashValue);
            NodeUpdates.applyCompositeKey(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdates.set(setModifier, composer, pageMaterialized);
            Modifier2 topPadding = IdentityModifier.Instance;
            Modifier2 fullSize = SizeModifiers.fillMaxSize(topPadding, 1.0F);
            Modifier2 base;
            // Same split as in ruleEditor. Without edgeToEdge, the column gets 10 units of top
            // padding and base stays the identity modifier. With edgeToEdge, the header box gets
            // status-bar insets instead.
            if (!edgeToEdge) {
                base = topPadding;
                topPadding = LayoutHelpers.padding(base, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            } else {
                base = topPadding;
            }
            // The column fills the page and avoids the navigation bar, whichever mode is active.
            Modifier2 columnModifier = LayoutHelpers.insetsPadding(fullSize.then(topPadding),
                    LayoutHelpers.NAVIGATION_BARS);
            LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, LayoutConstants.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier2 columnMaterialized = ComposeUtils.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, columnLocals);
            NodeHelpers.setCompositeKey(columnHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, columnMaterialized);
            Modifier2 headerModifier = edgeToEdge ? LayoutHelpers.insetsPadding(base, LayoutHelpers.STATUS_BARS) : base;
            BoxPolicy headerPolicy = Boxes.boxPolicy(topStart, false);
            int headerHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap headerLocals = composer.currentLocals();
            Modifier2 headerMaterialized = ComposeUtils.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(setPolicy, composer, headerPolicy);
            NodeUpdates.set(setLocals, composer, headerLocals);
            NodeHelpers.setCompositeKey(headerHash, composer, setKeyHash, composer);
            NodeUpdates.set(setModifier, composer, headerMaterialized);
            String selectText = StringResources.get("请选择");
            String customText = StringResources.get("自定义");
            int loadingBits = dirty & 0xe000000;
            // loadingBits holds the loading slot, where 67108864 is its changed flag, and
            // dismissBits == 32 means onDismiss changed. Either one, or an empty slot, rebuilds
            // the back action.
            int backChanged = (loadingBits == 67108864 ? 1 : 0) | (dismissBits == 32 ? 1 : 0);
            Object backSlot = composer.rememberedValue();
            if (backChanged != 0 || backSlot == empty) {
                backSlot = new LoadingGuardAction(loading, onDismiss, 5);
                composer.updateRememberedValue(backSlot);
            }
            Action onBack = (Action) backSlot;
            // The custom action is keyed on loading and on onCustom's slot (0x70000, changed flag
            // 131072). It receives editingRule and editorVisible, so it can prepare and open the
            // editor.
            int customChanged = (loadingBits == 67108864 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object customSlot = composer.rememberedValue();
            if (customChanged != 0 || customSlot == empty) {
                customSlot = new CustomRuleAction(loading, onCustom, editingRule, editorVisible, 0);
                composer.updateRememberedValue(customSlot);
            }
            UiKit.titleBar(selectText, titleColor, accent, onBack, null, customText, (Action) customSlot, composer, 0,
                    16);
            composer.endGroup(true);
            WeightElement listWeight = new WeightElement(1.0F, true);
            PaddingSpec listPadding = LayoutHelpers.paddingValues(0.0F, 18.0F, 7);
            // The item builder is rebuilt when the list, loading, onSelect (slot 0x380, flag 256)
            // or any of the six resolved colours change. Otherwise the remembered one is reused.
            boolean itemsChanged = loadingBits == 67108864 | (composer.changedInstance(rules)
                    | composer.changedLong(primaryTextColor) | composer.changedLong(onSurface)
                    | composer.changedLong(secondaryText) | composer.changedLong(surface) | composer.changedLong(outline)
                    | composer.changedLong(accentTextColor)) | (dirty & 0x380) == 256;
            Object itemsSlot = composer.rememberedValue();
            if (itemsChanged || itemsSlot == empty) {
                long surfaceCopy;
                long onSurfaceCopy;
                long secondaryCopy;
                // menuRule goes into the item builder, which shares that state with the action
                // sheet below.
                RuleListItems items = new RuleListItems(rules, primaryTextColor, onSurfaceCopy = onSurface,
                        secondaryCopy = secondaryText, surfaceCopy = surface, outline, accentTextColor, loading, onSelect,
                        menuRule);
                onSurface = onSurfaceCopy;
                secondaryText = secondaryCopy;
                surface = surfaceCopy;
                composer.updateRememberedValue(items);
                itemsSlot = items;
            }
            // The list takes weight 1, so the notice line stays visible under it.
            LazyLists.lazyColumn(listWeight, null, listPadding, null, null, null, false, null, (ValueCallback) itemsSlot,
                    composer, 384, 506);
            // The notice tells users that a failed split falls back to splitting by character
            // count.
            String notice = StringResources.get("\u203c\ufe0f 如果分章失败，会按照字数分章");
            long noticeFontSize = UiKit.sp(12);
            TextViews.text(notice,
                    LayoutHelpers.paddingHorizontalVertical(SizeModifiers.fillMaxWidth(base, 1.0F), 16.0F, 10.0F),
                    accent, noticeFontSize, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null,
                    composer, 24624, 0, 261096);
            composer.endGroup(true);
            if (loading) {
                // Blocks touches and shows a progress surface while loading.
                composer.startReplaceGroup(-1073105891);
                Modifier2 overlaySize = SizeModifiers.fillMaxSize(base, 1.0F);
                Object blockSlot = composer.rememberedValue();
                if (blockSlot == empty) {
                    // A remembered no-op action makes the full-size box clickable. That click
                    // target is what stops taps from reaching the list underneath.
                    blockSlot = new NoOpAction(5);
                    composer.updateRememberedValue(blockSlot);
                }
                Modifier2 overlayModifier = ClickModifiers.clickable(overlaySize, true, null, (Action) blockSlot, 14);
                BoxPolicy overlayPolicy = Boxes.boxPolicy(LayoutConstants.CENTER, false);
                int overlayHash = Long.hashCode(composer.compositeKeyHash);
                LocalsMap overlayLocals = composer.currentLocals();
                Modifier2 overlayMaterialized = ComposeUtils.materializeModifier(composer, overlayModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(setPolicy, composer, overlayPolicy);
                NodeUpdates.set(setLocals, composer, overlayLocals);
                NodeHelpers.setCompositeKey(overlayHash, composer, setKeyHash, composer);
                NodeUpdates.set(setModifier, composer, overlayMaterialized);
                // A rounded 14-unit surface at 72 percent black holds UiHelpers.LOADING_CONTENT,
                // centred by the box policy.
                long overlayColor = ColorValue.withAlpha(0.72F, ColorValue.BLACK);
                Surfaces.surface(null, CornerShapes.rounded(14.0F), overlayColor, 0L, 0.0F, null,
                        UiHelpers.LOADING_CONTENT, composer, 12583296, 121);
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(-1084837872);
            }
            composer.endGroup(false);
            // The menu appears only while menuRule holds a rule. The two replace-group keys differ
            // by one, so each branch has its own group.
            CustomChapterRule selected = (CustomChapterRule) menuRule.getValue();
            if (selected == null) {
                composer.startReplaceGroup(-1071899744);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1071899743);
                // A null or blank remark shows the no-remark label instead of an empty title.
                String menuTitle = selected.remark;
                if (menuTitle == null) {
                    menuTitle = "";
                }
                if (StringChecks.isBlank(menuTitle)) {
                    menuTitle = StringResources.get("无备注");
                }
                String editText = StringResources.get("编辑");
                boolean selectedChanged = composer.changedInstance(selected);
                Object editSlot = composer.rememberedValue();
                // The edit action is rebuilt whenever a different rule's menu opens. It gets the
                // rule and all three states, so it can hand the rule to the editor and close the
                // menu.
                if (selectedChanged || editSlot == empty) {
                    CustomChapterRule current;
                    editSlot = new EditRuleAction(current = selected, editingRule, editorVisible, menuRule, 17);
                    selected = current;
                    composer.updateRememberedValue(editSlot);
                }
                Action onEditClick = (Action) editSlot;
                MenuItem editItem = new MenuItem(editText, false, null, false, onEditClick, 14);
                String deleteText = StringResources.get("删除");
                // The delete action is keyed on onDelete's slot (0xe000, changed flag 16384) and
                // the selected rule. It receives menuRule alongside onDelete.
                boolean deleteChanged = (0xe000 & dirty) == 16384 | composer.changedInstance(selected);
                Object deleteSlot = composer.rememberedValue();
                if (deleteChanged || deleteSlot == empty) {
                    deleteSlot = new DeleteRuleAction(onDelete, selected, menuRule, 24);
                    composer.updateRememberedValue(deleteSlot);
                }
                MenuItem[] menuItems = new MenuItem[2];
                menuItems[0] = editItem;
                Action onDeleteClick = (Action) deleteSlot;
                // Delete is the second item. Its true flag differs from edit's false.
                menuItems[1] = new MenuItem(deleteText, true, null, false, onDeleteClick, 12);
                List menuList = CollectionUtils.listOf(menuItems);
                // The close action is created once. It always targets the same menuRule state.
                Object closeMenuSlot = composer.rememberedValue();
                if (closeMenuSlot == empty) {
                    closeMenuSlot = new ClearStateAction(menuRule, 5);
                    composer.updateRememberedValue(closeMenuSlot);
                }
                // visible is passed as true, because this branch already runs only while a rule is
                // selected.
                Dialogs.actionSheet(true, menuTitle, menuList, (Action) closeMenuSlot,
                        LayoutHelpers.paddingAll(base, 8.0F), null, composer, 27654, 32);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // The editor sheet is called on every pass and shows or hides from editorVisible. Its
            // rule comes from editingRule.
            boolean showEditor = (Boolean) editorVisible.getValue();
            CustomChapterRule editing = (CustomChapterRule) editingRule.getValue();
            Object closeEditorSlot = composer.rememberedValue();
            if (closeEditorSlot == empty) {
                closeEditorSlot = new ClearStateAction(editorVisible, 6);
                composer.updateRememberedValue(closeEditorSlot);
            }
            Action onCloseEditor = (Action) closeEditorSlot;
            // The save callback is keyed on onSave's slot (0x1c00, changed flag 2048). It also
            // receives editorVisible along with onSave.
            int saveChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object saveSlot = composer.rememberedValue();
            if (saveChanged != 0 || saveSlot == empty) {
                saveSlot = new SaveRuleCallback(onSave, editorVisible, 11);
                composer.updateRememberedValue(saveSlot);
            }
            // The editor gets the theme background and accent, plus the skin-resolved surface,
            // onSurface and secondaryText as its surface, text and hint colours.
            ruleEditorSheet(showEditor, editing, background, surface, onSurface, secondaryText, accent, onCloseEditor,
                    (ValueCallback) saveSlot, composer, 12582976);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RuleListRestart(rules, onDismiss, onSelect, onSave, onDelete, onCustom, modifier,
                    edgeToEdge, loading, changed);
        }
    }

    /**
     * Draws a bold 13 sp label padded 20 at the start, 14 above and 8 below.
     */
    public static final void sectionHeader(String text, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(557130344);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            long fontSize = UiKit.sp(13);
            FontWeightValue weight = FontWeightValue.BOLD;
            // dirty << 3 & 0x380 moves the colour slot (0x70) into the text call's colour slot.
            // For example, 32 becomes 256.
            TextViews.text(text, LayoutHelpers.padding(IdentityModifier.Instance, 20.0F, 14.0F, 0.0F, 8.0F, 4), color,
                    fontSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x186030 | dirty << 3 & 0x380, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other restart blocks, this one takes color before text, plus a trailing
            // 8.
            scope.block = new SectionHeaderRestart(color, text, changed, 8);
        }
    }

    /**
     * The rule list page under the name the dialog callers use: ruleList, with the
     * callers' function objects adapted to its Action and ValueCallback parameters.
     */
    public static final void RuleDialog(List rules, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onCustom,
            Modifier modifier, boolean edgeToEdge, boolean loading, ComposerBase composer, int changed) {
        // The composer is cast to UiComposer, so any other ComposerBase fails with
        // ClassCastException. A null callback stays null through asAction and asCallback, and
        // ruleList then rejects it for the four checked parameters.
        ruleList(rules, asAction(onDismiss), asCallback(onSelect), asCallback(onSave), asCallback(onDelete), asAction(onCustom),
                Modifier.of(modifier), edgeToEdge, loading, (UiComposer) composer, changed);
    }

    /** The rule sheet under the name the drawer content uses: ruleSheet. */
    public static final void RuleListPanel(boolean visible, List rules, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onSave, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onCustom,
            boolean loading, ComposerBase composer, int changed) {
        // Same adaptation as RuleDialog: null callbacks pass through as null, and a composer that
        // is not a UiComposer fails the cast.
        ruleSheet(visible, rules, asAction(onDismiss), asCallback(onSelect), asCallback(onSave), asCallback(onDelete), asAction(onCustom),
                loading, (UiComposer) composer, changed);
    }

    /** A hint line in a colour: this class's (text, colour) header composable, sectionHeader (inferred from the call shape). */
    public static final void HintText(String text, long color, UiComposer composer, int changed) {
        // changed is forwarded untouched, so the caller's bits must follow sectionHeader's slots:
        // text in slot 0, colour in slot 1.
        sectionHeader(text, color, composer, changed);
    }

    private static Action asAction(kotlin.jvm.functions.Function0 f) {
        // Returns null for null, the same object when it already is an Action, and otherwise a
        // lambda that calls invoke on each run.
        return f == null || f instanceof Action ? (Action) f : (Action) () -> f.invoke();
    }

    private static ValueCallback asCallback(kotlin.jvm.functions.Function1 f) {
        // Same three cases as asAction: null stays null, an existing ValueCallback is returned as
        // is, and anything else is wrapped in a lambda that forwards its value to invoke.
        return f == null || f instanceof ValueCallback ? (ValueCallback) f : (ValueCallback) v -> f.invoke(v);
    }
}
