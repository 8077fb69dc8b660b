/*
 * Fills a lazy list scope with the home screen's sections, adding items in on-screen order through
 * LayoutScope.addItem. The non-compact layout adds a leading item, recent books, an optional
 * notice and settings before the shared separator and books item. For example, isCompact true
 * gives two items, while isCompact false gives five, or six when showNotice is true. Each section
 * object captures the colors, padding and state it needs and is wrapped in a ComposableLambda with
 * a fixed key.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * List-building callback whose argument is the LayoutScope to add items to.
 */
public final class BookSectionsContent implements ValueCallback3 {
    public final boolean isCompact;
    public final boolean showNotice;
    public final List recentBooks;
    public final long textColor;
    public final long accentColor;
    public final long horizontalPadding;
    public final MutableIntState pageState;
    public final String noticeText;
    public final SettingsStore settings;
    public final CoroutineScope2 scope;
    public final Context context;
    public final MutableState dialogState;
    public final MutableState menuState;
    public final List toggleFavoriteEnabled;
    public final long cardColor;

    public BookSectionsContent(boolean isCompact, boolean showNotice, List recentBooks, long textColor, long accentColor, long horizontalPadding, MutableIntState pageState, String noticeText, SettingsStore settings, CoroutineScope2 scope, Context context, MutableState dialogState, MutableState menuState, List toggleFavoriteEnabled, long cardColor) {
        this.isCompact = isCompact;
        this.showNotice = showNotice;
        this.recentBooks = recentBooks;
        this.textColor = textColor;
        this.accentColor = accentColor;
        this.horizontalPadding = horizontalPadding;
        this.pageState = pageState;
        this.noticeText = noticeText;
        this.settings = settings;
        this.scope = scope;
        this.context = context;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.toggleFavoriteEnabled = toggleFavoriteEnabled;
        this.cardColor = cardColor;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutScope viewCoroutineScope = (LayoutScope) obj;
        // getClass() here throws NullPointerException if the scope is null, before any item is
        // added.
        viewCoroutineScope.getClass();
        boolean z = this.isCompact;
        long textColor = this.textColor;
        long accentColor = this.accentColor;
        long horizontalPadding = this.horizontalPadding;
        // Compact layouts skip the leading, recent-books, notice and settings items.
        if (!z) {
            LayoutScope.addItem(viewCoroutineScope, null, SectionItems.leadingItem, 3);
            boolean showNotice = this.showNotice;
            RecentBooksItem recentBooksItem = new RecentBooksItem(this.recentBooks, textColor, accentColor, horizontalPadding, showNotice, this.pageState);
            LayoutScope.addItem(viewCoroutineScope, null, new ComposableLambda(-461911727, true, recentBooksItem), 3);
            // The notice item is only added when showNotice is true. The same flag is passed to
            // the recent-books item so it can adjust to the notice.
            if (showNotice) {
                NoticeItem noticeItem = new NoticeItem(this.noticeText, horizontalPadding, 2);
                LayoutScope.addItem(viewCoroutineScope, null, new ComposableLambda(764458357, true, noticeItem), 3);
            }
        }
        // A second check of the same flag places settings after the notice while keeping it out of
        // compact layouts.
        if (!z) {
            SettingsItem settingsItem = new SettingsItem(horizontalPadding, textColor, this.settings, this.scope, this.context, this.dialogState, this.menuState);
            LayoutScope.addItem(viewCoroutineScope, null, new ComposableLambda(380614481, true, settingsItem), 3);
        }
        // Separator and books are added in every layout, always as the last two items.
        LayoutScope.addItem(viewCoroutineScope, null, SectionItems.separatorItem, 3);
        BooksItem booksItem = new BooksItem(this.toggleFavoriteEnabled, accentColor, this.cardColor, horizontalPadding);
        LayoutScope.addItem(viewCoroutineScope, null, new ComposableLambda(2009085302, true, booksItem), 3);
        return Unit.INSTANCE;
    }
}
