package unnamed;

import java.util.List;

/**
 * The content of the book list screen's plain lazy list (BookListScreen, when neither the move
 * panel nor the tag panel is shown): one lazy item per book, each a row with the book's name in
 * the text colour on the card colour. It captures what the screen hands it (the move and tag
 * values too, which the panels use). Invoked with the list scope it adds the items; invoked with
 * (item scope, index, composer, changed) it draws the row of that book. Rule 2: BookListScreen
 * said BookListContent, which the other files use as a (composer, changed) body of kind 0 or 1;
 * this is the lazy-list-content meaning.
 */
public final class BookListItems implements ValueCallback3 {
    public final long backgroundColor;
    public final long cardColor;
    public final long highlightColor;
    public final long textColor;
    public final long startPadding;
    public final long endPadding;
    public final List books;
    public final List categoryOptions;
    public final String currentGroup;
    public final boolean moveEnabled;
    public final Action onMoveDismiss;
    public final ValueCallback3 onAddCategory;
    public final MutableState selectedCategoryState;
    public final MutableState categorySortState;
    public final ValueCallback3 onRenameCategory;
    public final ValueCallback3 onDeleteCategory;
    public final ValueCallback3 onPinCategory;
    public final ValueCallback3 onMoveBooks;
    public final boolean moveLoading;
    public final List tagOptions;
    public final MutableState selectedTagsState;
    public final MutableState tagSortState;
    public final Action onTagsDismiss;
    public final boolean tagsLoading;
    public final MutableState moveInputState;
    public final MutableState moveDialogState;
    public final MutableState moveSelectState;
    public final MutableState moveExtraState;
    public final MutableState tagInputState;
    public final MutableState tagDialogState;
    public final MutableState tagExtraState;

    public BookListItems(long backgroundColor, long cardColor, long highlightColor, long textColor, long startPadding,
            long endPadding, List books, List categoryOptions, String currentGroup, boolean moveEnabled,
            Action onMoveDismiss, ValueCallback3 onAddCategory, MutableState selectedCategoryState,
            MutableState categorySortState, ValueCallback3 onRenameCategory, ValueCallback3 onDeleteCategory,
            ValueCallback3 onPinCategory, ValueCallback3 onMoveBooks, boolean moveLoading, List tagOptions,
            MutableState selectedTagsState, MutableState tagSortState, Action onTagsDismiss, boolean tagsLoading,
            MutableState moveInputState, MutableState moveDialogState, MutableState moveSelectState,
            MutableState moveExtraState, MutableState tagInputState, MutableState tagDialogState,
            MutableState tagExtraState) {
        this.backgroundColor = backgroundColor;
        this.cardColor = cardColor;
        this.highlightColor = highlightColor;
        this.textColor = textColor;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.books = books;
        this.categoryOptions = categoryOptions;
        this.currentGroup = currentGroup;
        this.moveEnabled = moveEnabled;
        this.onMoveDismiss = onMoveDismiss;
        this.onAddCategory = onAddCategory;
        this.selectedCategoryState = selectedCategoryState;
        this.categorySortState = categorySortState;
        this.onRenameCategory = onRenameCategory;
        this.onDeleteCategory = onDeleteCategory;
        this.onPinCategory = onPinCategory;
        this.onMoveBooks = onMoveBooks;
        this.moveLoading = moveLoading;
        this.tagOptions = tagOptions;
        this.selectedTagsState = selectedTagsState;
        this.tagSortState = tagSortState;
        this.onTagsDismiss = onTagsDismiss;
        this.tagsLoading = tagsLoading;
        this.moveInputState = moveInputState;
        this.moveDialogState = moveDialogState;
        this.moveSelectState = moveSelectState;
        this.moveExtraState = moveExtraState;
        this.tagInputState = tagInputState;
        this.tagDialogState = tagDialogState;
        this.tagExtraState = tagExtraState;
    }

    /** Adds one lazy item per book; this object draws each of them (the four-argument invoke). */
    @Override
    public Object invoke(Object scope) {
        ((LayoutScope) scope).items(books.size(), null, null, this);
        return Unit.INSTANCE;
    }

    /** Draws the row of the book at index. */
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object book = books.get((Integer) index);
        ShelfBody.row(-1318400601, ListSection.panelModifier(cardColor), 0.0F, c,
                r -> ShelfBody.label(nameOf(book), 15, null, textColor, r));
        return Unit.INSTANCE;
    }

    /** The shown name of a book entry. */
    static String nameOf(Object book) {
        if (book instanceof Book) {
            return ((Book) book).name;
        }
        if (book instanceof BookRecord) {
            return ((BookRecord) book).title;
        }
        return String.valueOf(book);
    }
}
