/*
 * Implements one callback whose job is chosen by the state field. States 0 and 1 save an edit to a
 * bookmark through ActivityFinder.saveBookmark. Any other state takes a picked bitmap and stores
 * it as a JPEG cover. The four Object fields hold different types for each job, so the constructor
 * used decides what invoke may cast them to. The cover path writes the image under the app's
 * book_covers directory, then either points the selected book's record at it or adds it to the
 * custom default covers in ShelfSettings, and finally clears the pick-related states.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

public final class BookCoverSaveLambda implements Function1, ValueCallback3 {
    /**
     * Selects the branch of invoke: 0 and 1 come from the first constructor's argument, while the
     * second constructor always sets 2, which reaches the default branch.
     */
    public final int state;
    public final Context context;
    public final BookRepository bookRepository;
    /**
     * Holds a Bookmark for states 0 and 1 and a ShelfSettings for the cover branch; invoke casts
     * it by state.
     */
    public final Object bookmarkOrPrefs;
    public final MutableState2 coverTypeState;
    public final MutableState2 customCoverState;
    public final CoroutineScope2 coroutineScope;
    public final MutableState2 titleState;
    public final MutableState2 authorState;
    public final MutableState2 descriptionState;
    public final MutableState2 coverUrlState;
    public final MutableState2 statusState;
    public final MutableState2 ratingState;
    public final MutableState2 bookmarkState;
    public final MutableState2 tagsState;
    public final MutableState2 progressState;
    public final MutableState2 selectedBookState;
    public final MutableState2 bookTypeState;
    /**
     * Like bookmarkOrPrefs, these three are cast by state: ReaderSession, Book and DialogState for
     * 0 and 1, and three MutableState2 values (custom cover, selected covers, picked image) for
     * the cover branch.
     */
    public final Object sessionOrCustomCover;
    public final Object bookOrSelectedCover;
    public final Object dialogOrPickedImage;

    /**
     * Serves states 0 and 1: bookmark, session, book and dialogState fill the shared Object fields
     * with the types those cases cast to, and any other state passed here sends invoke into the
     * cover branch, whose casts do not match these types.
     */
    public BookCoverSaveLambda(
        Bookmark bookmark,
        ReaderSession session,
        CoroutineScope2 coroutineScope,
        Book book,
        Context context,
        BookRepository bookRepository,
        MutableState2 coverTypeState,
        MutableState2 customCoverState,
        MutableState2 titleState,
        MutableState2 authorState,
        MutableState2 descriptionState,
        MutableState2 coverUrlState,
        MutableState2 statusState,
        MutableState2 ratingState,
        MutableState2 bookmarkState,
        DialogState dialogState,
        MutableState2 tagsState,
        MutableState2 progressState,
        MutableState2 selectedBookState,
        MutableState2 bookTypeState,
        int state
    ) {
        this.state = state;
        this.bookmarkOrPrefs = bookmark;
        this.sessionOrCustomCover = session;
        this.coroutineScope = coroutineScope;
        this.bookOrSelectedCover = book;
        this.context = context;
        this.bookRepository = bookRepository;
        this.coverTypeState = coverTypeState;
        this.customCoverState = customCoverState;
        this.titleState = titleState;
        this.authorState = authorState;
        this.descriptionState = descriptionState;
        this.coverUrlState = coverUrlState;
        this.statusState = statusState;
        this.ratingState = ratingState;
        this.bookmarkState = bookmarkState;
        this.dialogOrPickedImage = dialogState;
        this.tagsState = tagsState;
        this.progressState = progressState;
        this.selectedBookState = selectedBookState;
        this.bookTypeState = bookTypeState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Starts empty so that a bookmark with no stored color reaches the blank check in case
            // 1 and takes the default; case 0 never reads it.
            String colorHex = "";
            switch (this.state) {
                case 0: {
                    Bookmark bookmark = (Bookmark) bookmarkOrPrefs;
                    ReaderSession session = (ReaderSession) sessionOrCustomCover;
                    Book book = (Book) bookOrSelectedCover;
                    DialogState dialogState = (DialogState) dialogOrPickedImage;
                    String text = (String) obj;
                    // With no bookmark nothing is saved and the selection states are left as they
                    // are, but Unit is still returned.
                    if (bookmark != null) {
                        BookmarkInfo info = ActivityFinder.toBookmarkInfo(bookmark);
                        String label = bookmark.label;
                        String bookmarkLabel = label == null ? "" : label;
                        int style = (int) bookmark.style;
                        // Here the incoming string takes the color slot of saveBookmark and the
                        // bookmark's own style is kept; case 1 does the reverse, keeping the
                        // stored color and putting the incoming int in the style slot.
                        ActivityFinder.saveBookmark(session, coroutineScope, book, context, bookRepository,
                            coverTypeState, customCoverState, titleState, authorState, descriptionState,
                            coverUrlState, statusState, ratingState, bookmarkState, dialogState, tagsState,
                            progressState, info, bookmarkLabel, text, style);
                        // Both selection states are cleared only on the save path, after
                        // saveBookmark has been handed the other states.
                        selectedBookState.setValue(null);
                        bookTypeState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Bookmark bookmark = (Bookmark) bookmarkOrPrefs;
                    ReaderSession session = (ReaderSession) sessionOrCustomCover;
                    Book book = (Book) bookOrSelectedCover;
                    DialogState dialogState = (DialogState) dialogOrPickedImage;
                    int intValue = (Integer) obj;
                    if (bookmark != null) {
                        BookmarkInfo info = ActivityFinder.toBookmarkInfo(bookmark);
                        String label = bookmark.label;
                        String bookmarkLabel = label == null ? "" : label;
                        String storedColor = bookmark.colorHex;
                        // A null stored color leaves colorHex as the empty string, which the blank
                        // check below also maps to the default.
                        if (storedColor != null) {
                            colorHex = storedColor;
                        }
                        // A blank color falls back to the default highlight color
                        String color = StringChecks.isBlank(colorHex) ? "#6FADF4" : colorHex;
                        ActivityFinder.saveBookmark(session, coroutineScope, book, context, bookRepository,
                            coverTypeState, customCoverState, titleState, authorState, descriptionState,
                            coverUrlState, statusState, ratingState, bookmarkState, dialogState, tagsState,
                            progressState, info, bookmarkLabel, color, intValue);
                        selectedBookState.setValue(null);
                        bookTypeState.setValue(null);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ShelfSettings prefs = (ShelfSettings) bookmarkOrPrefs;
                    MutableState2 customCover = (MutableState2) sessionOrCustomCover;
                    MutableState2 selectedCover = (MutableState2) bookOrSelectedCover;
                    MutableState2 pickedImageState = (MutableState2) dialogOrPickedImage;
                    Bitmap bitmap = (Bitmap) obj;
                    // Ordinal 0 replaces the selected book's cover and 1 adds a new default cover;
                    // any other value goes to Unreachable.fail, and if that returns, null is
                    // returned and the reset at the end is skipped.
                    int ordinal = ((CoverTarget) coverTypeState.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        // Save the bitmap as a new default cover and select it
                        File filesDir = context.getFilesDir();
                        File coverDir = new File(filesDir, "book_covers");
                        // The mkdirs result is not checked: an existing directory is fine, and if
                        // creation fails the FileOutputStream below throws FileNotFoundException,
                        // which leaves invoke through sneakyThrow.
                        coverDir.mkdirs();
                        // The name is "default_" followed by a 17-digit timestamp running from
                        // year to millisecond and then ".jpg"; Locale.US keeps the digits ASCII,
                        // and saves made in different milliseconds get different names.
                        String fileName = Outlines.concatThree("default_",
                            new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()), ".jpg");
                        File coverFile = new File(coverDir, fileName);
                        FileOutputStream stream = new FileOutputStream(coverFile);
                        // If compress throws, closeFinally closes the stream with that error and
                        // the error propagates; on success the stream is closed right after the
                        // try.
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                StreamCloser.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        String absolutePath = coverFile.getAbsolutePath();
                        // The stored custom default covers are read, the new absolute path is
                        // added, and the result is written back under custom_default_covers; a
                        // path already present leaves the set unchanged.
                        Set covers = CollectionExt.toMutableSet(prefs.customDefaultCovers());
                        covers.add(absolutePath);
                        prefs.prefs.edit().putStringSet("custom_default_covers", covers).apply();
                        // The same path goes under default_cover_label, and selectedCover is then
                        // reloaded from customDefaultCovers so it reflects the set just written.
                        prefs.putString("default_cover_label", absolutePath);
                        selectedCover.setValue(prefs.customDefaultCovers());
                        // bookmarkState is replaced by a copy of its current LayoutSpec built with
                        // the new path, so observers of that state see the change.
                        bookmarkState.setValue(LayoutSpec.copy((LayoutSpec) bookmarkState.getValue(), false, false,
                            null, null, false, false, false, false, null, false, false, false, false, absolutePath,
                            null, null, false, 0, null, null, false, 4177919));
                        Toasts.show(context, TextLocalizer.localize("\u5df2\u5207\u6362"), 0);
                    } else {
                        // Save the bitmap as the cover of the selected book
                        Book selected = (Book) customCoverState.getValue();
                        // With no selected book, no file is written and no toast is shown, but the
                        // states are still reset below.
                        if (selected != null) {
                            File filesDir = context.getFilesDir();
                            File coverDir = new File(filesDir, "book_covers");
                            coverDir.mkdirs();
                            // Book covers use the bare timestamp plus ".jpg", without the default_
                            // prefix, in the same book_covers directory.
                            String fileName = Outlines.concatTwo(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US)
                                .format(new Date()), ".jpg");
                            File coverFile = new File(coverDir, fileName);
                            FileOutputStream stream = new FileOutputStream(coverFile);
                            try {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    StreamCloser.closeFinally(stream, e);
                                }
                            }
                            stream.close();
                            String absolutePath = coverFile.getAbsolutePath();
                            String id = selected.id;
                            BookRepository repository = this.bookRepository;
                            // The image is already on disk at this point, so the file exists
                            // whether or not a record is found for the id.
                            BookRecord entity = repository.findBook(id);
                            if (entity != null) {
                                // The record's previous cover file is deleted, then the record is
                                // saved again with absolutePath as its cover path.
                                LibraryActions.deleteFile(entity.coverPath);
                                BookRepository.saveFile(repository,
                                    BookRecord.copy(entity, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L,
                                    null, absolutePath, null, null, 0L, 0L, null, null, 0L, null, null,
                                    536739839), false, 6);
                                // After the save, refreshBooks reloads the book list into the UI
                                // states, including the customCover state held in
                                // sessionOrCustomCover.
                                LibraryActions.refreshBooks(repository, context, coroutineScope, titleState, authorState,
                                    descriptionState, coverUrlState, statusState, prefs, ratingState, bookmarkState,
                                    tagsState, progressState, selectedBookState, bookTypeState, customCover, false);
                                Toasts.show(context, TextLocalizer.localize("\u66ff\u6362\u6210\u529f"), 0);
                            }
                        }
                    }
                    // Runs after either branch, even when no book was selected or no record was
                    // found: the picked image and the book awaiting a cover are cleared, and the
                    // target returns to CoverTarget.Book, so the next pick replaces a book cover
                    // unless the target is changed first.
                    pickedImageState.setValue(null);
                    customCoverState.setValue(null);
                    coverTypeState.setValue(CoverTarget.Book);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached and only completes the
            // statement for Java's flow rules; exceptions such as IOException from the stream
            // reach the caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * Serves the cover branch: state is fixed to 2, prefs goes into bookmarkOrPrefs, and
     * customCover, selectedCover and pickedImageState fill the other shared Object fields,
     * matching the casts in invoke's default branch.
     */
    public BookCoverSaveLambda(
        Context context,
        BookRepository bookRepository,
        ShelfSettings prefs,
        MutableState2 coverTypeState,
        MutableState2 customCoverState,
        CoroutineScope2 coroutineScope,
        MutableState2 titleState,
        MutableState2 authorState,
        MutableState2 descriptionState,
        MutableState2 coverUrlState,
        MutableState2 statusState,
        MutableState2 ratingState,
        MutableState2 bookmarkState,
        MutableState2 tagsState,
        MutableState2 progressState,
        MutableState2 selectedBookState,
        MutableState2 bookTypeState,
        MutableState2 customCover,
        MutableState2 selectedCover,
        MutableState2 pickedImageState
    ) {
        this.state = 2;
        this.context = context;
        this.bookRepository = bookRepository;
        this.bookmarkOrPrefs = prefs;
        this.coverTypeState = coverTypeState;
        this.customCoverState = customCoverState;
        this.coroutineScope = coroutineScope;
        this.titleState = titleState;
        this.authorState = authorState;
        this.descriptionState = descriptionState;
        this.coverUrlState = coverUrlState;
        this.statusState = statusState;
        this.ratingState = ratingState;
        this.bookmarkState = bookmarkState;
        this.tagsState = tagsState;
        this.progressState = progressState;
        this.selectedBookState = selectedBookState;
        this.bookTypeState = bookTypeState;
        this.sessionOrCustomCover = customCover;
        this.bookOrSelectedCover = selectedCover;
        this.dialogOrPickedImage = pickedImageState;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
