/*
 * Handles the result of an import attempt that may need a password. invoke clears busy, then
 * either reports a password error or completes the import. On success it deletes fileStore's files
 * and moves the head of fileList into selectedFile. It then clears the error fields, refreshes the
 * library through LibraryActions.refreshBooks and reports the result through
 * ReaderUtils.reportImportResult. All the state holders are shared with the code that built the
 * action, so these writes are what that code observes.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PasswordSubmitAction implements Function2 {
    public final  BookRepository settings;
    public final  CoroutineScope2 repository;
    public final  Context context;
    public final  FileListing fileStore;
    public final  MutableState2 busy;
    public final  MutableState2 fileList;
    public final  MutableState2 selectedFile;
    public final  MutableState2 passwordError;
    public final  MutableState2 errorMessage;
    public final  MutableState2 fontFilter;
    public final  MutableState2 sortOrder;
    public final  MutableState2 searchQuery;
    public final  MutableState2 selectedTab;
    public final  MutableState2 isLoading;
    public final  MutableState2 pageState;
    public final  MutableState2 itemState;
    public final  MutableState2 errorState;
    public final  MutableState2 downloadState;
    public final  MutableState2 progress;
    public final  MutableState2 visible;
    public final  MutableState2 resultState;
    public final  ShelfSettings scope;



    /**
     * Parameters arrive in a different order from the field declarations, and two are stored under
     * other names: localFiles becomes fileStore and mContext becomes repository.
     */
    public PasswordSubmitAction(
            FileListing localFiles,
            Context context,
            MutableState2 busy,
            MutableState2 passwordError,
            MutableState2 errorMessage,
            MutableState2 fileList,
            MutableState2 selectedFile,
            BookRepository settings,
            CoroutineScope2 mContext,
            MutableState2 fontFilter,
            MutableState2 sortOrder,
            MutableState2 searchQuery,
            MutableState2 selectedTab,
            MutableState2 isLoading,
            ShelfSettings scope,
            MutableState2 pageState,
            MutableState2 itemState,
            MutableState2 errorState,
            MutableState2 downloadState,
            MutableState2 progress,
            MutableState2 visible,
            MutableState2 resultState
    ) {
        this.fileStore = localFiles;
        this.context = context;
        this.busy = busy;
        this.passwordError = passwordError;
        this.errorMessage = errorMessage;
        this.fileList = fileList;
        this.selectedFile = selectedFile;
        this.settings = settings;
        this.repository = mContext;
        this.fontFilter = fontFilter;
        this.sortOrder = sortOrder;
        this.searchQuery = searchQuery;
        this.selectedTab = selectedTab;
        this.isLoading = isLoading;
        this.scope = scope;
        this.pageState = pageState;
        this.itemState = itemState;
        this.errorState = errorState;
        this.downloadState = downloadState;
        this.progress = progress;
        this.visible = visible;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument is used, and it must be an ImportResult or the cast throws.
        ImportResult result = (ImportResult) obj2;
        // busy is cleared before the branch, so both outcomes end the busy state.
        this.busy.setValue(false);
        if (result.hasPasswordIssues()) {
            // On a password problem, only the two message fields change. Files are not deleted and
            // fileList keeps its head element.
            this.passwordError.setValue("");
            this.errorMessage.setValue(Strings.localizedText("\u5bc6\u7801\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165"));
        } else {
            // fileStore must be a LocalFiles, or the cast fails. Each of its files goes to
            // ReaderUtils.deleteQuietly.
            Iterator iterator = ((LocalFiles) this.fileStore).files.iterator();
            while (iterator.hasNext()) {
                ReaderUtils.deleteQuietly((File) iterator.next());
            }
            // lastFile holds the first element of fileList, or null when that list is empty.
            // fileList's value must be a List. For example, [a, b, c] leaves selectedFile as a and
            // fileList as [b, c].
            FileListing lastFile = (FileListing) CollectionsKt.firstOrNull((List) this.fileList.getValue());
            this.selectedFile.setValue(lastFile);
            this.fileList.setValue(CollectionsKt.drop(1, (List) this.fileList.getValue()));
            this.passwordError.setValue("");
            this.errorMessage.setValue("");
            // refreshBooks receives the settings, context, repository and most of the shared
            // filter, sort, search, tab and paging states, with false as its last argument.
            LibraryActions.refreshBooks(this.settings, this.context, this.repository, this.fontFilter, this.sortOrder, this.searchQuery, this.selectedTab, this.isLoading, this.scope, this.pageState, this.itemState, this.errorState, this.downloadState, this.progress, this.visible, this.resultState, false);
            // The third argument is true exactly when result.imported is empty.
            ReaderUtils.reportImportResult(this.context, result, result.imported.isEmpty());
        }
        return Unit.INSTANCE;
    }
}
