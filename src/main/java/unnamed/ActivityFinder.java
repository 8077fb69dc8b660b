/*
 * A static-only class doing three kinds of work: thin forwards to state factories and helpers,
 * small readers and setters of screen state, and composable pieces that open and close their own
 * composer groups. Most composables wrap their layout in a replace group. showIcon and the privacy
 * card use a restart group whose scope gets a block that calls them again with the same arguments.
 * The reader progress helpers read the viewport and progress states to turn positions into
 * percentages and labels.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;

/**
 * Helpers of the reader and home screens reached under one name: state makers (createState,
 * mutableState, mutableStateOf and stateOf each make a new observable state), remembering the
 * latest value of a lambda, finding the Activity behind a context and a view's parent in the view
 * tree, and reading or setting the screen's small flag and index states.
 */
public final class ActivityFinder {
    /**
     * The constructor is private, so the class is never instantiated and only its static members
     * are used.
     */
    private ActivityFinder() {
    }

    /**
     * The four state makers differ only in name, so swapping one for another changes nothing.
     */
    public static ObservableState createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState mutableState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    public static ObservableState stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** A remembered state that always holds the latest value passed in (rememberUpdatedState). */
    public static ObservableState rememberUpdatedState(Object value, Composer composer) {
        // This needs the calling composable's composer, so it can only be called during
        // composition.
        return StateUtils.rememberUpdated(value, composer);
    }

    /** Where a bookmark sits (BookmarkInfo.of). */
    public static BookmarkInfo toBookmarkInfo(Bookmark bookmark) {
        return BookmarkInfo.of(bookmark);
    }

    /** The Activity that the context is or wraps, or null. */
    public static Activity findActivity(Context context) {
        return ColorUtils.findActivity(context);
    }

    /** The view's parent in the view tree (null at the root). */
    public static ViewParent findViewTreeParent(View view) {
        return view.getParent();
    }

    /** A Boolean state's value; an unset (null) state reads as false. */
    public static boolean readFlag(androidx.compose.runtime.MutableState state) {
        // Comparing with TRUE also turns any non-Boolean value into false; for example, a stored
        // string "true" reads as false.
        return Boolean.TRUE.equals(state.getValue());
    }

    /**
     * Both flag readers share readFlag's rule that null reads as false.
     */
    public static boolean isAnimationReady(androidx.compose.runtime.MutableState animationReady) {
        return readFlag(animationReady);
    }

    public static boolean isSettingsVisible(androidx.compose.runtime.MutableState settingsVisible) {
        return readFlag(settingsVisible);
    }

    /** How a load state shows in logs: its class's simple name, or "null". */
    public static String loadStateText(androidx.compose.runtime.MutableState loadState) {
        Object value = loadState.getValue();
        // Only the value's type is logged, never its contents; a nested class prints only its own
        // simple name, without its outer class.
        return value == null ? "null" : value.getClass().getSimpleName();
    }

    public static void setCurrentChapter(androidx.compose.runtime.MutableState currentChapter, int index) {
        // The index is boxed into the state unchecked, so the caller must pass a valid chapter
        // index.
        currentChapter.setValue(index);
    }

    public static void setChapterFilterShow(androidx.compose.runtime.MutableState chapterFilterShow, boolean show) {
        chapterFilterShow.setValue(show);
    }

    /** A plain one-line text label in the default style. */
    public static void textLabel(String text, Modifier modifier, Composer composer, int changed) {
        // The mask 0x7e keeps only bits 1 to 6 of the caller's changed value; for example, 0x7f
        // becomes 0x7e. Every other argument is passed as a default.
        TextPanel.text(text, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, changed & 0x7e, 0, 262140);
    }

    /**
     * A composable without parameters that ParamLambda's variant 10 restarts. Nothing tells what it
     * shows, so it is read as the screens' loading content: the default spinner centred in the
     * space it is given (SettingsComposablesKt.loadingContent).
     */
    public static void Content(int changed, Composer composer) {
        // The group key is a fixed constant; it must not be changed while this group's content
        // stays the same, so the composer can match the group across recompositions.
        composer.startReplaceGroup(-1826105539);
        // loadingContent is a two-argument lambda, so the changed value is passed boxed.
        SettingsComposablesKt.loadingContent.invoke(composer, Integer.valueOf(changed));
        composer.endReplaceGroup();
    }

