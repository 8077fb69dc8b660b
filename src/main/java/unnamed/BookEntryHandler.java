/*
 * A callback run when a book is picked from a list. It looks up the picked book's record, merges
 * this page's book statistics into it, reloads the three lists and returns the page to its
 * overview step. A missing record stops it before any write, with a toast. A merge that moves
 * nothing still reloads and switches step, and also shows a second toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The record transfer of a book's stats page (BookStatsActivity, ScanLoginContent's step 2, 转移记录): the book
 * tapped in the list (TextLayoutUtils.bookListContent hands its HomeBookUiModel) takes over this book's reading
 * statistics (BookDatabase.mergeStatistics: day by day, summed where it already has the day; this book's rows
 * go, with tombstones), the page's three lists are read again (HolderEffect.refresh, as DispatchLambda4 3 does
 * on the same page: the entries, the statistics, the notes) and the page returns to its overview. With no record
 * to move, the first commit's 没有找到阅读记录 says so, as RecordContent 0 does for a delete; a book deleted
 * meanwhile gives 已删除，无法编辑, as the record editor's save does (SaveBookAction mode 1). Written from its
 * caller, which builds it with these seven values and uses it as the book list's onEntry.
 */
public final class BookEntryHandler implements ValueCallback3 {
    public final HomeBookUiModel book;
    public final MutableState entries;
    public final MutableState statistics;
    public final MutableState notes;
    public final MutableState step;
    public final BookDatabase database;
    public final Context context;

    public BookEntryHandler(HomeBookUiModel book, MutableState entries, MutableState statistics, MutableState notes,
            MutableState step, BookDatabase database, Context context) {
        this.book = book;
        this.entries = entries;
        this.statistics = statistics;
        this.notes = notes;
        this.step = step;
        this.database = database;
        this.context = context;
    }

    @Override
    public final Object invoke(Object entry) {
        // The cast throws for anything that is not a HomeBookUiModel.
        HomeBookUiModel target = (HomeBookUiModel) entry;
        BookRecord record = this.database.findBook(target.id);
        // Checked before the merge, so no statistics move onto a book whose record is gone.
        if (record == null) {
            ToastUtils.showStyledToast(this.context, StringResources.localize("已删除，无法编辑"), Toast.LENGTH_SHORT);
            return Unit.INSTANCE;
        }
        // Legacy rows (no file key) are matched by the book's trimmed title, as deleteStatisticsByKey takes them.
        int moved = this.database.mergeStatistics(new StatisticsKey(this.book.id, this.book.title), record);
        // Reloads whatever moved is, so the lists match the database in both outcomes.
        HolderEffect.refresh(this.database, (MutableValue) this.entries, (MutableValue) this.statistics,
                (MutableValue) this.notes);
        if (moved == 0) {
            ToastUtils.showStyledToast(this.context, StringResources.localize("没有找到阅读记录"), Toast.LENGTH_SHORT);
        }
        // The step changes on every path past the record check; a missing record leaves the step
        // as it was.
        this.step.setValue(TabMode.Overview);
        return Unit.INSTANCE;
    }
}
