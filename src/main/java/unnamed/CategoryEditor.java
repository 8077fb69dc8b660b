/*
 * Runs one of two home-shelf actions, picked by which constructor built the object: the first
 * stores a typed name on one book's record after checking it against a set of existing names, and
 * the second deletes a list of books. Both change storage through BookDatabase and then reload the
 * shelf with ReaderUtils.refreshBooks, passing along the many MutableState holders they were
 * given. Each ends by showing the user a short toast. Several fields hold different types in each
 * action, so invoke casts them according to mode.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CategoryEditor implements Action {
    /**
     * 0 for the name-edit action (first constructor) and 1 for the delete action (second
     * constructor); invoke treats any value but 0 as delete.
     */
    public final int mode;
    /**
     * A String name in mode 0; a List of HomeBookUiModel to delete in mode 1.
     */
    public final Object $value;
    public final Context $appContext;
    /**
     * A Set of existing names in mode 0; in mode 1, a MutableState cleared with
     * ReaderUtils.setFlag after the books are deleted.
     */
    public final Object $categories;
    public final BookDatabase $repo;
    /**
     * The HomeBookUiModel whose record is edited in mode 0; in mode 1, a MutableState set to false
     * once deletion ends.
     */
    public final Object $b;
    public final CoroutineScope2 $scope;
    /**
     * In mode 1 this holds the Boolean that is read as the move-to-recycle-bin choice; mode 0 only
     * forwards it to refreshBooks.
     */
    public final MutableState $books$delegate;
    public final MutableState $favoriteBookIds$delegate;
    public final MutableState $noteBookIds$delegate;
    public final MutableState $recentBooks$delegate;
    public final MutableState $loading$delegate;
    public final SettingsStore $navigator;
    public final MutableState $bookSortModeName$delegate;
    public final MutableState $frequentShelfAutoSort$delegate;
    public final MutableState $pendingFullBackupPayload$delegate;
    public final MutableState $pendingPerBookPayload$delegate;
    public final MutableState $pendingLocalImportPaths$delegate;
    public final MutableState $pendingImportTreeUri$delegate;
    public final MutableState $bookDataUsageBytes$delegate;
    public final MutableState $pendingDeleteCheckedBookIds$delegate;
    public final MutableState $pendingHomeSubCategoryEdit$delegate;

    /**
     * Builds the mode 0 action; the arguments are stored as given and only cast when invoke runs.
     */
    public CategoryEditor(String str, Context appContext, Set set, BookDatabase repo, HomeBookUiModel homeBookUiModel, CoroutineScope2 scope, MutableState books, MutableState favoriteBookIds, MutableState noteBookIds, MutableState recentBooks, MutableState loading, SettingsStore navigator, MutableState bookSortModeName, MutableState frequentShelfAutoSort, MutableState pendingFullBackupPayload, MutableState pendingPerBookPayload, MutableState pendingLocalImportPaths, MutableState pendingImportTreeUri, MutableState bookDataUsageBytes, MutableState pendingDeleteCheckedBookIds, MutableState pendingHomeSubCategoryEdit) {
        this.mode = 0;
        this.$value = str;
        this.$appContext = appContext;
        this.$categories = set;
        this.$repo = repo;
        this.$b = homeBookUiModel;
        this.$scope = scope;
        this.$books$delegate = books;
        this.$favoriteBookIds$delegate = favoriteBookIds;
        this.$noteBookIds$delegate = noteBookIds;
        this.$recentBooks$delegate = recentBooks;
        this.$loading$delegate = loading;
        this.$navigator = navigator;
        this.$bookSortModeName$delegate = bookSortModeName;
        this.$frequentShelfAutoSort$delegate = frequentShelfAutoSort;
        this.$pendingFullBackupPayload$delegate = pendingFullBackupPayload;
        this.$pendingPerBookPayload$delegate = pendingPerBookPayload;
        this.$pendingLocalImportPaths$delegate = pendingLocalImportPaths;
        this.$pendingImportTreeUri$delegate = pendingImportTreeUri;
        this.$bookDataUsageBytes$delegate = bookDataUsageBytes;
        this.$pendingDeleteCheckedBookIds$delegate = pendingDeleteCheckedBookIds;
        this.$pendingHomeSubCategoryEdit$delegate = pendingHomeSubCategoryEdit;
    }

    /**
     * Does the whole action on each call and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    String value = (String) this.$value;
                    Set categories = (Set) this.$categories;
                    HomeBookUiModel b = (HomeBookUiModel) this.$b;
                    // A blank or duplicate name only shows a toast. Neither pending state is
                    // reset, so the entry stays open for correction.
                    if (StringUtils.isBlank(value)) {
                        ToastUtils.show(this.$appContext, StringResources.translate("请输入分类名称"), Toast.LENGTH_SHORT);
                    } else if (categories.contains(value)) {
                        ToastUtils.show(this.$appContext, StringResources.translate("分类已存在"), Toast.LENGTH_SHORT);
                    } else {
                        String str = b.id;
                        BookDatabase bookDatabase = this.$repo;
                        // The book is looked up again by id, so the save starts from the stored
                        // record. If no record is found, nothing is saved and no success toast
                        // appears.
                        BookRecord book = bookDatabase.findFile(str);
                        if (book != null) {
                            // Saves a copy of the stored record with value passed as its fifth
                            // argument, then refreshes the shelf so the change shows.
                            BookDatabase.saveFile(bookDatabase, BookRecord.copy$default(book, null, null, null, null, value, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, null, 0L, null, null, 536870847), false, 6);
                            ReaderUtils.refreshBooks(bookDatabase, this.$appContext, this.$scope, this.$books$delegate, this.$favoriteBookIds$delegate, this.$noteBookIds$delegate, this.$recentBooks$delegate, this.$loading$delegate, this.$navigator, this.$bookSortModeName$delegate, this.$frequentShelfAutoSort$delegate, this.$pendingFullBackupPayload$delegate, this.$pendingPerBookPayload$delegate, this.$pendingLocalImportPaths$delegate, this.$pendingImportTreeUri$delegate, this.$bookDataUsageBytes$delegate, false);
                            ToastUtils.show(this.$appContext, StringResources.translate("已重命名"), Toast.LENGTH_SHORT);
                        }
                        // This runs whether or not the book was found, so any name that passes
                        // both checks closes the pending edit state.
                        this.$pendingDeleteCheckedBookIds$delegate.setValue(null);
                        this.$pendingHomeSubCategoryEdit$delegate.setValue("");
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // In mode 1 the list holds HomeBookUiModel items. An empty list deletes
                    // nothing but still refreshes, closes the dialog states and shows the toast.
                    Iterable books = (List) this.$value;
                    MutableState flagState = (MutableState) this.$categories;
                    MutableState dialogState = (MutableState) this.$b;
                    Iterator iterator = books.iterator();
                    Context context;
                    BookDatabase repo;
                    ReadableState moveToRecycleBin;
                    // context, repo and the recycle-bin state are assigned before the hasNext
                    // check, so they are set after the break even when the list is empty.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        context = this.$appContext;
                        repo = this.$repo;
                        moveToRecycleBin = this.$books$delegate;
                        if (!hasNext) {
                            break;
                        }
                        // The recycle-bin choice is read on each pass, so each book follows the
                        // state's value at the moment it is deleted.
                        ReaderUtils.deleteBook(repo, context, ((HomeBookUiModel) iterator.next()).id, (Boolean) moveToRecycleBin.getValue());
                    }
                    // There is one refresh after all the deletions rather than one per book. This
                    // call's argument list differs from the mode 0 call: it includes
                    // pendingDeleteCheckedBookIds and leaves out $books$delegate.
                    ReaderUtils.refreshBooks(repo, context, this.$scope, this.$favoriteBookIds$delegate, this.$noteBookIds$delegate, this.$recentBooks$delegate, this.$loading$delegate, this.$bookSortModeName$delegate, this.$navigator, this.$frequentShelfAutoSort$delegate, this.$pendingFullBackupPayload$delegate, this.$pendingPerBookPayload$delegate, this.$pendingLocalImportPaths$delegate, this.$pendingImportTreeUri$delegate, this.$bookDataUsageBytes$delegate, this.$pendingDeleteCheckedBookIds$delegate, false);
                    this.$pendingHomeSubCategoryEdit$delegate.setValue(EmptyValues.EMPTY);
                    // The flag and dialog states are reset only after the deletes and the refresh
                    // have run.
                    ReaderUtils.setFlag(flagState, false);
                    dialogState.setValue(Boolean.FALSE);
                    Map map = StringResources.translations;
                    // The same state used for the deletes is read again here to choose between the
                    // recycle-bin message and the deleted message.
                    ToastUtils.show(context, StringResources.translate(((Boolean) moveToRecycleBin.getValue()).booleanValue() ? "已移入回收站" : "已删除"), Toast.LENGTH_SHORT);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the mode 1 action. Here categories and b are MutableState holders, stored in the same
     * fields that hold a Set and a book model in mode 0.
     */
    public CategoryEditor(List list, Context appContext, BookDatabase repo, MutableState books, CoroutineScope2 scope, MutableState favoriteBookIds, MutableState noteBookIds, MutableState recentBooks, MutableState loading, MutableState bookSortModeName, SettingsStore navigator, MutableState frequentShelfAutoSort, MutableState pendingFullBackupPayload, MutableState pendingPerBookPayload, MutableState pendingLocalImportPaths, MutableState pendingImportTreeUri, MutableState bookDataUsageBytes, MutableState pendingDeleteCheckedBookIds, MutableState pendingHomeSubCategoryEdit, MutableState categories, MutableState b) {
        this.mode = 1;
        this.$value = list;
        this.$appContext = appContext;
        this.$repo = repo;
        this.$books$delegate = books;
        this.$scope = scope;
        this.$favoriteBookIds$delegate = favoriteBookIds;
        this.$noteBookIds$delegate = noteBookIds;
        this.$recentBooks$delegate = recentBooks;
        this.$loading$delegate = loading;
        this.$bookSortModeName$delegate = bookSortModeName;
        this.$navigator = navigator;
        this.$frequentShelfAutoSort$delegate = frequentShelfAutoSort;
        this.$pendingFullBackupPayload$delegate = pendingFullBackupPayload;
        this.$pendingPerBookPayload$delegate = pendingPerBookPayload;
        this.$pendingLocalImportPaths$delegate = pendingLocalImportPaths;
        this.$pendingImportTreeUri$delegate = pendingImportTreeUri;
        this.$bookDataUsageBytes$delegate = bookDataUsageBytes;
        this.$pendingDeleteCheckedBookIds$delegate = pendingDeleteCheckedBookIds;
        this.$pendingHomeSubCategoryEdit$delegate = pendingHomeSubCategoryEdit;
        this.$categories = categories;
        this.$b = b;
    }
}
