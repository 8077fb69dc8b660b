/*
 * Supplies the invoke body for four separate screens, picked by the mode a constructor fixes. Mode
 * 0 adds items to a lazy list: a statistics header, a header for each month and day rows for
 * expanded months. Mode 1 re-saves chosen book records with a directory string and resets shelf
 * filter preferences. Mode 2 stores a custom reading background and applies it. Mode 3 sets status
 * and navigation bar visibility and icon colour, then returns an object holding the window, the
 * views and the bar values read before the change. The argument passed to invoke must have the
 * type that mode casts it to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * One SingleArgFunction callback class serving four unrelated actions, chosen by mode (0 to 3); each constructor
 * fixes mode and decides how the shared Object fields are cast back in invoke.
 */
public final class BackgroundSetupAction implements SingleArgFunction {
    /**
     * Selects the branch of invoke. Each constructor sets it to its own value from 0 to 3, so the
     * default branch runs only for the fourth constructor.
     */
    public final int mode;
    /**
     * This field and the ones below carry different types in each mode, and invoke casts them back
     * per branch. A field read with the wrong mode's cast throws ClassCastException.
     */
    public final Object subject;
    public final boolean flag;
    public final Object source;
    public final Object target;
    public final TypedMutableState firstState;
    public final TypedMutableState secondState;
    public final Object option;
    public final Object extra;

    /**
     * Mode 0: secondState must hold the set of expanded month ids, and extra is the state passed
     * to every day row. The other arguments feed the header.
     */
    public BackgroundSetupAction(BookStatsUiModel subject, BitmapSource source, TypedMutableState firstState, Book option, LayoutSpec target, boolean flag, TypedMutableState secondState, TypedMutableState extra) {
        mode = 0;
        this.subject = subject;
        this.source = source;
        this.firstState = firstState;
        this.option = option;
        this.target = target;
        this.flag = flag;
        this.secondState = secondState;
        this.extra = extra;
    }

    /**
     * Mode 1: a false flag makes invoke only open the app settings. firstState holds an optional
     * single uri that overrides the list, and secondState holds a number that is bumped after a
     * single-uri move.
     */
    public BackgroundSetupAction(boolean flag, Context subject, List source, PrefsHolder extra, NoArgAction option, TypedMutableState firstState, BookRepository target, TypedMutableState secondState) {
        mode = 1;
        this.flag = flag;
        this.subject = subject;
        this.source = source;
        this.extra = extra;
        this.option = option;
        this.firstState = firstState;
        this.target = target;
        this.secondState = secondState;
    }

