/*
 * Handles a navigation event for one home-screen book by writing into Compose-style state holders
 * shared with the caller. invoke casts its argument to NavEvent and dispatches on the ordinal: it
 * resumes or opens the reader, copies the book's details into editing states, records today's date
 * as a read date, shows a dialog, or stores the book in the error state. Every state holder and
 * helper arrives through the constructor and is only read or written, never created. A null book
 * makes every event a no-op.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements ValueCallback3 so it can be handed out as a one-argument event listener; the result
 * is VoidResult.INSTANCE except on an unknown ordinal.
 */
public final class ReaderNavAction implements ValueCallback3 {

    public final Context context;

    /**
     * The book that every event acts on; when null, invoke skips the switch.
     */
    public final HomeBookUiModel book;

    /**
     * Passed straight through to ReaderUtils.openBook and used nowhere else here.
     */
    public final Set listeners;

    public final BookDatabase scheduler;

    public final ReadingSessionTracker navigator;

    public final MutableState screenState;

    public final ExtrasHolder reportSink;

    public final MutableState searchQuery;

    public final MutableState brightness;

    public final MutableState shelfTab;

    public final MutableState tagSet;

    public final MutableState pageCount;

    public final MutableState currentBook;

    public final MutableState dialogFlag;

    public final MutableState resumeState;

    public final MutableState chapterList;

    public final MutableState bookmarkSet;

    public final MutableState statsTarget;

    public final MutableState readerSettings;

    public final MutableState lastReadTime;

    public final MutableState tapZones;

    public final MutableState nightMode;

    public final MutableState syncFlag;

    public final MutableState lineSpacing;

    public final MutableState readingKey;

    public final MutableState bookTitle;

    public final MutableState highlightSet;

    public final MutableState progressPercent;

    public final MutableState loadingFlag;

    public final MutableState readerKind;

    public final MutableState errorMessage;

    public final DialogHost scrollState;

    public final MutableState overlayKey;

    /**
     * Looked up by book id in the details event to find the BookRecord whose tags fill tagSet.
     */
    public final Map chapterMap;

    public final MutableState hasCover;

    public final MutableState remark;

    public final MutableState fontSize;

    public final MutableState marginSize;

    public final MutableState pageTurnMode;

    public final MutableState bookAuthor;

