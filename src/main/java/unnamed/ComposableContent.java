/*
 * Dispatches one Function2 (composer, changed flags) over a fixed set of composable call sites,
 * taking the branch from the caseIndex set by whichever constructor built the instance. Each
 * constructor stores its call site's arguments in the generic firstArg, secondArg, callback, flag
 * or content fields, and invoke casts them back to the types its branch expects, so a constructor
 * and its branch must agree on those types. Restart branches 0, 1, 4 and 5 rebuild their flags
 * from a constant or the stored changed value. Branches 2, 3 and 12 honour the incoming flags and
 * may skip.
 */
package unnamed;

import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

/**
 * Composable content selected by caseIndex; flag is passed to each target composable. Cases 10
 * and above take a Function1 content by mode (caseIndex is 10 + mode): 10 and the default hand
 * content to a renderer, 11 applies content to a scope, and 12 draws a clickable list of
 * DragEvent entries.
 */
public class ComposableContent extends ComposableLambda3 implements Function2 {
    /**
     * -1 comes from the block constructor, 0 to 5 from the typed constructors, and 10 plus mode
     * from the content constructors; any value without a case of its own reaches the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Its type depends on the case (NavStyle, Book, SearchResult, ReaderPreferences2 or String),
     * and it stays null for the block and mode forms.
     */
    public final Object firstArg;
    /**
     * Passed as the boolean argument in cases 0 to 4; constructors that take no flag set it to
     * false.
     */
    public final boolean flag;
    public final Object secondArg;
    /**
     * Cast per case to a Function1, BookStatsUiModel, MutableStateRef or Action.
     */
    public final Object callback;
    /**
     * Only the mode constructors set this, and only cases 10, 11, 12 and the default read it.
     */
    public final Function1 content;
    /** The caller's change flags, kept by the restart forms that pass them on (case 5). */
    public int changed;

    /**
     * The runtime's composable lambda under this name (ReaderUiUtils2's text field slots,
     * StatsSectionCard): caseIndex -1, invoke runs block as ComposableLambda3 does. ComposableLambda,
     * ComposableBlock and ComposableLambdaBlock (what ComposeRuntime hands out) extend this class.
     */
    public ComposableContent(int key, boolean tracked, Object block) {
        super(key, tracked, block);
        this.caseIndex = -1;
        this.content = null;
        this.firstArg = null;
        this.flag = false;
        this.secondArg = null;
        this.callback = null;
    }

