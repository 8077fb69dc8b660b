/*
 * Composable content for the chapter editing screen, chosen by type. Type 0 resolves the theme: it
 * remembers ThemePreferences, an ImportParser and the ThemePackage built from it, picks light or
 * dark colours from the preferred ThemeMode, and hands ThemeSelector.provide a nested instance of
 * type 1 as content. Type 1 remembers the activity's callbacks and renders CharUtils.chapterEditor
 * with the stored title, target index and enabled flag. Both types skip their body when the
 * composer reports nothing to execute.
 */
package unnamed;

import com.dalbevex.readerzen.ui.reader.ReaderChapterEditActivity;

public final class ChapterEditContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 wraps the editor in the theme, and any other value renders
     * the editor itself.
     */
    public final int type;
    public final boolean enabled;
    public final String title;
    public final ReaderChapterEditActivity activity;
    public final int targetIndex;

    public ChapterEditContent(ReaderChapterEditActivity activity, boolean readingTimeMinutes, String chapterContent, int targetIndex, int type) {
        this.type = type;
        this.activity = activity;
        this.enabled = readingTimeMinutes;
        this.title = chapterContent;
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int type = this.type;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ArrangementSpec.EMPTY;
        // Stays true for ThemeMode.Dark; the other branches below overwrite it.
        boolean darkTheme = true;
        switch (type) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                int intValue = (Integer) p2;
                // The composer decides from the low bits of the changed int whether this body
                // runs; otherwise skipToGroupEnd skips the group's body.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each rememberedValue call reads the next remembered slot, so preferences,
                    // parser and theme package must be read in this order on every pass; EMPTY
                    // means the slot is new and is filled once.
                    Object preferencesValue = composer.rememberedValue();
                    ReaderChapterEditActivity activity = this.activity;
                    if (preferencesValue == empty) {
                        preferencesValue = new ThemePreferences(activity);
                        composer.updateRememberedValue(preferencesValue);
                    }
                    ThemePreferences preferences = (ThemePreferences) preferencesValue;
                    Object parserValue = composer.rememberedValue();
                    if (parserValue == empty) {
                        parserValue = new ImportParser(activity);
                        composer.updateRememberedValue(parserValue);
                    }
                    ImportParser parser = (ImportParser) parserValue;
                    ThemeMode themeMode = preferences.getThemeMode();
                    Object packageValue = composer.rememberedValue();
                    if (packageValue == empty) {
                        // Built from the remembered parser on the first pass only; later passes
                        // reuse it, and colorsFor picks the light or dark variant below.
                        packageValue = parser.createThemePackage();
                        composer.updateRememberedValue(packageValue);
                    }
                    ThemePackage themePackage = (ThemePackage) packageValue;
                    // Each theme-mode branch opens and closes its own replace group; FollowSystem
                    // asks ComposeRuntime.isDarkTheme, and any other non-dark mode forces light
                    // colours.
                    if (themeMode == ThemeMode.Dark) {
                        composer.startReplaceGroup(-635404599);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(256599335);
                        if (themeMode == ThemeMode.FollowSystem) {
                            composer.startReplaceGroup(256600637);
                            darkTheme = ComposeRuntime.isDarkTheme(composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-635313608);
                            composer.endGroup(false);
                            darkTheme = false;
                        }
                        composer.endGroup(false);
                    }
                    // The editor content is a remembered lambda around a new type 1 instance
                    // carrying the same activity, enabled flag, title and index.
                    ThemeSelector.provide(themeMode, preferences.getStyle(), themePackage.colorsFor(darkTheme), themePackage, false,
                            ComposeRuntime.rememberLambda(-623327388, new ChapterEditContent(activity, this.enabled, title, this.targetIndex, 1), composer),
                            composer, 1575936, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ReaderChapterEditActivity activity = this.activity;
                    // The side-effect action is rebuilt on the first pass or whenever the activity
                    // instance or enabled flag changes; the non-short-circuit | calls both changed
                    // checks on every pass.
                    boolean activityChanged = composer.changedInstance(activity);
                    boolean enabled = this.enabled;
                    boolean invalid = activityChanged | composer.changedBoolean(enabled);
                    Object effectValue = composer.rememberedValue();
                    if (invalid || effectValue == empty) {
                        effectValue = new ActivityAction(activity, enabled, 1);
                        composer.updateRememberedValue(effectValue);
                    }
                    // Runs the remembered ActivityAction as a side effect of this composition.
                    EffectRunner.sideEffect((Action) effectValue, composer);
                    boolean finishChanged = composer.changedInstance(activity);
                    Object finishValue = composer.rememberedValue();
                    if (finishChanged || finishValue == empty) {
                        // A reference to the activity's finish method, recreated only when the
                        // activity instance changes; chapterEditor receives it as the finish
                        // callback.
                        MethodReference finishReference = new MethodReference(0, activity, ReaderChapterEditActivity.class, "finish", "finish()V", 0, 12);
                        composer.updateRememberedValue(finishReference);
                        finishValue = finishReference;
                    }
                    Action onFinish = (Action) (CallableReference) finishValue;
                    boolean indexActivityChanged = composer.changedInstance(activity);
                    int targetIndex = this.targetIndex;
                    // Same pattern for the index action: rebuilt when the activity or targetIndex
                    // changes.
                    boolean indexInvalid = indexActivityChanged | composer.changedInt(targetIndex);
                    Object indexValue = composer.rememberedValue();
                    if (indexInvalid || indexValue == empty) {
                        indexValue = new IndexAction(activity, targetIndex, 1);
                        composer.updateRememberedValue(indexValue);
                    }
                    Action onIndex = (Action) indexValue;
                    CharUtils.chapterEditor(title, targetIndex, enabled, onFinish, onIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
