/*
 * Handles a tap on the reader's bookmark button. Only when the page is not marked yet does it ask
 * the view model to add a bookmark, then set bookmarked to true and put the localized confirmation
 * into bookmarkMessage. The other captured states and pager data are carried along as the bar
 * passes them. invoke reads or writes only bookmarked, viewModel and bookmarkMessage. A tap while
 * bookmarked already holds true does nothing here, so this handler never removes a mark.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The 书签 button of the reader's top bar (ReaderTopBarContent): a page not bookmarked yet gets a
 * bookmark at the page shown (the reader's model adds it to the book's notes), which the button
 * then shows filled (bookmarked) and the bar tells (bookmarkMessage, "书签添加成功", AddBookmarkLambda's
 * words). The other states are held as the bar passes them.
 */
public final class BookmarkClickHandler implements ContentFunction0 {
    public final Context context;
    public final ScopeHolder scope;
    public final ObservableState contentHeight;
    public final ObservableState autoPageEnabled;
    public final TextLayoutState textLayout;
    public final ObservableState autoPageSpeed;
    public final ObservableState autoPageMode;
    public final List pages;
    public final Map pageCache;
    public final ObservableState bookmarks;
    public final ObservableState selection;
    public final ObservableState menuVisible;
    public final ObservableState readingProgress;
    public final boolean scrollMode;
    public final ObservableState bookmarkList;
    public final ReaderViewModel viewModel;
    public final ObservableState bookmarkMessage;
    public final MessageHost messageHost;
    public final ObservableState bookmarkDialog;
    public final ObservableState bookmarked;

    public BookmarkClickHandler(Context context, ScopeHolder scope, ObservableState contentHeight, ObservableState autoPageEnabled, TextLayoutState textLayout, ObservableState autoPageSpeed, ObservableState autoPageMode, List pages, Map pageCache, ObservableState bookmarks, ObservableState selection, ObservableState menuVisible, ObservableState readingProgress, boolean scrollMode, ObservableState bookmarkList, ReaderViewModel viewModel, ObservableState bookmarkMessage, MessageHost messageHost, ObservableState bookmarkDialog, ObservableState bookmarked) {
        this.context = context;
        this.scope = scope;
        this.contentHeight = contentHeight;
        this.autoPageEnabled = autoPageEnabled;
        this.textLayout = textLayout;
        this.autoPageSpeed = autoPageSpeed;
        this.autoPageMode = autoPageMode;
        this.pages = pages;
        this.pageCache = pageCache;
        this.bookmarks = bookmarks;
        this.selection = selection;
        this.menuVisible = menuVisible;
        this.readingProgress = readingProgress;
        this.scrollMode = scrollMode;
        this.bookmarkList = bookmarkList;
        this.viewModel = viewModel;
        this.bookmarkMessage = bookmarkMessage;
        this.messageHost = messageHost;
        this.bookmarkDialog = bookmarkDialog;
        this.bookmarked = bookmarked;
    }

    @Override
    public Object invoke() {
        // The test goes through Boolean.TRUE.equals, so a null value counts as not bookmarked, the
        // same as false. For example, null or false leads to a new mark, while true returns at
        // once without calling the view model.
        if (!Boolean.TRUE.equals(bookmarked.getValue())) {
            // The model is called before the flag changes. If addBookmark throws, bookmarked stays
            // false and no message is set, so the next tap tries again.
            viewModel.addBookmark.invoke();
            bookmarked.setValue(Boolean.TRUE);
            // The message is written last, only on the path that added a mark.
            bookmarkMessage.setValue(StringResources.localize("书签添加成功"));
        }
        return Unit.INSTANCE;
    }
}
