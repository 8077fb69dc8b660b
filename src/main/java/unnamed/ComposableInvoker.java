/*
 * Packs the arguments of one composable call into fields so the call can be replayed later through
 * Function2.invoke(composer, changed). Each constructor sets caseIndex and stores its arguments;
 * invoke switches on caseIndex, casts firstArg, secondArg, arg3 and arg4 to the types that case
 * expects, and forwards them with the composer and a changed mask. Most cases rebuild that mask
 * with updateChangedFlags from stored values; cases 10 and 14 instead read the changed argument
 * and may skip their group. Case 24 alone reads the renderer and the typed fields after it.
 */
package unnamed;

import java.io.File;
import java.util.List;

/**
 * One class serves many composable call sites (cases 0-18 and the ListState default, 19-23 the
 * cover, view host, note and coloured-text calls, 24 the PDF toolbar item); caseIndex chooses which composable invoke runs, and
 * each constructor fixes how firstArg and secondArg are cast.
 */
public final class ComposableInvoker implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case, including negatives and values
     * above 24, falls to the ListState default.
     */
    public int caseIndex;
    public Object firstArg;
    /**
     * Most cases OR in bit 0 before updateChangedFlags; cases 1, 6, 9 to 15 and 18 instead pass
     * flags as a plain argument of the target call.
     */
    public int flags;
    public Object secondArg;
    /**
     * Read only by cases 19 to 23, always as a separate long argument.
     */
    public long longArg;
    /**
     * arg3 and arg4 are read only by cases 19 to 23; the other cases use just firstArg and
     * secondArg.
     */
    public Object arg3;
    public Object arg4;
    public PdfRenderUtil renderer;
    public boolean enabled;
    public boolean selected;
    public InteractionHolder channel;
    public Modifier2 modifier;
    public PdfColors style;
    public AlignmentProvider alignment;
    public float width;
    public float height;
    /**
     * Read only by case 24, which sets bit 0 before updateChangedFlags; defaultFlags is passed
     * through unchanged.
     */
    public int changedFlags;
    public int defaultFlags;

    /**
     * Sets up case 18, which calls OptionList with the List from secondArg, flags, and the
     * Function1 from firstArg.
     */
    public ComposableInvoker(int flags, int defaults, Function1 firstArg, List secondArg) {
        caseIndex = 18;
        this.secondArg = secondArg;
        this.flags = flags;
        this.firstArg = firstArg;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        int flags = this.flags;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0:
                {
                    AnnotatedText text = (AnnotatedText) firstArg;
                    List list = (List) secondArg;
                    Composer composer = (Composer) composerArg;
                    // The mask is updateChangedFlags of the stored flags with bit 0 set; cases 2,
                    // 4, 5, 7, 8, 16, 17 and the default build it the same way.
                    AnnotatedTextViews.AnnotatedTextItems(text, list, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
            case 1:
                {
                    String label = (String) firstArg;
                    Modifier modifier = (Modifier) secondArg;
                    Composer composer = (Composer) composerArg;
                    // Here flags is IndexedLabel's first argument, so the mask is built from the
                    // constant 1 alone.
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
                    // Unlike the other cases, updateChangedFlags runs on flags alone and bit 0 is
                    // ORed into its result; secondArg reaches the lambda uncast.
                    lambda.invoke(secondArg, composer, ComposeSupport.updateChangedFlags(flags) | 1);
                    return unit;
                }
            case 4:
                {
                    LocalValue[] values = (LocalValue[]) firstArg;
                    Function2 content = (Function2) secondArg;
                    Composer composer = (Composer) composerArg;
                    // Case 5 has the same shape with a single LocalValue instead of an array.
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
                    // flags goes in as ActionButton's second argument; the mask is again built
                    // from the constant 1.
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
                    // Cases 9, 11 and 12 differ only in the provider type firstArg is cast to;
                    // each passes flags as Item's first argument and secondArg uncast.
                    provider.Item(flags, secondArg, composer, ComposeSupport.updateChangedFlags(1));
                    return unit;
                }
            case 10:
                {
                    LazyItemProvider provider = (LazyItemProvider) firstArg;
                    Composer composer = (Composer) composerArg;
                    // This case reads the changed argument: bit 0 and whether the low two bits
                    // equal 2 go to shouldExecute, e.g. changed 2 gives shouldExecute(0, false)
                    // and changed 3 gives shouldExecute(1, true).
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // When it runs, Item gets 0 as its mask rather than a derived one;
                        // otherwise skipToGroupEnd leaves the earlier output in place.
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
                    // flags is FilePreview's second argument, and the mask comes from the constant
                    // 385 rather than from any stored field.
                    FileViews.FilePreview(file, flags, modifier, composer, ComposeSupport.updateChangedFlags(385));
                    return unit;
                }
            case 14:
                {
                    Modifier modifier = (Modifier) firstArg;
                    ItemCardType itemCardType = (ItemCardType) secondArg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Emits a column layout node inline instead of calling a composable;
                    // shouldExecute gates it the same way as case 10.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Column arrangement with spacing 8 and START alignment; the trailing 6 is
                        // passed through as the mask.
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(13)), UiNodeConstants.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = UiHelpers.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and key hash are written first, then
                        // applyPending, then the materialized modifier; this order is kept as
                        // written.
                        NodeUpdater.set(UiNodeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        NodeUpdater.set(UiNodeConstants.SET_LOCAL_MAP, composer, localMap);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(UiNodeConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.applyPending(composer);
                        NodeUpdater.set(UiNodeConstants.SET_MODIFIER, composer, materialized);
                        // Two fixed text lines in itemCardType.textColor: a heading at 15 sp with
                        // FontWeights.HEADING, then a body at 13 sp that also receives this.flags
                        // as an argument.
                        TextViews.Text(TextTransforms.transform("过秦论"), null, itemCardType.textColor, ComposeSupport.getSp(15), FontWeights.HEADING, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        TextViews.Text(TextTransforms.transform("秦孝公据崤函之固，拥雍州之地，君臣固守以窥周室，有席卷天下，包举宇内，囊括四海之意，并吞八荒之心。"),
                                null, itemCardType.textColor, ComposeSupport.getSp(13), null, null, 0L, null, null, ComposeSupport.getSp(20), 0, false, this.flags, 0, null,
                                null, composer, 24576, 48, 243690);
                        // Ends the node group opened by startReusableNode above.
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
                    // flags goes in as Section's second argument; the mask comes from the constant
                    // 3073.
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
                    // Note the casts: the List is read from secondArg and the Function1 from
                    // firstArg, matching the constructor at the top; the mask comes from the
                    // constant 7.
                    BlurUtils.OptionList(list, flags, onSelect, composer, ComposeSupport.updateChangedFlags(7));
                    return unit;
                }
            case 19: {
                // Cases 19 to 23 read four argument slots plus longArg; here firstArg must be a
                // FolderEntry, otherwise the cast throws ClassCastException.
                FolderEntry moduleCover = (FolderEntry) this.firstArg;
                ReaderOptions readerOptions = (ReaderOptions) this.secondArg;
                UiModifier modifier = (UiModifier) this.arg3;
                UiShape contentHost = (UiShape) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(this.flags | 1);
                // The getClass call above throws if changedArg is null; its value is otherwise
                // ignored, and the mask comes from this.flags with bit 0 set.
                BookListItemKt.FolderCoverTile(this.longArg, moduleCover, readerOptions, modifier, contentHost, (UiComposer) composer, changed);
                return unit;
            }
            case 20: {
                List list = (List) this.firstArg;
                ReaderOptions readerOptions = (ReaderOptions) this.secondArg;
                UiModifier modifier = (UiModifier) this.arg3;
                UiShape contentHost = (UiShape) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(this.flags | 1);
                // Same as case 19 but firstArg is a List and the grid variant is called; the kind
                // argument of the constructor chooses between them.
                BookListItemKt.FolderCoverGrid(this.longArg, list, readerOptions, modifier, contentHost, (UiComposer) composer, changed);
                return unit;
            }
            case 21: {
                Action action = (Action) this.firstArg;
                ViewOwner viewOwner = (ViewOwner) this.secondArg;
                ProviderConfig providerConfig = (ProviderConfig) this.arg3;
                ComposableLambda3 composableLambda3 = (ComposableLambda3) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = Bits.updateChangedFlags(this.flags | 1);
                // longArg goes in second, after the action and before the view owner.
                ReaderUiUtils.ComposeViewHost(action, this.longArg, viewOwner, providerConfig, composableLambda3, composer, changed);
                return unit;
            }
            case 22: {
                NoteEntity note = (NoteEntity) this.firstArg;
                String bookId = (String) this.secondArg;
                Modifier2 modifier = (Modifier2) this.arg3;
                Action action = (Action) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The call takes action before modifier, although arg3 holds the modifier and arg4
                // the action; the constructor stores them to match.
                ReaderHelpers.noteListItem(note, bookId, this.longArg, action, modifier, composer, Bits.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 23: {
                String text = (String) this.firstArg;
                Color3 color3 = (Color3) this.secondArg;
                Modifier2 modifier = (Modifier2) this.arg3;
                Action action = (Action) this.arg4;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same slot layout as case 22, with the text in firstArg and the color in
                // secondArg.
                ImportApplier.ColoredText(text, this.longArg, color3, action, modifier, composer, Bits.updateChangedFlags(this.flags | 1));
                return unit;
            }
                    case 24: {
                int changed = Bits.updateChangedFlags(this.changedFlags | 1);
                // Ignores flags and the generic slots; the mask comes from changedFlags and
                // defaultFlags is passed unchanged as the last argument.
                this.renderer.borderedContainer(this.enabled, this.selected, this.channel, this.modifier, this.style, this.alignment, this.width, this.height, (ComposerHandle) composerArg, changed, this.defaultFlags);
                return unit;
            }
            default:
                {
                    // Reached by every caseIndex not listed above, so the general constructors
                    // must put a ListState in firstArg for such values.
                    ListState listState = (ListState) firstArg;
                    Composer composer = (Composer) composerArg;
                    listState.Content(secondArg, composer, ComposeSupport.updateChangedFlags(flags | 1));
                    return unit;
                }
        }
    }

    /**
     * General form: the caller picks caseIndex and must supply arguments whose types match that
     * case's casts, else invoke throws ClassCastException.
     */
    public ComposableInvoker(int flags, int defaults, int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.flags = flags;
        this.secondArg = secondArg;
    }

    /**
     * Case 1: the String goes to firstArg and the Modifier to secondArg, the reverse of the
     * parameter order.
     */
    public ComposableInvoker(int flags, int defaults, Modifier secondArg, String firstArg) {
        caseIndex = 1;
        this.flags = flags;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Case 10: the provider and item argument are stored, while the mask is taken from invoke's
     * changed argument at call time.
     */
    public ComposableInvoker(int flags, LazyItemProvider firstArg, Object secondArg) {
        caseIndex = 10;
        this.firstArg = firstArg;
        this.flags = flags;
        this.secondArg = secondArg;
    }

    /**
     * Same as the general constructor above with the parameters reordered: arguments first, then
     * flags and caseIndex.
     */
    public ComposableInvoker(Object firstArg, Object secondArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    public ComposableInvoker(Action action, long value, ViewOwner viewOwner, ProviderConfig config, ComposableLambda3 content, int flags) {
        // Case 21: value is kept in longArg and the config and content lambda fill arg3 and arg4.
        this.caseIndex = 21;
        this.firstArg = action;
        this.longArg = value;
        this.secondArg = viewOwner;
        this.arg3 = config;
        this.arg4 = content;
        this.flags = flags;
    }

    /**
     * The kind must be 0 (firstArg a ModuleCover) or 1 (firstArg a List); it selects case 19 or 20. Any other value reaches casts
     * that do not match these arguments and throws ClassCastException.
     */
    public ComposableInvoker(long value, Object first, ReaderOptions options, UiModifier modifier, UiShape host, int flags, int kind) {
        // kind 0 gives 19, which casts first to FolderEntry, and kind 1 gives 20, which casts it
        // to List.
        this.caseIndex = 19 + kind;
        this.longArg = value;
        this.firstArg = first;
        this.secondArg = options;
        this.arg3 = modifier;
        this.arg4 = host;
        this.flags = flags;
    }

    public ComposableInvoker(NoteEntity note, String bookId, long value, Action action, Modifier2 modifier, int flags) {
        // Case 22: modifier goes to arg3 and action to arg4, matching the casts in invoke.
        this.caseIndex = 22;
        this.firstArg = note;
        this.secondArg = bookId;
        this.longArg = value;
        this.arg4 = action;
        this.arg3 = modifier;
        this.flags = flags;
    }

    public ComposableInvoker(String text, long value, Color3 color, Action action, Modifier2 modifier, int flags) {
        // Case 23: the same layout as case 22, with text in firstArg and the color in secondArg.
        this.caseIndex = 23;
        this.firstArg = text;
        this.longArg = value;
        this.secondArg = color;
        this.arg4 = action;
        this.arg3 = modifier;
        this.flags = flags;
    }

    public ComposableInvoker(PdfRenderUtil renderer, boolean enabled, boolean selected, InteractionHolder channel, Modifier2 modifier, PdfColors style, AlignmentProvider alignment, float width, float height, int changedFlags, int defaultFlags) {
        // Case 24 only: fills the typed fields and leaves firstArg, secondArg, arg3, arg4 and
        // flags at their defaults.
        this.caseIndex = 24;
        this.renderer = renderer;
        this.enabled = enabled;
        this.selected = selected;
        this.channel = channel;
        this.modifier = modifier;
        this.style = style;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
