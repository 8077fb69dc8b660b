package unnamed;

import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

/**
 * Composable content selected by caseIndex; flag is passed to each target composable.
 */
public final class ComposableContent implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final boolean flag;
    public final Object secondArg;
    public final Object callback;

    /**
     * defaults is ignored, and the changed mask used for this case is fixed at 385.
     */
    public ComposableContent(NavStyle firstArg, boolean flag, Function0 secondArg, Function1 callback, int defaults) {
        caseIndex = 0;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        EmptySentinel empty = Composers.EMPTY;
        Unit unit = Unit.INSTANCE;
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
                    int changed = ComposeSupport.updateChangedFlags(385);
                    NavViews.NavBar(navStyle, flag, onClick, onChange, composer, changed);
                    return unit;
                }
            case 1:
                {
                    Book book = (Book) firstArg;
                    LayoutSpec layoutSpec = (LayoutSpec) secondArg;
                    // The third argument is stored in the callback field even though it is a stats
                    // model here.
                    BookStatsUiModel stats = (BookStatsUiModel) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = ComposeSupport.updateChangedFlags(9);
                    BookViews.BookStatsCard(book, layoutSpec, stats, flag, composer, changed);
                    return unit;
                }
            case 2:
                {
                    SearchResult searchResult = (SearchResult) firstArg;
                    MutableStateRef state = (MutableStateRef) secondArg;
                    Function1 onSelect = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Book book = searchResult.book;
                        String title = searchResult.title;
                        String subtitle = searchResult.subtitle;
                        Modifier modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                        // Any change in state or onSelect rebuilds the click handler; otherwise
                        // the remembered one is reused.
                        boolean invalid = composer.changed(state) | composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            // The trailing 4 selects the ClickHandler behaviour and must match
                            // what BookCard expects.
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
                    WizardState wizardState = (WizardState) firstArg;
                    ReaderMoreSettingsActivity activity = (ReaderMoreSettingsActivity) secondArg;
                    StateRef settingsState = (MutableStateRef) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // settingsMode is read but not used in this case.
                    int settingsMode = ReaderMoreSettingsActivity.SETTINGS_MODE;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ScreenSettings settings = (ScreenSettings) settingsState.getValue();
                        // The three remembered values are read in a fixed order, one composer slot
                        // each; reordering them mixes up the slots.
                        boolean invalid = composer.changedInstance(wizardState) | composer.changedInstance(activity);
                        Object onChangeValue = composer.rememberedValue();
                        if (invalid || onChangeValue == empty) {
                            // Only wizardState and activity invalidate this remembered lambda;
                            // settingsState is captured but not checked.
                            onChangeValue = new StateUpdater(wizardState, activity, settingsState, 22);
                            composer.updateRememberedValue(onChangeValue);
                        }
                        Function1 onChange = (Function1) onChangeValue;
                        boolean activityChanged = composer.changedInstance(activity);
                        Object purchaseValue = composer.rememberedValue();
                        if (activityChanged || purchaseValue == empty) {
                            // It is rebuilt only when the activity instance changes, so the same
                            // reference is reused between recompositions.
                            FunctionRef ref = new FunctionRef(0, activity, ComposeUtils.class, "openProPurchaseActivity",
                                    "openProPurchaseActivity(Landroid/content/Context;)V", 1, 14);
                            composer.updateRememberedValue(ref);
                            purchaseValue = ref;
                        }
                        Function0 onOpenPurchase = (Function0) (CallableRef) purchaseValue;
                        boolean activityChangedAgain = composer.changedInstance(activity);
                        Object finishValue = composer.rememberedValue();
                        if (activityChangedAgain || finishValue == empty) {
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
            default:
                {
                    // Reached for caseIndex 4, set by the String constructor, with a fixed changed
                    // mask of 391.
                    String title = (String) firstArg;
                    String subtitle = (String) secondArg;
                    Function1 onChange = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = ComposeSupport.updateChangedFlags(391);
                    BlurUtils.SwitchRow(title, subtitle, flag, onChange, composer, changed);
                    return unit;
                }
        }
    }

    public ComposableContent(Book firstArg, LayoutSpec secondArg, BookStatsUiModel callback, boolean flag, int defaults) {
        caseIndex = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.flag = flag;
    }

    public ComposableContent(SearchResult firstArg, boolean flag, MutableStateRef secondArg, Function1 callback) {
        caseIndex = 2;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.callback = callback;
    }

    public ComposableContent(String firstArg, String secondArg, boolean flag, Function1 callback, int defaults) {
        caseIndex = 4;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.callback = callback;
    }

    public ComposableContent(boolean flag, WizardState firstArg, ReaderMoreSettingsActivity secondArg, MutableStateRef callback) {
        caseIndex = 3;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
    }
}
