/*
 * A two-argument composable body whose mode is fixed by the constructor: the thirteen-argument
 * constructor sets mode 0, which forwards every stored field to HomeBookScreen.content. The
 * twelve-argument constructor sets mode 1, which builds a background settings column. In mode 1
 * the DragEvent picks the section by ordinal (0 global, 1 home, 2 list), the ColorPalette supplies
 * the current values, and the MutableState fields go into the click lambdas for each row. The
 * Object fields are shared by both modes and cast back on use, so each constructor's field order
 * must match the casts in invoke.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Locale;

public final class BackgroundSettingsContent implements Function2 {
    /**
     * 0 renders HomeBookScreen.content and any other value renders the settings column; only the
     * constructors set it.
     */
    public final int mode;
    /**
     * Holds a HomeBookUiModel in mode 0 and the section DragEvent in mode 1.
     */
    public final Object state;
    /**
     * Holds an Action in mode 0 and the ColorPalette in mode 1.
     */
    public final Object theme;
    /**
     * Passed straight through in mode 0; in mode 1 it is captured by the selector lambda and the
     * reduce-effects lambda.
     */
    public final ValueCallback3 content;
    /**
     * A ValueCallback3 in mode 0; in mode 1 a ThemePackage that resolves image files and keys the
     * remembered lambdas.
     */
    public final Object enabled;
    /**
     * In mode 1 an ImportOptions whose ordinal, not the object itself, is used for change
     * detection.
     */
    public final Object selectedKeys;
    /**
     * In mode 1 the ImportParser that turns the background image reference into a File.
     */
    public final Object onChange;
    /**
     * In mode 1 the ActionHandler2 captured by the image row's click lambda.
     */
    public final Object onFirst;
    /**
     * onSecond, onThird and onFourth are in mode 1 the three MutableStates handed to every
     * ColorPickLambda.
     */
    public final Object onSecond;
    public final Object onThird;
    public final Object onFourth;
    /**
     * In mode 1 the MutableState toggled by both the background-type row and the border row.
     */
    public final Object expanded;
    /**
     * In mode 1 the MutableState toggled by the reset row.
     */
    public final Object extras;


    /**
     * Builds mode 1, storing each argument in the shared field that the default branch of invoke
     * casts back to that argument's type.
     */
    public BackgroundSettingsContent(ValueCallback3 content2, ActionHandler2 actionHandler, MutableState p2, MutableState p3, MutableState p4, MutableState p5, MutableState p6, ColorPalette context, DragEvent context2, ThemePackage context3, ImportOptions context4, ImportParser context5) {
        this.mode = 1;
        this.state = context2;
        this.theme = context;
        this.content = content2;
        this.enabled = context3;
        this.selectedKeys = context4;
        this.onChange = context5;
        this.onFirst = actionHandler;
        this.onSecond = p2;
        this.onThird = p3;
        this.onFourth = p4;
        this.expanded = p5;
        this.extras = p6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Mode 0 uses obj as the Composer, ignores obj2 and always passes
                // updateChangedFlags(1) as the changed flags.
                HomeBookScreen.content((HomeBookUiModel) this.state, (Action) this.theme, this.content, (ValueCallback3) this.enabled, (ValueCallback3) this.selectedKeys, (ValueCallback3) this.onChange, (ValueCallback3) this.onFirst, (ValueCallback3) this.onSecond, (ValueCallback3) this.onThird, (ValueCallback3) this.onFourth, (ValueCallback3) this.expanded, (ValueCallback3) this.extras, (Composer) obj, ComposeHelpers.updateChangedFlags(1));
                return unit;
            default:
                DragEvent context = (DragEvent) this.state;
                ColorPalette context2 = (ColorPalette) this.theme;
                ThemePackage context3 = (ThemePackage) this.enabled;
                ImportOptions context4 = (ImportOptions) this.selectedKeys;
                ImportParser context5 = (ImportParser) this.onChange;
                ActionHandler2 actionHandler = (ActionHandler2) this.onFirst;
                MutableState dy = (MutableState) this.onSecond;
                MutableState dy2 = (MutableState) this.onThird;
                MutableState dy3 = (MutableState) this.onFourth;
                MutableState dy4 = (MutableState) this.expanded;
                MutableState dy5 = (MutableState) this.extras;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // obj2 carries the changed flags: flags 2 give shouldExecute(0, false), while
                // flags 3 give (1, true). When it returns false, the whole body is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NodeSetter modifier = CompositionKeys.setModifier;
                    NodeSetter modifier2 = CompositionKeys.setCompositeKeyHash;
                    NodeSetter scope = CompositionKeys.setLocalMap;
                    NodeSetter group = CompositionKeys.setMeasurePolicy;
                    ColumnMeasurePolicy owner = ColumnPolicies.columnMeasurePolicy(Alignments.columnArrangement, CompositionKeys.columnAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.compositionKey);
                    LocalValueMap localMap = composer.getCompositionLocalMap();
                    IdentityModifier companion = IdentityModifier.Instance;
                    Modifier2 columnModifier = Modifier3.chainModifier(composer, companion);
                    // column node holding all setting rows
                    composer.startDefaults();
                    NodeFactory factory = Gravity.nodeFactory;
                    // A new node is created from the factory only while inserting; on
                    // recomposition the existing node is reused and the same five updates are
                    // reapplied.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The column node gets its measure policy, local map and key hash, then
                    // provideEmptyState, and then its modifier, in this order.
                    ReaderUiUtils.updateIfChanged(group, composer, owner);
                    ReaderUiUtils.updateIfChanged(scope, composer, localMap);
                    ReaderUiUtils.updateIfChanged(modifier2, composer, compositeKeyHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(modifier, composer, columnModifier);
                    DragEvent context6 = DragEvent.Global;
                    ValueCallback3 content2 = this.content;
                    ComposerKey empty = ComposerDefaults.EMPTY;
                    // Non-global sections open with a selector and a divider. Every branch opens
                    // and closes one replaceable group so the group count stays the same, and each
                    // empty branch uses key -1324092270.
                    if (context != context6) {
                        composer.startReplaceableGroup(-1292324245);
                        // The selector callback is rebuilt when the content callback, theme
                        // package, options ordinal, palette or section ordinal changes. The EMPTY
                        // sentinel forces creation on first composition.
                        boolean changed = composer.changed(content2) | composer.changed(context3) | composer.changed(context4.ordinal()) | composer.changed(context2) | composer.changed(context.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ComposerKey(content2, context3, context4, context2, context);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ImportApplier.selector(context, context2, (ValueCallback3) rememberedValue, composer, 0);
                        ImportApplier.divider(0, composer);
                    } else {
                        composer.startReplaceableGroup(-1324092270);
                    }
                    composer.endGroup(false);
                    // Only the global section lists its colorItems rows above the background rows;
                    // other sections list them below.
                    if (context == context6) {
                        composer.startReplaceableGroup(-1292047229);
                        // Each row remembers its own ColorPickLambda (variant 0) keyed on the row
                        // item. Values are uppercased with Locale.ROOT so the text does not depend
                        // on the device locale.
                        for (ColorRowItem color3 : (List<ColorRowItem>) ImportApplier.colorItems(context2, context)) {
                            String label = color3.label;
                            String value = color3.value.toUpperCase(Locale.ROOT);
                            boolean changed = composer.changed(color3);
                            Object listItem = composer.rememberedValue();
                            if (changed || listItem == empty) {
                                listItem = new ColorPickLambda(color3, dy, dy2, dy3, 0);
                                composer.updateRememberedValue(listItem);
                            }
                            ImportApplier.settingItem(label, value, null, (Action) listItem, composer, 0, 4);
                            ImportApplier.divider(0, composer);
                        }
                    } else {
                        composer.startReplaceableGroup(-1324092270);
                    }
                    composer.endGroup(false);
                    ColorSwatch background;
                    // Picks the background swatch by section ordinal; any ordinal other than 0, 1
                    // or 2 reports noMatchingBranch and returns null before any further rows are
                    // emitted.
                    int ordinal = context.ordinal();
                    if (ordinal == 0) {
                        background = context2.global.background;
                    } else if (ordinal == 1) {
                        background = context2.home.background;
                    } else if (ordinal == 2) {
                        background = context2.list.background;
                    } else {
                        ErrorReporter.noMatchingBranch();
                        return null;
                    }
                    AccentColors globalStyle = context2.global;
                    ColorSpec listStyle = context2.list;
                    // sections that follow the global background show no background rows of their own
                    if (context != context6 && ImportApplier.followsGlobal(context2, context)) {
                        composer.startReplaceableGroup(-1324092270);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1291688776);
                        // The type label depends only on whether background.type equals "image";
                        // every other type value gets the second label.
                        String str2 = StringPredicates.areEqual(background.type, "image") ? "\u56fe\u7247" : "\u989c\u8272";
                        Object useState = composer.rememberedValue();
                        // Remembered with no change keys, so the first StateToggleLambda (variant
                        // 19) stays in this slot even if dy4 is later a different object.
                        if (useState == empty) {
                            useState = new StateToggleLambda(dy4, 19);
                            composer.updateRememberedValue(useState);
                        }
                        ImportApplier.settingItem("\u80cc\u666f\u7c7b\u578b", str2, null, (Action) useState, composer, 3078, 4);
                        ImportApplier.divider(0, composer);
                        if (StringPredicates.areEqual(background.type, "image")) {
                            composer.startReplaceableGroup(-1291426485);
                            // The file is resolved from the theme package and the swatch's image
                            // reference; the title below uses the same ordinal mapping as the
                            // swatch selection.
                            File imageFile = context5.resolveImageFile(context3, background.image);
                            String title;
                            int ordinal2 = context.ordinal();
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1) {
                                    if (ordinal2 == 2) {
                                        title = "\u5217\u8868\u80cc\u666f\u56fe\u7247";
                                    } else {
                                        ErrorReporter.noMatchingBranch();
                                        return null;
                                    }
                                } else {
                                    title = "\u9996\u9875\u80cc\u666f\u56fe\u7247";
                                }
                            } else {
                                title = "\u9875\u9762\u80cc\u666f\u56fe\u7247";
                            }
                            String name;
                            // A null file short-circuits to the missing-image text, and the second
                            // test covers a File whose getName returns null.
                            if (imageFile == null || (name = imageFile.getName()) == null) {
                                name = "\u56fe\u7247\u7f3a\u5931";
                            }
                            // a missing image is shown in a warning color
                            ColorValue valueColor;
                            if (imageFile == null) {
                                long lgb = ColorUtils.toColor(4294916912L);
                                valueColor = new ColorValue(lgb);
                            } else {
                                valueColor = null;
                            }
                            // The image click lambda (ListItemLambda3 variant 2) is rebuilt
                            // whenever changedInstance reports a change in the ActionHandler2.
                            boolean changed = composer.changedInstance(actionHandler);
                            Object action3 = composer.rememberedValue();
                            if (changed || action3 == empty) {
                                action3 = new ListItemLambda3(actionHandler, 2);
                                composer.updateRememberedValue(action3);
                            }
                            ImportApplier.settingItem(title, name, valueColor, (Action) action3, composer, 0, 0);
                            ImportApplier.divider(0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1290729419);
                            int ordinal3 = context.ordinal();
                            ColorRowItem color32;
                            // In color mode there is a single row for the section's own background
                            // color, using PropertyMergeFunction 27, 28 or 29 for ordinals 0, 1
                            // and 2.
                            if (ordinal3 == 0) {
                                color32 = new ColorRowItem("\u9875\u9762\u80cc\u666f\u8272", globalStyle.background.color, false, new PropertyMergeFunction(27));
                            } else if (ordinal3 == 1) {
                                color32 = new ColorRowItem("\u9996\u9875\u80cc\u666f\u8272", context2.home.background.color, false, new PropertyMergeFunction(28));
                            } else if (ordinal3 == 2) {
                                color32 = new ColorRowItem("\u5217\u8868\u80cc\u666f\u8272", listStyle.background.color, false, new PropertyMergeFunction(29));
                            } else {
                                ErrorReporter.noMatchingBranch();
                                return null;
                            }
                            String colorValue = color32.value.toUpperCase(Locale.ROOT);
                            boolean changed = composer.changed(color32);
                            Object colorAction = composer.rememberedValue();
                            if (changed || colorAction == empty) {
                                // Variant 1 marks this background-color picker apart from the
                                // list-row pickers, which use variants 0 and 2.
                                colorAction = new ColorPickLambda(color32, dy, dy2, dy3, 1);
                                composer.updateRememberedValue(colorAction);
                            }
                            ImportApplier.settingItem(color32.label, colorValue, null, (Action) colorAction, composer, 0, 4);
                            ImportApplier.divider(0, composer);
                            composer.endGroup(false);
                        }
                        // Closes the outer background group opened with -1291688776, after the
                        // inner image or color group has closed.
                        composer.endGroup(false);
                    }
                    if (context != context6) {
                        composer.startReplaceableGroup(-1290378685);
                        // For non-global sections the colorItems rows come after the background
                        // rows and use ColorPickLambda variant 2.
                        for (ColorRowItem color32 : (List<ColorRowItem>) ImportApplier.colorItems(context2, context)) {
                            String label = color32.label;
                            String value = color32.value.toUpperCase(Locale.ROOT);
                            boolean changed = composer.changed(color32);
                            Object helper = composer.rememberedValue();
                            if (changed || helper == empty) {
                                helper = new ColorPickLambda(color32, dy, dy2, dy3, 2);
                                composer.updateRememberedValue(helper);
                            }
                            ImportApplier.settingItem(label, value, null, (Action) helper, composer, 0, 4);
                            ImportApplier.divider(0, composer);
                        }
                    } else {
                        composer.startReplaceableGroup(-1324092270);
                    }
                    composer.endGroup(false);
                    // The border-width and reduce-effects rows exist only for the List section,
                    // and both read listStyle.
                    if (context == DragEvent.List) {
                        composer.startReplaceableGroup(-1290140946);
                        // Shows the stored border width followed by " dp".
                        String borderText = listStyle.borderWidth + " dp";
                        Object useState2 = composer.rememberedValue();
                        if (useState2 == empty) {
                            useState2 = new StateToggleLambda(dy4, 20);
                            composer.updateRememberedValue(useState2);
                        }
                        ImportApplier.settingItem("\u8fb9\u6846\u7c97\u7ec6", borderText, null, (Action) useState2, composer, 3078, 4);
                        ImportApplier.divider(0, composer);
                        String switchText = listStyle.reduceEffects ? "\u5f00\u542f" : "\u5173\u95ed";
                        // Unlike the selector, this lambda is not keyed on the section ordinal,
                        // because the row only appears for List.
                        boolean changed = composer.changed(content2) | composer.changed(context3) | composer.changed(context4.ordinal()) | composer.changed(context2);
                        Object action4 = composer.rememberedValue();
                        if (changed || action4 == empty) {
                            action4 = new SettingsUpdateLambda(content2, context3, context4, context2, 21);
                            composer.updateRememberedValue(action4);
                        }
                        // The row text comes from listStyle.reduceEffects and gives one of two
                        // labels.
                        ImportApplier.settingItem("\u51cf\u5c11\u9634\u5f71\u548c\u6a21\u7cca", switchText, null, (Action) action4, composer, 6, 4);
                        ImportApplier.divider(0, composer);
                    } else {
                        composer.startReplaceableGroup(-1324092270);
                    }
                    composer.endGroup(false);
                    // The reset row is full width and 65 high; its remembered click lambda
                    // (variant 21) captures only the extras MutableState.
                    Modifier2 rowSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 65.0F);
                    Object action5 = composer.rememberedValue();
                    if (action5 == empty) {
                        action5 = new StateToggleLambda(dy5, 21);
                        composer.updateRememberedValue(action5);
                    }
                    Modifier2 item = ClickModifiers.clickable(rowSize, false, null, (Action) action5, 15);
                    // clickable row with the reset text
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Alignments.rowArrangement, CompositionKeys.rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compositionKey);
                    LocalValueMap rowLocalMap = composer.getCompositionLocalMap();
                    Modifier2 rowModifier = Modifier3.chainModifier(composer, item);
                    composer.startDefaults();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(group, composer, rowPolicy);
                    ReaderUiUtils.updateIfChanged(scope, composer, rowLocalMap);
                    ReaderUiUtils.updateIfChanged(modifier2, composer, rowKeyHash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(modifier, composer, rowModifier);
                    // The reset label is drawn at 16 sp in the color parsed from the palette's
                    // global accent.
                    TextPanel.text("\u91cd\u7f6e\u4e3a\u521d\u59cb", null, ImportApplier.parseColor(globalStyle.accent), ComposeHelpers.sp(16), FontWeight.NORMAL, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    // The first endGroup(true) closes the row node and the second closes the
                    // column node opened at the top.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Builds mode 0; the trailing int is not stored.
     */
    public BackgroundSettingsContent(HomeBookUiModel backgroundSettingsContent, Action action, ValueCallback3 colorOf, ValueCallback3 selectionChanged, ValueCallback3 onHelperClick, ValueCallback3 onSourceChange, ValueCallback3 onSourcePathChange, ValueCallback3 onFirst, ValueCallback3 onSecond, ValueCallback3 onThird, ValueCallback3 onFourth, ValueCallback3 expanded, int i) {
        this.mode = 0;
        this.state = backgroundSettingsContent;
        this.theme = action;
        this.content = colorOf;
        this.enabled = selectionChanged;
        this.selectedKeys = onHelperClick;
        this.onChange = onSourceChange;
        this.onFirst = onSourcePathChange;
        this.onSecond = onFirst;
        this.onThird = onSecond;
        this.onFourth = onThird;
        this.expanded = onFourth;
        this.extras = expanded;
    }
}
