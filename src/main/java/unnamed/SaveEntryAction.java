/*
 * Saves edits from a book-details editor. It checks the trimmed title, writes the edited fields
 * onto the stored record, reloads the list and tag states from the database and closes the editor.
 * Each MutableState field is shared with the UI: invoke reads the editor's text, year and tag
 * states and writes the tag, list and current-book states. It should therefore run after the
 * editor has pushed its latest input into those states.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaveEntryAction implements Action {
    public final Context context;
    /**
     * Gives the stored record to update and the full list that is reloaded after saving.
     */
    public final BookDatabase repository;
    public final MutableState titleState;
    /**
     * Holds the HomeBookUiModel being edited. Its id picks the record to update, and a null value
     * leads to no record being found.
     */
    public final MutableState selectedBookState;
    public final MutableState authorState;
    public final MutableState publisherState;
    public final MutableState yearState;
    public final MutableState tagsState;
    public final MutableState tagListState;
    public final MutableState bookListState;
    public final MutableState currentBookState;
    /**
     * Together with selectedBookState, dialogState, menuState, detailState, editorHost and
     * tabState, this is handed unchanged to ReaderUtils.dismissEditor when the editor closes.
     */
    public final MutableState pageState;
    public final MutableState dialogState;
    public final MutableState menuState;
    public final MutableState detailState;
    public final ReadingSessionTracker editorHost;
    public final MutableState tabState;

    public SaveEntryAction(Context context, BookDatabase repository, MutableState titleState, MutableState selectedBookState, MutableState authorState, MutableState publisherState, MutableState yearState, MutableState tagsState, MutableState tagListState, MutableState bookListState, MutableState currentBookState, MutableState pageState, MutableState dialogState, MutableState menuState, MutableState detailState, ReadingSessionTracker editorHost, MutableState tabState) {
        this.context = context;
        this.repository = repository;
        this.titleState = titleState;
        this.selectedBookState = selectedBookState;
        this.authorState = authorState;
        this.publisherState = publisherState;
        this.yearState = yearState;
        this.tagsState = tagsState;
        this.tagListState = tagListState;
        this.bookListState = bookListState;
        this.currentBookState = currentBookState;
        this.pageState = pageState;
        this.dialogState = dialogState;
        this.menuState = menuState;
        this.detailState = detailState;
        this.editorHost = editorHost;
        this.tabState = tabState;
    }

    @Override
    public final Object invoke() {
        Object value;
        // The title is trimmed first, so a title made only of spaces counts as blank. In that case
        // the toast shows and the method returns without touching the database or closing the
        // editor.
        String title = KotlinStrings.trim((String) this.titleState.getValue()).toString();
        if (KotlinStrings.isBlank(title)) {
            ToastUtils.showToast(this.context, StringResources.of("书名不能为空"), Toast.LENGTH_SHORT);
        } else {
            HomeBookUiModel homeBookUiModel = (HomeBookUiModel) this.selectedBookState.getValue();
            // A null selection, or an id the repository does not know, yields null. That skips the
            // save and the success toast but still falls through to dismissEditor.
            BookRecord bookRecord = this.repository.findFile(homeBookUiModel != null ? homeBookUiModel.id : null);
            if (bookRecord != null) {
                // The variable value is reused: here it holds the trimmed author, and later the
                // reloaded record found by id.
                value = KotlinStrings.trim((String) this.authorState.getValue()).toString();
                String publisher = KotlinStrings.trim((String) this.publisherState.getValue()).toString();
                int year = ((Number) this.yearState.getValue()).intValue();
                Iterable iterable = (Iterable) this.tagsState.getValue();
                ArrayList trimmedTags = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    trimmedTags.add(KotlinStrings.trim((String) it.next()).toString());
                }
                // Tags are trimmed, blank ones are dropped, and the rest are de-duplicated through
                // a set before being joined with commas. For example, [" poetry ", "", "poetry",
                // "essays"] ends up holding poetry and essays once each.
                ArrayList nonBlankTags = new ArrayList();
                for (Object obj : trimmedTags) {
                    if (!KotlinStrings.isBlank((String) obj)) {
                        nonBlankTags.add(obj);
                    }
                }
                // The edited author, title, publisher, year and joined tags go into a copy of the
                // stored record, which is then saved through the repository.
                BookDatabase.saveFile(this.repository, BookRecord.copy(bookRecord, null, (String) value, null, null, title, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, publisher, year, CollectionFunctions.joinToString(CollectionFunctions.toMutableList(CollectionFunctions.toMutableSet(nonBlankTags)), ",", null, null, null, 62), null, 301989819), false, 6);
                BookDatabase bookDatabase = this.repository;
                // The full list is reloaded after the save, so the list state and the tag items
                // built from it show the new values.
                List files = bookDatabase.getFiles(null);
                List orBuildItems = BookListBuilder.getOrBuildItems(files);
                this.tagListState.setValue(orBuildItems);
                this.bookListState.setValue(files);
                // The saved record is looked up again by id in the fresh list. If it is absent,
                // the loop exits with value set to null.
                Iterator it2 = files.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        value = null;
                        break;
                    }
                    value = it2.next();
                    if (EqualityUtils.areEqual(((BookRecord) value).id, bookRecord.id)) {
                        break;
                    }
                }
                BookRecord bookRecord2 = (BookRecord) value;
                if (bookRecord2 != null) {
                    HomeBookUiModel itemUpdate = BookListBuilder.createSingleItem(bookRecord2);
                    MutableState mutableState = this.currentBookState;
                    HomeBookUiModel homeBookUiModel2 = (HomeBookUiModel) mutableState.getValue();
                    // The open detail model is replaced only when it shows this same book, so a
                    // different book on screen is left alone.
                    if (EqualityUtils.areEqual(homeBookUiModel2 != null ? homeBookUiModel2.id : null, itemUpdate.id)) {
                        mutableState.setValue(itemUpdate);
                    }
                }
                ToastUtils.showToast(this.context, StringResources.of("已保存"), Toast.LENGTH_SHORT);
            }
            // This runs both after a successful save and when no record was found, but never after
            // the blank-title case.
            ReaderUtils.dismissEditor(this.selectedBookState, this.pageState, this.dialogState, this.menuState, this.detailState, this.editorHost, this.tabState);
        }
        return UnitType.UNIT;
    }
}
