/*
 * Holds the arguments of one of two save handlers and runs the one its constructor picked. Mode 0
 * checks edited book fields and writes an updated copy of the book, while mode 1 checks a date and
 * a minute count and adds a record. Both look the book up by id and report each rejected input
 * with a short toast instead of throwing. The same fields carry different inputs in each mode, so
 * constructor argument order matters.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

public final class SaveBookAction extends FunctionReferenceBase implements Action {
    public final BookRepository store;
    public final String bookId;
    public final Context context;
    public final MutableState2 titleState;
    public final MutableState2 authorState;
    public final MutableState2 extraState;
    public final MutableState2 pageState;
    public final MutableState2 tagsState;
    /**
     * This is typed Object because mode 0 stores an Action to run after a save, while mode 1
     * stores a MutableState2 that receives TabMode.Overview.
     */
    public final Object callback;
    public final int mode;

    public SaveBookAction(Action callback, MutableState2 titleState, MutableState2 authorState, MutableState2 extraState,
            MutableState2 pageState, MutableState2 tagsState, BookRepository store, Context context, String bookId) {

        // Passes the superclass a function name and a signature string that describe the
        // referenced save function.
        super(0, ColorUtils.class, "saveAndFinish",
                "BookEditActivityContent$saveAndFinish(Landroid/content/Context;Lcom/dalbevex/readerzen/data/coredata/ReaderZenCoreDataStore;Ljava/lang/String;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);

        this.mode = 0;
        this.context = context;
        this.store = store;
        this.bookId = bookId;
        this.callback = callback;
        this.titleState = titleState;
        this.authorState = authorState;
        this.extraState = extraState;
        this.pageState = pageState;
        this.tagsState = tagsState;
    }

    /**
     * In mode 1, titleState holds the date text and authorState the minutes text. extraState,
     * pageState and tagsState are only refreshed after a record is added.
     */
    public SaveBookAction(BookRepository store, String bookId, Context context, MutableState2 titleState,
            MutableState2 authorState, MutableState2 extraState, MutableState2 pageState, MutableState2 tagsState,
            MutableState2 callback) {

        super(0, ColorUtils.class, "saveRecord",
                "BookStatsActivityContent$saveRecord(Lcom/dalbevex/readerzen/data/coredata/ReaderZenCoreDataStore;Ljava/lang/String;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);

        this.mode = 1;
        this.store = store;
        this.bookId = bookId;
        this.context = context;
        this.titleState = titleState;
        this.authorState = authorState;
        this.extraState = extraState;
        this.pageState = pageState;
        this.tagsState = tagsState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Action action = (Action) this.callback;
                MutableState title = this.titleState;
                MutableState author = this.authorState;
                MutableState extra = this.extraState;
                MutableState pages = this.pageState;
                MutableState tags = this.tagsState;
                Context context = this.context;
                String bookId = this.bookId;
                BookRepository repository = this.store;

                String trimmedTitle = StringExt.trim((String) title.getValue()).toString();

                // A blank trimmed title stops here, before the book lookup, so nothing is saved.
                if (StringExt.isBlank(trimmedTitle)) {
                    TextToolbarStrings.showStyledToast(context, StringResources.resolve("书名不能为空"), Toast.LENGTH_SHORT);
                } else {
                    BookRecord existingBook = repository.findBook(bookId);

                    // A null lookup result is reported, and no copy is written.
                    if (existingBook == null) {
                        TextToolbarStrings.showStyledToast(context, StringResources.resolve("已删除，无法编辑"), Toast.LENGTH_SHORT);
                    } else {
                        String trimmedAuthor = StringExt.trim((String) author.getValue()).toString();
                        String trimmedExtra = StringExt.trim((String) extra.getValue()).toString();
                        // The page value is read through Number.intValue and then widened to long.
                        long pageCount = ((Number) pages.getValue()).intValue();
                        Set tagSet = (Set) tags.getValue();
                        // Tags are trimmed, blanks are dropped, duplicates are removed, and the
                        // rest are sorted and joined with commas, so {" b", "a ", "  "} becomes
                        // "a,b".
                        ArrayList rawTagList = new ArrayList(CollectionSizes.collectionSizeOrDefault(tagSet, 10));
                        for (Object tag : tagSet) {
                            rawTagList.add(StringExt.trim((String) tag).toString());
                        }
                        ArrayList validTagList = new ArrayList();
                        int size = rawTagList.size();
                        for (int i = 0; i < size; i++) {
                            Object tag = rawTagList.get(i);
                            if (!StringExt.isBlank((String) tag)) {
                                validTagList.add(tag);
                            }
                        }
                        String updatedBook = CollectionUtils.joinToString(
                                CollectionUtils.sorted(CollectionUtils.toSet(validTagList)), ",", null, null, null, 62);
                        // Copies the found record with the trimmed author, title and extra text,
                        // the page count and the joined tag string.
                        BookRecord newBook = BookInfo.copy(existingBook, null, trimmedAuthor, null, null, trimmedTitle,
                                null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, 0L, 0L, null, trimmedExtra,
                                pageCount, updatedBook, null, 301989819);
                        BookRepository.saveFile(repository, newBook, false, 6);
                        TextToolbarStrings.showStyledToast(context, StringResources.resolve("已保存"), Toast.LENGTH_SHORT);
                        // The callback runs only after the save call and the confirmation toast.
                        action.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState2 callback = (MutableState2) this.callback;
                MutableState dateState = this.titleState;
                MutableState authorState = this.authorState;
                MutableState2 extraState = this.extraState;
                MutableState2 pageState = this.pageState;
                MutableState2 tagsState = this.tagsState;
                Object context = this.context;
                String bookId = this.bookId;
                BookRepository repository = this.store;

                // Mode 1 checks for the book first, so a missing book is reported even when the
                // date or minutes are also invalid.
                BookRecord bookInfo = repository.findBook(bookId);

                if (bookInfo == null) {
                    TextToolbarStrings.showStyledToast((Context) context, StringResources.resolve("已删除，无法编辑"), Toast.LENGTH_SHORT);
                } else {
                    String dateString = (String) dateState.getValue();
                    Object result;
                    try {
                        // Parses yyyy-MM-dd strictly in Locale.US. With lenient parsing off, a
                        // month 13 or a day 32 fails instead of rolling over. Any throwable is
                        // wrapped in Failure and then treated as no date.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        formatter.setLenient(false);
                        result = formatter.parse(dateString);
                    } catch (Throwable t) {
                        result = new Failure(t);
                    }
                    Object parsedDate = result instanceof Failure ? null : result;

                    if (parsedDate == null) {
                        TextToolbarStrings.showStyledToast((Context) context, StringResources.resolve("日期解析失败"), Toast.LENGTH_SHORT);
                    } else {
                        String minutesInput = StringExt.trim((String) authorState.getValue()).toString();
                        // Minutes must parse as an int after trimming and be at least 0, so "12"
                        // and "0" pass while "-5" and "abc" show a toast.
                        Object minutesParsed = StringPredicatesKt.toIntOrNull(minutesInput);

                        if (minutesParsed == null || ((Integer) minutesParsed).intValue() < 0) {
                            // A duration of 0 equals Toast.LENGTH_SHORT, as in the other toasts.
                            TextToolbarStrings.showStyledToast((Context) context,
                                    StringResources.resolve("请输入有效分钟数"), 0);
                        } else {
                            // The stored date is the untrimmed text from dateState, the same
                            // string that was parsed.
                            repository.addRecord(bookInfo, (String) dateState.getValue(), (Integer) minutesParsed);
                            HolderEffect.refresh(repository.database, extraState, pageState, tagsState);
                            // The tab state switches to TabMode.Overview only after the record is
                            // added and the states are refreshed.
                            callback.setValue(TabMode.Overview);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
