package unnamed;

import java.io.File;
import java.util.List;

/**
 * One class serves many composable call sites; caseIndex chooses which composable invoke runs, and
 * each constructor fixes how firstArg and secondArg are cast.
 */
public final class ComposableInvoker implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final int flags;
    public final Object secondArg;

    /**
     * This constructor always selects case 18, so firstArg must be the Function1 and secondArg the
     * List; defaults is ignored.
     */
    public ComposableInvoker(int flags, int defaults, Function1 firstArg, List secondArg) {
        caseIndex = 18;
        this.secondArg = secondArg;
        this.flags = flags;
        this.firstArg = firstArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // A cast in any case throws ClassCastException if the constructor that set caseIndex
        // stored arguments of other types.
        switch (caseIndex) {
            case 0:
                {
                    AnnotatedText text = (AnnotatedText) firstArg;
                    List list = (List) secondArg;
                    Composer composer = (Composer) composerArg;
                    // Setting bit 1 in the changed flags forces the callee to recompose rather
                    // than skip.
                    AnnotatedTextViews.AnnotatedTextItems(text, list, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 1:
                {
                    String label = (String) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    Composer composer = (Composer) composerArg;
                    // Here flags is passed as a plain argument, not merged into the changed mask,
                    // which is fixed at 1.
                    IndexedLabelViews.IndexedLabel(flags, label, modifier, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) firstArg;
                    Function1 onSelect = (Function1) secondArg;
                    Composer composer = (Composer) composerArg;
                    ModifierSelectViews.SelectableContent(modifier, onSelect, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 3:
                {
                    ComposableLambda lambda = (ComposableLambda) firstArg;
                    Composer composer = (Composer) composerArg;
                    // Unlike the other cases, bit 1 is ORed in after updateChangedFlags, not
                    // before.
                    lambda.invoke(secondArg, composer, ComposeSupport.updateChangedFlags(flags) | 1);
                    return unit;
                }
            case 4:
                {
                    LocalValue[] values = (LocalValue[]) firstArg;
                    Function2 content = (Function2) secondArg;
                    Composer composer = (Composer) composerArg;
                    CompositionLocals.ProvideAll(values, content, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 5:
                {
                    LocalValue value = (LocalValue) firstArg;
                    Function2 content = (Function2) secondArg;
                    Composer composer = (Composer) composerArg;
                    CompositionLocals.Provide(value, content, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 6:
                {
                    BookAction action = (BookAction) firstArg;
                    Function0 onClick = (Function0) secondArg;
                    Composer composer = (Composer) composerArg;
                    BookViews.ActionButton(action, flags, onClick, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    Theme theme = (Theme) firstArg;
                    Function1 onChange = (Function1) secondArg;
                    Composer composer = (Composer) composerArg;
                    ThemeViews.ThemePicker(theme, onChange, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 8:
                {
                    Theme theme = (Theme) firstArg;
                    String label = (String) secondArg;
                    Composer composer = (Composer) composerArg;
                    ThemeViews.ThemeLabel(theme, label, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 9:
                {
                    ItemProvider provider = (ItemProvider) firstArg;
                    Composer composer = (Composer) composerArg;
                    provider.Item(flags, secondArg, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    LazyItemProvider provider = (LazyItemProvider) firstArg;
                    Composer composer = (Composer) composerArg;
                    // This case, like 14, uses the caller's changed mask: it skips when bit 1 is
                    // clear and the low two bits equal 2.
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The changed mask passed on is 0, so the provider decides again whether
                        // to skip.
                        provider.Item(flags, secondArg, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    KeyedItemProvider provider = (KeyedItemProvider) firstArg;
                    Composer composer = (Composer) composerArg;
                    provider.Item(flags, secondArg, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    IndexedItemProvider provider = (IndexedItemProvider) firstArg;
                    Composer composer = (Composer) composerArg;
                    provider.Item(flags, secondArg, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                {
                    File file = (File) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    Composer composer = (Composer) composerArg;
                    // A fixed mask of 385 is passed in place of one built from flags.
                    FileViews.FilePreview(file, flags, modifier, composer, ComposeSupport.updateChangedFlags(385));
                    return unit;
                }
            case 14:
                {
                    Modifier modifier = (Modifier) firstArg;
                    ItemCardType itemCardType = (ItemCardType) secondArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Builds a Column by hand: createNode on first insertion, useNode on
                        // reuse, then the setters.
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(13)), UiNodeConstants.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = UiHelpers.materializeModifier(composer, modifier);
                        // startReusableNode must be matched by the composer.end(true) below, or
                        // the group structure breaks.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(UiNodeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiNodeConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(UiNodeConstants.SET_KEY_HASH, composer, keyHash);
                        // Pending node updates are applied before the modifier is set, and that
                        // order must stay.
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(UiNodeConstants.SET_MODIFIER, composer, materialized);
                        TextViews.Text(TextTransforms.transform("过秦论"), null, itemCardType.textColor, ComposeSupport.getSp(15), FontWeights.HEADING, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        TextViews.Text(TextTransforms.transform("秦孝公据崤函之固，拥雍州之地，君臣固守以窥周室，有席卷天下，包举宇内，囊括四海之意，并吞八荒之心。"),
                                null, itemCardType.textColor, ComposeSupport.getSp(13), null, null, 0L, null, null, ComposeSupport.getSp(20), 0, false, this.flags, 0, null,
                                null, composer, 24576, 48, 243690);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    SectionState state = (SectionState) firstArg;
                    ComposableLambda content = (ComposableLambda) secondArg;
                    Composer composer = (Composer) composerArg;
                    SectionViews.Section(state, flags, content, composer, ComposeSupport.updateChangedFlags(3073));
                    return unit;
                }
            case 16:
                {
                    StatsRange statsRange = (StatsRange) firstArg;
                    Function1 onChange = (Function1) secondArg;
                    Composer composer = (Composer) composerArg;
                    StatsViews.StatsRangePicker(statsRange, onChange, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 17:
                {
                    ComposeState composeState = (ComposeState) firstArg;
                    ComposableLambda content = (ComposableLambda) secondArg;
                    Composer composer = (Composer) composerArg;
                    TextViews.WithState(composeState, content, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 18:
                {
                    List list = (List) secondArg;
                    Function1 onSelect = (Function1) firstArg;
                    Composer composer = (Composer) composerArg;
                    // The arguments arrive in the reverse order of the fields: the list is
                    // secondArg and the callback is firstArg.
                    BlurUtils.OptionList(list, flags, onSelect, composer, ComposeSupport.updateChangedFlags(7));
                    return unit;
                }
            default:
                {
                    // Every caseIndex outside 0 to 18 ends up here and needs a ListState in
                    // firstArg.
                    ListState listState = (ListState) firstArg;
                    Composer composer = (Composer) composerArg;
                    listState.Content(secondArg, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
        }
    }

    public ComposableInvoker(int flags, int defaults, int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flags = flags;
        this.secondArg = secondArg;
    }

    /**
     * Note the parameter order: the Modifier comes before the String, yet the String is stored as
     * firstArg.
     */
    public ComposableInvoker(int flags, int defaults, Modifier secondArg, String firstArg) {
        caseIndex = 1;
        this.flags = flags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public ComposableInvoker(int flags, LazyItemProvider firstArg, Object secondArg) {
        caseIndex = 10;
        this.firstArg = firstArg;
        this.flags = flags;
        this.secondArg = secondArg;
    }

    /**
     * flags comes after the arguments here, while the five-argument constructor takes it first.
     */
    public ComposableInvoker(Object firstArg, Object secondArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }
}
