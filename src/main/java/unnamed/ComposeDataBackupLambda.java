/*
 * Serves as a composable content function with three bodies; the constructor chosen fixes state,
 * and invoke casts the shared untyped fields back to the types that constructor stored. State 0
 * lays out an import dialog with a heading, a row of count/name items, a status line, a progress
 * bar, an import button and a close button. State 1 remembers setter callbacks and hands the
 * current state values to an edit form. Any other state wraps a settings panel in a rounded
 * surface. Each branch skips through skipToGroupEnd when shouldExecute says no, and each returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Fields are typed Object so one class can carry three unrelated sets of captured values; reading
 * one with another state's cast throws ClassCastException.
 */
public final class ComposeDataBackupLambda implements ContentFunction2 {
    // 选择 invoke 渲染的内容
    public final int state;
    public final Object title;
    public final MutableState valueState;
    public final MutableState loadingState;
    public final MutableState dialogState;
    public final MutableState countState;


    /**
     * In state 0 these are Lists read pairwise by index. In state 1, items is a MutableState
     * holding a Set, and labels is the MutableState given to DatabaseLambda.
     */
    public final Object items;
    public final Object labels;

    public final Object options;
    public final Object context;
    public final Object onAction;
    public final Object host;
    public final Object owner;

    /**
     * State 0: import dialog. The argument names do not match the fields they fill; invoke casts
     * each field back to the type assigned here (context holds the picked backup's uri, the
     * BackupSource that ImportClickLambda imports).
     */
    public ComposeDataBackupLambda(String title, Action onAction, TaskScope host, BackupManager options, android.net.Uri context, Action owner, List items, List labels, MutableState valueState, MutableState loadingState, MutableState dialogState, MutableState countState) {
        this.state = 0; 
        this.title = title;
                this.onAction = onAction; 
                this.host = host;
        this.options = options;
        this.context = context;
        this.owner = owner; 
        this.items = items;
                this.labels = labels; 
                this.valueState = valueState;
        this.loadingState = loadingState; 
        this.dialogState = dialogState;
                this.countState = countState;
        }

    /**
     * State 1 (edit form): owner is the BookRecord whose note seeds the form, host is the
     * database, and options and items are MutableStates.
     */
    public ComposeDataBackupLambda(String title, BookRecord owner, BookDatabase host, MutableState valueState, MutableState loadingState, MutableState dialogState, MutableState countState, MutableState options, Context context, MutableState items, Action onAction, MutableState labels) {
        this.state = 1; 
        this.title = title;
        this.owner = owner; 
        this.host = host;
                this.valueState = valueState; 
                this.loadingState = loadingState;
                this.dialogState = dialogState; 
                this.countState = countState;
                this.options = options; 
                this.context = context;
                this.items = items; 
                this.onAction = onAction; 
                this.labels = labels;
        }

    /**
     * State 2: every field is passed straight through to BackgroundSettingsContent, with title
     * holding a DragEvent and onAction a ColorPalette.
     */
    public ComposeDataBackupLambda(ValueCallback3 owner, ActionHandler2 items, MutableState valueState, MutableState loadingState, MutableState dialogState, MutableState countState, MutableState labels, ColorPalette onAction, DragEvent title, ThemePackage host, ImportOptions options, ImportParser context) {
        this.state = 2; 
        this.title = title;
        this.onAction = onAction; 
        this.owner = owner;
                this.host = host; 
                this.options = options; 
                this.context = context;
                this.items = items; 
                this.valueState = valueState; 
                this.loadingState = loadingState;
        this.dialogState = dialogState; 
        this.countState = countState; 
        this.labels = labels;
    }