    /**
     * Case 0: arguments for NavViews.NavBar, replayed on restart.
     */
    public ComposableContent(NavStyle firstArg, boolean flag, Function0 secondArg, Function1 callback, int defaults) {
        caseIndex = 0;
        this.content = null;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Checked before the switch because the block form leaves every other field null and has
        // no case, so without this it would fall into the default branch with a null content.
        if (this.caseIndex == -1) {
            return super.invoke(composerArg, changedArg);
        }
        int caseIndex = this.caseIndex;
        // Cases 2 and 3 compare rememberedValue against this marker to spot a slot that has not
        // been filled yet.
        EmptySentinel empty = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Function1 content = this.content;
        Object callback = this.callback;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0:
                {
                    NavStyle navStyle = (NavStyle) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    Function1 onChange = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    // Restart path: the incoming flags are ignored and a constant set is rebuilt
                    // through updateChangedFlags; case 1 does the same with 9.
                    int changed = ComposeSupport.updateChangedFlags(385);
                    NavViews.NavBar(navStyle, flag, onClick, onChange, composer, changed);
                    return unit;
                }
            case 1:
                {
                    Book book = (Book) firstArg;
                    LayoutSpec layoutSpec = (LayoutSpec) secondArg;
                    BookStatsUiModel stats = (BookStatsUiModel) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = ComposeSupport.updateChangedFlags(9);
                    BookUiKt.showBookHeader(book, layoutSpec, stats, flag, (UiComposer) composer, changed);
                    return unit;
                }
            case 2:
                {
                    SearchResult searchResult = (SearchResult) firstArg;
                    MutableStateRef state = (MutableStateRef) secondArg;
                    Function1 onSelect = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // changed & 3 equals 2 only when bit 1 is set and bit 0 is clear (for example
                    // 2 or 6); the second argument is then false and the composer may skip to the
                    // group end.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        HomeBookUiModel book = searchResult.book;
                        String title = searchResult.title;
                        String subtitle = searchResult.subtitle;
                        Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        // | is used instead of || so changed runs for both keys on every
                        // composition.
                        boolean invalid = composer.changed(state) | composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The handler is rebuilt only on first composition or when state or
                            // onSelect changed, so otherwise BookCard receives the same instance.
                            remembered = new ClickHandler(onSelect, state, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        CardComposables.BookCard(book, title, subtitle, modifier, flag, onClick, composer, 3072, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ReaderPreferences2 wizardState = (ReaderPreferences2) firstArg;
                    ReaderMoreSettingsActivity activity = (ReaderMoreSettingsActivity) secondArg;
                    StateRef settingsState = (MutableStateRef) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int settingsMode = ReaderMoreSettingsActivity.SETTINGS_MODE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The settings are read from the state during composition, so the section
                        // always gets the state's current value.
                        ScreenSettings settings = (ScreenSettings) settingsState.getValue();
                        // The three remembered values are read in this fixed order, and
                        // rememberedValue hands out slots by position, so reordering them or
                        // skipping one would give a slot to the wrong variable.
                        boolean invalid = composer.changedInstance(wizardState) | composer.changedInstance(activity);
                        Object onChangeValue = composer.rememberedValue();
                        if (invalid || onChangeValue == empty) {
                            // Keyed on the identity of wizardState and activity; settingsState is
                            // captured but is not a key.
                            onChangeValue = new StateUpdater(wizardState, activity, settingsState, 22);
                            composer.updateRememberedValue(onChangeValue);
                        }
                        Function1 onChange = (Function1) onChangeValue;
                        boolean activityChanged = composer.changedInstance(activity);
                        Object purchaseValue = composer.rememberedValue();
                        if (activityChanged || purchaseValue == empty) {
                            // Reference to ComposeUtils.openProPurchaseActivity(Context) with
                            // activity as the bound receiver, rebuilt only when the activity
                            // instance changes.
                            FunctionRef ref = new FunctionRef(0, activity, ComposeUtils.class, "openProPurchaseActivity",
                                    "openProPurchaseActivity(Landroid/content/Context;)V", 1, 14);
                            composer.updateRememberedValue(ref);
                            purchaseValue = ref;
                        }
                        Function0 onOpenPurchase = (Function0) (CallableRef) purchaseValue;
                        boolean activityChangedAgain = composer.changedInstance(activity);
                        Object finishValue = composer.rememberedValue();
                        if (activityChangedAgain || finishValue == empty) {
                            // The same pattern, for the activity's finish method.
                            FunctionRef ref = new FunctionRef(0, activity, ReaderMoreSettingsActivity.class, "finish", "finish()V", 0, 15);
                            composer.updateRememberedValue(ref);
                            finishValue = ref;
                        }
                        Function0 onFinish = (Function0) (CallableRef) finishValue;
                        ComposeScreens.CustomThemeSection(settings, flag, onChange, onOpenPurchase, onFinish, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    Function1 onChange = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = ComposeSupport.updateChangedFlags(391);
                    // Restart of the labelled text field (label, value, multiline), whose call site passes 390.
                    ImportApplier.labeledTextField(title, subtitle, flag, (ValueCallback3) onChange, composer, changed);
                    return unit;
                }
            case 5:
                {
                    // this.changed | 1 sets the low bit, as the constant flags of the other
                    // restart branches do (385, 9 and 391 are all odd).
                    ComposeHelpers.PromptDialog((String) firstArg, (Theme2Dialog) secondArg, (Action) callback, (Composer) composerArg,
                            ComposeSupport.updateChangedFlags(this.changed | 1));
                    return unit;
                }
            case 10: {
                // changedArg is only cast and checked for null; the flags passed on are rebuilt
                // from 1.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                DateMapper.render(content, composer, Bits.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                // Here the first argument is a ContentScope rather than a composer, and the branch
                // returns content's result instead of Unit.
                ContentScope scope = (ContentScope)composerArg;
                ((Integer)changedArg).getClass();
                return (ContentResult)content.invoke(scope);
            }
            case 12: {
                // These four setter keys are applied in the same order after every startNode
                // below.
                ComposeKey modifierKey = CompositionKeys.modifierSetter;
                ComposeKey hashKey = CompositionKeys.hashSetter;
                ComposeKey localsKey = CompositionKeys.localsSetter;
                ComposeKey measurePolicyKey = CompositionKeys.measurePolicySetter;
                Composer composer = (Composer)composerArg;
                int flags = (Integer)changedArg;
                HorizontalAlignment alignment = CompositionKeys.startAlignment;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, alignment, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ProviderValues locals = composer.currentLocals();
                    IdentityModifier identity = IdentityModifier.Instance;
                    Modifier2 modifier = ToastUtils.materializeModifier(composer, identity);
                    Collections2.companion.getClass();
                    // Every node follows the same sequence: startNode, then createNode with the
                    // node factory when inserting or useNode to reuse the existing node, then the
                    // property updates.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    IdCallback gravityKey = Gravity.nodeFactory;
                    if (inserting) {
                        composer.createNode(gravityKey);
                    } else {
                        composer.useNode();
                    }

                    ReaderUiUtils.updateIfChanged(measurePolicyKey, composer, measurePolicy);
                    ReaderUiUtils.updateIfChanged(localsKey, composer, locals);
                    StringBuilderFloats.setCompositeKeyHash(hash, composer, hashKey, composer);
                    ReaderUiUtils.updateIfChanged(modifierKey, composer, modifier);
                    // A replace group holds all the rows; the first endGroup(false) after the loop
                    // closes it.
                    composer.startReplaceGroup(622199931);
                    EntryList entries = DragEvent.entries;
                    int index = 0;

                    // one clickable row per entry, with a divider between rows
                    for(Object entry : entries) {
                        int nextIndex = index + 1;
                        // index can only be negative after int overflow, at which point
                        // throwIndexOverflow is called.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }

                        DragEvent event = (DragEvent)entry;
                        // Each row is 65 high and fills the width. Its click handler is remembered
                        // per row and built from content and the entry.
                        Modifier2 sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(identity, 1.0F), 65.0F);
                        boolean contentChanged = composer.changed(content);
                        // Both change checks run before they are combined, so the ordinal and
                        // content keys are each updated.
                        boolean changed = composer.changedInt(event.ordinal()) | contentChanged;
                        Object cached = composer.rememberedValue();
                        if (changed || cached == ComposerConstants.Empty) {
                            cached = new ClickLambda(content, 17, event);
                            composer.updateRememberedValue(cached);
                        }

                        Modifier2 padded = ComposeRuntime.paddingDefault(StateFlows.clickable(sized, false, null, (Action)cached, 15), 16.0F, 0.0F, 2);
                        VerticalAlignment vertical = CompositionKeys.centerVertically;
                        RowMeasurePolicy policy = RowLayout.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues innerLocals = composer.currentLocals();
                        Modifier2 innerModifier = ToastUtils.materializeModifier(composer, padded);
                        Collections2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(gravityKey);
                        } else {
                            composer.useNode();
                        }

                        ReaderUiUtils.updateIfChanged(measurePolicyKey, composer, policy);
                        ReaderUiUtils.updateIfChanged(localsKey, composer, innerLocals);
                        StringBuilderFloats.setCompositeKeyHash(innerHash, composer, hashKey, composer);
                        // Sets the row's modifier, which the other nodes do through
                        // updateIfChanged, and returns the modifier for the inner column built
                        // with 1.0F and true.
                        WeightModifier bordered = FloatHashing.setModifierAndWeight(composer, innerModifier, modifierKey, 1.0F, true);
                        // The inner column stacks the two labels with a spacing of 4 between them.
                        ColumnMeasurePolicy innerPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new Logger(13)), alignment, composer, 6);
                        int hash2 = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals2 = composer.currentLocals();
                        Modifier2 modifier2 = ToastUtils.materializeModifier(composer, bordered);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(gravityKey);
                        } else {
                            composer.useNode();
                        }

                        ReaderUiUtils.updateIfChanged(measurePolicyKey, composer, innerPolicy);
                        ReaderUiUtils.updateIfChanged(localsKey, composer, locals2);
                        StringBuilderFloats.setCompositeKeyHash(hash2, composer, hashKey, composer);
                        ReaderUiUtils.updateIfChanged(modifierKey, composer, modifier2);
                        // Ordinals 0, 1 and 2 each pick a title; any other ordinal reaches
                        // ErrorReporter.throwNoBranch. The subtitle below is picked the same way.
                        int ordinal = event.ordinal();
                        String label;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    ErrorReporter.throwNoBranch();
                                    return null;
                                }

