/*
 * Immutable value for a context menu opened on a home shelf book. It holds the book, the display
 * mode, the shelf settings, the anchor rectangle, the preview style and two preview strings. The
 * main constructor stores each value twice, once under the menu's names and once under the names
 * the preview reads. The short constructor supplies the default preview style and empty strings.
 * Equality, hashing and toString cover only the first seven fields, which the alias fields mirror.
 */
package unnamed;

public final class HomeContextMenuState {

    public final HomeBookUiModel book;
    public final SortOption displayMode;
    public final ReaderOptions shelfSettings;
    public final UpdateInfo anchorRect;
    public final PreviewStyle previewStyle;
    public final String previewFolderName;
    public final String previewDetail;
    // The same values under the names the menu's preview reads them by (ShelfMenuKt.BookItemPreview):
    // where the menu was opened, the search row's title and author, the shelf's layout style and the
    // shelf options its items draw the cover with.
    public final MenuOrigin origin;
    public final String searchTitle;
    public final String searchAuthor;
    public final SortOption layoutStyle;
    public final ReaderOptions cover;

    public HomeContextMenuState(final HomeBookUiModel book, final SortOption sortOption, final ReaderOptions readerOptions, final UpdateInfo updateInfo, final PreviewStyle previewStyle, final String previewFolderName, final String previewDetail) {
        // Each getClass() call throws NullPointerException on null, so these five arguments must
        // be non-null; sortOption and previewStyle are not checked here.
        book.getClass();
        readerOptions.getClass();
        updateInfo.getClass();
        previewFolderName.getClass();
        previewDetail.getClass();
        this.book = book;
        this.displayMode = sortOption;
        this.shelfSettings = readerOptions;
        this.anchorRect = updateInfo;
        this.previewStyle = previewStyle;
        this.previewFolderName = previewFolderName;
        this.previewDetail = previewDetail;
        this.origin = previewStyle;
        this.searchTitle = previewFolderName;
        this.searchAuthor = previewDetail;
        this.layoutStyle = sortOption;
        this.cover = readerOptions;
    }

    public HomeContextMenuState(final HomeBookUiModel homeBookUiModel, final SortOption sortOption, final ReaderOptions readerOptions, final UpdateInfo updateInfo) {
        // The defaults are PreviewStyle.Default and two empty strings, which pass the non-null
        // checks above.
        this(homeBookUiModel, sortOption, readerOptions, updateInfo, PreviewStyle.Default, "", "");
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeContextMenuState)) {
            return false;
        }
        final HomeContextMenuState homeContextMenuState = (HomeContextMenuState) o;
        if (!EqualityUtils.areEqual(this.book, homeContextMenuState.book)) {
            return false;
        }
        // displayMode and previewStyle are compared by identity, while the other fields go through
        // EqualityUtils.areEqual.
        if (this.displayMode != homeContextMenuState.displayMode) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.shelfSettings, homeContextMenuState.shelfSettings)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.anchorRect, homeContextMenuState.anchorRect)) {
            return false;
        }
        if (this.previewStyle != homeContextMenuState.previewStyle) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.previewFolderName, homeContextMenuState.previewFolderName)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.previewDetail, homeContextMenuState.previewDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier chain over the fields in declaration order, starting with book.
        // MiscHelpers.hashCombine receives the running value with previewFolderName, and
        // previewDetail's hash is added last. displayMode and previewStyle must be non-null here,
        // or hashCode throws.
        return this.previewDetail.hashCode() + MiscHelpers.hashCombine(this.previewFolderName, (this.previewStyle.hashCode() + (this.anchorRect.hashCode() + (this.shelfSettings.hashCode() + (this.displayMode.hashCode() + this.book.hashCode() * 31) * 31) * 31) * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("HomeContextMenuState(book=");
        sb.append(this.book);
        sb.append(", displayMode=");
        sb.append(this.displayMode);
        sb.append(", shelfSettings=");
        sb.append(this.shelfSettings);
        sb.append(", anchorRect=");
        sb.append(this.anchorRect);
        sb.append(", previewStyle=");
        sb.append(this.previewStyle);
        sb.append(", previewFolderName=");
        sb.append(this.previewFolderName);
        sb.append(", previewDetail=");
        return StringBuilderFloats.appendClosing(sb, this.previewDetail, ")");
    }
}
