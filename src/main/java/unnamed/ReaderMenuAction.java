/*
 * Runs when a reader menu entry is chosen. The entry's title is compared with resolved strings for
 * reading statistics, file details, edit this chapter and more customization, and the first match
 * runs its branch. A title matching none returns Unit and changes no state. Statistics and file
 * details pass the current bookState value to their callback. Edit chapter checks the selected
 * chapter's text, then either opens ReaderChapterEditActivity or calls prepareReader. More
 * customization clears two flags, binds every settings state and opens ReaderMoreSettingsActivity
 * with a slide-in transition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dalbevex.readerzen.ui.reader.ReaderChapterEditActivity;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;

import java.util.List;
import java.util.Map;

public final class ReaderMenuAction implements Action {
    /**
     * Chooses the branch in invoke by areEqual against each resolved title; no prefix or partial
     * match is tried.
     */
    public final String actionTitle;
    public final ValueCallback3 onStatsClick;
    public final ValueCallback3 onFileClick;
    public final Context context;
    /**
     * Starts the chapter editor; the more-customization branch uses secondaryNavigator instead.
     */
    public final ActionHandler2 navigator;
    public final HomeBookUiModel book;
    public final boolean darkReader;
    public final MutableState loadingState;
    public final MutableState bookState;
    public final MutableState chapterState;
    /**
     * Picks, for a non-blank chapter, between opening the editor and calling prepareReader.
     */
    public final boolean editing;
    public final MutableState moreSettingsFlagA;
    public final MutableState moreSettingsFlagB;
    public final MutableState settingsState;
    public final MutableState fontState;
    public final MutableState themeState;
    public final MutableState layoutState;
    public final ReaderPreferences settings;
    public final List pages;
    public final ItemMap pageLoader;
    public final MutableState brightnessState;
    public final MutableState spacingState;
    public final Map fontCache;
    public final MutableState indentState;
    public final MutableState marginState;
    public final boolean autoPage;
    public final MutableState speedState;
    public final MutableState volumeState;
    public final MutableState pageTurnState;
    public final MutableState tapState;
    public final MutableState highlightState;
    public final MutableState lineState;
    public final MutableState progressState;
    public final ActionHandler2 secondaryNavigator;

    public ReaderMenuAction(String actionTitle, ValueCallback3 onStatsClick, ValueCallback3 onFileClick, Context context, ActionHandler2 navigator, HomeBookUiModel book, boolean darkReader, MutableState loadingState, MutableState bookState, MutableState chapterState, boolean editing, MutableState moreSettingsFlagA, MutableState moreSettingsFlagB, MutableState settingsState, MutableState fontState, MutableState themeState, MutableState layoutState, ReaderPreferences settings, List pages, ItemMap pageLoader, MutableState brightnessState, MutableState spacingState, Map fontCache, MutableState indentState, MutableState marginState, boolean autoPage, MutableState speedState, MutableState volumeState, MutableState pageTurnState, MutableState tapState, MutableState highlightState, MutableState lineState, MutableState progressState, ActionHandler2 secondaryNavigator) {
        this.actionTitle = actionTitle;
        this.onStatsClick = onStatsClick;
        this.onFileClick = onFileClick;
        this.context = context;
        this.navigator = navigator;
        this.book = book;
        this.darkReader = darkReader;
        this.loadingState = loadingState;
        this.bookState = bookState;
        this.chapterState = chapterState;
        this.editing = editing;
        this.moreSettingsFlagA = moreSettingsFlagA;
        this.moreSettingsFlagB = moreSettingsFlagB;
        this.settingsState = settingsState;
        this.fontState = fontState;
        this.themeState = themeState;
        this.layoutState = layoutState;
        this.settings = settings;
        this.pages = pages;
        this.pageLoader = pageLoader;
        this.brightnessState = brightnessState;
        this.spacingState = spacingState;
        this.fontCache = fontCache;
        this.indentState = indentState;
        this.marginState = marginState;
        this.autoPage = autoPage;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.pageTurnState = pageTurnState;
        this.tapState = tapState;
        this.highlightState = highlightState;
        this.lineState = lineState;
        this.progressState = progressState;
        this.secondaryNavigator = secondaryNavigator;
    }

    @Override
    public final Object invoke() {
        // Titles are resolved again on every invoke, right before each comparison.
        String statsTitle = StringResources.resolve("阅读统计");
        String title = this.actionTitle;
        boolean isStats = EqualityUtils.areEqual(title, statsTitle);
        MutableState loadingState = this.loadingState;
        MutableState bookState = this.bookState;
        if (isStats) {
            // Every branch that matches a title sets loadingState to false first; only the
            // prepareReader path sets it back.
            ColorUtils.setState(loadingState, false);
            HomeBookUiModel currentBook = (HomeBookUiModel) bookState.getValue();
            this.onStatsClick.invoke(currentBook);
        } else if (EqualityUtils.areEqual(title, StringResources.resolve("文件详情"))) {
            ColorUtils.setState(loadingState, false);
            HomeBookUiModel currentBook = (HomeBookUiModel) bookState.getValue();
            this.onFileClick.invoke(currentBook);
        } else {
            boolean isEditChapter = EqualityUtils.areEqual(title, StringResources.resolve("编辑本章"));
            Context context = this.context;
            MutableState chapterState = this.chapterState;
            if (isEditChapter) {
                // A selection that is not a ChapterSelected yields a null text, which leads to the
                // empty-chapter toast below.
                ChapterSelection selection = (ChapterSelection) chapterState.getValue();
                ChapterSelected selected;
                if (selection instanceof ChapterSelected) {
                    selected = (ChapterSelected) selection;
                } else {
                    selected = null;
                }

                TxtChapterContent chapter;
                String text;
                if (selected != null && (chapter = selected.chapter) != null) {
                    text = chapter.text;
                } else {
                    text = null;
                }

                // Whitespace-only text counts as empty, so such a chapter shows the toast instead
                // of opening anything.
                if (text != null && !StringUtils.isBlank(text)) {
                    if (this.editing) {
                        ColorUtils.setState(loadingState, false);
                        // chapterState is read again here. If it no longer holds a
                        // ChapterSelected, nothing opens, although loadingState is already false.
                        ChapterSelection current = (ChapterSelection) chapterState.getValue();
                        ChapterSelected currentSelected = null;
                        if (current instanceof ChapterSelected) {
                            currentSelected = (ChapterSelected) current;
                        }

                        if (currentSelected != null) {
                            int editActivityValue = ReaderChapterEditActivity.defaultValue;
                            String bookId = this.book.id;
                            int chapterIndex = currentSelected.chapter.chapterIndex;
                            // The editor receives the book id, the chapter's chapterIndex and the
                            // dark-reader flag as the extras book_id, chapter_index and
                            // dark_reader.
                            Intent intent = new Intent(context, ReaderChapterEditActivity.class).putExtra("book_id", bookId)
                                    .putExtra("chapter_index", chapterIndex).putExtra("dark_reader", this.darkReader);
                            this.navigator.navigateTo(intent);
                        }
                    } else {
                        ColorUtils.setState(loadingState, false);
                        ComposeRuntime.prepareReader(context);
                        // This path ends with loadingState true: it is cleared before
                        // prepareReader and set again after it, unlike every other branch.
                        ColorUtils.setState(loadingState, true);
                    }
                } else {
                    ColorUtils.setState(loadingState, false);
                    // Both a missing and a blank chapter text reach this toast, shown with
                    // LENGTH_SHORT.
                    ToastUtils.show(context, StringResources.resolve("当前章节内容为空"), Toast.LENGTH_SHORT);
                }
            } else if (EqualityUtils.areEqual(title, StringResources.resolve("更多自定义"))) {
                ColorUtils.setState(loadingState, false);
                // Both more-settings flags are cleared before the settings states are bound and
                // the activity is opened.
                this.moreSettingsFlagA.setValue(false);
                this.moreSettingsFlagB.setValue(false);
                // chapterState is passed along with the settings states, pages, pageLoader,
                // fontCache and autoPage.
                ColorUtils.bindSettingsState(this.settingsState, this.fontState, this.themeState, this.layoutState, this.settings, this.pages, chapterState, this.pageLoader, this.brightnessState, this.spacingState, this.fontCache, this.indentState, this.marginState, this.autoPage, this.speedState, this.volumeState, this.pageTurnState, this.tapState, this.highlightState, this.lineState, this.progressState);
                int settingsActivityValue = ReaderMoreSettingsActivity.defaultValue;
                Intent intent = new Intent(context, ReaderMoreSettingsActivity.class);
                this.secondaryNavigator.navigateTo(intent);
                // When the context resolves to no Activity, the transition override is skipped.
                Activity activity = ColorUtils.findActivity(context);
                if (activity != null) {
                    // Issued right after navigateTo; Android expects overridePendingTransition
                    // immediately after starting an activity.
                    activity.overridePendingTransition(com.dalbevex.readerzen.R.anim.slide_in_bottom,
                            com.dalbevex.readerzen.R.anim.activity_stay);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
