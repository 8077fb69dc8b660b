/*
 * Renders one of four theme screens, chosen by the value currently held in detailState: the theme
 * list when it holds the shared empty source, a theme detail screen, the theme editor, or a detail
 * screen for a ThemeInfo. Each branch opens its own replace group, builds or reuses callbacks
 * cached in the composer, and passes them with the incoming flags to the matching ImportApplier
 * screen. The cached callbacks capture detailState and selectedIdState, so they can change which
 * branch the next run takes. The remaining fields are only forwarded.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class EditorContent implements ContentFunction2 {
    public final ImportParser parser;
    public final boolean primaryFlag;
    public final Context context;
    public final Action action;
    public final boolean secondaryFlag;
    public final ValueCallback3 firstHandler;
    public final ValueCallback3 secondHandler;
    public final ValueCallback3 thirdHandler;
    public final MutableState detailState;
    public final MutableState themesState;
    public final MutableState selectedIdState;

    public EditorContent(ImportParser parser, boolean primaryFlag, Context context, Action action, boolean secondaryFlag, ValueCallback3 firstHandler, ValueCallback3 secondHandler, ValueCallback3 thirdHandler, MutableState detailState, MutableState themesState, MutableState selectedIdState) {
        this.parser = parser;
        this.primaryFlag = primaryFlag;
        this.context = context;
        this.action = action;
        this.secondaryFlag = secondaryFlag;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.detailState = detailState;
        this.themesState = themesState;
        this.selectedIdState = selectedIdState;
    }

    /**
     * Takes the theme, the composer and a flags int, and returns Unit; it returns null only from
     * the branch for an unhandled source.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Theme theme = (Theme) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // When bits 2 and 4 are both clear, the caller gave no change status for theme, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
        if ((flags & 6) == 0) {
            flags |= composer.changed(theme) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16, and the second argument is false only when they read
        // exactly 18. For example, flags 18 gives 18 & 0x13 = 18, which is theme unchanged with
        // bit 16 set and bit 1 clear. When the composer declines, the body is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            MutableState detailState = this.detailState;
            ThemeDetailSource detail = (ThemeDetailSource) detailState.getValue();
            // The shared empty source means no theme is open, which selects the list screen.
            boolean isEmpty = EqualityUtils.areEqual(detail, ThemeDetailSources.INSTANCE);
            ImportParser parser = this.parser;
            boolean primaryFlag = this.primaryFlag;
            Context context = this.context;
            Action action = this.action;
            boolean secondaryFlag = this.secondaryFlag;
            ValueCallback3 firstHandler = this.firstHandler;
            ValueCallback3 secondHandler = this.secondHandler;
            ValueCallback3 thirdHandler = this.thirdHandler;
            MutableState selectedIdState = this.selectedIdState;
            ArrangementSpec empty = ComposerConstants.EMPTY;
            if (isEmpty) {
                composer.startReplaceGroup(-1064680913);
                List themes = (List) themesState.getValue();
                String selectedId = (String) selectedIdState.getValue();
                // Each cached object is rebuilt when the composer still returns the EMPTY marker
                // for it, or when any input it captures reports a change. Until then, later runs
                // reuse the callbacks with the values they were built with.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // This callback is built only when it is missing, so later runs keep the
                    // detailState it first captured.
                    remembered = new ThemeDetailStateCallback(detailState, 23);
                    composer.updateRememberedValue(remembered);
                }
                ValueCallback3 detailCallback = (ValueCallback3) remembered;
                // The apply callback captures the eight forwarded inputs plus selectedIdState, but
                // only the eight are checked for changes.
                boolean changed = composer.changedBoolean(primaryFlag) | composer.changedInstance(context) | composer.changed(action) | composer.changedBoolean(secondaryFlag) | composer.changedInstance(parser) | composer.changed(firstHandler) | composer.changed(secondHandler) | composer.changed(thirdHandler);
                Object applyCallback = composer.rememberedValue();
                if (changed || applyCallback == empty) {
                    applyCallback = new ApplyThemeAdapter(primaryFlag, context, action, secondaryFlag, parser, firstHandler, secondHandler, thirdHandler, selectedIdState);
                    composer.updateRememberedValue(applyCallback);
                }
                // Bits 2, 4 and 8 of the flags are passed on, with 0x6000 added for the list
                // screen.
                ImportApplier.themeListScreen(theme, themes, selectedId, parser, detailCallback, (ValueCallback3) (CompositionCallback) applyCallback, composer, flags & 0xe | 0x6000);
                composer.endGroup(false);
            } else if (detail instanceof ThemeDetail) {
                composer.startReplaceGroup(-1064676466);
                ThemeDetail themeDetail = (ThemeDetail) detail;
                ThemePackage themePackage = themeDetail.theme;
                // The selected id is read on every run, so the detail screen's selected mark
                // follows later changes to the selection.
                boolean isSelected = EqualityUtils.areEqual((String) selectedIdState.getValue(), themeDetail.theme.id);
                // changedInstance(detail) is included because this action also captures
                // themeDetail, so opening a different theme rebuilds it.
                boolean changed = composer.changedBoolean(primaryFlag) | composer.changedInstance(context) | composer.changed(action) | composer.changedBoolean(secondaryFlag) | composer.changedInstance(parser) | composer.changed(firstHandler) | composer.changed(secondHandler) | composer.changed(thirdHandler) | composer.changedInstance(detail);
                Object remembered = composer.rememberedValue();
                Object detailAction;
                if (!changed && remembered != empty) {
                    detailAction = remembered;
                } else {
                    detailAction = new ThemeDetailLambda(themeDetail, primaryFlag, context, action, secondaryFlag, parser, firstHandler, secondHandler, thirdHandler, selectedIdState);
                    composer.updateRememberedValue(detailAction);
                }
                Action onAction = (Action) detailAction;
                boolean detailChanged = composer.changedInstance(detail);
                Object detailCallback = composer.rememberedValue();
                if (detailChanged || detailCallback == empty) {
                    // This callback captures themeDetail and detailState, and it is refreshed
                    // whenever the detail instance changes.
                    detailCallback = new ComposeLambda2(themeDetail, 11, detailState);
                    composer.updateRememberedValue(detailCallback);
                }
                ImportApplier.themeDetailScreen(theme, themePackage, isSelected, parser, onAction, (Function2) detailCallback, composer, flags & 0xe);
                composer.endGroup(false);
            } else if (detail instanceof EditorConfig) {
                composer.startReplaceGroup(-1064668018);
                EditorConfig config = (EditorConfig) detail;
                ThemePackage themePackage = config.theme;
                ImportOptions mode = config.mode;
                DragEvent module = config.module;
                boolean detailChanged = composer.changedInstance(detail);
                Object remembered = composer.rememberedValue();
                if (detailChanged || remembered == empty) {
                    remembered = new WeakCallback1(config, 13, detailState);
                    composer.updateRememberedValue(remembered);
                }
                ValueCallback3 editorCallback = (ValueCallback3) remembered;
                // The editor action captures the config, the parser and detailState, and a change
                // in the config or the parser rebuilds it.
                boolean changed = composer.changedInstance(detail) | composer.changedInstance(parser);
                Object editorAction = composer.rememberedValue();
                if (changed || editorAction == empty) {
                    editorAction = new ThemeAction(config, parser, detailState, 2);
                    composer.updateRememberedValue(editorAction);
                }
                ImportApplier.themeEditorScreen(theme, themePackage, mode, module, parser, editorCallback, (Action) editorAction, composer, flags & 0xe);
                composer.endGroup(false);
            } else {
                // A source that is none of the four handled kinds opens and closes an empty group
                // before reporting unreachable, and invoke then returns null instead of Unit.
                if (!(detail instanceof ThemeInfo)) {
                    composer.startReplaceGroup(-1064682004);
                    composer.endGroup(false);
                    ErrorReporter.unreachable();
                    return null;
                }
                composer.startReplaceGroup(-1064657865);
                ThemeInfo other = (ThemeInfo) detail;
                ThemePackage themePackage = other.theme;
                boolean detailChanged = composer.changedInstance(detail);
                Object remembered = composer.rememberedValue();
                if (detailChanged || remembered == empty) {
                    // Captures the ThemeInfo and detailState, and it is refreshed when the detail
                    // instance changes.
                    remembered = new ThemeDetailStateCallback(other, detailState);
                    composer.updateRememberedValue(remembered);
                }
                ImportApplier.otherDetailScreen(theme, themePackage, (ValueCallback3) remembered, composer, flags & 0xe);
                composer.endGroup(false);
            }
        } else {
            // When the composer declines to run, detailState is not read and no screen is called.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
