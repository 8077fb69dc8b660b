/*
 * Holds two unrelated kinds of captured state, and which kind is filled depends on the constructor
 * used. Objects from the long constructor carry every screen parameter in public mutable fields,
 * read only by the two-argument invoke. Objects from the four-argument constructor carry caseIndex
 * and three untyped captured values, read only by the three-argument invoke. That invoke casts the
 * captured values and its own three arguments to the types of the chosen case. A caller must
 * therefore pair each index with values of matching types, or the casts throw ClassCastException.
 */
package unnamed;

import com.dalbevex.readerzen.ui.reader.ReaderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Composable lambda that captures every screen parameter and passes them unchanged to
 * ScreenContentBody inside a full-size container.
 * The three-argument invoke serves five composable or callback bodies, picked by caseIndex, each
 * casting the captured values to its own types.
 */
public final class ScreenContentLambda implements Callback2, ContentFunction2 {
    /**
     * The fields from here to dragThreshold are set only by the long constructor. An object built
     * with the short constructor leaves them at Java defaults.
     */
    public float horizontalPadding;
    public ReaderConfig shape;
    public float tonalElevation;
    public boolean enabled;
    public boolean selected;
    public DensityScale density;
    public TxtChapterContent textStyle;
    public String label;
    public BookSource colors;
    public boolean isLoading;
    public TextStyleSpec titleStyle;
    public TextStyleSpec subtitleStyle;
    public boolean singleLine;
    public boolean readOnly;
    public long backgroundColor;
    public String hint;
    public int maxLines;
    public Callback2 icon;
    public String contentDescription;
    public String prefix;
    public String suffix;
    public boolean visible;
    public String supportingText;
    public boolean isError;
    public TextStyleSpec errorStyle;
    public TxtChapterContent placeholderStyle;
    public TxtChapterContent counterStyle;
    public Integer iconRes;
    public ImeOptions keyboardOptions;
    public int minLines;
    public int imeAction;
    public int inputType;
    public int alignment;
    public String placeholder;
    public String tag;
    public String testTag;
    public String errorMessage;
    public int animationDuration;
    public ObservableState interactionSource;
    public ObservableState pressedInteraction;
    public int weight;
    public PageTurner scrollState;
    public int startPadding;
    public int endPadding;
    public Action onClick;
    public Action onLongClick;
    public Action onFocus;
    public IntStateHolder leadingIcon;
    public IntStateHolder trailingIcon;
    public FloatStateHolder startAction;
    public FloatStateHolder endAction;
    public CoroutineScope2 shadow;
    public ProviderConfig clip;
    public int zIndex;
    public ValueCallback3 onValueChange;
    public boolean autoCorrect;
    public boolean enabledSecure;
    public boolean showDivider;
    public boolean expanded;
    public boolean checked;
    public Action onExpand;
    public Action onCollapse;
    public Action onAction;
    public ValueCallback3 onSelect;
    public boolean clickable;
    public boolean focusable;
    public ObservableState dragState;
    public Action onDragStart;
    public Action onDragEnd;
    public float dragThreshold;