    /** The centred "no notes" text of an empty notes list, in the secondary text colour. */
    public static void emptyNotesPlaceholder(int changed, Composer composer) {
        composer.startReplaceGroup(-1826105540);
        AppColors colors = ScreenKit.colors(composer);
        // A full-width box with its content centred; the box opened here is closed by the
        // ScreenKit.end that follows the text.
        ScreenKit.box(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f, 32.0f), UiAlignment.CENTER);
        // The text comes from a string resource lookup and is drawn at size 14 in the secondary
        // text colour.
        ScreenKit.text(composer, StringResources.get("\u6682\u65e0\u7b14\u8bb0"), null, colors.secondaryText, 14.0f, null, 1);
        ScreenKit.end(composer);
        // The replace group ends after the box has ended, so the groups nest correctly.
        composer.endReplaceGroup();
    }

    /** A full-width hairline divider (0.5dp) in the theme's divider color. */
    public static void divider(int changed, Composer composer) {
        // The colours are read from the composition local, so the divider follows a theme change
        // on recomposition; no group is opened.
        AppColors colors = (AppColors) composer.consume(LocalAppColors.value);
        LayoutBuilder.spacer(composer, Modifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                IdentityModifier.Instance, 1.0f), 0.5f), colors.divider, Shapes.rectangle));
    }

    /**
     * Brings the stored reader theme in line with the light/dark style: a dark style (or following
     * a dark system) switches to the chosen dark theme; a light one leaves that dark theme for the
     * light theme. Other stored themes (custom, sepia...) are kept while light.
     */
    public static void applyThemeStyle(ReaderPreferences preferences, ThemeStyle style, boolean systemDark) {
        // For example, FollowSystem with a dark system counts as dark, while Light is never dark
        // whatever the system does.
        boolean dark = style == ThemeStyle.Dark || (style == ThemeStyle.FollowSystem && systemDark);
        // A missing key reads as "light".
        String current = preferences.prefs.getString("theme_style", "light");
        String darkId = preferences.getDarkThemeId();
        if (dark) {
            // The preference is written only when the value would change, so repeated calls make
            // no extra edits; apply() writes it asynchronously.
            if (!darkId.equals(current)) {
                preferences.prefs.edit().putString("theme_style", darkId).apply();
            }
        } else if (darkId.equals(current)) {
            preferences.prefs.edit().putString("theme_style", "light").apply();
        }
    }

    /** A blank page: an empty box over the whole page, shown until the chapter is paginated. */
    public static void drawBlankPage(long tipColor, Composer composer, int changed) {
        // The box fills the page in both directions and has no content.
        BoxLayouts.emptyBox(SizeModifiers.fillMax(IdentityModifier.Instance, 1.0f), composer, 0);
    }

    /**
     * A 48 dp clickable icon in the given tint (restarted by ComposeBlock kind 5): the icon the
     * caller passes, padded 12 dp, runs onClick when tapped.
     */
    public static void showIcon(ImageVector icon, long tint, Function0 onClick, Composer composer, int changed) {
        // This is a restart group: when the scope it returns is not null, the scope gets a block
        // that runs this function again with the same arguments on recomposition.
        composer.startRestartGroup(1873309712);
        Modifier button = SizeModifiers.padding(
                ClickModifiers.clickable(SizeModifiers.size(Modifier3.INSTANCE, 48.0F), true, null, onClick, 0), 12.0F);
        IconComponents.icon(icon, null, button, tint, composer, 0, 0);
        RecomposeScope scope = composer.endRestartGroup();
        // The scope is null when nothing read during this composition can trigger a recomposition,
        // and then no restart block is needed.
        if (scope != null) {
            scope.block = new ComposeBlock(icon, tint, onClick, changed, 5);
        }
    }

    /**
     * The privacy agreement (ComposableBlockRenderer's default kind restarts it): a rounded card in
     * the app's surface colour holding the agreement's body (ComposableBlockRenderer mode 3: its
     * title and text, 同意 running onAgree and 不同意 running onDisagree), as SettingsScreenKt
     * holds the duplicate check's body.
     */
    public static void showLabel(Action onAgree, Action onDisagree, Composer composer, int changed) {
        composer.startRestartGroup(-1871502627);
        // The body is skipped when neither action changed and no recomposition is forced.
        if (ScreenKit.shouldRun(composer, changed, onAgree, onDisagree)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.box(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.surfaceColor, 12.0f), UiAlignment.CENTER);
            // Mode 3 draws the agreement's body inside the card that was just opened, with a
            // changed value of 0.
            new ComposableBlockRenderer(onAgree, onDisagree, 3).invoke(composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is set outside the skip branch, so it is registered whether or not the
        // body ran.
        ScreenKit.restart(composer, new ComposableBlockRenderer(onAgree, onDisagree, 4));
    }

    /**
     * A reader toolbar icon (ComposableWrapper kind 1's restart): the icon resource with its label as the content
     * description, size dp, in color, tapping it runs action. The same piece as
     * ToolbarButtons.iconButton, which the reader's top bar draws its icons with; inferred from the
     * shared argument shape.
     */
    public static void showLabel(int iconRes, String label, float size, long color, Action action, UiComposer composer,
            int changed) {
        // An action that already is a ContentFunction0 is passed as it is; any other is wrapped in
        // a method reference that invokes it on each tap.
        ContentFunction0 onClick = action instanceof ContentFunction0 ? (ContentFunction0) action : action::invoke;
        ToolbarButtons.iconButton(iconRes, label, size, color, onClick, composer, changed);
    }

    // The reader menu's bottom bar (ReaderScreenContent): its buttons, progress panel and the
    // positions they show. The pager state holds the reader config, the scroll state the loaded
    // chapter (LoadedChapterHolder: TxtChapterContent and its position), the chapter list is the
    // book's (TxtChapterMeta).

    /** A button of the bar: the icon above its label in color, a tap runs onClick (ActionMenuInvoker tag 2 restarts it as iconLabel). */
    public static void barButton(Integer icon, String label, long color, Callback0 onClick, Modifier3 modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1598630200);
        // The whole column takes the tap, so the click area covers both the icon and the label.
        ScreenKit.centeredColumn(composer, ScreenKit.clickable(modifier, onClick, true), 2.0f);
        // The label also serves as the icon's content description; the icon is drawn at size 22
        // and the text below it at 12.
        IconComposables.icon(MathUtils.painterResource(icon, 0, composer), label, SizeModifiers.size(ScreenKit.BASE, 22.0f), color, composer, 56, 0);
        ScreenKit.text(composer, label, null, color, 12.0f, null, 1);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /** The bar's header: a handle above the bar that runs onClick (closing the bar's dialogs). */
    public static void header(int changed, Callback0 onClick, UiComposer composer, Modifier3 modifier) {
        composer.startReplaceGroup(-1598630201);
        // A 40 box takes the taps, and the visible handle is a 24 rounded card in the secondary
        // text colour, centred inside it.
        ScreenKit.box(composer, ScreenKit.clickable(SizeModifiers.size(modifier, 40.0f), onClick, true), UiAlignment.CENTER);
        LayoutBuilder.spacer(composer, ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 24.0f), ScreenKit.colors(composer).secondaryText, 12.0f));
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * The bar's progress panel: the previous-chapter arrow, a slider over the chapter (its value
     * the read ratio, total percent; dragging reports the ratio to jump, releasing jumps there with
     * ratioJump) and the next-chapter arrow, above the label: the book's progress when
     * showTotal, else the page of the chapter (current of pageCount). settings and keepScreen
     * are the panel's setting callbacks, held with it.
     */
    public static void progressPanel(boolean showTotal, float total, float book, int pageCount, int current, boolean atEnd, Callback1 jump, long color,
            Callback0 previous, Callback0 next, Callback1 ratioJump, Callback1 settings, Callback1 keepScreen, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1598630202);
        ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
        ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
        ThemeJson.IconBadge(0, color, previous, composer, true);
        // total is a percent while the slider expects 0 to 1, so it is divided by 100 and clamped;
        // for example, 150 becomes 1 and -5 becomes 0.
        ThemeJson.ProgressSlider(Math.max(0.0f, Math.min(1.0f, total / 100.0f)), new ValueRange(0.0f, 1.0f), color, null, jump, ratioJump,
                new WeightElement(1.0f, true), composer, 0, 0);
        ThemeJson.IconBadge(0, color, next, composer, false);
        ScreenKit.end(composer);
        // book is a fraction, so 0.4567 shows as "45.7%", and the ROOT locale keeps a dot as the
        // decimal mark. current is zero-based and shown one-based, capped at the page count, which
        // is at least 1: current 4 with 3 pages shows "3/3", and current 0 with 0 pages shows
        // "1/1".
        String label = showTotal ? String.format(java.util.Locale.ROOT, "%.1f%%", book * 100.0f)
                : Math.min(current + 1, Math.max(1, pageCount)) + "/" + Math.max(1, pageCount);
        ScreenKit.text(composer, label, ComposeRuntime.padding(ScreenKit.BASE, 16.0f, 0.0f, 16.0f, 0.0f), color, 12.0f, null, 1);
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }

    /**
     * The read ratio of the chapter shown in percent: the viewport's in scroll mode, else its page's start over its pages.
     * ContentScreenPresenter calls it computeScore, with the same values (the measurer as an ItemMap, which ImageProvider extends).
     */
    public static float totalProgress(MutableState config, ItemMap measurer, MutableState search, MutableState anchor, java.util.List chapters,
            java.util.Map styles, MutableState viewport, MutableState loaded, MutableState progress) {
        // A set viewport marks scroll mode, and its ratio is a fraction; for example, 0.25 gives
        // 25.
        ChapterRatioViewport at = (ChapterRatioViewport) viewport.getValue();
        if (at != null) {
            return at.ratio * 100.0f;
        }
        ChapterProgress pages = (ChapterProgress) progress.getValue();
        // In paged mode the result is currentPage over pageCount in percent, capped at 100, and it
        // is 0 when there is no progress or no pages; for example, page 3 of 12 gives 25.
        return pages == null || pages.pageCount < 1 ? 0.0f : Math.min(100.0f, pages.currentPage * 100.0f / pages.pageCount);
    }

    /** The book's progress in percent at the loaded chapter (a BookSnapshot), ratio percent into it (the chapters' lengths weigh them). */
    public static float chapterProgress(MutableState2 viewport, LoadedChapterHolder loaded, int page, float ratio) {
        // Unless the loaded chapter is a book snapshot with a source and a position is known, the
        // incoming ratio is returned unchanged.
        if (!(loaded.chapter instanceof BookSnapshot) || ((BookSnapshot) loaded.chapter).source == null || loaded.position == null) {
            return ratio;
        }
        Integer chapter = loaded.position.chapter;
        // A null chapter index counts as the first chapter, and the ratio is turned from percent
        // into a fraction for the call.
        return PagedReaderKt.calculateProgressPercent(((BookSnapshot) loaded.chapter).source, chapter == null ? 0 : chapter, ratio / 100.0f);
    }

    /** In scroll mode, the anchor the view stands at: the viewport's chapter and page, none before it is measured. */
    public static ScrollAnchor findAnchor(ImageProvider measurer, MutableState2 config, MutableState2 search, MutableState2 anchor, java.util.List chapters,
            java.util.Map styles) {
        // Only a ScrollAnchor value counts; null or any other value gives null.
        Object value = anchor.getValue();
        return value instanceof ScrollAnchor ? (ScrollAnchor) value : null;
    }

    /** In scroll mode, the pages of the chapters (their count second): one a chapter, where no page was measured. */
    public static CacheResult measurePages(java.util.List chapters, ImageProvider measurer, View view, Context context, RenderDensity density, PendingScrollQueue queue,
            java.util.Map colors, MutableState2 viewport, float start, float end, MutableState2 config, java.util.Map styles, int page, ScrollAnchor anchor) {
        // A null or empty chapter list still counts as one chapter, so count - 1 is at least 0.
        int count = chapters == null ? 1 : Math.max(1, chapters.size());
        // page is capped at the last chapter index; for example, page 7 with 3 chapters gives (2,
        // 3).
        return new KeyValuePair(Integer.valueOf(Math.min(page, count - 1)), Integer.valueOf(count));
    }
}