    /**
     * Stores each reference as given, so writes made by invoke are seen by whoever holds the same
     * state objects.
     */
    public ReaderNavAction(HomeBookUiModel book, MutableState readerKind, MutableState readingKey, MutableState overlayKey, MutableState statsTarget, MutableState shelfTab, MutableState loadingFlag, MutableState screenState, MutableState dialogFlag,
                           ReadingSessionTracker navigator, Context context, Set set, ExtrasHolder reportSink, BookDatabase scheduler, MutableState resumeState, MutableState chapterList, DialogHost scrollState, MutableState fontSize, MutableState brightness,
                           MutableState nightMode, MutableState marginSize, MutableState lineSpacing, MutableState tapZones, MutableState pageTurnMode, MutableState bookmarkSet, MutableState highlightSet, MutableState searchQuery, MutableState readerSettings,
                           Map chapterMap, MutableState bookTitle, MutableState bookAuthor, MutableState remark, MutableState pageCount, MutableState tagSet, MutableState hasCover, MutableState currentBook, MutableState progressPercent,
                           MutableState lastReadTime, MutableState syncFlag, MutableState errorMessage) {

        super();
        this.context = context;
        this.book = book;
        this.listeners = set;
        this.scheduler = scheduler;
        this.navigator = navigator;
        this.resumeState = resumeState;
        this.chapterList = chapterList;
        this.readingKey = readingKey;
        this.overlayKey = overlayKey;
        this.readerKind = readerKind;
        this.scrollState = scrollState;
        this.fontSize = fontSize;
        this.brightness = brightness;
        this.nightMode = nightMode;
        this.marginSize = marginSize;
        this.lineSpacing = lineSpacing;
        this.tapZones = tapZones;
        this.pageTurnMode = pageTurnMode;
        this.bookmarkSet = bookmarkSet;
        this.highlightSet = highlightSet;
        this.searchQuery = searchQuery;
        this.shelfTab = shelfTab;
        this.readerSettings = readerSettings;
        this.chapterMap = chapterMap;
        this.bookTitle = bookTitle;
        this.bookAuthor = bookAuthor;
        this.remark = remark;
        this.pageCount = pageCount;
        this.tagSet = tagSet;
        this.hasCover = hasCover;
        this.currentBook = currentBook;
        this.progressPercent = progressPercent;
        this.lastReadTime = lastReadTime;
        this.syncFlag = syncFlag;
        this.loadingFlag = loadingFlag;
        this.screenState = screenState;
        this.dialogFlag = dialogFlag;
        this.errorMessage = errorMessage;
        this.reportSink = reportSink;
        this.statsTarget = statsTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeBookUiModel book;
        // The cast throws ClassCastException for anything other than a NavEvent.
        NavEvent event = (NavEvent) obj;
        // Throws NullPointerException on a null event, even when book is null.
        event.getClass();

        book = this.book;
        if (book != null) {
            String bookId = book.id;

            // Dispatch depends on NavEvent's declaration order, so reordering its constants
            // changes which branch each event takes.
            switch (event.ordinal()) {

                case 0:
                    ReaderKind readerKind = (ReaderKind) this.readerKind.getValue();
                    String readingKey = (String) this.readingKey.getValue();
                    String overlayKey = (String) this.overlayKey.getValue();
                    HomeBookUiModel statsTarget = (HomeBookUiModel) this.statsTarget.getValue();
                    Log.d("ReaderNav", "continueReadingFromStats source=" + readerKind + " book=" + bookId + ", reading=" + readingKey + ", overlay=" + overlayKey + ", statsTarget=" + (statsTarget != null ? statsTarget.id : null));

                    // When the reader is already the active kind, the existing session is resumed
                    // with the current states rather than opening the book again.
                    if (readerKind == ReaderKind.Reader) {
                        ReaderUtils.resumeReader(this.readingKey, this.overlayKey, this.readerKind, this.statsTarget, this.shelfTab, this.loadingFlag, this.screenState, this.dialogFlag, this.navigator);

                    } else {
                        // Clears the loading flag before opening, so the open starts with loading
                        // off.
                        ReaderUtils.setFlag(this.loadingFlag, false);
                        ReaderCallback callback = new ReaderCallback(this.overlayKey, 28);

                        Context context = this.context;
                        // Hands the full set of reader settings states and the book to openBook,
                        // with the callback built above.
                        ReaderUtils.openBook(context,
                                this.listeners,
                                this.reportSink,
                                this.navigator,
                                this.scheduler,
                                this.resumeState,
                                this.chapterList,
                                this.readingKey,
                                this.overlayKey,
                                this.readerKind,
                                this.scrollState,
                                this.fontSize,
                                this.brightness,
                                this.nightMode,
                                this.marginSize,
                                this.lineSpacing,
                                this.tapZones,
                                this.pageTurnMode,
                                this.bookmarkSet,
                                this.highlightSet,
                                this.searchQuery,
                                this.shelfTab,
                                this.readerSettings,
                                book,
                                callback);

                    }

                    break;

                case 1:
                    // Fills the editing states from the book; note that book.score goes into the
                    // pageCount state.
                    String str = book.title;
                    this.bookTitle.setValue(str);

                    String str2 = book.author;
                    this.bookAuthor.setValue(str2);

                    String str3 = book.remark;
                    this.remark.setValue(str3);
                    Integer valueOf = book.score;
                    this.pageCount.setValue(valueOf);

                    // The map may have no entry for this id, in which case a null record is passed
                    // to extractTags.
                    BookRecord record = (BookRecord)
                            this.chapterMap.get(bookId);

                    List list = ReaderUtils.extractTags(record);
                    // Converting to a set drops duplicate tags.
                    Set set = CollectionUtils.toSet(list);
                    this.tagSet.setValue(set);

                    // Moves to the Shelf tab only when not in the reader, leaving the tab alone
                    // during reading.
                    if ((ReaderKind) this.readerKind.getValue() != ReaderKind.Reader) {
                        TabType value2 = TabType.Shelf;
                        this.shelfTab.setValue(value2);
                    }

                    Boolean bool = true;
                    // currentBook is written last, after all the detail states above are filled.
                    this.hasCover.setValue(bool);
                    this.currentBook.setValue(book);
                    break;

                case 2:
                    // Formats the current moment with the shared ReaderUtils.dateFormat; the
                    // following getClass call throws if the result is null.
                    String string = ReaderUtils.dateFormat.format(new Date());
                    string.getClass();
                    ReaderUtils.recordReadDate(this.progressPercent, this.lastReadTime, this.syncFlag, book, string, 0);
                    break;

                case 3:
                    // Loading is turned off before dialogFlag is given the book.
                    ReaderUtils.setFlag(this.loadingFlag, false);
                    this.dialogFlag.setValue(book);
                    break;

                case 4:
                    this.errorMessage.setValue(book);
                    break;

                default:
                    // An unknown ordinal is reported and null is returned instead of
                    // VoidResult.INSTANCE.
                    ErrorReporter.unreachable();
                    return null;
            }
        }

        return VoidResult.INSTANCE;
    }
}