    /**
     * Copies each argument into the field of the same position with no checks, so nulls pass
     * straight through to ScreenContentBody.
     */
    public ScreenContentLambda(float f, ReaderConfig shape, float f2, boolean enabled, boolean selected, DensityScale density, TxtChapterContent textStyle, String label, BookSource colors, boolean isLoading, TextStyleSpec titleStyle, TextStyleSpec subtitleStyle, boolean singleLine, boolean readOnly, long backgroundColor, String hint, int maxLines, Callback2 icon, String contentDescription, String prefix, String suffix, boolean visible, String supportingText, boolean isError, TextStyleSpec errorStyle, TxtChapterContent placeholderStyle, TxtChapterContent counterStyle, Integer iconRes, ImeOptions keyboardOptions, int minLines, int imeAction, int inputType, int alignment, String placeholder, String tag, String testTag, String errorMessage, int animationDuration, ObservableState interactionSource, ObservableState pressedInteraction, int weight, PageTurner scrollState, int startPadding, int endPadding, Action onClick, Action onLongClick, Action onFocus, IntStateHolder leadingIcon, IntStateHolder trailingIcon, FloatStateHolder startAction, FloatStateHolder endAction, CoroutineScope2 shadow, ProviderConfig clip, int zIndex, ValueCallback3 onValueChange, boolean autoCorrect, boolean enabledSecure, boolean showDivider, boolean expanded, boolean checked, Action onExpand, Action onCollapse, Action onAction, ValueCallback3 onSelect, boolean clickable, boolean focusable, ObservableState dragState, Action onDragStart, Action onDragEnd, float dragThreshold) {
        this.horizontalPadding = f;
        this.shape = shape;
        this.tonalElevation = f2;
        this.enabled = enabled;
        this.selected = selected;
        this.density = density;
        this.textStyle = textStyle;
        this.label = label;
        this.colors = colors;
        this.isLoading = isLoading;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.backgroundColor = backgroundColor;
        this.hint = hint;
        this.maxLines = maxLines;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.prefix = prefix;
        this.suffix = suffix;
        this.visible = visible;
        this.supportingText = supportingText;
        this.isError = isError;
        this.errorStyle = errorStyle;
        this.placeholderStyle = placeholderStyle;
        this.counterStyle = counterStyle;
        this.iconRes = iconRes;
        this.keyboardOptions = keyboardOptions;
        this.minLines = minLines;
        this.imeAction = imeAction;
        this.inputType = inputType;
        this.alignment = alignment;
        this.placeholder = placeholder;
        this.tag = tag;
        this.testTag = testTag;
        this.errorMessage = errorMessage;
        this.animationDuration = animationDuration;
        this.interactionSource = interactionSource;
        this.pressedInteraction = pressedInteraction;
        this.weight = weight;
        this.scrollState = scrollState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.startAction = startAction;
        this.endAction = endAction;
        this.shadow = shadow;
        this.clip = clip;
        this.zIndex = zIndex;
        this.onValueChange = onValueChange;
        this.autoCorrect = autoCorrect;
        this.enabledSecure = enabledSecure;
        this.showDivider = showDivider;
        this.expanded = expanded;
        this.checked = checked;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.clickable = clickable;
        this.focusable = focusable;
        this.dragState = dragState;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.dragThreshold = dragThreshold;
    }


    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = (UiComposer) p0;
        int intValue = (Integer) p1;
        // Passes whether bit 0 of the mask is set and whether the low two bits differ from 2. With
        // p1 = 2 both are false, so the composer may skip, while p1 = 0 or 3 composes.
        if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
            // The body is wrapped in a composableLambda with a fixed key so the composer keeps its
            // identity across recompositions. Every captured field is passed in declaration order,
            // so the order must match ScreenContentBody's constructor.
            NodeHelpers.container(SizeModifiers.fillSize(IdentityModifier.Instance, 1.0F), null,
                    ComposeRuntime.composableLambda(-136938731,
                    new ScreenContentBody(this.horizontalPadding, this.shape, this.tonalElevation, this.enabled, this.selected, this.density, this.textStyle, this.label, this.colors, this.isLoading, this.titleStyle, this.subtitleStyle, this.singleLine, this.readOnly, this.backgroundColor, this.hint, this.maxLines, this.icon, this.contentDescription, this.prefix, this.suffix, this.visible, this.supportingText, this.isError, this.errorStyle, this.placeholderStyle, this.counterStyle, this.iconRes, this.keyboardOptions, this.minLines, this.imeAction, this.inputType, this.alignment, this.placeholder, this.tag, this.testTag, this.errorMessage, this.animationDuration, this.interactionSource, this.pressedInteraction, this.weight, this.scrollState, this.startPadding, this.endPadding, this.onClick, this.onLongClick, this.onFocus, this.leadingIcon, this.trailingIcon, this.startAction, this.endAction, this.shadow, this.clip, this.zIndex, this.onValueChange, this.autoCorrect, this.enabledSecure, this.showDivider, this.expanded, this.checked, this.onExpand, this.onCollapse, this.onAction, this.onSelect, this.clickable, this.focusable, this.dragState, this.onDragStart, this.onDragEnd, this.dragThreshold), composer), composer, 3078, 6);
        } else {
            composer.skipGroupToEnd();
        }
        return UnitResult.INSTANCE;
    }


    /**
     * These fields are set by the short constructor: caseIndex picks the branch below, and
     * captured1 to captured3 become each branch's first, second and third captured value.
     */
    public int caseIndex;
    public Object captured1;
    public Object captured2;
    public Object captured3;

    public ScreenContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // The node factory, the empty marker and the unit result are shared by several cases, so
        // they are read once before the switch.
        NodeFactory nodeFactory = LayoutNodes.factory;
        EmptyMarker empty = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.captured3;
        Object obj5 = this.captured2;
        Object obj6 = this.captured1;
        switch (i) {
            // Case 0 has the current SortOption, a header action and a selection callback as
            // captured values. Its arguments are a content scope, the composer and the changed
            // mask.
            case 0:
                SortOption sortOption = (SortOption) obj6;
                Action action = (Action) obj5;
                ValueCallback3 valueCallback3 = (ValueCallback3) obj4;
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                contentScope.getClass();
                // The body is skipped only when bit 0 is clear and the mask bits 1 and 16 read as
                // 16, which means the scope is known unchanged. For example, mask 16 can skip and
                // mask 0 composes.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier padded = ComposeRuntime.paddingSymmetric(IdentityModifier.Instance, 7.0f, 3.0f);
                    LayoutMeasurePolicy rememberColumnMeasurePolicy$ui_release = ProviderHelper.provideValues(StatsIntents.defaultKey, CompositionKeys.start, composer, 0);
                    int compoundHashKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals currentCompositionLocals = composer.currentCompositionLocals();
                    Modifier materialized = ToastUtils.materializeModifier(composer, padded);
                    UiNodes.instance.getClass();
                    // Every node is emitted in this order: startReusableNode, then createNode
                    // while inserting or useNode while reusing, then measure policy, locals, key
                    // hash and modifier. The endBlock(true) calls below close these nodes in
                    // reverse order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer, rememberColumnMeasurePolicy$ui_release);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositionLocals, composer, currentCompositionLocals);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer, Integer.valueOf(compoundHashKey));
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer, materialized);
                    CategoryAction display = CategoryAction.Display;
                    Map strings = StringResources.strings;
                    // The header shows the label of the current option, with the captured action
                    // attached to the panel.
                    ControlComposables.SummaryPanel(display, StringResources.getString(sortOption.label), FlingCalculator.defaultSpec(), action, composer, 6);
                    ControlComposables.DividerLine(0, composer);
                    composer.startReplaceableGroup(1017693337);
                    // Adds one row for each SortOption entry in enum order. A row is marked
                    // selected only when its entry is the same instance as the captured option.
                    for (SortOption sortOption2 : (Iterable<SortOption>) SortOption.entries) {
                        Map strings2 = StringResources.strings;
                        String string = StringResources.getString(sortOption2.label);
                        boolean z = sortOption2 == sortOption;
                        // Each row's click action is remembered in its own slot and rebuilt only
                        // when the callback or this entry's ordinal changes. Otherwise
                        // recomposition reuses the same object.
                        boolean changed = composer.changed(valueCallback3) | composer.changed(sortOption2.ordinal());
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ActionRunner(valueCallback3, 25, sortOption2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ControlComposables.InfoLabel(string, z, (Action) rememberedValue, composer, 0);
                    }
                    // endBlock(false) closes the replaceable group holding the rows, and
                    // endBlock(true) closes the column node opened above.
                    composer.endBlock(false);
                    composer.endBlock(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Case 1 has a book model, a book result and the activity as captured values. Its
                // first argument is the callback passed on to the reader content.
                HomeBookUiModel homeBookUiModel = (HomeBookUiModel) obj6;
                BookResult bookResult = (BookResult) obj5;
                ReaderActivity readerActivity = (ReaderActivity) obj4;
                ValueCallback3 valueCallback32 = (ValueCallback3) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                int companion = ReaderActivity.companionValue;
                valueCallback32.getClass();
                // If the caller left the callback's two change bits at zero, it is compared here:
                // 4 means changed and 2 means unchanged.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changedInstance(valueCallback32) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The no-argument action is remembered and recreated only when the activity
                    // instance changes.
                    boolean changed2 = composer2.changedInstance(readerActivity);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new TaskAction(6, readerActivity);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The callback is passed as it is when it already is a SingleArgFunction;
                    // otherwise it is wrapped in a method reference. The mask moves the callback's
                    // change bits up by 9 and adds 568. For example, intValue2 = 4 gives 2048 &
                    // 7168 = 2048, then 2048 | 568 = 2616.
                    ReaderScreenHelper.BookReaderContent(homeBookUiModel, false, bookResult, valueCallback32 instanceof SingleArgFunction ? (SingleArgFunction) valueCallback32 : valueCallback32::invoke, (NoArgAction) rememberedValue2, composer2, (intValue2 << 9) & 7168 | 568, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                // Case 2 draws a single preview card. The card is shown as selected only when the
                // captured int state holds 1.
                BackgroundStyle backgroundStyle = (BackgroundStyle) obj6;
                Action action2 = (Action) obj5;
                MutableIntState mutableIntState = (MutableIntState) obj4;
                Scope scope = (Scope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposeScreens.BackgroundPreviewCard(backgroundStyle, mutableIntState.getIntValue() == 1, action2, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                // Case 3 positions a popup against an anchor inside a container measured in dp.
                // captured2 and captured3 are the two composables it stacks, and the first
                // argument is the container size.
                UpdateInfo updateInfo = (UpdateInfo) obj6;
                ComposableLambda3 composableLambda3 = (ComposableLambda3) obj5;
                ComposableLambda3 composableLambda32 = (ComposableLambda3) obj4;
                ContainerSize containerSize = (ContainerSize) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                HorizontalAlignment start = CompositionKeys.start;
                containerSize.getClass();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(containerSize) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    Density density = (Density) composer4.consume(LocalDensityHolder.current);
                    // The anchor's centre x, top and bottom. Without updateInfo every anchor
                    // coordinate falls back to the container's centre: the x from half the width,
                    // and both y values from half the height.
                    float width = updateInfo != null ? density.toDp(Float.intBitsToFloat((int) (updateInfo.packedCenter() >> 32))) : containerSize.width() / 2.0f;
                    float height = updateInfo != null ? density.toDp(updateInfo.top) : containerSize.height() / 2.0f;
                    float height2 = updateInfo != null ? density.toDp(updateInfo.bottom) : containerSize.height() / 2.0f;
                    // Too little room above the anchor: the popup goes below it, arrow first
                    boolean z2 = FloatFormatter.compare(height, 143.0f) < 0;
                    // 304 is the popup width and 10 the edge margin, so the largest allowed left
                    // offset is the container width minus 314, but never below 10.
                    float f3 = containerSize.width() - 304.0f - 10.0f;
                    float width2 = ((FloatFormatter) MathUtils.maxComparable(new FloatFormatter(f3), new FloatFormatter(10.0f))).value;
                    // Places the popup's left edge 152 dp left of the anchor so the popup is
                    // centred on it, clamped into the allowed range. With a 400-wide container and
                    // an anchor at x 200, the range is 10 to 86, and 200 - 152 = 48 stays as it
                    // is. With an anchor at x 30, -122 is raised to 10.
                    float f = ((FloatFormatter) MathUtils.coerceInComparable(new FloatFormatter(width - 152.0f), new FloatFormatter(10.0f), new FloatFormatter(width2))).value;
                    float f4;
                    if (z2) {
                        // Below the anchor: the top is its bottom plus 7, but at most the
                        // container height minus 126 and 10, so the popup stays inside the
                        // container.
                        FloatFormatter below = new FloatFormatter(height2 + 7.0f);
                        float maxTop = containerSize.height() - 126.0f - 10.0f;
                        f4 = ((FloatFormatter) MathUtils.minComparable(below, new FloatFormatter(maxTop))).value;
                    } else {
                        // Above the anchor: the top is its top minus 126 minus 7, but at least 10.
                        // An anchor top of 300 gives 167.
                        f4 = ((FloatFormatter) MathUtils.maxComparable(new FloatFormatter(height - 126.0f - 7.0f), new FloatFormatter(10.0f))).value;
                    }
                    // The arrow's offset inside the popup points at the anchor and is clamped to
                    // 18 through 272. An anchor at 200 with left 48 gives 145, and an anchor at 30
                    // with left 10 gives 13, which is raised to 18.
                    float f2 = ((FloatFormatter) MathUtils.coerceInComparable(new FloatFormatter(width - f - 7.0f), new FloatFormatter(18.0f), new FloatFormatter(272.0f))).value;
                    // The remembered positioning callback is rebuilt only when the density, left
                    // offset, direction or top changes. The arrow offset is not part of this key
                    // because it is used only for the decoration padding below.
                    boolean changed3 = composer4.changed(density) | composer4.changed(f) | composer4.changed(z2) | composer4.changed(f4);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new PopupPositionLambda(density, f, z2, f4, 0);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    ValueCallback3 positionCallback = (ValueCallback3) rememberedValue3;
                    IdentityModifier identity = IdentityModifier.Instance;
                    Modifier onPositioned = SliderComponents.onPositioned(identity, positionCallback);
                    HorizontalAlignment centerHorizontally = CompositionKeys.centerHorizontally;
                    // The column centres its children horizontally, and its modifier reports
                    // positioning through the remembered callback.
                    LayoutMeasurePolicy rememberColumnMeasurePolicy$ui_release2 = ProviderHelper.provideValues(StatsIntents.defaultKey, centerHorizontally, composer4, 48);
                    int compoundHashKey2 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocals currentCompositionLocals2 = composer4.currentCompositionLocals();
                    Modifier materialized2 = ToastUtils.materializeModifier(composer4, onPositioned);
                    UiNodes.instance.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setMeasurePolicy, composer4, rememberColumnMeasurePolicy$ui_release2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositionLocals, composer4, currentCompositionLocals2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setCompositeKeyHash, composer4, Integer.valueOf(compoundHashKey2));
                    ReaderUiUtils.provideEmptyState(composer4);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.setModifier, composer4, materialized2);
                    // When the popup opens below the anchor, the decoration is drawn first with
                    // the arrow offset as start padding. Otherwise an empty group with a fixed key
                    // is opened, so both paths open exactly one group here.
                    if (z2) {
                        composer4.startReplaceableGroup(1713335921);
                        Modifier then = SizeModifiers.paddingHv(ComposeRuntime.paddingWith(identity, f2, 0.0f, 0.0f, 0.0f, 14), 14.0f, 7.0f).then(new HorizontalAlignModifier(start));
                        PopupDecorations.drawModifierContainer(true, then, composer4, 6);
                    } else {
                        composer4.startReplaceableGroup(1703610415);
                    }
                    composer4.endBlock(false);
                    // The order of the two composables flips with the direction: below puts
                    // captured2 first and captured3 second, while above puts captured3 first.
                    if (z2) {
                        composer4.startReplaceableGroup(1713673108);
                        composableLambda3.invoke(composer4, 0);
                        Spacers.spacer(composer4, SizeModifiers.paddingHorizontal(identity, 0.0f));
                        composableLambda32.invoke(composer4, 0);
                        composer4.endBlock(false);
                    } else {
                        composer4.startReplaceableGroup(1713801076);
                        composableLambda32.invoke(composer4, 0);
                        Spacers.spacer(composer4, SizeModifiers.paddingHorizontal(identity, 0.0f));
                        composableLambda3.invoke(composer4, 0);
                        composer4.endBlock(false);
                    }
                    // When the popup sits above the anchor, the decoration comes after the content
                    // and receives false. The else branch opens an empty group with the same key
                    // used earlier.
                    if (!z2) {
                        composer4.startReplaceableGroup(1713957936);
                        Modifier then2 = SizeModifiers.paddingHv(ComposeRuntime.paddingWith(identity, f2, 0.0f, 0.0f, 0.0f, 14), 14.0f, 7.0f).then(new HorizontalAlignModifier(start));
                        PopupDecorations.drawModifierContainer(false, then2, composer4, 6);
                    } else {
                        composer4.startReplaceableGroup(1703610415);
                    }
                    composer4.endBlock(false);
                    // Closes the popup column node opened above.
                    composer4.endBlock(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                // Case 4 is a plain callback rather than a composable. Its captured values are the
                // database and two counter states, and its three arguments are strings: an object
                // id, an old tag and a new tag.
                BookDatabase bookDatabase = (BookDatabase) obj6;
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                str.getClass();
                str2.getClass();
                str3.getClass();
                // A linear search from index 0 that stops at the first mark whose objectID equals
                // the first argument. If none matches, found stays null and no mark is saved.
                ListIterator listIterator = bookDatabase.getMarks().listIterator(0);
                Object found;
                while (true) {
                    if (!listIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = listIterator.next();
                    if (((MarkEntity) found).objectID.equals(str)) {
                        break;
                    }
                }
                MarkEntity markEntity = (MarkEntity) found;
                if (markEntity != null) {
                    // Saves a copy of the matched mark built from the new tag string, with the
                    // save flag false.
                    bookDatabase.saveMark(MarkEntity.copy$default(markEntity, str3, null, null, 119), false);
                }
                // The tag replacement and both counter increments run whether or not a mark
                // matched. Each counter goes up by 1, so a count of 3 becomes 4.
                DocumentUtils.replaceTag(bookDatabase, str2, str3);
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                MiscHelpers.addToValue((Number) mutableState2.getValue(), 1, mutableState2);
                return unit;
            default:
                // The default case draws a grid of day cells. Its captured values are a progress
                // state, the list of HeatmapDay items and a cell click callback. It builds a row
                // holding a column of row labels and a box that contains month labels above seven
                // rows of cells.
                NodeSetter setModifier = CompositionKeys.setModifier;
                NodeSetter setCompositeKeyHash = CompositionKeys.setCompositeKeyHash;
                NodeSetter setCompositionLocals = CompositionKeys.setCompositionLocals;
                NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
                ProgressState progressState = (ProgressState) obj6;
                List list = (List) obj5;
                ValueCallback3 valueCallback33 = (ValueCallback3) obj4;
                ContentScope contentScope2 = (ContentScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                HorizontalAlignment start2 = CompositionKeys.start;
                VerticalAlignment top = CompositionKeys.top;
                contentScope2.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Seven label strings, one for each of the seven cell rows built below, each
                    // looked up through StringResources.getString.
                    List listOf = CollectionUtils2.listOf(new String[]{StringResources.getString("一"), StringResources.getString("二"), StringResources.getString("三"), StringResources.getString("四"), StringResources.getString("五"), StringResources.getString("六"), StringResources.getString("日")});
                    LayoutMeasurement measureWithKey = MeasureHelpers.measureWithKey(StatsIntents.emptyKey, top, composer5, 48);
                    int compoundHashKey3 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocals currentCompositionLocals3 = composer5.currentCompositionLocals();
                    IdentityModifier identity2 = IdentityModifier.Instance;
                    Modifier rowModifier = ToastUtils.materializeModifier(composer5, identity2);
                    UiNodes.instance.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer5, measureWithKey);
                    ReaderUiUtils.updateIfChanged(setCompositionLocals, composer5, currentCompositionLocals3);
                    StringBuilderFloats.setKeyHash(compoundHashKey3, composer5, setCompositeKeyHash, composer5);
                    ReaderUiUtils.updateIfChanged(setModifier, composer5, rowModifier);
                    Modifier paddingWith = ComposeRuntime.paddingWith(identity2, 0.0f, 18.0f, 6.0f, 0.0f, 9);
                    LayoutMeasurePolicy headerPolicy = ProviderHelper.provideValues(new SpacingSpec(4.0f, true, new SpacingAlignment(13)), start2, composer5, 6);
                    int compoundHashKey4 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocals currentCompositionLocals4 = composer5.currentCompositionLocals();
                    Modifier headerModifier = ToastUtils.materializeModifier(composer5, paddingWith);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer5, headerPolicy);
                    ReaderUiUtils.updateIfChanged(setCompositionLocals, composer5, currentCompositionLocals4);
                    StringBuilderFloats.setKeyHash(compoundHashKey4, composer5, setCompositeKeyHash, composer5);
                    Iterator it = MiscHelpers.prepareIterator(composer5, headerModifier, setModifier, -58313427, listOf);
                    while (it.hasNext()) {
                        String str4 = (String) it.next();
                        Modifier labelModifier = SizeModifiers.paddingHorizontal(SizeModifiers.sizeIn(identity2, 18.0f), 12.0f);
                        long fontSize = ReadingStatsKt.toTextUnit(9.0f, composer5);
                        long lineHeight = ReadingStatsKt.toTextUnit(12.0f, composer5);
                        ScreenContent3.Text(str4, labelModifier, ReadingStatsKt.getSubtitleColor(composer5), fontSize, null, null, 0L, null, new ReaderStyle(3), lineHeight, 0, false, 0, 0, null, null, composer5, 48, 0, 259048);
                    }
                    // endBlock(false) ends the label loop group, and endBlock(true) ends the label
                    // column node.
                    composer5.endBlock(false);
                    composer5.endBlock(true);
                    // The cell area's modifier is built from progressState before it is
                    // materialized for the box node.
                    Modifier weighted = DateMapper.applyDraggableModifier(new DraggableConfig(1.0f, true), progressState, false);
                    BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.boxMeasurePolicy(CompositionKeys.topStart, false);
                    int compoundHashKey5 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocals currentCompositionLocals5 = composer5.currentCompositionLocals();
                    Modifier boxModifier = ToastUtils.materializeModifier(composer5, weighted);
                    UiNodes.instance.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer5, boxMeasurePolicy);
                    ReaderUiUtils.updateIfChanged(setCompositionLocals, composer5, currentCompositionLocals5);
                    StringBuilderFloats.setKeyHash(compoundHashKey5, composer5, setCompositeKeyHash, composer5);
                    ReaderUiUtils.updateIfChanged(setModifier, composer5, boxModifier);
                    LayoutMeasurePolicy gridPolicy = ProviderHelper.provideValues(new SpacingSpec(4.0f, true, new SpacingAlignment(13)), start2, composer5, 6);
                    int compoundHashKey6 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocals currentCompositionLocals6 = composer5.currentCompositionLocals();
                    Modifier gridModifier = ToastUtils.materializeModifier(composer5, identity2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer5, gridPolicy);
                    ReaderUiUtils.updateIfChanged(setCompositionLocals, composer5, currentCompositionLocals6);
                    StringBuilderFloats.setKeyHash(compoundHashKey6, composer5, setCompositeKeyHash, composer5);
                    ReaderUiUtils.updateIfChanged(setModifier, composer5, gridModifier);
                    LayoutMeasurement measureWithKey2 = MeasureHelpers.measureWithKey(new SpacingSpec(4.0f, true, new SpacingAlignment(13)), top, composer5, 6);
                    int compoundHashKey7 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocals currentCompositionLocals7 = composer5.currentCompositionLocals();
                    Modifier labelRowModifier = ToastUtils.materializeModifier(composer5, identity2);
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer5, measureWithKey2);
                    ReaderUiUtils.updateIfChanged(setCompositionLocals, composer5, currentCompositionLocals7);
                    StringBuilderFloats.setKeyHash(compoundHashKey7, composer5, setCompositeKeyHash, composer5);
                    ReaderUiUtils.updateIfChanged(setModifier, composer5, labelRowModifier);
                    // Splits the items into consecutive chunks of 7, one chunk per column. For
                    // example, 30 items give 5 chunks, the last holding 2.
                    ArrayList chunks = CollectionUtils.chunked(list, 7);
                    composer5.startReplaceableGroup(-1081497243);
                    // A column's label is the monthLabel of its first item that has one, or an
                    // empty string. Every column therefore keeps a label slot even without a month
                    // change.
                    for (Object obj7 : chunks) {
                        // First entry of the week that carries a label
                        Iterator it2 = ((List) obj7).iterator();
                        Object next;
                        do {
                            if (!it2.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it2.next();
                        } while (((HeatmapDay) next).monthLabel == null);
                        HeatmapDay progressStateItem = (HeatmapDay) next;
                        String str5 = progressStateItem != null ? progressStateItem.monthLabel : null;
                        if (str5 == null) {
                            str5 = "";
                        }
                        Modifier labelModifier2 = SizeModifiers.paddingHorizontal(SizeModifiers.sizeIn(identity2, 12.0f), 12.0f);
                        long fontSize2 = ReadingStatsKt.toTextUnit(9.0f, composer5);
                        long lineHeight2 = ReadingStatsKt.toTextUnit(12.0f, composer5);
                        ScreenContent3.Text(str5, labelModifier2, ReadingStatsKt.getSubtitleColor(composer5), fontSize2, null, null, 0L, null, null, lineHeight2, 3, false, 1, 0, null, null, composer5, 48, 24960, 239592);
                    }
                    // Closes the month label loop group, then the label row node.
                    composer5.endBlock(false);
                    composer5.endBlock(true);
                    composer5.startReplaceableGroup(2103193815);
                    // Builds rows 0 to 6. Row i2 holds, for each chunk, the first item whose
                    // weekday equals i2.
                    for (int i2 = 0; i2 < 7; i2++) {
                        LayoutMeasurement measureWithKey3 = MeasureHelpers.measureWithKey(new SpacingSpec(4.0f, true, new SpacingAlignment(13)), top, composer5, 6);
                        int compoundHashKey8 = Long.hashCode(composer5.compoundKeyHash);
                        CompositionLocals currentCompositionLocals8 = composer5.currentCompositionLocals();
                        Modifier dayRowModifier = ToastUtils.materializeModifier(composer5, identity2);
                        UiNodes.instance.getClass();
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer5, measureWithKey3);
                        ReaderUiUtils.updateIfChanged(setCompositionLocals, composer5, currentCompositionLocals8);
                        StringBuilderFloats.setKeyHash(compoundHashKey8, composer5, setCompositeKeyHash, composer5);
                        ReaderUiUtils.updateIfChanged(setModifier, composer5, dayRowModifier);
                        composer5.startReplaceableGroup(-629653341);
                        // The list is chunked again for every row with the same size of 7, so the
                        // cells line up under the month labels above.
                        for (Object obj8 : CollectionUtils.chunked(list, 7)) {
                            Iterator it3 = ((List) obj8).iterator();
                            Object next2;
                            do {
                                if (!it3.hasNext()) {
                                    next2 = null;
                                    break;
                                }
                                next2 = it3.next();
                            } while (((HeatmapDay) next2).weekday != i2);
                            HeatmapDay progressStateItem2 = (HeatmapDay) next2;
                            // A chunk with no item for this weekday gets an empty spacer of the
                            // same size, so later columns stay aligned. For example, a final chunk
                            // of 2 items leaves 5 rows empty in that column.
                            if (progressStateItem2 == null) {
                                composer5.startReplaceableGroup(-1893279667);
                                Spacers.spacer(composer5, SizeModifiers.paddingAll(identity2, 12.0f));
                                composer5.endBlock(false);
                            } else {
                                composer5.startReplaceableGroup(-1893126155);
                                Modifier paddingAll = SizeModifiers.paddingAll(identity2, 12.0f);
                                // Each cell's click action is remembered and rebuilt only when the
                                // callback or the item instance changes.
                                boolean changed4 = composer5.changed(valueCallback33) | composer5.changedInstance(progressStateItem2);
                                Object rememberedValue4 = composer5.rememberedValue();
                                if (changed4 || rememberedValue4 == empty) {
                                    rememberedValue4 = new CellClickAction(valueCallback33, 10, progressStateItem2);
                                    composer5.updateRememberedValue(rememberedValue4);
                                }
                                // The cell colour comes from the item's level through
                                // heatColorForLevel, and the cell is drawn with 2-unit rounded
                                // corners.
                                Modifier cell = ToastUtils.background(StateFlows.clickable(paddingAll, false, null, (Action) rememberedValue4, 15), ReadingStatsKt.heatColorForLevel(progressStateItem2.level, composer5), CornerShapes.rounded(2.0f));
                                Modifier border;
                                // Today's cell gets a 1-unit accent border in the same shape.
                                // Other cells use the identity modifier. Each path opens and
                                // closes its own keyed group, so switching between them stays
                                // consistent.
                                if (progressStateItem2.isToday) {
                                    composer5.startReplaceableGroup(-1892592490);
                                    border = ToastUtils.border(identity2, 1.0f, ((AppColors) composer5.consume(LocalAppColors.current)).accent, CornerShapes.rounded(2.0f));
                                    composer5.endBlock(false);
                                } else {
                                    composer5.startReplaceableGroup(-1892174641);
                                    composer5.endBlock(false);
                                    border = identity2;
                                }
                                BoxMeasure.Box(cell.then(border), composer5, 0);
                                composer5.endBlock(false);
                            }
                        }
                        composer5.endBlock(false);
                        composer5.endBlock(true);
                    }
                    // In order, these close the weekday row loop group, the grid column, the
                    // weighted box and the outer row.
                    composer5.endBlock(false);
                    composer5.endBlock(true);
                    composer5.endBlock(true);
                    composer5.endBlock(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
