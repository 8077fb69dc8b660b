/*
 * Gathers many small two-argument callbacks into one Function2: the integer tag given at
 * construction picks the body that invoke runs, and the two captured objects are cast to whatever
 * that body needs. Except in cases 5, 8 and 11, v1 is a Composer, and where v2 is read it is an
 * Integer bitmask; the body either draws UI or calls skipToGroupEnd. Bodies that emit layout nodes
 * repeat one order: start a reusable node, create or reuse it, set measure policy, locals, hash
 * and modifier, emit children, then end the group. Callbacks and state kept in composer slots are
 * rebuilt only when the slot is empty or a tracked input changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.dalbevex.readerzen.ui.settings.ThemeColorActivity;

import java.util.List;
import java.util.Map;

/**
 * Both constructors fill the same three fields. The tag decides at call time how arg1, arg2, v1
 * and v2 are interpreted.
 */
public final class ComposeLambda2 implements Function2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 17 have their own bodies, and any other
     * value falls through to default, which renders a summary row.
     */
    public final int tag;
    /**
     * First captured value. Its type depends on tag: a BookDatabase for tags 3 and 5, a
     * ThemePackage for 10. It is cast without checks, so a tag paired with the wrong object throws
     * ClassCastException only when invoke runs.
     */
    public final Object arg1;
    /**
     * Second captured value, cast the same way. For tag 10 it is the ValueCallback3 that every
     * edit control reports to.
     */
    public final Object arg2;

    /**
     * Argument order here is (arg1, tag, arg2); the other constructor takes tag last.
     */
    public ComposeLambda2(Object lambdaArg1, int tag, Object lambdaArg2) {
        this.tag = tag;
        this.arg1 = lambdaArg1;
        this.arg2 = lambdaArg2;
    }

    /**
     * v1 and v2 are the call-time arguments. Most bodies read v1 as the Composer and v2 as the
     * change bitmask. Tags 5, 8 and 11 instead receive plain data and return after updating state
     * or calling showClipboardMenu.
     */
    @Override
    public final Object invoke(Object v1, Object v2) {
        // Copied into locals once so every branch reads the same values.
        int res = tag;
        // Sentinel that nextSlot returns for a slot never written. Every lazy cache below compares
        // against it by identity, so building a value happens once per slot.
        ComposerKey emptyValue = ComposerConstants.EMPTY;
        // Node factory passed to createNode whenever the composer is inserting rather than reusing
        // a node.
        IdCallback entityTransformer = Gravity.nodeFactory;
        // Starting modifier for the layouts built here; fill, size and padding calls are chained
        // onto it.
        IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Local aliases only; arg2 and arg1 carry a different meaning in each case, whatever these
        // names suggest.
        Object initialValue = arg2;
        Object key = arg1;
        // The tag selects which lambda body runs.
        switch (res) {
            case 0: {
                UpdateInfo updater = (UpdateInfo) key;
                List relationList = (List)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                // shouldExecute gets the bitmask's lowest bit and whether its two low bits differ
                // from 2. For bitmask 2 the second argument is false; for 0, 1 or 3 it is true.
                // When it returns false, skipToGroupEnd runs instead of emitting anything.
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    // Passes relationList.size() as the item count and a remembered
                    // ItemListContent over that same list as the item body, so count and content
                    // come from one list.
                    TypefaceCompatBase.ItemsIndexed(updater, relationList.size(), ComposeRuntime.rememberComposableLambda(-1649938797, new ItemListContent(relationList, 0, (byte)0), composer), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposableLambda3 pageContent = (ComposableLambda3) key;
                ReaderPageContent sectionInfo = (ReaderPageContent)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    // Renders the captured section through the captured page composable; nothing
                    // is cached in slots here.
                    pageContent.Render(sectionInfo, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SpeechErrorLog2 errorString = (SpeechErrorLog2) key;
                Action onDismiss = (Action)initialValue;
                Composer composer = (Composer) v1;
                // No bitmask check: the banner call always runs, and its key comes from
                // Bits.keyFor rather than from v2.
                SpeechErrorBanner.ShowErrorBanner(errorString, onDismiss, composer, Bits.keyFor(57));
                return unit;
            }
            case 3: {
                BookDatabase bookDatabase = (BookDatabase) key;
                HomeBookUiModel book = (HomeBookUiModel)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    Map map = StringResources.strings;
                    // Fixed template whose %@ placeholder receives the descendant count computed
                    // below.
                    String childCountText = "\u6b64\u64cd\u4f5c\u4f1a\u5220\u9664\u5206\u7c7b\u4e2d\u7684 %@ \u4e2a\u6587\u4ef6\uff0c\u4e14\u65e0\u6cd5\u6062\u590d\u3002";
                    // Queries the database during composition, so the count is recomputed every
                    // time this body is not skipped.
                    int folderID = bookDatabase.countDescendants(book.id);
                    TextPanel.Text(StringResources.format(childCountText, folderID), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ValueCallback3 onCollapsed = (ValueCallback3)key;
                MutableState collapsed = (MutableState)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    boolean hasChanged = composer.changed(onCollapsed);
                    Object changedValue = composer.nextSlot();
                    // The click action is rebuilt when onCollapsed changes or the slot is empty. A
                    // new value inside collapsed alone keeps the old ScrollEffects, which already
                    // holds the same state object.
                    if (hasChanged || changedValue == emptyValue) {
                        changedValue = new ScrollEffects(onCollapsed, collapsed, 8);
                        composer.updateValue(changedValue);
                    }
                    ColorLong.IconButton((Action) changedValue, null, false, null, null, null, DefaultDelay.iconContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BookDatabase bookDatabase = (BookDatabase) key;
                MutableState optOfExecution = (MutableState)initialValue;
                String filePath = (String) v1;
                String newTitle = (String) v2;
                // getClass() on each argument throws NullPointerException for a null path or title
                // before any database work.
                filePath.getClass();
                newTitle.getClass();
                // If no record is stored under filePath, nothing is saved, but the state update
                // below still happens.
                BookRecord existingFile = bookDatabase.findFile(filePath);
                if (existingFile != null) {
                    // Builds the updated record from the existing one through BookRecord.copy,
                    // passing newTitle and leaving the other arguments null or zero.
                    BookRecord updatedFile = BookRecord.copy(existingFile, null, null, null, null, newTitle, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, null, null, 536870847);
                    BookDatabase.saveFile(bookDatabase, updatedFile, false, 6);
                }
                // Runs on every call, found or not, handing the current Number, the amount 1 and
                // the state itself to PathsKt.addToValue.
                PathsKt.addToValue((Number) optOfExecution.getValue(), 1, optOfExecution);
                return unit;
            }
            case 6: {
                StatsMetric metric = (StatsMetric) key;
                Modifier2 modifier = (Modifier2)initialValue;
                Composer composer = (Composer) v1;
                // Forwards metric and modifier with a key from Bits.keyFor(1); like the other
                // forwarding cases, it does no skip check of its own.
                ReadingStatsKt.StatTile(metric, modifier, composer, Bits.keyFor(1));
                return unit;
            }
            case 7: {
                PdfRenderUtil renderer = (PdfRenderUtil) key;
                Drawable drawable = (Drawable)initialValue;
                Composer composer = (Composer) v1;
                renderer.DrawableIcon(drawable, composer, Bits.keyFor(49));
                return unit;
            }
            case 8: {
                Navigator automator = (Navigator) key;
                CoroutineScope2 coroutineScope = (CoroutineScope2)initialValue;
                ClipboardHolder clipboardHolder = (ClipboardHolder) v1;
                Context context = (Context) v2;
                // Collects what the menu needs from the navigator: its enabled flag, the selection
                // text (null when getSelection returns null) and, below, a remapped cursor range.
                boolean canPaste = automator.isEnabled();
                AnnotatedText annotatedText = automator.getSelection();
                String selectionText = annotatedText != null ? annotatedText.text : null;
                PackedColor range = automator.cursor;
                PackedColor cursorPosition = null;
                if (range != null) {
                    // The range packs start in the upper 32 bits and end in the lower 32. For
                    // example, (5L << 32) | 9 gives start 5 and end 9, each mapped through
                    // offsetMapper.toTarget and repacked with packRange.
                    long packedRange = range.value;
                    IndexMapper indexMapper = automator.offsetMapper;
                    // The mask 4294967295L keeps exactly the low 32 bits, and the int cast after
                    // the right shift keeps the high word.
                    int normalRemappedStart = indexMapper.toTarget((int) (packedRange >> 32));
                    int normalRemaptedEnd = indexMapper.toTarget((int) (packedRange & 4294967295L));
                    long remappedRange = ReaderHelpers.packRange(normalRemappedStart, normalRemaptedEnd);
                    // cursorPosition stays null when the navigator has no cursor, and that null is
                    // passed on to the menu.
                    cursorPosition = new PackedColor(remappedRange);
                }
                // The last argument is a fresh ClipboardLambda built on each call, holding the
                // navigator, the scope and the context.
                ClipboardActions.showClipboardMenu(clipboardHolder, context, canPaste, selectionText, cursorPosition, automator.handleEnabled, new ClipboardLambda(automator, coroutineScope, context, 2));
                return unit;
            }
            case 9: {
                ThemeColorActivity activity = (ThemeColorActivity) key;
                Uri uriString = (Uri)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                int activityConstant = ThemeColorActivity.INITIAL_VALUE;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    // Six slots are read one after another. nextSlot takes no key, so these blocks
                    // are matched by position and their order must stay fixed. Each value is built
                    // only when its slot is empty and is not rebuilt if activity later differs.
                    Object parsedValue = composer.nextSlot();
                    if (parsedValue == emptyValue) {
                        parsedValue = new ThemePreferences(activity);
                        composer.updateValue(parsedValue);
                    }
                    ThemePreferences colorStr = (ThemePreferences) parsedValue;
                    Object touchThreshold = composer.nextSlot();
                    if (touchThreshold == emptyValue) {
                        touchThreshold = new ImportParser(activity);
                        composer.updateValue(touchThreshold);
                    }
                    ImportParser gesturesToConsume = (ImportParser) touchThreshold;
                    Object optValue = composer.nextSlot();
                    if (optValue == emptyValue) {
                        // Theme color state, seeded once from getThemeColor.
                        optValue = ColorUtils.mutableStateOf(colorStr.getThemeColor());
                        composer.updateValue(optValue);
                    }
                    MutableState interopBlockView = (MutableState) optValue;
                    Object flag31 = composer.nextSlot();
                    if (flag31 == emptyValue) {
                        // Reads the stored custom color. A missing key, or a string rejected by
                        // isValidColor, leaves the state holding null; otherwise it holds the
                        // normalized form.
                        String orderer = colorStr.prefs.getString("custom_theme_color", null);
                        String value = null;
                        if (orderer != null) {
                            String stringOrNull = MathUtils.isValidColor(orderer) ? orderer : null;
                            value = null;
                            if (stringOrNull != null) {
                                value = MathUtils.normalizeColor(stringOrNull);
                            }
                        }
                        flag31 = ColorUtils.mutableStateOf(value);
                        composer.updateValue(flag31);
                    }
                    MutableState selectionBlockColorCode = (MutableState) flag31;
                    Object displayAttributes = composer.nextSlot();
                    if (displayAttributes == emptyValue) {
                        displayAttributes = ColorUtils.mutableStateOf(colorStr.getThemeMode());
                        composer.updateValue(displayAttributes);
                    }
                    MutableState displayAttributesVal = (MutableState) displayAttributes;
                    Object look = composer.nextSlot();
                    if (look == emptyValue) {
                        // The theme package is loaded only while its slot is empty, so later
                        // compositions reuse the same state.
                        look = ColorUtils.mutableStateOf(gesturesToConsume.loadThemePackage());
                        composer.updateValue(look);
                    }
                    MutableState look2 = (MutableState) look;
                    // Dark state read from the window helper, passed to the content lambda
                    // alongside the mode-derived flag below.
                    boolean inDarkMode = WindowInsetsHelper.isInDarkMode(composer);
                    // Maps the mode ordinal to a dark flag: 0 follows isSystemDark, 1 gives false
                    // and 2 gives true. Any other ordinal reports unreachable and returns null
                    // rather than Unit. Each branch opens and closes a group with its own key.
                    int number = ((ThemeMode) displayAttributesVal.getValue()).ordinal();
                    boolean number2;
                    if (number == 0) {
                        composer.startGroup(-734713009);
                        number2 = ComposeRuntime.isSystemDark(composer);
                        composer.endGroup(false);
                    } else if (number == 1) {
                        composer.startGroup(-1301206538);
                        composer.endGroup(false);
                        number2 = false;
                    } else if (number == 2) {
                        composer.startGroup(-1301163919);
                        composer.endGroup(false);
                        number2 = true;
                    } else {
                        composer.startGroup(-734714893);
                        composer.endGroup(false);
                        ErrorReporter.reportUnreachable();
                        return null;
                    }
                    ThemePackage themePackage = (ThemePackage) look2.getValue();
                    // Picks the palette variant for the resolved dark flag. ThemeHolder receives
                    // the mode, the theme color, this palette and the package, and its remembered
                    // content lambda receives every state and helper built above.
                    ColorPalette colorpalette = themePackage.selectVariant(number2);
                    ThemeHolder.Content((ThemeMode) displayAttributesVal.getValue(), (String) interopBlockView.getValue(), colorpalette, (ThemePackage) look2.getValue(), false, ComposeRuntime.rememberComposableLambda(1604513270, new ThemeSettingsContent2(number2, inDarkMode, colorStr, gesturesToConsume, activity, uriString, look2, interopBlockView, selectionBlockColorCode, displayAttributesVal), composer), composer, 1572864, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ThemePackage pkg = (ThemePackage) key;
                ValueCallback3 onUpdate = (ValueCallback3)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    // Emits a column containing an e-ink switch row, name, author and description
                    // fields, a mode selector row and a version stepper row, separated by spacers.
                    // Each endGroup(true) closes the most recent node.
                    ColumnMeasurePolicy outerMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, CompositionKeys.horizontalAlignment, composer, 0);
                    // The composite key hash is a long; Long.hashCode folds it to the int that is
                    // stored under SetCompositeHash.
                    int i = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals currentLocalMap = composer.currentCompositionLocalScope();
                    Modifier2 outerModifier = ComposeUtils.resolveModifier(composer, emptyModifier);
                    Collections2.nodeHolder.getClass();
                    composer.startReusableNode();
                    // inserting means this node is new in the composition, so a node is created
                    // with the factory; otherwise the existing node is reused in place.
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ComposeKey innerProvidableLocal = CompositionKeys.SetMeasurePolicy;
                    ReaderUiUtils.updateIfChanged(innerProvidableLocal, composer, outerMeasurePolicy);
                    ComposeKey innerUsedHashMapKey = CompositionKeys.SetLocalMap;
                    ReaderUiUtils.updateIfChanged(innerUsedHashMapKey, composer, currentLocalMap);
                    Integer compositeKeyHash = i;
                    ComposeKey innerUsedHashWithKey = CompositionKeys.SetCompositeHash;
                    ReaderUiUtils.updateIfChanged(innerUsedHashWithKey, composer, compositeKeyHash);
                    // Only the outer column calls provideEmptyState. The inner rows update the
                    // hash through StringBuilderFloats instead.
                    ReaderUiUtils.provideEmptyState(composer);
                    ComposeKey innerReducedModifier = CompositionKeys.SetModifier;
                    ReaderUiUtils.updateIfChanged(innerReducedModifier, composer, outerModifier);
                    // Row modifier: full width, fixed height 58, padding arguments 16 and 0. The
                    // same chain is rebuilt for each row below.
                    Modifier2 indexedMap = ComposeRuntime.paddingModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 58.0F), 16.0F, 0.0F, 2);
                    HorizontalArrangement horizontalArrangement = Arrangements.Start;
                    VerticalAlignment verticalAlignment = CompositionKeys.verticalAlignment;
                    RowMeasurePolicy middleMeasurePolicy = RowPolicies.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals middleLocalsMap = composer.currentCompositionLocalScope();
                    Modifier2 middleModifier = ComposeUtils.resolveModifier(composer, indexedMap);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(innerProvidableLocal, composer, middleMeasurePolicy);
                    ReaderUiUtils.updateIfChanged(innerUsedHashMapKey, composer, middleLocalsMap);
                    StringBuilderFloats.updateCompositeHash(hashCode, composer, innerUsedHashWithKey, composer);
                    ReaderUiUtils.updateIfChanged(innerReducedModifier, composer, middleModifier);
                    Modifier2 rowWeightedModifier = ComposeScope.weight(1.0F);
                    CompositionLocalKey innerLocalHolder = LocalAppColors.local;
                    AppColors colors = (AppColors) composer.consume(innerLocalHolder);
                    // The label takes weight 1.0, so it fills the row space the switch does not
                    // use.
                    TextPanel.Text("\u58a8\u6c34\u5c4f", rowWeightedModifier, colors.textPrimary, Bits.toFontSize(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
                    boolean enableEInkField = pkg.eInkMode;
                    int n = pkg.version;
                    // Every ThemeDetailLambda is cached in its own slot and rebuilt when onUpdate
                    // or pkg changes. Its third argument, 0 to 4, follows the order of the
                    // controls: switch, name, author, description, mode.
                    boolean updateSwitchAction = composer.changed(onUpdate);
                    boolean changed = composer.changed(pkg);
                    Object switchAction = composer.nextSlot();
                    if (updateSwitchAction || changed || switchAction == emptyValue) {
                        switchAction = new ThemeDetailLambda(onUpdate, pkg, 0);
                        composer.updateValue(switchAction);
                    }
                    SwitchComponents.Switch(enableEInkField, (ValueCallback3) switchAction, null, false, null, composer, 0, 124);
                    // Closes the switch row; the three text fields that follow sit directly in the
                    // column.
                    composer.endGroup(true);
                    ImportApplier.spacer(0, composer);
                    String rowNameName = pkg.name;
                    boolean fn1 = composer.changed(onUpdate);
                    boolean fn = composer.changed(pkg);
                    Object changeNameAction = composer.nextSlot();
                    if (fn1 || fn || changeNameAction == emptyValue) {
                        changeNameAction = new ThemeDetailLambda(onUpdate, pkg, 1);
                        composer.updateValue(changeNameAction);
                    }
                    ImportApplier.labeledTextField("\u540d\u79f0", rowNameName, false, (ValueCallback3) changeNameAction, composer, 390);
                    ImportApplier.spacer(0, composer);
                    String authorName = pkg.author;
                    boolean parseArr = composer.changed(onUpdate);
                    boolean changed4 = composer.changed(pkg);
                    Object parseArrAction = composer.nextSlot();
                    if (parseArr || changed4 || parseArrAction == emptyValue) {
                        parseArrAction = new ThemeDetailLambda(onUpdate, pkg, 2);
                        composer.updateValue(parseArrAction);
                    }
                    ImportApplier.labeledTextField("\u4f5c\u8005", authorName, false, (ValueCallback3) parseArrAction, composer, 390);
                    ImportApplier.spacer(0, composer);
                    String descName1 = pkg.description;
                    boolean changed5 = composer.changed(onUpdate);
                    boolean changed6 = composer.changed(pkg);
                    Object javascriptValidation = composer.nextSlot();
                    if (changed5 || changed6 || javascriptValidation == emptyValue) {
                        javascriptValidation = new ThemeDetailLambda(onUpdate, pkg, 3);
                        composer.updateValue(javascriptValidation);
                    }
                    // Only the description field passes true as its third argument; name and
                    // author pass false.
                    ImportApplier.labeledTextField("\u63cf\u8ff0", descName1, true, (ValueCallback3) javascriptValidation, composer, 390);
                    ImportApplier.spacer(0, composer);
                    Modifier2 rowModifier1 = ComposeRuntime.paddingModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 58.0F), 16.0F, 0.0F, 2);
                    RowMeasurePolicy rowMeasurePolicy3 = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48);
                    int hashCode3 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals compositionLocalMap3 = composer.currentCompositionLocalScope();
                    Modifier2 resolvedRowModifier = ComposeUtils.resolveModifier(composer, rowModifier1);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(innerProvidableLocal, composer, rowMeasurePolicy3);
                    ReaderUiUtils.updateIfChanged(innerUsedHashMapKey, composer, compositionLocalMap3);
                    StringBuilderFloats.updateCompositeHash(hashCode3, composer, innerUsedHashWithKey, composer);
                    ReaderUiUtils.updateIfChanged(innerReducedModifier, composer, resolvedRowModifier);
                    Modifier2 modifier1 = ComposeScope.weight(1.0F);
                    AppColors themeColor = (AppColors) composer.consume(innerLocalHolder);
                    TextPanel.Text(StringResources.localize("\u4e3b\u9898\u7c7b\u578b"), modifier1, themeColor.textPrimary, Bits.toFontSize(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
                    // Three fixed option labels. The selected index equals pkg.mode's ordinal, and
                    // an ordinal outside 0 to 2 reports unreachable and returns null.
                    List pkgList = CollectionUtils2.listOf(new String[]{"\u81ea\u52a8", "\u4ec5\u767d\u5929", "\u4ec5\u6697\u591c"});
                    int themeModeIndex = pkg.mode.ordinal();
                    int themeModeIndex2;
                    if (themeModeIndex == 0) {
                        themeModeIndex2 = 0;
                    } else if (themeModeIndex == 1) {
                        themeModeIndex2 = 1;
                    } else if (themeModeIndex == 2) {
                        themeModeIndex2 = 2;
                    } else {
                        ErrorReporter.reportUnreachable();
                        return null;
                    }
                    boolean filterPagesCalled = composer.changed(onUpdate);
                    boolean changed8 = composer.changed(pkg);
                    Object onCheckedChangeAction = composer.nextSlot();
                    if (filterPagesCalled || changed8 || onCheckedChangeAction == emptyValue) {
                        onCheckedChangeAction = new ThemeDetailLambda(onUpdate, pkg, 4);
                        composer.updateValue(onCheckedChangeAction);
                    }
                    ImportApplier.segmentedControl(pkgList, themeModeIndex2, (ValueCallback3) onCheckedChangeAction, composer, 6);
                    // Closes the mode selector row.
                    composer.endGroup(true);
                    ImportApplier.spacer(0, composer);
                    Modifier2 rowModifier2 = ComposeRuntime.paddingModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 58.0F), 16.0F, 0.0F, 2);
                    RowMeasurePolicy rowMeasurePolicy4 = RowPolicies.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composer, 48);
                    int hashCode4 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
                    Modifier2 resolvedRowModifier2 = ComposeUtils.resolveModifier(composer, rowModifier2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(innerProvidableLocal, composer, rowMeasurePolicy4);
                    ReaderUiUtils.updateIfChanged(innerUsedHashMapKey, composer, compositionLocals);
                    StringBuilderFloats.updateCompositeHash(hashCode4, composer, innerUsedHashWithKey, composer);
                    ReaderUiUtils.updateIfChanged(innerReducedModifier, composer, resolvedRowModifier2);
                    Modifier2 verdictModifier = ComposeScope.weight(1.0F);
                    AppColors verdictColor = (AppColors) composer.consume(innerLocalHolder);
                    TextPanel.Text(StringResources.localize("\u7248\u672c\u53f7"), verdictModifier, verdictColor.textPrimary, Bits.toFontSize(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120);
                    // Current version shown in a slot 36 wide, between the label and the stepper
                    // buttons.
                    TextPanel.Text(String.valueOf(n), SizeModifiers.width(emptyModifier, 36.0F), ((AppColors) composer.consume(innerLocalHolder)).textSecondary, Bits.toFontSize(15), null, null, 0L, null, new LineLimit(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096);
                    // Decrement is enabled only above 1 and increment only below 99. For example,
                    // n = 1 disables the minus button and n = 99 disables the plus button.
                    boolean enabled = n > 1;
                    boolean onClickRemoveAction = composer.changed(onUpdate);
                    boolean isAdapterID2 = composer.changed(pkg);
                    Object x = composer.nextSlot();
                    if (onClickRemoveAction || isAdapterID2 || x == emptyValue) {
                        // StepperLambda index 0 serves the minus button and index 1 the plus
                        // button. Both are rebuilt when onUpdate or pkg changes.
                        x = new StepperLambda(onUpdate, pkg, 0);
                        composer.updateValue(x);
                    }
                    ImportApplier.stepperButton("\u2212", enabled, (Action) x, composer, 6);
                    LayoutBuilder.spacer(composer, SizeModifiers.width(emptyModifier, 6.0F));
                    boolean newValue = n < 99;
                    boolean onClickAddAction = composer.changed(onUpdate);
                    isAdapterID2 = composer.changed(pkg);
                    Object resourceID2 = composer.nextSlot();
                    if (onClickAddAction || isAdapterID2 || resourceID2 == emptyValue) {
                        resourceID2 = new StepperLambda(onUpdate, pkg, 1);
                        composer.updateValue(resourceID2);
                    }
                    ImportApplier.stepperButton("+", newValue, (Action) resourceID2, composer, 6);
                    composer.endGroup(true);
                    // The first endGroup above closed the version row; this one closes the outer
                    // column.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ThemeDetail theme = (ThemeDetail) key;
                MutableState placeholderVisibility = (MutableState)initialValue;
                ImportOptions options = (ImportOptions) v1;
                DragEvent event = (DragEvent) v2;
                // Null checks via getClass(), then the state is replaced by a new EditorConfig
                // built from the theme, options and event.
                options.getClass();
                event.getClass();
                EditorConfig val = new EditorConfig(theme.theme, options, event);
                placeholderVisibility.setValue(val);
                return unit;
            }
            case 12: {
                TapTarget target = (TapTarget) key;
                ComposableLambda3 content = (ComposableLambda3)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    Modifier2 modifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                    modifier.getClass();
                    target.getClass();
                    // Adds TapSemantics for the target to a full-size modifier; the box emitted
                    // below carries it.
                    Modifier2 modifier2 = modifier.semantics(new TapSemantics(target));
                    BoxMeasurePolicy middleBox = BoxMeasure.measurePolicy(CompositionKeys.BoxAlignment, false);
                    int bit = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
                    Modifier2 resolvedModifier = ComposeUtils.resolveModifier(composer, modifier2);
                    Collections2.nodeHolder.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, middleBox);
                    Integer hash = bit;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetLocalMap, composer, compositionLocals);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeHash, composer, hash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, resolvedModifier);
                    // content runs between node setup and endGroup, so whatever it emits becomes
                    // the box's children.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                DragEvent event = (DragEvent) key;
                Modifier2 modifier = (Modifier2)initialValue;
                Composer composer = (Composer) v1;
                ContentComponents.DragHandler(event, modifier, composer, Bits.keyFor(7));
                return unit;
            }
            case 14: {
                Action onClick = (Action) key;
                ValueCallback3 pickFavoriteColor = (ValueCallback3)initialValue;
                Composer composer = (Composer) v1;
                ColorUtils.ClickableItem(onClick, pickFavoriteColor, composer, Bits.keyFor(1));
                return unit;
            }
            case 15: {
                WebDavSync sync = (WebDavSync) key;
                MutableState x1 = (MutableState)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    ColumnMeasurePolicy colLambdaMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, CompositionKeys.horizontalAlignment, composer, 0);
                    int bit = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals compositionLocals = composer.currentCompositionLocalScope();
                    Modifier2 resolvedModifier = ComposeUtils.resolveModifier(composer, emptyModifier);
                    Collections2.nodeHolder.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, colLambdaMeasurePolicy);
                    Integer hash = bit;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetLocalMap, composer, compositionLocals);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeHash, composer, hash);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, resolvedModifier);
                    // Each switch row reflects whether the current config contains one trigger, in
                    // order: app launch, file open, book exit, pull to refresh.
                    boolean selected = ((WebDavAutoSyncConfig) x1.getValue()).hasTrigger(SyncTrigger.APP_LAUNCH);
                    // Cached callbacks are rebuilt only when changedInstance reports a different
                    // sync object. Indexes 1 to 4 passed to SyncTriggerLambda match the four rows.
                    boolean changedSyncTrigger2 = composer.changedInstance(sync);
                    Object syncTriggerLambda2 = composer.nextSlot();
                    if (changedSyncTrigger2 || syncTriggerLambda2 == emptyValue) {
                        syncTriggerLambda2 = new SyncTriggerLambda(sync, x1, 1);
                        composer.updateValue(syncTriggerLambda2);
                    }
                    ReaderUiUtils.SwitchRow("\u542f\u52a8 App", selected, (ValueCallback3) syncTriggerLambda2, composer, 6);
                    boolean selected3 = ((WebDavAutoSyncConfig) x1.getValue()).hasTrigger(SyncTrigger.FILE_OPEN);
                    boolean changedSyncTrigger3 = composer.changedInstance(sync);
                    Object syncTriggerLambda3 = composer.nextSlot();
                    if (changedSyncTrigger3 || syncTriggerLambda3 == emptyValue) {
                        syncTriggerLambda3 = new SyncTriggerLambda(sync, x1, 2);
                        composer.updateValue(syncTriggerLambda3);
                    }
                    ReaderUiUtils.SwitchRow("\u6253\u5f00\u6587\u4ef6\u65f6", selected3, (ValueCallback3) syncTriggerLambda3, composer, 6);
                    boolean selected4 = ((WebDavAutoSyncConfig) x1.getValue()).hasTrigger(SyncTrigger.BOOK_EXIT);
                    boolean changedSyncTrigger4 = composer.changedInstance(sync);
                    Object syncTriggerLambda4 = composer.nextSlot();
                    if (changedSyncTrigger4 || syncTriggerLambda4 == emptyValue) {
                        syncTriggerLambda4 = new SyncTriggerLambda(sync, x1, 3);
                        composer.updateValue(syncTriggerLambda4);
                    }
                    ReaderUiUtils.SwitchRow("\u9000\u51fa\u6587\u4ef6\u65f6", selected4, (ValueCallback3) syncTriggerLambda4, composer, 6);
                    boolean selected5 = ((WebDavAutoSyncConfig) x1.getValue()).hasTrigger(SyncTrigger.PULL_TO_REFRESH);
                    boolean changedSyncTrigger5 = composer.changedInstance(sync);
                    Object syncTriggerLambda5 = composer.nextSlot();
                    if (changedSyncTrigger5 || syncTriggerLambda5 == emptyValue) {
                        syncTriggerLambda5 = new SyncTriggerLambda(sync, x1, 4);
                        composer.updateValue(syncTriggerLambda5);
                    }
                    ReaderUiUtils.SwitchRow("\u4e3b\u52a8\u4e0b\u62c9\u5237\u65b0", selected5, (ValueCallback3) syncTriggerLambda5, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Theme theme = (Theme) key;
                LogState logState = (LogState)initialValue;
                Composer composer = (Composer) v1;
                WebDavLogViews.ItemListSection(theme, logState, composer, Bits.keyFor(1));
                return unit;
            }
            case 17: {
                Integer selectedIndexRef = (Integer) key;
                String mText = (String)initialValue;
                Composer composer = (Composer) v1;
                int bitmask = (Integer) v2;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 3) != 2)) {
                    // Centered column: the number first in bold at size 18, then the caption from
                    // mText at size 11 in the secondary color.
                    ColumnMeasurePolicy rowLambdaMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Center, CompositionKeys.alignmentKey, composer, 54);
                    int bit = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocals currentLocalMap = composer.currentCompositionLocalScope();
                    Modifier2 outerModifier = ComposeUtils.resolveModifier(composer, emptyModifier);
                    Collections2.nodeHolder.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(entityTransformer);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, rowLambdaMeasurePolicy);
                    Integer hashKey = bit;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetLocalMap, composer, currentLocalMap);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetCompositeHash, composer, hashKey);
                    ReaderUiUtils.provideEmptyState(composer);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, outerModifier);
                    // A null selectedIndexRef shows a fixed placeholder instead of a number.
                    String text = selectedIndexRef != null ? selectedIndexRef.toString() : "\u2014";
                    TextPanel.Text(text, null, ((AppColors)composer.consume(LocalAppColors.local)).textPrimary, Bits.toFontSize(18), FontWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                    TextPanel.Text(mText, null, ((AppColors)composer.consume(LocalAppColors.local)).textSecondary, Bits.toFontSize(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any tag outside 0 to 17 lands here and reads both captured values as Strings for
                // summaryRow.
                String mText = (String) key;
                String value = (String)initialValue;
                Composer composer = (Composer) v1;
                ImportApplier.summaryRow(mText, value, composer, Bits.keyFor(1));
                return unit;
            }
        }
    }

    public ComposeLambda2(Object lambdaArg1, Object lambdaArg2, int marker, int tag) {
        this.tag = tag;
        this.arg1 = lambdaArg1;
        this.arg2 = lambdaArg2;
    }
}
