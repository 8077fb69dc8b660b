/*
 * Composable bodies for the cover download screen. One instance sets up theming and nests a second
 * instance as its content, and that second instance shows the download dialog. The constructor
 * used fixes which body runs. Both bodies skip their work when the composer reports nothing to
 * redo, and they keep state in remembered slots that are read in a fixed order.
 */
package unnamed;

import com.dalbevex.readerzen.ui.home.CoverDownloadActivity;

// kind 0 renders the themed screen content, kind 1 the cover download dialog inside it
public class CoverDownloadLambda implements Function2
{

    public final int kind;
    public final CoverDownloadActivity activity;
    public final String bookName;
    public final String coverPath;

    public CoverDownloadLambda(final CoverDownloadActivity activity, final String bookName, final String coverPath)
    {
        // The argument order alone selects the kind: activity first gives 0, and bookName first
        // gives 1.
        this.kind = 0;
        this.activity = activity;
        this.bookName = bookName;
        this.coverPath = coverPath;
    }

    public CoverDownloadLambda(final String bookName, final String coverPath, final CoverDownloadActivity activity)
    {
        this.kind = 1;
        this.bookName = bookName;
        this.coverPath = coverPath;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj)
    {
        Unit unit = Unit.INSTANCE;
        EmptySlot empty = RememberDefaults.EMPTY;
        boolean useDarkTheme = true;
        CoverDownloadActivity activity = this.activity;
        String coverPath = this.coverPath;
        String bookName = this.bookName;
        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                int defaultValue = CoverDownloadActivity.defaultValue;
                // shouldExecute receives bit 0 of changed and whether its low two bits differ from
                // 2. When it says no, skipToGroupEnd moves past the group's contents instead of
                // re-running them.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Slots are positional: the first read holds ThemePreferences and the second
                    // holds the parsed ThemePackage. Both are built only on the first composition
                    // and reused afterwards, even if the activity later differs.
                    Object prefsSlot = composer.rememberedValue();
                    if (prefsSlot == empty) {
                        prefsSlot = new ThemePreferences(activity);
                        composer.updateRememberedValue(prefsSlot);
                    }
                    ThemePreferences themePrefs = (ThemePreferences) prefsSlot;
                    ThemeMode currentMode = themePrefs.getThemeMode();
                    Object packageSlot = composer.rememberedValue();
                    if (packageSlot == empty) {
                        packageSlot = new ImportParser(activity).parse();
                        composer.updateRememberedValue(packageSlot);
                    }
                    ThemePackage currentThemePackage = (ThemePackage) packageSlot;
                    // useDarkTheme starts true. Dark keeps it, FollowSystem asks the system, and
                    // any other mode sets it false. Each branch opens a group with its own key.
                    if (currentMode == ThemeMode.Dark) {
                        composer.startGroup(-239887453);
                    } else {
                        composer.startGroup(684999437);
                        if (currentMode == ThemeMode.FollowSystem) {
                            composer.startGroup(685000739);
                            useDarkTheme = ComposeRuntime.isSystemInDarkTheme(composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-239812334);
                            composer.endGroup(false);
                            useDarkTheme = false;
                        }
                    }
                    composer.endGroup(false);
                    // The content is a fresh kind 1 lambda carrying the same book name, cover path
                    // and activity, wrapped by composableLambda under a fixed key.
                    ThemeHolder.applyTheme(currentMode, themePrefs.getThemeColor(), currentThemePackage.selectVariant(useDarkTheme), currentThemePackage, false, ComposeRuntime.composableLambda(654302058, new CoverDownloadLambda(bookName, coverPath, activity), composer), composer, 1575936, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerObj;
                int changed = (Integer) changedObj;
                int defaultValue = CoverDownloadActivity.defaultValue;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Checking changed(activity) rebuilds the remembered close action when a
                    // different activity is passed; otherwise the same action object is handed to
                    // the dialog across recompositions.
                    boolean activityChanged = composer.changed(activity);
                    Object actionSlot = composer.rememberedValue();
                    if (activityChanged || actionSlot == empty) {
                        // Closing the screen finishes the activity (ClickAction kind 11); an
                        // ActionDispatcher is not an Action and failed the cast below.
                        actionSlot = new ClickAction(activity, 11);
                        composer.updateRememberedValue(actionSlot);
                    }
                    BaseClock.showCoverDownloadDialog(bookName, coverPath, (Action) actionSlot, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