    /**
     * Mode 2: firstState receives the reloaded background list. Target is the page state that is
     * switched to Background at the end, and the rest is passed on to
     * ColorUtils.updateCustomBackground.
     */
    public BackgroundSetupAction(ReaderPreferences subject, TypedMutableState firstState, TypedMutableState secondState, boolean flag, ThemeMode source, SingleArgFunction option, TypedMutableState extra, TypedMutableState target) {
        mode = 2;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
        this.flag = flag;
        this.source = source;
        this.option = option;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Mode 3: a true flag, or a true firstState, keeps the status bar shown. secondState must hold
     * a ScreenSettings.
     */
    public BackgroundSetupAction(Context subject, boolean flag, ColorValue2 source, View target, TypedMutableState firstState, TypedMutableState secondState, Book option, TypedMutableState extra) {
        mode = 3;
        this.subject = subject;
        this.flag = flag;
        this.source = source;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.option = option;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object o) {
        // The fields are copied to locals once, and each branch then casts the ones it needs.
        int mode = this.mode;
        boolean flag = this.flag;
        UnitType unit = UnitType.UNIT;
        int index = 0;
        TypedMutableState second = this.secondState;
        TypedMutableState first = this.firstState;
        Object extra = this.extra;
        Object option = this.option;
        Object target = this.target;
        Object source = this.source;
        Object subject = this.subject;
        switch (mode) {
            case 0:
                {
                    BookStatsUiModel stats = (BookStatsUiModel) subject;
                    BitmapSource bitmapSource = (BitmapSource) source;
                    Book book = (Book) option;
                    LayoutSpec layoutSpec = (LayoutSpec) target;
                    TypedMutableState rowState = (TypedMutableState) extra;
                    // In mode 0 the invoke argument is the list scope that items are added to.
                    LayoutScope scope = (LayoutScope) o;
                    BookStatsHeaderContent header = new BookStatsHeaderContent(bitmapSource, this.firstState, book, layoutSpec, stats, this.flag);
                    // The header is added first and with a null key, so it always precedes the
                    // month entries.
                    LayoutScope.addItem(scope, null, new ComposableLambdaBlock(2016854861, true, header), 3);
                    ArrayList months = stats.months;
                    int size = months.size();
                    while (index < size) {
                        Object item = months.get(index);
                        index++;
                        GroupSummary month = (GroupSummary) item;
                        // Each month gets its own key string; for example, id "a" becomes
                        // "month_a".
                        String key = "month_".concat(month.id);
                        MultiSlotLambda monthHeader = new MultiSlotLambda(month, 2, second);
                        LayoutScope.addItem(scope, key, new ComposableLambdaBlock(-800546813, true, monthHeader), 2);
                        // Rows are only emitted for months that are currently expanded.
                        if (((Set) second.getValue()).contains(month.id)) {
                            // The days are copied into a fresh list, so the count, key and type
                            // callbacks all read the same snapshot.
                            ArrayList items = new ArrayList(month.days);
                            ComposeCheckFunctions keyFactory = new ComposeCheckFunctions(24);
                            int itemCount = items.size();
                            ItemKeyLambda itemKey = new ItemKeyLambda(keyFactory, 6, items);
                            ListItemGetter itemType = new ListItemGetter(1, items);
                            ShelfRowContent row = new ShelfRowContent(items, month, rowState);
                            // The count is taken before registration, so it matches the copied
                            // list that the key, type and row callbacks index into.
                            scope.items(itemCount, itemKey, itemType, new ComposableLambdaBlock(802480018, true, row));
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    Context context = (Context) subject;
                    List uris = (List) source;
                    PrefsHolder prefsHolder = (PrefsHolder) extra;
                    NoArgAction onDone = (NoArgAction) option;
                    BookRepository repository = (BookRepository) target;
                    // In mode 1 the invoke argument is the target directory string.
                    String dirUri = (String) o;
                    // Without the flag nothing is moved, and neither onDone nor the counter runs.
                    if (!flag) {
                        ComposeUtils.openAppSettings(context);
                    } else {
                        String single = (String) first.getValue();
                        // A non-null pending uri replaces the whole list. For example, with a
                        // pending "x" and three listed uris, only "x" is processed.
                        for (Iterator iterator = (single != null ? CollectionLaunchHelpers.listOfOne(single) : uris).iterator(); iterator.hasNext();) {
                            String uri = (String) iterator.next();
                            BookRecord info = repository.findFile(uri);
                            // Uris that the repository cannot find are skipped silently.
                            if (info == null) {
                                continue;
                            }
                            // Copies the record with dirUri passed as one field, leaves the other
                            // arguments to the copy's defaults, and saves the result.
                            BookRepository.saveFile$default(repository,
                                    BookInfo.copyWith$default(info, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null,
                                    null, dirUri, null, 0L, 0L, null, null, 0L, null, null, 536608767), false, 6);
                        }
                        // Uses the size of the list even when the single pending uri was the one
                        // moved.
                        boolean clear = uris.size() > 1;
                        // Clears the shelf and tag filters and marks the preferences as changed,
                        // whether or not any record was found.
                        prefsHolder.prefs.edit().putString("shelf", null).putStringSet("tags", null).putBoolean("clear", clear)
                                .putBoolean("changed", true).apply();
                        // The single-uri path clears the pending uri and adds 1 to the counter in
                        // secondState. The list path calls onDone instead.
                        if ((String) first.getValue() != null) {
                            first.setValue(null);
                            HashCodeHelpers.incrementState((Number) second.getValue(), 1, second);
                        } else {
                            onDone.invoke();
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    ReaderPreferences store = (ReaderPreferences) subject;
                    ThemeMode themeMode = (ThemeMode) source;
                    SingleArgFunction onChange = (SingleArgFunction) option;
                    TypedMutableState styleState = (TypedMutableState) extra;
                    TypedMutableState pageState = (TypedMutableState) target;
                    BackgroundStyle style = (BackgroundStyle) o;
                    String name = style.name;
                    // A blank style name is replaced by "custom_" joined with the current time in
                    // milliseconds.
                    String resolvedName = KotlinStrings.isBlank(name) ? gt0.withPrefix(System.currentTimeMillis(), "custom_") : name;
                    long primary = style.primary;
                    long secondary = style.secondary;
                    long tertiary = style.tertiary;
                    long quaternary = style.quaternary;
                    String image = style.image;
                    // BackgroundEntry orders its colours page, menu, text, tint: the style's text (secondary)
                    // goes to text, its accent (tertiary, the detail band) to menu, its overlay to tint.
                    BackgroundEntry background = new BackgroundEntry(resolvedName, primary, tertiary, secondary, quaternary, image, System.currentTimeMillis());
                    // Builds a second entry with the same name and colours, possibly with a later
                    // timestamp. This one is stored, and background is the fallback if the reload
                    // does not contain it.
                    String savedName = KotlinStrings.isBlank(resolvedName) ? gt0.withPrefix(System.currentTimeMillis(), "custom_") : resolvedName;
                    long currentTimeMillis = System.currentTimeMillis();
                    BackgroundEntry saved = new BackgroundEntry(savedName, primary, tertiary, secondary, quaternary, image, currentTimeMillis);
                    List head = CollectionLaunchHelpers.listOfOne(saved);
                    Iterable existing = store.loadCustomBackgrounds();
                    ArrayList others = new ArrayList<>();
                    // Drops every stored entry whose id equals the new one, so the merged list
                    // holds at most one entry with that id.
                    for (Object item : existing) {
                        if (!((BackgroundEntry) item).id.equals(saved.id)) {
                            others.add(item);
                        }
                    }
                    // The new background goes first, replacing any stored one with the same name.
                    ArrayList merged = CollectionFunctions.plus(head, others);
                    // The whole merged list is serialised and written under one preference key.
                    store.prefs.edit().putString("custom_background_list", ComposeHelpers.serializePages(merged)).apply();
                    // The list is reloaded from the store rather than taken from merged, so the
                    // state holds what the store parses back.
                    first.setValue(store.loadCustomBackgrounds());
                    List presets = BackgroundStyle.presets;
                    // Finds the new entry in the reloaded list by id; if it is absent, the
                    // in-memory entry is applied instead.
                    Iterator iterator = ((List) first.getValue()).iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((BackgroundEntry) next).id.equals(background.id)) {
                            found = next;
                            break;
                        }
                    }
                    BackgroundEntry stored = (BackgroundEntry) found;
                    BackgroundStyle applied = BackgroundStyle.createCustomTheme(stored != null ? stored : background);
                    ColorUtils.updateCustomBackground(store, this.secondState, this.flag, themeMode, onChange, styleState, applied);
                    // The page state is switched only after the theme update has run.
                    pageState.setValue(FontType.Background);
                    return unit;
                }
            default:
                {
                    Context context = (Context) subject;
                    ColorValue2 color = (ColorValue2) source;
                    View view = (View) target;
                    Book book = (Book) option;
                    TypedMutableState resultState = (TypedMutableState) extra;
                    // If the activity, window or decor view is null, the later steps are skipped,
                    // and the result still carries the nulls.
                    Activity activity = ActivityFinder.findActivity(context);
                    Window window = activity != null ? activity.getWindow() : null;
                    View decorView = window != null ? window.getDecorView() : null;
                    // The visibility and light-status-bar values are read before any change, so
                    // the result holds the earlier state.
                    Integer savedVisibility = decorView != null ? Integer.valueOf(decorView.getSystemUiVisibility()) : null;
                    WindowInsetsHelper controller = window != null ? WindowInsetsHelper.forWindow(window, view) : null;
                    Boolean savedLightStatusBars = controller != null ? Boolean.valueOf(controller.isLightStatusBars()) : null;
                    // The status bar is hidden only when the flag and firstState are both false
                    // and the settings hide the status bar or hide navigation. For example, with
                    // hideStatusBar false and navigationVisible false, the bar is hidden.
                    boolean hideStatusBar = !flag && !(Boolean) first.getValue()
                            && (((ScreenSettings) second.getValue()).hideStatusBar || !((ScreenSettings) second.getValue()).navigationVisible);
                    boolean defaultTheme = LanguageChecks.areEqual(((ScreenSettings) second.getValue()).themeName, Strings.get("默认"));
                    if (controller != null) {
                        // A colour with luminance above 0.5 gets light status bars, and any other
                        // colour does not.
                        controller.setLightStatusBars(ColorButtonHelpers.luminance(color.value) > 0.5F);
                    }
                    if (window != null && decorView != null) {
                        // The low-profile bit is removed from the current flags before either
                        // variant is built.
                        int base = decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LOW_PROFILE;
                        int shown = base | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                        int visibility;
                        if (hideStatusBar) {
                            visibility = base | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                        } else {
                            // When the bar is shown, the fullscreen flag is cleared so the status bar
                            // does not remain hidden from an earlier state.
                            visibility = shown & ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                        }
                        decorView.setSystemUiVisibility(visibility);
                        // From API 30 the insets controller is called after the flags are set.
                        // Below that, navigation hiding is done only by a second flags call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (hideStatusBar) {
                                WindowInsetsController insetsController = window.getInsetsController();
                                if (insetsController != null) {
                                    insetsController.hide(WindowInsets.Type.statusBars());
                                }
                                WindowInsetsController behaviorController = window.getInsetsController();
                                if (behaviorController != null) {
                                    InsetsBehaviorHelper.setTransientBySwipe(behaviorController);
                                }
                            } else {
                                WindowInsetsController insetsController = window.getInsetsController();
                                if (insetsController != null) {
                                    insetsController.show(WindowInsets.Type.statusBars());
                                }
                            }
                            // A non-default theme hides the navigation bars and lets a swipe show
                            // them briefly, while the default theme shows them.
                            if (!defaultTheme) {
                                WindowInsetsController insetsController = window.getInsetsController();
                                if (insetsController != null) {
                                    insetsController.hide(WindowInsets.Type.navigationBars());
                                }
                                WindowInsetsController behaviorController = window.getInsetsController();
                                if (behaviorController != null) {
                                    InsetsBehaviorHelper.setTransientBySwipe(behaviorController);
                                }
                            } else {
                                WindowInsetsController insetsController = window.getInsetsController();
                                if (insetsController != null) {
                                    insetsController.show(WindowInsets.Type.navigationBars());
                                }
                            }
                        } else {
                            // This second call replaces the value set above, either adding the
                            // navigation-hiding flags or clearing HIDE_NAVIGATION.
                            decorView.setSystemUiVisibility(!defaultTheme ? visibility | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY : visibility & ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    }
                    // The returned object keeps the views and the earlier values, so a later step
                    // can restore them.
                    return new BackgroundSetupResult(window, decorView, savedVisibility, book, context, view, savedLightStatusBars, resultState);
                }
        }
    }
}