    /**
     * receiver is read only in state 1, as a Theme; composerObject is the Composer, and
     * flagsObject holds the boxed change flags.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        switch (this.state) {

            case 0:

                {

                    String titleText = (String) this.title;

                    Action dismissAction = (Action) this.onAction;

                    TaskScope scope = (TaskScope) this.host;

                    BackupManager backupManager = (BackupManager) this.options;

                    android.net.Uri launcher = (android.net.Uri) this.context;

                    Action finishAction = (Action) this.owner;

                    List counts = (List) this.items;

                    List names = (List) this.labels;

                    Composer composer = (Composer) composerObject;

                    int flags = ((Integer) flagsObject).intValue();

                    // The first argument is bit 0 of flags; the second is false only when bit 4 is
                    // set and bit 0 is clear. For example, flags 16 gives (0, false), and flags 17
                    // gives (1, true).
                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {

                        IdentityModifier modifier = IdentityModifier.Instance;

                        // The column fills the width at a fixed 390 height, is clipped to the
                        // default shape, and is padded on every side.
                        Modifier2 columnModifier = ComposeRuntime.padding(ComposeRuntime.applyShape(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 390.0f), ComposeRuntime.defaultShape), 18.0f, 20.0f, 18.0f, 10.0f);

                        ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(BackupDialogUi.verticalArrangement, CompositionKeys.columnAlignment, composer, 48);

                        // The key hash, local map and materialized modifier are captured before
                        // the node opens, so they can be written into it below.
                        int keyHash = Long.hashCode(composer.compositeKeyHash);

                        ProviderValues localMap = composer.currentLocalMap();

                        Modifier2 materializedModifier = ToastUtils.materialize(composer, columnModifier);

                        Collections2.INSTANCE.getClass();

                        // On first composition (inserting), the column node is created from
                        // nodeFactory; otherwise the existing node is reused. end(true) after the
                        // close button closes it.
                        composer.startReusableNode();

                        IdCallback nodeFactory = Gravity.NODE_FACTORY;

                        if (composer.inserting) {

                            composer.createNode(nodeFactory);

                        } else {

                            composer.useNode();

                        }

                        ComposeKey setMeasurePolicy = CompositionKeys.setMeasurePolicy;

                        // Measure policy, local map, key hash and modifier are written to the node
                        // in this order; the row below reuses the same keys.
                        ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy);

                        ComposeKey setLocalMap = CompositionKeys.setLocalMap;

                        ReaderUiUtils.updateIfChanged(setLocalMap, composer, localMap);

                        ComposeKey setKeyHash = CompositionKeys.setCompositeKeyHash;

                        ReaderUiUtils.updateIfChanged(setKeyHash, composer, Integer.valueOf(keyHash));

                        ReaderUiUtils.provideEmptyState(composer);

                        ComposeKey setModifier = CompositionKeys.setModifier;

                        ReaderUiUtils.updateIfChanged(setModifier, composer, materializedModifier);

                        TextPanel.text(StringResources.resolve("导入数据"), null, ((AppColors) composer.consume(LocalAppColors.current)).onSurface, Bits.sp(19), FontWeight.titleWeight, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261034);

                        TextPanel.text(StringBuilderFloats.spacerThen(modifier, 9.0f, composer, "备份数据较新时更新本地；本地相同或较新时跳过重复内容。"), null, ((AppColors) composer.consume(LocalAppColors.current)).secondaryText, Bits.spFromDouble(12.5d), null, null, 0L, null, new TextAlignment(3), Bits.sp(18), 0, false, 0, 0, null, null, composer, 24576, 48, 259050);


                        LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 18.0f));

                        Modifier2 rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);

                        // The row places its children 8 apart.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new Logger(13)), CompositionKeys.rowAlignment, composer, 6);

                        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);

                        ProviderValues rowLocalMap = composer.currentLocalMap();

                        Modifier2 rowMaterializedModifier = ToastUtils.materialize(composer, rowModifier);

                        composer.startReusableNode();

                        if (composer.inserting) {

                            composer.createNode(nodeFactory);

                        } else {

                            composer.useNode();

                        }

                        ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, rowPolicy);

                        ReaderUiUtils.updateIfChanged(setLocalMap, composer, rowLocalMap);

                        // The row's key hash goes through applyKeyHash rather than the
                        // updateIfChanged call the column uses.
                        StringBuilderFloats.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);

                        ReaderUiUtils.updateIfChanged(setModifier, composer, rowMaterializedModifier);

                        // The loop's items sit in their own replace group, which is closed by
                        // end(false) before end(true) closes the row node.
                        composer.startReplaceGroup(2007469525);

                        // Walks indices 0 until counts.size(), pairing counts[i] with names[i], so
                        // names must have at least as many entries; each item gets the same 1.0
                        // weight.
                        Iterator iterator = MathUtils.until(0, counts.size()).iterator();

                        while (((IntIterator) iterator).hasMore) {

                            int index = ((IntIterator) iterator).nextInt();

                            int count = ((Number) counts.get(index)).intValue();

                            String name = (String) names.get(index);

                            BackupDialogUi.countItem(count, name, new WeightModifier(1.0f, true), composer, 0);

                        }

                        composer.end(false);

                        composer.end(true);


                        LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 16.0f));

                        // A non-null message in valueState turns the status colour to accent, and
                        // null leaves it secondaryText; either way, titleText is the text drawn.
                        // Each branch opens a group with its own key, and both are closed by the
                        // end(false) after them.
                        MutableState messageState = this.valueState;

                        long statusColor;

                        if (((String) messageState.getValue()) != null) {

                            composer.startReplaceGroup(1468644104);

                            statusColor = ((AppColors) composer.consume(LocalAppColors.current)).accent;

                        } else {

                            composer.startReplaceGroup(1468645299);

                            statusColor = ((AppColors) composer.consume(LocalAppColors.current)).secondaryText;

                        }

                        composer.end(false);

                        TextPanel.text(titleText, null, statusColor, Bits.sp(13), null, null, 0L, null, new TextAlignment(3), Bits.sp(18), 0, false, 0, 0, null, null, composer, 24576, 48, 259050);

                        LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 12.0f));

                        MutableState loading = this.loadingState;

                        MutableState dialog = this.dialogState;

                        // While loading, an indeterminate bar is shown; otherwise a determinate
                        // bar gets its progress from a ProgressLambda over dialogState.
                        if (((Boolean) loading.getValue()).booleanValue()) {

                            composer.startReplaceGroup(-1716417001);

                            ProgressIndicators.indeterminate(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 3.0f), 0L, 0L, 0, 0.0f, composer, 6);

                            composer.end(false);

                        } else {

                            composer.startReplaceGroup(-1716306610);

                            Object progress = composer.rememberedValue();

                            // ComposerConstants.empty marks a slot with nothing remembered yet, so
                            // the lambda is built once and reused on later compositions.
                            if (progress == ComposerConstants.empty) {

                                progress = new ProgressLambda(dialog, 9);

                                composer.updateRememberedValue(progress);

                            }

                            ProgressIndicators.determinate((Action) progress, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 3.0f), 0L, 0L, 0, 0.0f, null, composer, 54, 124);

                            composer.end(false);

                        }

                        LayoutBuilder.spacer(composer, new WeightModifier(1.0f, true));


                        Modifier2 buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 46.0f);

                        // The import button is disabled while loading is true, and the same flag
                        // dims its colour to alpha 0.55 below.
                        boolean enabled = !((Boolean) loading.getValue()).booleanValue();

                        // Non-short-circuit | makes all five changed checks run every time.
                        // ImportClickLambda is rebuilt when any of the five objects checked
                        // changes, or when nothing is remembered yet.
                        boolean changed = composer.changed(dismissAction) | composer.changedInstance(scope) | composer.changedInstance(backupManager) | composer.changed(launcher) | composer.changed(finishAction);

                        Object clickAction = composer.rememberedValue();

                        if (changed || clickAction == ComposerConstants.empty) {

                            clickAction = new ImportClickLambda(dismissAction, scope, dialog, loading, messageState, backupManager, launcher, finishAction, this.countState);

                            composer.updateRememberedValue(clickAction);

                        }

                        Modifier2 clickableModifier = ClickableModifiers.clickable(buttonModifier, enabled, null, (Action) clickAction, 14);

                        AlignmentProvider shape = RoundedShapes.rounded(12.0f);

                        long primaryColor = ((AppColors) composer.consume(LocalAppColors.current)).primary;

                        // The button's inner content is a FormLambda over loading, dialog and the
                        // message state, wrapped as a composable lambda under a fixed key.
                        ComposeHelpers.surface(clickableModifier, shape, Color3.withAlpha(((Boolean) loading.getValue()).booleanValue() ? 0.55f : 1.0f, primaryColor), 0L, 0.0f, null, ComposeRuntime.composableLambda(359390477, new FormLambda(loading, dialog, messageState, 0), composer), composer, 12582912, 120);


                        // The close button appears only while dialogState is false, and it is
                        // disabled while loading. Otherwise, a spacer of the same 38 height takes
                        // its place.
                        if (!((Boolean) dialog.getValue()).booleanValue()) {

                            composer.startReplaceGroup(-1714615529);

                            boolean buttonEnabled = !((Boolean) loading.getValue()).booleanValue();

                            Buttons.textButton(dismissAction, SizeModifiers.height(modifier, 38.0f), buttonEnabled, null, null, null, BackupDialogUi.closeButtonContent, composer, 805306416, 504);

                            composer.end(false);

                        } else {

                            composer.startReplaceGroup(-1714415455);


                            LayoutBuilder.spacer(composer, SizeModifiers.height(modifier, 38.0f));

                            composer.end(false);

                        }


                        // Closes the column node opened above.
                        composer.end(true);

                    } else {

                        composer.skipToGroupEnd();

                    }

                    return Unit.INSTANCE;

                }


            case 1:

                {

                    // In this state, receiver is the Theme passed on to editForm.
                    BookRecord record = (BookRecord) this.owner;

                    Composer composer = (Composer) composerObject;

                    Theme theme = (Theme) receiver;

                    int flags = ((Integer) flagsObject).intValue();

                    // When bits 1 and 2 say nothing about the receiver, the composer is asked: 4
                    // if the theme changed, 2 if not. With flags 0 and an unchanged theme, flags
                    // becomes 2; 2 & 19 = 2, which is not 18, so shouldExecute gets (0, true).
                    if ((flags & 6) == 0) {

                        flags |= composer.changed(theme) ? 4 : 2;

                    }

                    if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {

                        MutableState valueHolder = this.valueState;

                        // Plain values are read here for the form, while the remembered setters
                        // below write changes back through the states.
                        String valueText = (String) valueHolder.getValue();

                        String loadingText = (String) this.loadingState.getValue();

                        String dialogText = (String) this.dialogState.getValue();

                        int count = ((Number) this.countState.getValue()).intValue();

                        Set selection = (Set) ((MutableState) this.items).getValue();

                        String note = record.note;

                        // A record without a note starts the form with an empty string.
                        if (note == null) {

                            note = "";

                        }

                        String defaultNote = note;

                        // Remembered slots are read in order, so these four blocks must keep their
                        // sequence. Each StateUpdateLambda is rebuilt only when its own state
                        // object changes, and the second argument differs per state (7 to 10).
                        boolean valueChanged = composer.changed(valueHolder);

                        Object valueSetter = composer.rememberedValue();

                        if (valueChanged || valueSetter == ComposerConstants.empty) {

                            valueSetter = new StateUpdateLambda(valueHolder, 7);

                            composer.updateRememberedValue(valueSetter);

                        }

                        ValueCallback3 valueCallback = (ValueCallback3) valueSetter;

                        boolean loadingChanged = composer.changed(this.loadingState);

                        Object loadingSetter = composer.rememberedValue();

                        if (loadingChanged || loadingSetter == ComposerConstants.empty) {

                            loadingSetter = new StateUpdateLambda(this.loadingState, 8);

                            composer.updateRememberedValue(loadingSetter);

                        }

                        ValueCallback3 loadingCallback = (ValueCallback3) loadingSetter;

                        boolean dialogChanged = composer.changed(this.dialogState);

                        Object dialogSetter = composer.rememberedValue();

                        if (dialogChanged || dialogSetter == ComposerConstants.empty) {

                            dialogSetter = new StateUpdateLambda(this.dialogState, 9);

                            composer.updateRememberedValue(dialogSetter);

                        }

                        ValueCallback3 dialogCallback = (ValueCallback3) dialogSetter;

                        boolean countChanged = composer.changed(this.countState);

                        Object countSetter = composer.rememberedValue();

                        if (countChanged || countSetter == ComposerConstants.empty) {

                            countSetter = new StateUpdateLambda(this.countState, 10);

                            composer.updateRememberedValue(countSetter);

                        }

                        ValueCallback3 countCallback = (ValueCallback3) countSetter;

                        MutableState optionsState = (MutableState) this.options;

                        Context appContext = (Context) this.context;

                        String titleText = (String) this.title;

                        MutableState itemsState = (MutableState) this.items;

                        // The dispatcher captures the context, the title and two option states,
                        // and a change in any of them rebuilds it.
                        boolean dispatcherChanged = composer.changed(optionsState) | composer.changedInstance(appContext) | composer.changed(titleText) | composer.changed(itemsState);

                        Object rememberedDispatcher = composer.rememberedValue();

                        if (dispatcherChanged || rememberedDispatcher == ComposerConstants.empty) {

                            ActionDispatcher2 dispatcher = new ActionDispatcher2(appContext, titleText, optionsState, itemsState, 3);

                            composer.updateRememberedValue(dispatcher);

                            rememberedDispatcher = dispatcher;

                        }

                        Action dispatchAction = (Action) rememberedDispatcher;


                        BookDatabase database = (BookDatabase) this.host;

                        boolean databaseChanged = composer.changedInstance(database) | composer.changed(titleText);

                        Object rememberedCallback = composer.rememberedValue();

                        // DatabaseLambda is keyed on the database and the title; the labels state
                        // is captured but not checked.
                        if (databaseChanged || rememberedCallback == ComposerConstants.empty) {

                            rememberedCallback = new DatabaseLambda(database, titleText, (MutableState) this.labels);

                            composer.updateRememberedValue(rememberedCallback);

                        }

                        // The remembered object is cast to CompositionCallback first and then to
                        // ValueCallback3, so it must implement both.
                        ValueCallback3 databaseCallback = (ValueCallback3) (CompositionCallback) rememberedCallback;


                        SimpleDateFormat simpleDateFormat = BookDatabase.DATE_FORMAT;

                        // flags & 0xe forwards bits 1 to 3, including the theme bits set above,
                        // together with the fixed 0x8000000 bit.
                        EditScreens.editForm(theme, titleText, valueText, loadingText, dialogText, count, selection, defaultNote, database, valueCallback, loadingCallback, dialogCallback, countCallback, dispatchAction, databaseCallback, (Action) this.onAction, composer, flags & 0xe | 0x8000000, 0);


                    } else {

                        composer.skipToGroupEnd();

                    }


                    return Unit.INSTANCE;

                }

            default:

                {

                    // This branch handles any state other than 0 or 1; only the third constructor
                    // sets one (2).
                    Composer composer = (Composer) composerObject;

                    int flags = ((Integer) flagsObject).intValue();

                    if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {

                        // The panel sits in a surface rounded by 24, using the theme's surface
                        // colour.
                        AlignmentProvider shape = RoundedShapes.rounded(24.0f);

                        long color = ((AppColors) composer.consume(LocalAppColors.current)).surface;

                        // Every captured field is cast back and handed to
                        // BackgroundSettingsContent, which is wrapped as a composable lambda under
                        // a fixed key.
                        ComposeHelpers.surface(null, shape, color, 0L, 0.0f, null, ComposeRuntime.composableLambda(505390694, new BackgroundSettingsContent((ValueCallback3) this.owner, (ActionHandler2) this.items, this.valueState, this.loadingState, this.dialogState, this.countState, (MutableState) this.labels, (ColorPalette) this.onAction, (DragEvent) this.title, (ThemePackage) this.host, (ImportOptions) this.options, (ImportParser) this.context), composer), composer, 12582912, 121);

                    } else {

                        composer.skipToGroupEnd();

                    }


                    return Unit.INSTANCE;

                }

        }

    }
}