                                label = "\u901a\u7528\u5217\u8868";
                            } else {
                                label = "\u9996\u9875";
                            }
                        } else {
                            label = "\u5168\u5c40\u901a\u7528";
                        }

                        FontWeight weight = FontWeight.titleWeight;
                        long fontSize = Bits.sp(15);
                        CompositionLocalKey localAppColors = LocalAppColors.key;
                        TextPanel.showText(
                            label,
                            null,
                            ((AppColors)composer.consume(localAppColors)).titleText,
                            fontSize,
                            weight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            1597440,
                            0,
                            262058
                        );
                        int secondOrdinal = event.ordinal();
                        String secondLabel;
                        if (secondOrdinal != 0) {
                            if (secondOrdinal != 1) {
                                if (secondOrdinal != 2) {
                                    ErrorReporter.throwNoBranch();
                                    return null;
                                }

                                secondLabel = "\u80cc\u666f\u3001\u5206\u7ec4\u6807\u9898\u3001\u901a\u7528\u5217\u8868";
                            } else {
                                secondLabel = "\u80cc\u666f\u3001\u641c\u7d22\u6846\u3001\u6587\u4ef6";
                            }
                        } else {
                            secondLabel = "\u4e3b\u9898\u8272\u3001\u9875\u9762\u80cc\u666f";
                        }

                        TextPanel.showText(
                            secondLabel,
                            null,
                            ((AppColors)composer.consume(localAppColors)).subtitleText,
                            Bits.sp(12),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24576,
                            0,
                            262122
                        );
                        // Closes the inner column node, so the arrow below becomes the row's next
                        // child after the weighted column.
                        composer.endGroup(true);
                        TextPanel.showText(
                            "\u203a",
                            null,
                            ColorLong.fromLong(4287532691L),
                            Bits.sp(24),
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24966,
                            0,
                            262122
                        );
                        // Closes the row node.
                        composer.endGroup(true);
                        // With three entries lastIndex is 2, so rows 0 and 1 get a divider and row
                        // 2 opens an empty group under a different key; either group is closed
                        // just below.
                        if (index < CollectionUtils2.lastIndex(entries)) {
                            composer.startReplaceGroup(-1651729123);
                            ImportApplier.listDivider(0, composer);
                        } else {
                            composer.startReplaceGroup(306160018);
                        }

                        composer.endGroup(false);
                        index = nextIndex;
                    }

                    // Closes the replace group opened before the loop, then the outer column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                // Reached by any caseIndex without a case, for example 13 from mode 3; the content
                // is handed to ImportApplier.callbackContent.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                ImportApplier.callbackContent(content, composer, Bits.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Case 1: book, layout and stats for BookUiKt.showBookHeader.
     */
    public ComposableContent(Book firstArg, LayoutSpec secondArg, BookStatsUiModel callback, boolean flag, int defaults) {
        caseIndex = 1;
        this.content = null;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.flag = flag;
    }

    /**
     * Case 2: the search result to show, plus the state and selection callback that its click
     * handler closes over.
     */
    public ComposableContent(SearchResult firstArg, boolean flag, MutableStateRef secondArg, Function1 callback) {
        caseIndex = 2;
        this.content = null;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.callback = callback;
    }

    /**
     * Case 4: the two strings, the flag and the change callback for the labelled text field.
     */
    public ComposableContent(String firstArg, String secondArg, boolean flag, Function1 callback, int defaults) {
        caseIndex = 4;
        this.content = null;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.callback = callback;
    }

    /** Restart of ComposeHelpers.PromptDialog (text, dialog theme, dismiss action) with the caller's flags. */
    public ComposableContent(String firstArg, Theme2Dialog secondArg, Action callback, int changed) {
        caseIndex = 5;
        this.content = null;
        this.firstArg = firstArg;
        this.flag = false;
        this.secondArg = secondArg;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Case 3: preferences, activity and settings state for the custom theme section.
     */
    public ComposableContent(boolean flag, ReaderPreferences2 firstArg, ReaderMoreSettingsActivity secondArg, MutableStateRef callback) {
        caseIndex = 3;
        this.content = null;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
    }

    /**
     * Only modes 0, 1 and 2 have cases of their own; any higher mode takes the default branch.
     */
    public ComposableContent(int tag, int mode, Function1 content) {
        this.caseIndex = 10 + mode;
        this.content = content;
        this.firstArg = null;
        this.flag = false;
        this.secondArg = null;
        this.callback = null;
    }

    /**
     * Same as the three-argument form, with tag 0.
     */
    public ComposableContent(Function1 content, int mode) {
        this(0, mode, content);
    }
}
