/*
 * One Function2 implementation serves as many small composable bodies and callbacks. The kind
 * field picks a branch in invoke, and that branch casts the three untyped slots first, second and
 * third to whatever it needs. Most branches read arg1 as a composer and arg2 as an Integer of
 * changed bits. The exceptions are kind 17, which takes two Floats, and kinds 19 and 20, which
 * take two plain values and act as callbacks that change state or data. Several branches only call
 * another composable again with fixed changed bits, while others emit layout nodes directly
 * through the composer. The constructors fill the slots in different orders, so a creator must
 * pair each kind with a constructor whose slot layout matches what that branch reads.
 */
package unnamed;

import android.content.Context;

import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Composable bodies and callbacks shared by several screens; {@code kind} selects which one runs.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Branch selector for invoke: 0 to 28 each have their own case, and any other value falls to
     * the default case, which shows a count label. Three constructors fix it at 12, 14 or 18; the
     * others take it as a parameter.
     */
    public final int kind;
    /**
     * Untyped argument slot whose meaning depends on kind. invoke casts it only when the selected
     * branch runs, so an object of the wrong type fails with a ClassCastException at that point,
     * not at construction.
     */
    public final Object first;
    /**
     * Second slot, typed only by the cast in whichever branch kind selects.
     */
    public final Object second;
    /**
     * Third slot, cast per branch in the same way.
     */
    public final Object third;

    /**
     * Builds the kind 12 body, with each argument stored in the slot of the same name. Case 12
     * therefore renders with the first argument and builds its PairLambda from the second and
     * third arguments, in that order.
     */
    public ComposeLambda(ComposableLambda third, MutableState second, MutableState first) {
        this.kind = 12;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Stores the three objects in first, second and third in the order given, with kind taken from
     * the second int parameter.
     */
    public ComposeLambda(int i, int kind, Object obj, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Crosses the slots: lambda goes to first, obj to third and state to second. A branch reading
     * second therefore gets the MutableState, not obj.
     */
    public ComposeLambda(TripleLambda lambda, Object obj, MutableState state, int kind) {
        this.kind = kind;
        this.first = lambda;
        this.third = obj;
        this.second = state;
    }

    /**
     * Builds the kind 14 body. Case 14 reads the third slot before the second, so showMenu
     * receives this constructor's lambdas in the same order they were passed here.
     */
    public ComposeLambda(MenuState menuState, ComposableLambda third, ComposableLambda second, int i) {
        this.kind = 14;
        this.first = menuState;
        this.third = third;
        this.second = second;
    }

    /**
     * Builds the kind 18 body. layoutInfo goes to second and the modifier to first, which is where
     * case 18 reads them back before calling showLayout.
     */
    public ComposeLambda(LayoutInfo layoutInfo, Modifier2 modifier2, ComposableLambda content, int i) {
        this.kind = 18;
        this.second = layoutInfo;
        this.first = modifier2;
        this.third = content;
    }

    /**
     * Slot layout for branches that keep a modifier in first. obj goes to second and obj2 to
     * third, matching cases such as 4, 28 and the default, which read their two values from second
     * and third.
     */
    public ComposeLambda(Object obj, Object obj2, Modifier2 modifier2, int i, int kind) {
        this.kind = kind;
        this.second = obj;
        this.third = obj2;
        this.first = modifier2;
    }

    /**
     * Stores the three objects in first, second and third in the order given.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the branch chosen by kind, and every branch returns Unit.INSTANCE. For the composable
     * branches, arg1 must be the active composer and arg2 a non-null Integer, because each branch
     * unboxes or null-checks it before doing any work.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // Base of every modifier chain built below; each chain wraps this modifier with padding,
        // size, scroll or click behaviour.
        IdentityModifier emptyModifier = IdentityModifier.Instance;
        // Factory handed to createNode whenever the composer is inserting, so new nodes in every
        // branch come from the same source.
        NodeFactory nodeFactory = Gravity.nodeFactory;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. Comparing
        // against it is how the branches detect their first composition and create a callback only
        // once.
        ArrangementSpec empty = ComposerConstants.EMPTY;
        // Serves as the false arm of the ternaries in cases 25 and 27, so those conditions reduce
        // to the plain (changed & 3) != 2 test used elsewhere.
        boolean alwaysFalse = false;
        Unit unit = Unit.INSTANCE;
        // The slots are read into locals once, and each branch then casts only the ones it uses.
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    Modifier2 modifier = (Modifier2) first;
                    MutableState state = (MutableState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Gate shared by every composing branch: it passes bit 0 of changed and
                    // whether the low two bits differ from 2. For changed = 2 the second argument
                    // is false, and for changed = 3 it is true. When shouldExecute returns false,
                    // skipToGroupEnd keeps the previous output instead of emitting anything.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The StateLambda is created only on the first composition and then
                        // stored. Later compositions keep that first instance even if a different
                        // state object is passed in, so onPositioned always sees the same
                        // callback.
                        if (remembered == empty) {
                            remembered = new StateLambda(state, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier2 positioned = ModifierActions.onPositioned(modifier, (Function1) remembered);
                        BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(CompositionKeys.alignTopStart, true);
                        // The compound key hash is a long; Long.hashCode folds it to an int. It is
                        // read before startNode so that it describes this position.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals = composer.currentCompositionLocalScope();
                        Modifier2 materialized = ToastUtils.materialize(composer, positioned);
                        // Emission order for every node in this class: startNode; a new node when
                        // inserting, or the existing node otherwise; measure policy, composition
                        // locals, key hash and modifier; then children; then end. A start without
                        // its matching end would leave the composer's groups unbalanced.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(CompositionKeys.setLocalMap, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(CompositionKeys.setKeyHash, composer, keyHashValue);
                        // Later branches make a single KeyHashHelper.setKeyHash call at this point
                        // instead of the separate set and updateKeyHash calls.
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(CompositionKeys.setModifier, composer, materialized);
                        // Children are composed inside the open box node with changed bits 0.
                        content.invoke(composer, 0);
                        // Throughout this class, end(true) is paired with startNode and end(false)
                        // with startReplaceGroup.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    OptionData optionData = (OptionData) first;
                    String str = (String) second;
                    String str2 = (String) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Same gate as case 0; a skipped composition keeps the old row.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier2 padded = ComposeUtils.paddingSymmetric(emptyModifier, 20.0F, 4.0F);
                        // Children are spaced by 2.0 and aligned to the start.
                        ColumnMeasurePolicy policy = LayoutHelpers.rememberColumnMeasurePolicy(
                                new SpacingSpec(2.0F, false, new Logger(14)), CompositionKeys.alignStart, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals = composer.currentCompositionLocalScope();
                        Modifier2 materialized = ToastUtils.materialize(composer, padded);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(CompositionKeys.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(CompositionKeys.setLocalMap, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(CompositionKeys.setKeyHash, composer, keyHashValue);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(CompositionKeys.setModifier, composer, materialized);
                        // The spacers give fixed gaps: 15 before the icon, 12 between the icon and
                        // the title, 4 between the title and the subtitle, and 4 after the
                        // subtitle.
                        LayoutBuilder.spacer(composer, SizeModifiers.size(emptyModifier, 15.0F));
                        LocalKey colorsLocal = AppColorsLocal.current;
                        // The icon tint is the primary colour read from the AppColors composition
                        // local, so it follows the current theme.
                        long iconTint = ((AppColors) composer.consume(colorsLocal)).primary;
                        IconComponents.icon(optionData, null, SizeModifiers.size(emptyModifier, 24.0F), iconTint, composer, 440, 0);
                        LayoutBuilder.spacer(composer, SizeModifiers.size(emptyModifier, 12.0F));
                        LocalKey typographyLocal = TypographyLocal.current;
                        TextAppearance titleStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
                        FontWeight weight = FontWeight.medium;
                        // The title uses the theme's onBackground colour, medium weight and the
                        // titleMedium style. The trailing integers are flag masks passed through
                        // unchanged.
                        TextPanel.text(str, null, ((AppColors) composer.consume(colorsLocal)).onBackground, 0L, weight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
                        LayoutBuilder.spacer(composer, SizeModifiers.size(emptyModifier, 4.0F));
                        TextAppearance subtitleStyle = ((AppTypography) composer.consume(typographyLocal)).bodyMedium;
                        // The subtitle uses a fixed secondary colour from LayoutSpec instead of a
                        // theme colour, with the bodyMedium style.
                        TextPanel.text(str2, null, LayoutSpec.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, subtitleStyle, composer, 384, 0, 131066);
                        LayoutBuilder.spacer(composer, SizeModifiers.size(emptyModifier, 4.0F));
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    StatusSummary statusSummary = (StatusSummary) first;
                    StatusData statusData = (StatusData) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // arg2 is only null-checked and its bits are discarded; showStatus receives
                    // CallbackManager.changedBits(1) instead. Every forwarding branch in this
                    // class has this shape, each with its own fixed constant.
                    StatusHelpers.showStatus(statusSummary, statusData, content, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 3:
                {
                    Modifier2 modifier = (Modifier2) first;
                    DividerSpec dividerSpec = (DividerSpec) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Same forwarding shape, with showContent receiving changedBits(385).
                    ComposeScreens.showContent(modifier, dividerSpec, content, composer, CallbackManager.changedBits(385));
                    return unit;
                }
            case 4:
                {
                    String str = (String) second;
                    String str2 = (String) third;
                    Modifier2 modifier = (Modifier2) first;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    BookUiKt.showLabeledValue(str, str2, modifier, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 5:
                {
                    // BookUiKt.drawBookCover's restart (new ComposeLambda(changed, 5, book, options, stats)).
                    HomeBookUiModel book = (HomeBookUiModel) first;
                    ReaderOptions options = (ReaderOptions) second;
                    BookStatsUiModel bookStatsUiModel = (BookStatsUiModel) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // drawBookCover needs a UiComposer, so the composer is cast down; a composer
                    // of any other type fails here with a ClassCastException.
                    BookUiKt.drawBookCover(book, options, bookStatsUiModel, (UiComposer) composer, CallbackManager.changedBits(9));
                    return unit;
                }
            case 6:
                {
                    String str = (String) first;
                    IteratorHolder iteratorHolder = (IteratorHolder) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Forwards to showImportEntry with changed bits from
                    // CallbackManager.changedBits(7).
                    ImportScreens.showImportEntry(str, iteratorHolder, action, composer, CallbackManager.changedBits(7));
                    return unit;
                }
            case 7:
                {
                    Function1 valueCallback = (Function1) first;
                    ShelfFolderOption shelfFolderOption = (ShelfFolderOption) third;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The non-short-circuit | makes both changed calls run on every
                        // composition, even when the first already reports a change.
                        boolean inputsChanged = composer.changed(valueCallback) | composer.changed(shelfFolderOption);
                        Object remembered = composer.rememberedValue();
                        // The click action is rebuilt on the first composition or when the
                        // callback or folder option changes. A different mutableState alone does
                        // not rebuild it, because it is not among the checked inputs.
                        if (inputsChanged || remembered == empty) {
                            remembered = new ActionLambda(valueCallback, shelfFolderOption, mutableState, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        // PlaceholderIconContent supplies the button's icon; the integer arguments
                        // are flag masks passed through unchanged.
                        Widgets.iconButton((Function0) remembered, null, false, null, null, null,
                                PlaceholderIconContent.INSTANCE, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Theme theme = (Theme) first;
                    List list = (List) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Forwards to CacheListContent with changedBits(385).
                    CacheListComposables.CacheListContent(theme, list, function1, composer, CallbackManager.changedBits(385));
                    return unit;
                }
            case 9:
                {
                    Theme theme = (Theme) first;
                    MarkTarget target = (MarkTarget) second;
                    Function0 action = (Function0) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    Dispatchers2.showSearch(theme, target, action, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 10:
                {
                    Theme theme = (Theme) first;
                    SliderState sliderState = (SliderState) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    SliderComponents.slider(theme, sliderState, function1, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 11:
                {
                    // ReaderActivity passes its Book (a HomeBookUiModel) and the BookResult it opened.
                    HomeBookUiModel metadata = (HomeBookUiModel) first;
                    BookResult result = (BookResult) second;
                    ReaderActivity readerActivity = (ReaderActivity) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // ReaderTheme receives a ScreenLambda holding the metadata, the result and
                        // the activity. The lambda is passed through ComposeUtils.rememberLambda
                        // under the fixed key 1222524971.
                        ReaderScreenHelper.ReaderTheme(ComposeUtils.rememberLambda(1222524971,
                                new ScreenLambda(metadata, result, readerActivity, 2), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    ComposableLambda content = (ComposableLambda) third;
                    MutableState firstState = (MutableState) second;
                    MutableState secondState = (MutableState) first;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // The PairLambda is built only on the first composition and is never
                        // refreshed, since no input is checked. It keeps the two states present on
                        // that first pass.
                        if (remembered == empty) {
                            remembered = new PairLambda(firstState, secondState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        // content.render receives the remembered callback, with changed bits 6.
                        content.render((CompositionCallback) remembered, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Function1 function1 = (Function1) second;
                    Function0 action = (Function0) third;
                    Modifier2 modifier = (Modifier2) first;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ImportApplier.showAction(function1, action, modifier, composer, CallbackManager.changedBits(385));
                    return unit;
                }
            case 14:
                {
                    MenuState menuState = (MenuState) first;
                    ComposableLambda composableLambda = (ComposableLambda) third;
                    ComposableLambda composableLambda2 = (ComposableLambda) second;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    TypefaceCompatBase.showMenu(menuState, composableLambda, composableLambda2, composer, CallbackManager.changedBits(433));
                    return unit;
                }
            case 15:
                {
                    NodeSetter setModifier = CompositionKeys.setModifier;
                    NodeSetter setKeyHash = CompositionKeys.setKeyHash;
                    NodeSetter setLocalMap = CompositionKeys.setLocalMap;
                    NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
                    VoiceCatalog voiceCatalog = (VoiceCatalog) first;
                    Function1 valueCallback = (Function1) second;
                    String selected = (String) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The column scrolls vertically, using a scroll state obtained through
                        // ScrollModifiers.rememberScrollState.
                        Modifier2 scrolled = ScrollModifiers.verticalScroll(emptyModifier,
                                ScrollModifiers.rememberScrollState(0, 1, composer), true);
                        ColumnMeasurePolicy columnPolicy = LayoutHelpers.rememberColumnMeasurePolicy(Arrangements.top,
                                CompositionKeys.alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals = composer.currentCompositionLocalScope();
                        Modifier2 materialized = ToastUtils.materialize(composer, scrolled);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals);
                        NodeUpdater.set(setKeyHash, composer, keyHash);
                        NodeUpdater.updateKeyHash(composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // A fixed-key replace group wraps the whole row loop, so the number of
                        // rows can differ between compositions within one group. The end(false)
                        // after the loop closes it.
                        composer.startReplaceGroup(1417481413);
                        // the empty style stands for the voice's default
                        ArrayList styles = CollectionUtils.concat(CollectionUtils2.listOfDefault(""), voiceCatalog.voices);
                        // Example: voices ["calm", "sad"] give three rows, "", "calm" and "sad",
                        // in that order, with the default entry first.
                        int size = styles.size();
                        int index = 0;
                        while (index < size) {
                            Object item = styles.get(index);
                            index++;
                            String style = (String) item;
                            Modifier2 rowModifier = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                            // Each row keeps its own ToggleLambda built from valueCallback and
                            // this row's style. That lambda is rebuilt when either of those
                            // changes.
                            boolean inputsChanged = composer.changed(valueCallback) | composer.changed(style);
                            Object remembered = composer.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                remembered = new ToggleLambda(valueCallback, style, 6);
                                composer.updateRememberedValue(remembered);
                            }
                            // Padding 4 and 13 is chained after clickable on the full-width row,
                            // so the padded area lies inside the click target.
                            Modifier2 clickableRow = ComposeUtils.paddingSymmetric(
                                    ModifierActions.clickable(rowModifier, false, null, (Function0) remembered, 15), 4.0F, 13.0F);
                            RowAlignment centerVertically = CompositionKeys.alignCenterVertically;
                            // Row children are arranged from the start and centred vertically.
                            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasure(Arrangements.start, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ProviderValues rowLocals = composer.currentCompositionLocalScope();
                            Modifier2 rowMaterialized = ToastUtils.materialize(composer, clickableRow);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocals);
                            NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                            NodeUpdater.updateKeyHash(composer);
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            Map translations = SizeModifier3.translations;
                            // This table is rebuilt and turned into a map on every row of every
                            // composition. Its keys are style identifiers and its values are
                            // display labels.
                            KeyValuePair[] labels = new KeyValuePair[] {
                                new KeyValuePair("", "\u9ed8\u8ba4"),
                                new KeyValuePair("affectionate", "\u4eb2\u5207"),
                                new KeyValuePair("angry", "\u751f\u6c14"),
                                new KeyValuePair("calm", "\u5e73\u9759"),
                                new KeyValuePair("chat", "\u804a\u5929"),
                                new KeyValuePair("cheerful", "\u6109\u5feb"),
                                new KeyValuePair("customerservice", "\u5ba2\u670d"),
                                new KeyValuePair("empathetic", "\u5171\u60c5"),
                                new KeyValuePair("excited", "\u5174\u594b"),
                                new KeyValuePair("fearful", "\u5bb3\u6015"),
                                new KeyValuePair("gentle", "\u6e29\u67d4"),
                                new KeyValuePair("narration-professional", "\u4e13\u4e1a\u65c1\u767d"),
                                new KeyValuePair("narration-relaxed", "\u8f7b\u677e\u65c1\u767d"),
                                new KeyValuePair("newscast", "\u65b0\u95fb\u64ad\u62a5"),
                                new KeyValuePair("poetry-reading", "\u8bd7\u6b4c\u6717\u8bf5"),
                                new KeyValuePair("sad", "\u60b2\u4f24"),
                                new KeyValuePair("serious", "\u4e25\u8083"),
                                new KeyValuePair("story", "\u8bb2\u6545\u4e8b"),
                                new KeyValuePair("whispering", "\u8033\u8bed"),
                                new KeyValuePair("voice-assistant", "\u8bed\u97f3\u52a9\u624b")
                            };
                            // The label is looked up by style. A style missing from the table
                            // falls back to its raw identifier, so the row still shows text.
                            String label = (String) CallbackManager.mapOf(labels).get(style);
                            if (label == null) {
                                label = style;
                            }
                            // Weight 1 lets the label take the row's leftover width, which places
                            // the check icon at the row's end. The font size comes from
                            // CallbackManager.sp(15).
                            TextPanel.text(SizeModifier3.toLocalizedString(label), new WeightModifier(1.0F, true), 0L,
                                    CallbackManager.sp(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    24576, 0, 262124);
                            // Selected and unselected rows open replace groups with different
                            // keys, so switching a row between the two states replaces that part
                            // of the slot table. Both groups close at the end(false) that follows.
                            if (EqualityUtils.areEqual(style, selected)) {
                                composer.startReplaceGroup(83428420);
                                // The check icon gets a localized content description and a fixed
                                // colour from Widgets.colorOf.
                                IconComponents.checkIcon(Widgets.checkVector(), SizeModifier3.toLocalizedString("\u5df2\u9009\u4e2d"),
                                        null, Widgets.colorOf(4292365631L), composer, 3072, 4);
                            } else {
                                composer.startReplaceGroup(50994980);
                            }
                            composer.end(false);
                            // Closes this row's node, so each style opens and closes exactly one
                            // row node.
                            composer.end(true);
                        }
                        // Closes the replace group around the loop, then the column node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    List list = (List) first;
                    ShelfKind shelfKind = (ShelfKind) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    TypefaceCompatBase.showTabs(list, shelfKind, function1, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 17:
                {
                    FloatHolder floatHolder = (FloatHolder) first;
                    Scroller scroller = (Scroller) second;
                    Flinger flinger = (Flinger) third;
                    // Here arg1 is a target position as a Float, and arg2 is only null-checked.
                    // floatHolder.value records how much has already been passed to the scroller.
                    float target = (Float) arg1;
                    ((Float) arg2).getClass();
                    // Only the increment since the last call is sent. With value 10 and target 25,
                    // a delta of 15 is reversed if the scroller needs it and then converted to an
                    // offset.
                    long offset = scroller.toOffset(scroller.reverseIfNeeded(target - floatHolder.value));
                    Scroller innerScroller = flinger.scroller;
                    // The amount actually consumed is converted back and un-reversed, then added
                    // to value. If 12 of the 15 is consumed, value becomes 22, so a later target
                    // of 25 sends the remaining 3.
                    float consumed = scroller.reverseIfNeeded(scroller.toFloat(
                            innerScroller.dispatchScroll(innerScroller.scrollScope, offset, 1)));
                    floatHolder.value += consumed;
                    return unit;
                }
            case 18:
                {
                    LayoutInfo layoutInfo = (LayoutInfo) second;
                    Modifier2 modifier = (Modifier2) first;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    LayoutBuilder.showLayout(layoutInfo, modifier, content, composer, CallbackManager.changedBits(393));
                    return unit;
                }
            case 19:
                {
                    Function1 valueCallback = (Function1) first;
                    MutableState mutableState = (MutableState) second;
                    MutableState mutableState2 = (MutableState) third;
                    String str = (String) arg1;
                    List list = (List) arg2;
                    // Both arguments are null-checked before either state changes, so a null
                    // leaves both states untouched.
                    str.getClass();
                    list.getClass();
                    mutableState.setValue(str);
                    mutableState2.setValue(list);
                    // The callback fires only after both states hold the new values, so its
                    // handler reads the updated string and list.
                    valueCallback.invoke(Boolean.TRUE);
                    return unit;
                }
            case 20:
                {
                    BookDatabase bookDatabase = (BookDatabase) first;
                    MutableState mutableState = (MutableState) second;
                    MutableState mutableState2 = (MutableState) third;
                    String[] whereArgs = new String[1];
                    // The chained assignment stores arg1 in whereArgs[0] and keeps it as objectId,
                    // so it binds to the single ? in the delete's where clause.
                    String objectId = whereArgs[0] = (String) arg1;
                    String str = (String) arg2;
                    // The null checks run before any database work, so a null id or string throws
                    // without deleting anything.
                    objectId.getClass();
                    str.getClass();
                    // Removes every Mark row whose objectID equals the id. SQLite's delete returns
                    // a count, so zero matching rows is not an error, and the steps below still
                    // run.
                    bookDatabase.getWritableDb().delete("Mark", "objectID = ?", whereArgs);
                    // The record named by the second argument is then cleared through
                    // ShelfScreen.clearRecord.
                    ShelfScreen.clearRecord(bookDatabase, str, null);
                    // Both counters rise by one after the data changes, for example from 4 to 5,
                    // giving observers of either state a new value to react to.
                    mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                    MiscHelpers.addToValue((Number) mutableState2.getValue(), 1, mutableState2);
                    return unit;
                }
            case 21:
                {
                    String str = (String) first;
                    Function0 action = (Function0) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // showImportOption takes the changed bits first and the string last, unlike
                    // the other forwarding calls.
                    ImportApplier.showImportOption(CallbackManager.changedBits(49), action, function1, composer, str);
                    return unit;
                }
            case 22:
                {
                    NodeSetter setModifier = CompositionKeys.setModifier;
                    NodeSetter setKeyHash = CompositionKeys.setKeyHash;
                    NodeSetter setLocalMap = CompositionKeys.setLocalMap;
                    NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
                    List colors = (List) first;
                    Function1 valueCallback = (Function1) second;
                    String selected = (String) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // This centre alignment is shared by the header box, each cell and each
                    // swatch.
                    BoxAlignment center = CompositionKeys.alignCenter;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The outer column is padded by 18 and 10 and aligned to the start.
                        Modifier2 padded = ComposeUtils.paddingSymmetric(emptyModifier, 18.0F, 10.0F);
                        ColumnMeasurePolicy columnPolicy = LayoutHelpers.rememberColumnMeasurePolicy(Arrangements.top,
                                CompositionKeys.alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues locals = composer.currentCompositionLocalScope();
                        Modifier2 materialized = ToastUtils.materialize(composer, padded);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocalMap, composer, locals);
                        // One KeyHashHelper.setKeyHash call stands where earlier branches use a
                        // set followed by updateKeyHash.
                        KeyHashHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, materialized);
                        // The header box is full width and 40 high, and centres its text.
                        Modifier2 headerModifier = SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 40.0F);
                        BoxMeasurePolicy headerPolicy = BoxLayout.boxMeasurePolicy(center, false);
                        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ProviderValues headerLocals = composer.currentCompositionLocalScope();
                        Modifier2 headerMaterialized = ToastUtils.materialize(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdater.set(setLocalMap, composer, headerLocals);
                        KeyHashHelper.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, headerMaterialized);
                        TextPanel.text("\u5efa\u8bae\u989c\u8272", null,
                                ((AppColors) composer.consume(AppColorsLocal.current)).onSurfaceVariant, CallbackManager.sp(13),
                                null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24582, 0,
                                261098);
                        // Closes the header box before the spacer and the grid, so those become
                        // siblings inside the column.
                        composer.end(true);
                        LayoutBuilder.spacer(composer, SizeModifiers.height(emptyModifier, 8.0F));
                        composer.startReplaceGroup(-443116922);
                        // four swatches per row
                        ArrayList rows = CollectionUtils.chunked(colors, 4);
                        int size = rows.size();
                        int index = 0;
                        while (index < size) {
                            Object item = rows.get(index);
                            index++;
                            List row = (List) item;
                            // Each row is full width and 48 high, with its cells aligned to the
                            // top.
                            Modifier2 rowModifier = SizeModifiers.height(SizeModifiers.fillWidth(emptyModifier, 1.0F), 48.0F);
                            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasure(Arrangements.start,
                                    CompositionKeys.alignTop, composer, 0);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ProviderValues rowLocals = composer.currentCompositionLocalScope();
                            Modifier2 rowMaterialized = ToastUtils.materialize(composer, rowModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocals);
                            KeyHashHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            // MiscHelpers.setModifierAndIterate sets the row node's modifier and
                            // yields the iterator that the cell loop walks. It is also given the
                            // key 235520689, and the end(false) after the loop keeps the groups
                            // balanced.
                            Iterator iterator = MiscHelpers.setModifierAndIterate(composer, rowMaterialized, setModifier,
                                    235520689, row);
                            while (iterator.hasNext()) {
                                String color = (String) iterator.next();
                                // Each cell takes an equal weight and fills the row's height, so
                                // the cells in a row split its width evenly.
                                Modifier2 cellModifier = SizeModifiers.fillHeight(RowScopeInstance.weight(1.0F), 1.0F);
                                boolean inputsChanged = composer.changed(valueCallback) | composer.changed(color);
                                Object remembered = composer.rememberedValue();
                                // A cell's click lambda is rebuilt when the callback or that
                                // cell's colour changes.
                                if (inputsChanged || remembered == empty) {
                                    remembered = new ToggleLambda(valueCallback, color, 8);
                                    composer.updateRememberedValue(remembered);
                                }
                                Modifier2 clickableCell = ModifierActions.clickable(cellModifier, false, null,
                                        (Function0) remembered, 15);
                                BoxMeasurePolicy cellPolicy = BoxLayout.boxMeasurePolicy(center, false);
                                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                                ProviderValues cellLocals = composer.currentCompositionLocalScope();
                                Modifier2 cellMaterialized = ToastUtils.materialize(composer, clickableCell);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, cellPolicy);
                                NodeUpdater.set(setLocalMap, composer, cellLocals);
                                KeyHashHelper.setKeyHash(cellKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, cellMaterialized);
                                // Both colours are passed through normalizeColor before comparing,
                                // so two spellings that normalize to the same string both count as
                                // selected.
                                boolean equals = ImportApplier.normalizeColor(color).equals(ImportApplier.normalizeColor(selected));
                                Modifier2 swatchModifier = SizeModifiers.size(emptyModifier, 42.0F);
                                // A selected swatch gets a border 3 wide in its own parsed colour.
                                // Every other swatch gets a border 1 wide in a fixed colour from
                                // Widgets.colorOf.
                                float borderWidth = equals ? 3.0F : 1.0F;
                                long borderColor = equals ? ImportApplier.parseColor(color) : Widgets.colorOf(4292664540L);
                                RoundShape shape = Shapes.round;
                                // The border is drawn around the 42 box, then padding 5 sits
                                // inside it. Within that box, a 32 circle is clipped and filled
                                // with the parsed colour.
                                Modifier2 bordered = ComposeUtils.padding(
                                        ToastUtils.border(swatchModifier, borderWidth, borderColor, shape), 5.0F);
                                BoxMeasurePolicy swatchPolicy = BoxLayout.boxMeasurePolicy(center, false);
                                int swatchKeyHash = Long.hashCode(composer.compoundKeyHash);
                                ProviderValues swatchLocals = composer.currentCompositionLocalScope();
                                Modifier2 swatchMaterialized = ToastUtils.materialize(composer, bordered);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, swatchPolicy);
                                NodeUpdater.set(setLocalMap, composer, swatchLocals);
                                KeyHashHelper.setKeyHash(swatchKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, swatchMaterialized);
                                BoxLayout.box(ToastUtils.background(
                                        ComposeUtils.clip(SizeModifiers.size(emptyModifier, 32.0F), shape),
                                        ImportApplier.parseColor(color), SliderComponents.circleShape), composer, 0);
                                // The two end(true) calls close the swatch box and then the cell
                                // box, the reverse of the order they were opened.
                                composer.end(true);
                                composer.end(true);
                            }
                            composer.end(false);
                            composer.startReplaceGroup(235555628);
                            // pad a short last row so the swatches keep their width
                            int fillers = 4 - row.size();
                            for (int i = 0; i < fillers; i++) {
                                LayoutBuilder.spacer(composer, SizeModifiers.fillHeight(RowScopeInstance.weight(1.0F), 1.0F));
                            }
                            composer.end(false);
                            // Closes the filler group and the row node, then adds a 14 gap below
                            // the row.
                            composer.end(true);
                            LayoutBuilder.spacer(composer, SizeModifiers.height(emptyModifier, 14.0F));
                        }
                        // Closes the replace group around all rows, then the column.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    PanelState panelState = (PanelState) first;
                    PanelConfig panelConfig = (PanelConfig) second;
                    PanelActions panelActions = (PanelActions) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ImportApplier.showPanel(panelState, panelConfig, panelActions, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 24:
                {
                    PanelItem panelItem = (PanelItem) first;
                    PanelSelection panelSelection = (PanelSelection) second;
                    Function1 function1 = (Function1) third;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ImportApplier.showPanelItem(panelItem, panelSelection, function1, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            case 25:
                {
                    PanelState panelState = (PanelState) first;
                    MutableState mutableState = (MutableState) second;
                    MutableState mutableState2 = (MutableState) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        boolean stateChanged = composer.changed(panelState);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt only on the first composition or when panelState
                        // changes. The two MutableState slots are captured whenever it is built.
                        if (stateChanged || remembered == empty) {
                            remembered = new PanelLambda(panelState, mutableState, mutableState2);
                            composer.updateRememberedValue(remembered);
                        }
                        // CollectionUtils2.iconContent supplies the icon; the integer arguments
                        // are flag masks passed through unchanged.
                        Widgets.iconButton((Function0) remembered, null, false, null, null, null,
                                CollectionUtils2.iconContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Function0 action = (Function0) first;
                    Context context = (Context) third;
                    MutableState mutableState = (MutableState) second;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The action is checked with changed and the Context with changedInstance,
                        // so a different Context object rebuilds the click action.
                        boolean inputsChanged = composer.changed(action) | composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new PanelLambda(action, context, mutableState, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Widgets.iconButton((Function0) remembered, null, false, null, null, null,
                                CollectionUtils2.actionContent, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    AppColors appColors = (AppColors) first;
                    ThemeSettings themeSettings = (ThemeSettings) second;
                    ComposableLambda content = (ComposableLambda) third;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : alwaysFalse)) {
                        // themed applies appColors with the default typography. The content
                        // reaches it through a ThemeContentLambda that holds themeSettings and is
                        // passed via rememberLambda under a fixed key.
                        AppTheme.themed(appColors, null, TypographyDefaults.typography, ComposeUtils.rememberLambda(425535189,
                                new ThemeContentLambda(themeSettings, 12, content), composer), composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    PanelState panelState = (PanelState) second;
                    PanelConfig panelConfig = (PanelConfig) third;
                    Modifier2 modifier = (Modifier2) first;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // Forwards to showPanelContent, with the modifier read from first and the
                    // panel values from second and third.
                    PanelScreens.showPanelContent(panelState, panelConfig, modifier, composer, CallbackManager.changedBits(1));
                    return unit;
                }
            // Any kind outside 0 to 28 lands here and shows a count label, using the string from
            // second and the Integer from third.
            default:
                {
                    String str = (String) second;
                    Integer count = (Integer) third;
                    Modifier2 modifier = (Modifier2) first;
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    LabelComposables.showCountLabel(str, count, modifier, composer, CallbackManager.changedBits(7));
                    return unit;
                }
        }
    }
}
