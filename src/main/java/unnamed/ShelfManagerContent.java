/*
 * Composable content with two stages chosen by which constructor built it. Stage 0 remembers the
 * theme preferences and the loaded theme package across recompositions, and works out whether the
 * theme is dark. It then applies the theme with a stage 1 instance as its content. Stage 1
 * remembers a back action tied to the activity and renders the shelf screen with the state, items,
 * title, selection and multi-select flag.
 */
package unnamed;

import com.dalbevex.readerzen.ui.home.ShelfManagerActivity;

import java.util.List;
import java.util.Set;

/**
 * 书架 Compose 内容入口。
 */
public final class ShelfManagerContent implements BiCallback {
    /**
     * 0 for the theming wrapper, 1 for the screen body; only the constructor overload that is used
     * sets it.
     */
    public final int mode;

    public final ShelfManagerActivity activity;

    public final ShelfUiState state;

    public final List items;

    public final String title;

    public final Set selectedIds;

    public final boolean multiSelect;

    /**
     * Activity-first overload builds the outer theming stage.
     */
    public ShelfManagerContent(
            ShelfManagerActivity activity,
            ShelfUiState state,
            List items,
            String title,
            Set selectedIds,
            boolean multiSelect
    ) {
        this.mode = 0;
        this.activity = activity;
        this.state = state;
        this.items = items;
        this.title = title;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
    }

    /**
     * Activity-last overload builds the inner screen stage, as created inside stage 0's invoke.
     */
    public ShelfManagerContent(
            ShelfUiState state,
            List items,
            String title,
            Set selectedIds,
            boolean multiSelect,
            ShelfManagerActivity activity
    ) {
        this.mode = 1;
        this.state = state;
        this.items = items;
        this.title = title;
        this.selectedIds = selectedIds;
        this.multiSelect = multiSelect;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final UiComposer composer;
        int intValue;
        // Sentinel that rememberedValue returns when nothing has been stored yet in the current
        // slot.
        Object value = ComposerEmpty.VALUE;
        switch (mode) {
            case 0: {
                composer = (UiComposer) obj;
                intValue = (Integer) obj2;
                int defaultValue = ShelfManagerActivity.defaultValue;
                // The low bit of the change flags is passed through, and the low two bits equal to
                // 2 pass false. For example, flags 2 give (0, false), and any other value of those
                // bits gives true.
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    // The preferences object is created on first composition and reused on later
                    // recompositions.
                    Object storedPreferences = composer.rememberedValue();
                    if (storedPreferences == value) {
                        storedPreferences = new ThemePreferences(activity);
                        composer.updateRememberedValue(storedPreferences);
                    }
                    final ThemePreferences themePreferences = (ThemePreferences) storedPreferences;
                    ThemeMode themeMode = themePreferences.getThemeMode();
                    Object storedCache = composer.rememberedValue();
                    if (storedCache == value) {
                        // The theme package is parsed only when the slot is empty; later
                        // recompositions reuse the cached result instead of parsing again.
                        storedCache = new ImportParser(activity).loadThemePackage();
                        composer.updateRememberedValue(storedCache);
                    }
                    final ThemePackage cache = (ThemePackage) storedCache;
                    // Dark mode keeps true, FollowSystem asks the system, and any other mode ends
                    // false. Each branch opens its own replace group, so the group structure
                    // differs per mode.
                    boolean darkTheme = true;
                    if (themeMode == ThemeMode.Dark) {
                        composer.startReplaceGroup(2073923123);
                    } else {
                        composer.startReplaceGroup(2006564477);
                        if (themeMode == ThemeMode.FollowSystem) {
                            composer.startReplaceGroup(2006565779);
                            darkTheme = ComposeRuntime.isSystemInDarkTheme(composer);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2073998242);
                            composer.endGroup(false);
                            darkTheme = false;
                        }
                    }
                    // Closes the outer group opened by whichever branch ran above; the inner
                    // groups are already closed.
                    composer.endGroup(false);
                    // The package variant is picked by darkTheme, and the content is a remembered
                    // stage 1 lambda carrying the same shelf data and activity.
                    ThemeHolder.applyTheme(
                            themeMode,
                            themePreferences.getThemeColor(),
                            cache.selectVariant(darkTheme),
                            cache,
                            false,
                            ComposeRuntime.rememberLambda(
                                    -1467491110,
                                    new ShelfManagerContent(
                                            state,
                                            items,
                                            title,
                                            selectedIds,
                                            multiSelect,
                                            activity
                                    ),
                                    composer
                            ),
                            composer,
                            1575936,
                            48
                    );
                } else {
                    // Skipping keeps the previously emitted output for this group.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                composer = (UiComposer) obj;
                intValue = (Integer) obj2;
                int defaultValue = ShelfManagerActivity.defaultValue;
                if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                    ShelfManagerActivity currentActivity = activity;
                    // The back action is rebuilt when the activity instance changes, so the stored
                    // action follows the current activity.
                    boolean cache2 = composer.changed(currentActivity);
                    Object storedAction = composer.rememberedValue();
                    if (cache2 || storedAction == value) {
                        storedAction = new TaskAction(18, currentActivity);
                        composer.updateRememberedValue(storedAction);
                    }
                    Action onBack = (Action) storedAction;
                    // Renders the shelf screen with the data captured at construction and the
                    // remembered back action.
                    ShelfScreen.render(
                            state,
                            items,
                            title,
                            selectedIds,
                            multiSelect,
                            onBack,
                            composer,
                            0
                    );
                } else {
                    // Same skip path as stage 0.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
