/*
 * Composable lambda with two variants chosen by an int. Variant 0 remembers a ThemeViewModel and a
 * theme package across recompositions and works out dark mode from the view model's mode. It then
 * provides the theme around a remembered variant-1 instance. Variant 1 remembers a reference to
 * the activity's finish method and passes it to the import task page as its callback. Both
 * variants skip their body when the composer reports that nothing needs running.
 */
package unnamed;

import com.dalbevex.readerzen.ui.settings.BookImportTaskActivity;

public class ImportTaskScreenContent implements Callback2 {
    public final int variant;
    public final BookImportTaskActivity activity;

    public ImportTaskScreenContent(BookImportTaskActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UnitResult unit = UnitResult.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // When shouldExecute is false, skipToGroupEnd keeps the composer's position in
                // step without running the body.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Object rememberedModel = composer.rememberedValue();
                    // rememberedValue returns the EMPTY sentinel on first composition, so the view
                    // model is created once and reused on later recompositions.
                    if (rememberedModel == empty) {
                        rememberedModel = new ThemeViewModel(this.activity);
                        composer.updateRememberedValue(rememberedModel);
                    }
                    ThemeViewModel themeViewModel = (ThemeViewModel) rememberedModel;
                    Object rememberedPackage = composer.rememberedValue();
                    if (rememberedPackage == empty) {
                        // The package is loaded only on first composition and cached, so
                        // recomposition does not reload it.
                        rememberedPackage = new ShelfRepository(this.activity).loadThemePackage();
                        composer.updateRememberedValue(rememberedPackage);
                    }
                    ThemePackage themePackage = (ThemePackage) rememberedPackage;
                    ThemeMode mode = themeViewModel.getThemeMode();
                    boolean darkTheme;
                    if (mode == ThemeMode.Dark) {
                        // Every branch opens and closes its own replace group with a distinct key,
                        // so the group structure stays balanced whichever theme mode is chosen.
                        composer.startReplaceGroup(1131333047);
                        composer.endGroup(false);
                        darkTheme = true;
                    } else {
                        composer.startReplaceGroup(1421969529);
                        if (mode == ThemeMode.FollowSystem) {
                            composer.startReplaceGroup(1421970831);
                            // FollowSystem reads the system dark setting during composition; any
                            // other non-Dark mode gives light.
                            darkTheme = ComposeUtils.isSystemDark(composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1131424038);
                            composer.endGroup(false);
                            darkTheme = false;
                        }
                        composer.endGroup(false);
                    }
                    // darkTheme selects which variant of the package is used, and a variant-1
                    // instance, wrapped by rememberLambda, becomes the themed content.
                    ThemeSelector.provide(mode, themeViewModel.getThemeColor(), themePackage.selectVariant(darkTheme), themePackage, false, ComposeUtils.rememberLambda(1171096726, new ImportTaskScreenContent(this.activity, 1), composer), composer, 1575936, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    BookImportTaskActivity bookImportTaskActivity = this.activity;
                    boolean activityChanged = composer.changedInstance(bookImportTaskActivity);
                    Object finishAction = composer.rememberedValue();
                    // The finish reference is rebuilt when the activity instance changes or
                    // nothing is remembered yet, so the callback always targets the current
                    // activity.
                    if (activityChanged || finishAction == empty) {
                        FunctionAdapter2 finishRef = new FunctionAdapter2(0, bookImportTaskActivity, BookImportTaskActivity.class, "finish", "finish()V", 0, 3);
                        composer.updateRememberedValue(finishRef);
                        finishAction = finishRef;
                    }
                    ImportTaskPage.render(0, (Callback0) (FunctionRef) finishAction, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
