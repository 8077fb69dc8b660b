/*
 * Builds one settings panel of the reader in Compose, chosen by the ordinal of screenType: 0
 * bookmark list, 1 page thumbnails, 2 page jump, 3 reading background, 4 reading settings
 * overview, 5 scroll direction. The three-argument invoke reads the shared MutableState and
 * MutableIntState holders given to the 24-argument constructor. It remembers one callback per user
 * action, keyed on the values that callback captures, and emits panels through WindowInsetsHelper
 * or through hand-built column and row nodes. Every panel's back action captures scrollMode. A
 * second construction path carries only the more-settings values and is rendered by the
 * two-argument invoke.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dalbevex.readerzen.R;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ReaderSettingsContent implements ContentFunction2 {
    /**
     * Selects the panel: its ordinal drives the dispatch in the three-argument invoke, so it must
     * be non-null whenever that invoke runs its body.
     */
    public final ScreenType screenType;
    /**
     * Total page count, passed unchanged to the bookmark, thumbnail and page-jump panels.
     */
    public final int pageCount;
    /**
     * Captured by every back action and by the page, direction and background selection callbacks,
     * and checked with changed() as their remember key, so a different holder rebuilds those
     * callbacks.
     */
    public final MutableState scrollMode;
    /**
     * Current page; only its int value is read, once per composition, by the bookmark, thumbnail
     * and page-jump panels.
     */
    public final MutableIntState pageIndexState;
    public final MutableIntState totalPagesState;
    public final MutableState fontSizeState;
    /**
     * Compared by instance with changedInstance and captured by the page-select and page-jump
     * callbacks.
     */
    public final CoroutineScope2 colorScheme;
    public final boolean isVerticalScroll;
    /**
     * onPageChange and onPageTap are only forwarded into the page-select and page-jump callbacks
     * and used as their remember keys.
     */
    public final ItemMap onPageChange;
    public final ItemMap onPageTap;
    /**
     * Passed only to ThumbnailPanel.
     */
    public final File bookFile;
    public final boolean showPageNumber;
    public final MutableState pageLabelState;
    public final MutableIntState progressState;
    public final MutableState keepScreenOnState;
    /**
     * Settings store captured by the background-selection and footer-toggle callbacks; it is
     * compared by instance, not by value.
     */
    public final SharedPreferences preferences;
    public final MutableState themeState;
    public final MutableState showFooterState;
    public final MutableState scrollDirectionState;
    /**
     * Captured by the scroll-direction callbacks and compared by instance as one of their keys.
     */
    public final PreferenceHolder preferenceHolder;
    /**
     * Passed as the page list to the bookmark panel, next to the filtered bookmarks.
     */
    public final MutableState pagesState;
    /**
     * Holds the notes that the bookmark branch filters down to bookmarks on each composition.
     */
    public final MutableState bookmarksState;
    public final MutableState nightModeState;
    public final MutableState tocState;
    /*
     * The second variant (more == true), the reader's extra settings screen of
     * ReaderMoreSettingsActivity (DispatchLambda5): the flag its caller computes, the settings
     * store, the activity and the state holding the loaded ScreenSettings. Its content is the
     * two-argument invoke (composer, changed); the fields of the first variant stay unset.
     */
    public final boolean more;
    public final boolean flag;
    public final ReaderPreferences2 backing;
    public final ReaderMoreSettingsActivity activity;
    public final State settingsState;

    /**
     * The extra settings screen (DispatchLambda5's call): its content is ComposableContent case 3
     * with the same four values, as the two-argument invoke runs it.
     */
    public ReaderSettingsContent(boolean flag, ReaderPreferences2 backing, ReaderMoreSettingsActivity activity, State settingsState) {
        // Fills every first-variant field with null, 0 or false and sets more to true, so this
        // instance suits only the two-argument invoke; the three-argument invoke would dereference
        // the null screenType.
        this(null, 0, null, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, true,
                flag, backing, activity, settingsState);
    }

    public ReaderSettingsContent(ScreenType screenType, int pageCount, MutableState scrollMode, MutableIntState pageIndexState, MutableIntState totalPagesState, MutableState fontSizeState, CoroutineScope2 colorScheme, boolean isVerticalScroll, ItemMap onPageChange, ItemMap onPageTap, File bookFile, boolean showPageNumber, MutableState pageLabelState, MutableIntState progressState, MutableState keepScreenOnState, SharedPreferences preferences, MutableState themeState, MutableState showFooterState, MutableState scrollDirectionState, PreferenceHolder preferenceHolder, MutableState pagesState, MutableState bookmarksState, MutableState nightModeState, MutableState tocState) {
        // Sets more to false and leaves the four more-settings fields null or false; these are the
        // values the two-argument invoke would pass on to ComposableContent.
        this(screenType, pageCount, scrollMode, pageIndexState, totalPagesState, fontSizeState, colorScheme, isVerticalScroll, onPageChange, onPageTap, bookFile, showPageNumber, pageLabelState, progressState, keepScreenOnState, preferences, themeState, showFooterState, scrollDirectionState, preferenceHolder, pagesState, bookmarksState, nightModeState, tocState, false,
                false, null, null, null);
    }

    /**
     * The only place where all 29 fields are assigned; both public constructors delegate here.
     */
    private ReaderSettingsContent(ScreenType screenType, int pageCount, MutableState scrollMode, MutableIntState pageIndexState, MutableIntState totalPagesState, MutableState fontSizeState, CoroutineScope2 colorScheme, boolean isVerticalScroll, ItemMap onPageChange, ItemMap onPageTap, File bookFile, boolean showPageNumber, MutableState pageLabelState, MutableIntState progressState, MutableState keepScreenOnState, SharedPreferences preferences, MutableState themeState, MutableState showFooterState, MutableState scrollDirectionState, PreferenceHolder preferenceHolder, MutableState pagesState, MutableState bookmarksState, MutableState nightModeState, MutableState tocState, boolean more,
            boolean flag, ReaderPreferences2 backing, ReaderMoreSettingsActivity activity, State settingsState) {
        this.more = more;
        this.flag = flag;
        this.backing = backing;
        this.activity = activity;
        this.settingsState = settingsState;
        this.screenType = screenType;
        this.pageCount = pageCount;
        this.scrollMode = scrollMode;
        this.pageIndexState = pageIndexState;
        this.totalPagesState = totalPagesState;
        this.fontSizeState = fontSizeState;
        this.colorScheme = colorScheme;
        this.isVerticalScroll = isVerticalScroll;
        this.onPageChange = onPageChange;
        this.onPageTap = onPageTap;
        this.bookFile = bookFile;
        this.showPageNumber = showPageNumber;
        this.pageLabelState = pageLabelState;
        this.progressState = progressState;
        this.keepScreenOnState = keepScreenOnState;
        this.preferences = preferences;
        this.themeState = themeState;
        this.showFooterState = showFooterState;
        this.scrollDirectionState = scrollDirectionState;
        this.preferenceHolder = preferenceHolder;
        this.pagesState = pagesState;
        this.bookmarksState = bookmarksState;
        this.nightModeState = nightModeState;
        this.tocState = tocState;
    }

    /**
     * The second variant's content: the more-settings content lambda of the first commit
     * (ComposableContent case 3: the stored settings, saved and shown on each change, in
     * CustomThemeSection, with the purchase screen and finish).
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        // A fresh ComposableContent is built on each call and run at once; settingsState must
        // really be a MutableStateRef, or the cast throws ClassCastException.
        return new ComposableContent(this.flag, this.backing, this.activity, (MutableStateRef) this.settingsState).invoke(composerArg, changedArg);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The node setters, start alignment and top arrangement are fetched once and reused by
        // every hand-built column and row below.
        NodeSetter setModifier = NodeDefaults.SetModifier;
        NodeSetter setCompositeKeyHash = NodeDefaults.SetCompositeKeyHash;
        NodeSetter setResolvedCompositionLocals = NodeDefaults.SetResolvedCompositionLocals;
        NodeSetter setMeasurePolicy = NodeDefaults.SetMeasurePolicy;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changedFlags = (Integer) obj3;
        HorizontalAlignment alignStart = NodeDefaults.Start;
        VerticalArrangement arrangeTop = Arrangements.TOP;
        // The composer decides from bit 0 and from whether the flags masked with 0x11 differ from
        // 16 whether to run the body. For example, flags 16 give false for that second argument,
        // while 17 or 0 give true; when the body is not run, the else branch skips to the group
        // end.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            // The nested ifs test ordinals 0 through 5 in turn. For example, ordinal 3 fails the
            // tests for 0, 1 and 2, passes the check that picks the background picker, and never
            // reaches the tests for 4 and 5.
            int ordinal = this.screenType.ordinal();
            int pageCount = this.pageCount;
            MutableState scrollMode = this.scrollMode;
            MutableIntState pageIndexState = this.pageIndexState;
            MutableIntState totalPagesState = this.totalPagesState;
            MutableState fontSizeState = this.fontSizeState;
            CoroutineScope2 colorScheme = this.colorScheme;
            boolean isVerticalScroll = this.isVerticalScroll;
            ItemMap onPageChange = this.onPageChange;
            ItemMap onPageTap = this.onPageTap;
            // Composer.Empty marks a remember slot that was never written, so each cached callback
            // is created on the first composition even when no key changed.
            EmptySlot empty = Composer.Empty;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // These values serve only the panels for ordinal 3 and above, so they are
                        // read only after the first three cases are ruled out.
                        ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
                        SharedPreferences preferences = this.preferences;
                        NodeFactory nodeConstructor = LayoutNodes.NODE_CONSTRUCTOR;
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // An ordinal above 5 still opens and closes a replace group,
                                    // keeping the group stack balanced, before noWhenBranchMatched
                                    // is called; this path returns null instead of Unit.
                                    composer.startReplaceGroup(1780488212);
                                    composer.end(false);
                                    ComposeErrors.noWhenBranchMatched();
                                    return null;
                                }
                                // Scroll direction picker
                                composer.startReplaceGroup(-636333175);
                                Modifier modifier = ModifierExtensions.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 0.0F, 2);
                                ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.createPolicy(arrangeTop, alignStart, composer, 0);
                                // Every hand-built node follows one order: read the key hash, the
                                // locals and the materialized modifier, start a reusable node,
                                // create it on first insertion or else reuse it, then write the
                                // measure policy, locals, key hash and modifier; a matching
                                // end(true) closes the node.
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                                Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                                Updaters.set(setResolvedCompositionLocals, composer, locals);
                                KeyHashUpdaters.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, materialized);
                                // changed() runs on every pass, not only when the slot is empty,
                                // because each call uses a comparison slot whose order must match
                                // the previous composition.
                                boolean changedScrollMode = composer.changed(scrollMode);
                                Object onBack = composer.rememberedValue();
                                if (changedScrollMode || onBack == empty) {
                                    onBack = new ActionLambda(scrollMode, 9);
                                    composer.updateRememberedValue(onBack);
                                }
                                WindowInsetsHelper.SectionTitle("滚动方向", (Action) onBack, composer, 6);
                                // The option loop gets its own replace group, closed by the first
                                // end(false) after the loop.
                                composer.startReplaceGroup(-2056215802);
                                for (ScrollDirection scrollDirection : (Iterable<ScrollDirection>) ScrollDirection.ENTRIES) {
                                    String label = StringResources.localize(scrollDirection == ScrollDirection.Vertical ? "纵向滚动"
                                            : "横向滚动");
                                    MutableState directionState = scrollDirectionState;
                                    // check and selected come from the same comparison: the entry
                                    // equal to the current direction gets the ✓ mark and selected
                                    // true, and every other entry gets an empty mark and false.
                                    String check = (ScrollDirection) directionState.getValue() == scrollDirection ? "✓" : "";
                                    boolean selected = (ScrollDirection) directionState.getValue() == scrollDirection;
                                    // The non-short-circuit | makes every changed call run on each
                                    // pass, keeping the slot sequence fixed; the entry's ordinal
                                    // is a key, so the callback is rebuilt if a different entry
                                    // occupies this position.
                                    boolean changedDirection = composer.changed(directionState) | composer.changedInt(scrollDirection.ordinal());
                                    PreferenceHolder holder = preferenceHolder;
                                    boolean changedAny = changedDirection | composer.changedInstance(holder) | composer.changed(scrollMode);
                                    Object onSelect = composer.rememberedValue();
                                    if (changedAny || onSelect == empty) {
                                        // Each row's callback captures the direction state,
                                        // scrollMode, its own entry and the holder, with tag 10.
                                        onSelect = new SelectionLambda(10, directionState, scrollMode, scrollDirection, holder);
                                        composer.updateRememberedValue(onSelect);
                                    }
                                    WindowInsetsHelper.SettingsItem(label, check, selected, 0, (Action) onSelect, composer, 0, 8);
                                }
                                // Closes, in order, the loop group, the column node and the
                                // panel's replace group.
                                composer.end(false);
                                composer.end(true);
                                composer.end(false);
                            } else {
                                // Reading settings overview
                                composer.startReplaceGroup(-638759328);
                                // The column fills the full width and 0.94 of the available
                                // height.
                                Modifier modifier = ModifierExtensions.padding(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 0.94F), 16.0F, 0.0F, 2);
                                ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.createPolicy(arrangeTop, alignStart, composer, 0);
                                int keyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                                Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, columnPolicy);
                                Updaters.set(setResolvedCompositionLocals, composer, locals);
                                KeyHashUpdaters.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, materialized);
                                boolean changedScrollMode = composer.changed(scrollMode);
                                Object onBack = composer.rememberedValue();
                                if (changedScrollMode || onBack == empty) {
                                    onBack = new ActionLambda(scrollMode, 7);
                                    composer.updateRememberedValue(onBack);
                                }
                                WindowInsetsHelper.SectionTitle("阅读设置", (Action) onBack, composer, 6);
                                // Header text at 13 sp in the theme text colour from
                                // LocalAppColors; each colour is looked up again at its own point
                                // of use.
                                long headerSize = TextUnits.sp(13);
                                ProvidableLocal colorsKey = LocalAppColors.KEY;
                                long headerColor = ((AppColors) composer.consume(colorsKey)).textColor;
                                TextPanel.text(StringResources.localize("阅读配置"), ModifierExtensions.paddingSides(modifierRoot, 16.0F, 24.0F, 0.0F, 10.0F, 4), headerColor, headerSize, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                                // Card column: full width on the theme background colour with
                                // 12-unit rounded corners; it holds the direction row, a divider
                                // and the footer row.
                                Modifier cardModifier = ComposedModifiers.background(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), ((AppColors) composer.consume(colorsKey)).backgroundColor, CornerShapes.rounded(12.0F));
                                ColumnMeasurePolicy cardPolicy = ColumnMeasurePolicies.createPolicy(arrangeTop, alignStart, composer, 0);
                                int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                                Modifier cardMaterialized = ComposedModifiers.materializeModifier(composer, cardModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, cardPolicy);
                                Updaters.set(setResolvedCompositionLocals, composer, cardLocals);
                                KeyHashUpdaters.setCompositeKeyHash(cardKeyHash, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, cardMaterialized);
                                // The direction row is 50 high and clickable as a whole; its
                                // callback, ActionLambda tag 8, is remembered on scrollMode only.
                                Modifier directionRowBase = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 50.0F);
                                boolean changedScrollMode2 = composer.changed(scrollMode);
                                Object onDirectionClick = composer.rememberedValue();
                                if (changedScrollMode2 || onDirectionClick == empty) {
                                    onDirectionClick = new ActionLambda(scrollMode, 8);
                                    composer.updateRememberedValue(onDirectionClick);
                                }
                                Modifier directionRowModifier = ModifierExtensions.padding(UiElements.clickable(directionRowBase, false, null, (Action) onDirectionClick, 15), 16.0F, 0.0F, 2);
                                VerticalAlignment alignCenterVertically = NodeDefaults.CenterVertically;
                                HorizontalArrangement arrangeStart = Arrangements.START;
                                // Start arrangement with vertical centring; the footer row below
                                // is built with the same policy shape.
                                RowMeasurePolicy directionRowPolicy = RowMeasurePolicies.createPolicy(arrangeStart, alignCenterVertically, composer, 48);
                                int directionRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap directionRowLocals = composer.currentCompositionLocalMap();
                                Modifier directionRowMaterialized = ComposedModifiers.materializeModifier(composer, directionRowModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, directionRowPolicy);
                                Updaters.set(setResolvedCompositionLocals, composer, directionRowLocals);
                                KeyHashUpdaters.setCompositeKeyHash(directionRowKeyHash, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, directionRowMaterialized);
                                long titleSize = TextUnits.sp(15);
                                // weight(1) lets the title take the remaining width, which pushes
                                // the value label and the chevron to the row's end.
                                TextPanel.text(StringResources.localize("滚动方向"), ComposeScope.weight(1.0F), 0L, titleSize, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer, 24582, 0, 262124);
                                // The label follows isVerticalScroll, the constructor flag, not
                                // scrollDirectionState, so it shows the value this instance was
                                // built with.
                                String directionLabel = StringResources.localize(isVerticalScroll ? "纵向滚动" : "横向滚动");
                                long valueSize = TextUnits.sp(14);
                                TextPanel.text(directionLabel, null, ((AppColors) composer.consume(colorsKey)).textColor, valueSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        null, null, composer, 24576, 0, 262122);
                                ImagePainter chevronPainter = Painters.painterResource(R.drawable.pdf_sf_chevron_left, 0, composer);
                                long chevronTint = ((AppColors) composer.consume(colorsKey)).textColor;
                                // Left chevron rotated to point right
                                Icons.Icon(chevronPainter, null,
                                        ModifierExtensions.graphicsLayer(SizeModifiers.size(ModifierExtensions.paddingSides(modifierRoot, 8.0F, 0.0F, 0.0F, 0.0F, 14), 14.0F), 0.0F, 0.0F, 0.0F,
                                        0.0F, 180.0F, 0L, null, false, 0L, 0L, 1048319), chevronTint, composer, 440, 0);
                                // Closes the direction row node.
                                composer.end(true);
                                // Half-unit divider indented 16 at the start, using the theme
                                // divider colour at 0.12 alpha.
                                UiElements.divider(ModifierExtensions.paddingSides(modifierRoot, 16.0F, 0.0F, 0.0F, 0.0F, 14), 0.5F, ColorUtils.withAlpha(0.12F, ((AppColors) composer.consume(colorsKey)).dividerColor),
                                        composer, 54, 0);
                                Modifier footerRowModifier = ModifierExtensions.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 10.0F);
                                RowMeasurePolicy footerRowPolicy = RowMeasurePolicies.createPolicy(arrangeStart, alignCenterVertically, composer, 48);
                                int footerRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap footerRowLocals = composer.currentCompositionLocalMap();
                                Modifier footerRowMaterialized = ComposedModifiers.materializeModifier(composer, footerRowModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, footerRowPolicy);
                                Updaters.set(setResolvedCompositionLocals, composer, footerRowLocals);
                                KeyHashUpdaters.setCompositeKeyHash(footerRowKeyHash, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, footerRowMaterialized);
                                // The text column takes weight 1, so the switch keeps its natural
                                // width at the row's end.
                                Modifier footerTextModifier = ComposeScope.weight(1.0F);
                                ColumnMeasurePolicy footerTextPolicy = ColumnMeasurePolicies.createPolicy(arrangeTop, alignStart, composer, 0);
                                int footerTextKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap footerTextLocals = composer.currentCompositionLocalMap();
                                Modifier footerTextMaterialized = ComposedModifiers.materializeModifier(composer, footerTextModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(setMeasurePolicy, composer, footerTextPolicy);
                                Updaters.set(setResolvedCompositionLocals, composer, footerTextLocals);
                                KeyHashUpdaters.setCompositeKeyHash(footerTextKeyHash, composer, setCompositeKeyHash, composer);
                                Updaters.set(setModifier, composer, footerTextMaterialized);
                                TextPanel.text(StringResources.localize("显示进度"), null, 0L, TextUnits.sp(15), null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer, 24582, 0, 262126);
                                long hintSize = TextUnits.sp(12);
                                long hintColor = ((AppColors) composer.consume(colorsKey)).textColor;
                                TextPanel.text(StringResources.localize("控制沉浸阅读时底部页码的显示"),
                                        ModifierExtensions.paddingSides(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13), hintColor, hintSize, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, null, composer, 24630, 0, 262120);
                                // Closes the text column; the switch that follows becomes the
                                // row's second child.
                                composer.end(true);
                                ReadableState footerState = showFooterState;
                                // The switch shows the current footer flag; its toggle callback is
                                // keyed on the preferences instance only, so a new showFooterState
                                // holder alone does not rebuild it.
                                boolean showFooter = (Boolean) footerState.getValue();
                                boolean changedPreferences = composer.changedInstance(preferences);
                                Object onToggle = composer.rememberedValue();
                                if (changedPreferences || onToggle == empty) {
                                    onToggle = new SwitchLambda4(preferences, 10, footerState);
                                    composer.updateRememberedValue(onToggle);
                                }
                                ToggleSwitch.show(showFooter, (ValueCallback3) onToggle, null, false, null, composer, 0, 124);
                                // Closes, in order, the footer row, the card, the outer column and
                                // finally the replace group.
                                composer.end(true);
                                composer.end(true);
                                composer.end(true);
                                composer.end(false);
                            }
                        } else {
                            // Reading background picker
                            composer.startReplaceGroup(-639543132);
                            // Full-width column holding a title and one item per background
                            // option.
                            Modifier modifier = ModifierExtensions.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 16.0F, 12.0F);
                            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.createPolicy(arrangeTop, alignStart, composer, 0);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifiers.materializeModifier(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Updaters.set(setMeasurePolicy, composer, columnPolicy);
                            Updaters.set(setResolvedCompositionLocals, composer, locals);
                            KeyHashUpdaters.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
                            Updaters.set(setModifier, composer, materialized);
                            boolean changedScrollMode = composer.changed(scrollMode);
                            Object onBack = composer.rememberedValue();
                            if (changedScrollMode || onBack == empty) {
                                onBack = new ActionLambda(scrollMode, 4);
                                composer.updateRememberedValue(onBack);
                            }
                            WindowInsetsHelper.SectionTitle("阅读背景", (Action) onBack, composer, 6);
                            composer.startReplaceGroup(-1938063902);
                            // The three options are built anew on each composition; each pairs a
                            // stored key with a label, and only the label is localized.
                            for (CacheResult cacheResult : (List<CacheResult>) CollectionUtils2.listOf(new CacheResult[]{new CacheResult("auto", "跟随主题"),
                                    new CacheResult("light", "浅色背景"),
                                    new CacheResult("dark", "深色背景")})) {
                                String key = (String) cacheResult.key;
                                String label = StringResources.localize((String) cacheResult.label);
                                MutableState theme = themeState;
                                // An option is selected when themeState equals its key; for
                                // example, a stored "dark" marks only the third option.
                                String check = EqualityUtils.isEqual((String) theme.getValue(), key) ? "✓" : "";
                                boolean selected = EqualityUtils.isEqual((String) theme.getValue(), key);
                                // The keys are the option key, the preferences instance and
                                // scrollMode; themeState is captured by the callback but is not
                                // one of the keys.
                                boolean changedAny = composer.changed(key) | composer.changedInstance(preferences) | composer.changed(scrollMode);
                                Object onSelect = composer.rememberedValue();
                                if (changedAny || onSelect == empty) {
                                    onSelect = new SelectionLambda(9, theme, scrollMode, key, preferences);
                                    composer.updateRememberedValue(onSelect);
                                }
                                WindowInsetsHelper.SettingsItem(label, check, selected, 0, (Action) onSelect, composer, 0, 8);
                            }
                            // Closes the option loop group, the column node and the replace group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // Page jump
                        composer.startReplaceGroup(-634520388);
                        // The label, page, night-mode flag and tocState list are read fresh on
                        // each composition and passed by value to PageJumpPanel.
                        MutableState pageLabel = this.pageLabelState;
                        String labelValue = (String) pageLabel.getValue();
                        int pageIndex = pageIndexState.getIntValue();
                        boolean nightMode = (Boolean) nightModeState.getValue();
                        List toc = (List) tocState.getValue();
                        boolean changedLabel = composer.changed(pageLabel);
                        Object onLabelChangeValue = composer.rememberedValue();
                        if (changedLabel || onLabelChangeValue == empty) {
                            // The label callback uses tag 5 and is rebuilt only when the pageLabel
                            // holder changes.
                            onLabelChangeValue = new StateSetterLambda(pageLabel, 5);
                            composer.updateRememberedValue(onLabelChangeValue);
                        }
                        ValueCallback3 onLabelChange = (ValueCallback3) onLabelChangeValue;
                        MutableIntState progress = this.progressState;
                        boolean changedProgress = composer.changed(progress);
                        MutableState keepScreenOn = keepScreenOnState;
                        // The jump callback captures eleven values and lists every one as a key,
                        // so replacing any holder, the colour scope or a page callback, or
                        // flipping isVerticalScroll, rebuilds it.
                        boolean changedAny = changedProgress | composer.changed(keepScreenOn) | composer.changed(pageLabel) | composer.changed(scrollMode) | composer.changed(pageIndexState) | composer.changed(totalPagesState) | composer.changed(fontSizeState) | composer.changedInstance(colorScheme)
                                | composer.changedBoolean(isVerticalScroll) | composer.changed(onPageChange) | composer.changed(onPageTap);
                        Object onJumpValue = composer.rememberedValue();
                        if (changedAny || onJumpValue == empty) {
                            onJumpValue = new PageJumpLambda(progress, pageLabel, keepScreenOn, scrollMode, colorScheme, pageIndexState, totalPagesState, fontSizeState, isVerticalScroll, onPageChange, onPageTap);
                            composer.updateRememberedValue(onJumpValue);
                        }
                        ValueCallback3 onJump = (ValueCallback3) onJumpValue;
                        boolean changedScrollMode = composer.changed(scrollMode);
                        Object onBackValue = composer.rememberedValue();
                        if (changedScrollMode || onBackValue == empty) {
                            onBackValue = new ActionLambda(scrollMode, 6);
                            composer.updateRememberedValue(onBackValue);
                        }
                        Action onBack = (Action) onBackValue;
                        // showPageNumber is forwarded unchanged from the constructor.
                        WindowInsetsHelper.PageJumpPanel(labelValue, pageIndex, pageCount, this.showPageNumber, nightMode, toc, onLabelChange, onJump, onBack, composer, 3072);
                        composer.end(false);
                    }
                } else {
                    // Page thumbnails
                    composer.startReplaceGroup(-635007615);
                    // Only the current page is read here; the file and the page count go straight
                    // to ThumbnailPanel.
                    int pageIndex = pageIndexState.getIntValue();
                    // This key list is identical to the one in the bookmark branch. The two
                    // PageSelectLambda variants capture the same values and differ only in their
                    // final tag.
                    boolean changedAny = composer.changed(scrollMode) | composer.changed(pageIndexState) | composer.changed(totalPagesState) | composer.changed(fontSizeState) | composer.changedInstance(colorScheme) | composer.changedBoolean(isVerticalScroll) | composer.changed(onPageChange) | composer.changed(onPageTap);
                    Object onPageSelectValue = composer.rememberedValue();
                    if (changedAny || onPageSelectValue == empty) {
                        onPageSelectValue = new PageSelectLambda(scrollMode, colorScheme, pageIndexState, totalPagesState, fontSizeState, isVerticalScroll, onPageChange, onPageTap, 1);
                        composer.updateRememberedValue(onPageSelectValue);
                    }
                    ValueCallback3 onPageSelect = (ValueCallback3) onPageSelectValue;
                    boolean changedScrollMode = composer.changed(scrollMode);
                    Object onBackValue = composer.rememberedValue();
                    if (changedScrollMode || onBackValue == empty) {
                        onBackValue = new ActionLambda(scrollMode, 5);
                        composer.updateRememberedValue(onBackValue);
                    }
                    Action onBack = (Action) onBackValue;
                    // The remembered page-select callback and the back action with tag 5 are the
                    // panel's only callbacks.
                    WindowInsetsHelper.ThumbnailPanel(bookFile, pageIndex, pageCount, onPageSelect, onBack, composer, 0);
                    composer.end(false);
                }
            } else {
                // Bookmark list
                composer.startReplaceGroup(-635581921);
                // pageIndex and pagesState are read as they are, while bookmarksState is filtered
                // and sorted again on every composition with no caching.
                int pageIndex = pageIndexState.getIntValue();
                List pages = (List) pagesState.getValue();
                Iterable notes = (List) bookmarksState.getValue();
                // Keeps only notes whose noteType is 1. For example, notes of types 1, 2 and 1
                // give a two-item list, and an empty notes list gives an empty one; every element
                // must be a NoteEntity, or the cast throws.
                ArrayList bookmarks = new ArrayList<>();
                for (Object note : notes) {
                    if (((NoteEntity) note).noteType == 1L) {
                        bookmarks.add(note);
                    }
                }
                // The kept bookmarks are ordered by ItemComparator(27) before being handed to the
                // panel.
                List sortedBookmarks = CollectionUtils.sortedWith(bookmarks, new ItemComparator(27));
                boolean changedAny = composer.changed(scrollMode) | composer.changed(pageIndexState) | composer.changed(totalPagesState) | composer.changed(fontSizeState) | composer.changedInstance(colorScheme) | composer.changedBoolean(isVerticalScroll) | composer.changed(onPageChange) | composer.changed(onPageTap);
                Object onPageSelectValue = composer.rememberedValue();
                if (changedAny || onPageSelectValue == empty) {
                    // Tag 0 marks the bookmark variant of the page-select callback.
                    onPageSelectValue = new PageSelectLambda(scrollMode, colorScheme, pageIndexState, totalPagesState, fontSizeState, isVerticalScroll, onPageChange, onPageTap, 0);
                    composer.updateRememberedValue(onPageSelectValue);
                }
                ValueCallback3 onPageSelect = (ValueCallback3) onPageSelectValue;
                boolean changedScrollMode = composer.changed(scrollMode);
                Object onBackValue = composer.rememberedValue();
                if (changedScrollMode || onBackValue == empty) {
                    onBackValue = new ActionLambda(scrollMode, 10);
                    composer.updateRememberedValue(onBackValue);
                }
                // The unfiltered page list is passed alongside the sorted bookmarks, with the back
                // action using tag 10.
                WindowInsetsHelper.BookmarkListContent(pageIndex, pageCount, pages, sortedBookmarks, onPageSelect, (Action) onBackValue, composer, 0);
                composer.end(false);
            }
        } else {
            // Skipping leaves the previously emitted panel in place without reading any field.
            composer.skipToGroupEnd();
        }
        // Unit is returned for every handled ordinal and for the skip path; only the
        // unmatched-ordinal path returns null.
        return Unit.INSTANCE;
    }
}
