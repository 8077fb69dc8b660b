/*
 * Handles a chosen book. If the book is unlocked, or its id is already in the open set, the book
 * is marked opened, the folder path is added, the book is selected and loading is cleared.
 * Otherwise an unlock prompt starts, using the same state holders. All fourteen captured values
 * are used only inside invoke.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

public final class OpenShelfFolderAction extends FunctionReferenceAdapter implements ValueCallback3 {
    public final String folderPath;
    public final MutableValue openFolders;
    public final LockPreferences preferences;
    public final Context context;
    public final MutableValue shelfListState;
    public final MutableValue bookCountState;
    public final MutableValue loadingState;
    public final MutableValue errorState;
    public final MutableValue progressState;
    public final MutableValue visibleState;
    public final MutableValue messageState;
    public final List shelfEntries;
    public final MutableValue foldersState;
    public final MutableValue selectedBookState;

    public OpenShelfFolderAction(String folderPath, MutableValue openFolders, LockPreferences preferences, Context context, MutableValue shelfListState, MutableValue bookCountState, MutableValue loadingState, MutableValue errorState, MutableValue progressState, MutableValue visibleState, MutableValue messageState, List shelfEntries, MutableValue foldersState, MutableValue selectedBookState) {
        // Gives the superclass the function name, the value 1 and a signature text, which is not
        // parsed anywhere in this class.
        super("openShelfFolder", 1, "ReaderZenApp$openShelfFolder(Ljava/lang/String;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/app/preferences/PrivacyPreferences;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/util/List;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/dalbevex/readerzen/ui/home/model/HomeBookUiModel;Z)V");
        this.folderPath = folderPath;
        this.openFolders = openFolders;
        this.preferences = preferences;
        this.context = context;
        this.shelfListState = shelfListState;
        this.bookCountState = bookCountState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.progressState = progressState;
        this.visibleState = visibleState;
        this.messageState = messageState;
        this.shelfEntries = shelfEntries;
        this.foldersState = foldersState;
        this.selectedBookState = selectedBookState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a HomeBookUiModel, or the cast fails.
        HomeBookUiModel b = (HomeBookUiModel) p0;
        MutableValue loadingState = this.loadingState;
        // openFolders is read as a Set of ids. A locked book whose id is already present opens
        // without a new prompt, and an unlocked book always opens.
        if (!b.locked || ((Set) this.openFolders.getValue()).contains(b.id)) {
            ReaderUtils.markOpened(this.openFolders, b.id, this.shelfEntries);
            MutableValue foldersState = this.foldersState;
            // The folder list is replaced by the result of withElement with folderPath, and that
            // result is stored back into the same holder.
            foldersState.setValue(CollectionUtils.withElement((List) foldersState.getValue(), this.folderPath));
            this.selectedBookState.setValue(b.id);
            // Loading is switched off only on the direct-open path; the prompt branch gets the
            // holder instead.
            loadingState.setValue(Boolean.FALSE);
        } else {
            String str = b.id;
            // Hands the prompt every state holder, the book id and false.
            ReaderUtils.promptUnlock(this.preferences, this.context, this.shelfListState, this.bookCountState, loadingState, this.errorState, this.progressState, this.visibleState, this.messageState, str, false);
        }
        return UnitValue.INSTANCE;
    }
}
