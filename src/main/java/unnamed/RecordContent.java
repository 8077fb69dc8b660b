/*
 * A click action with three behaviours, picked by the constructor: variant 0 deletes a book's
 * reading statistics, variant 1 saves a reading record from the date and minutes inputs, and
 * variant 2 launches a coroutine task for a note. The fields are shared across variants with
 * different meanings. item is the book, a Map of records or the note. target is the statistics
 * state or a coroutine scope. Variants 0 and 2 reset selected first, while variant 1 clears it and
 * both inputs only after a successful save.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.Map;

public final class RecordContent implements Action {
    public final int variant;
    public final Object item;
    public final MutableState selected;
    public final Object target;
    public final Context context;
    public final BookDatabase db;
    public final MutableState dateInput;
    public final MutableState minutesInput;

    public RecordContent(HomeBookUiModel homeBookUiModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, BookDatabase bookDatabase, Context context) {
        this.variant = 0;
        this.db = bookDatabase;
        this.item = homeBookUiModel;
        this.context = context;
        this.selected = mutableState;
        this.dateInput = mutableState2;
        this.minutesInput = mutableState3;
        this.target = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                HomeBookUiModel it = (HomeBookUiModel) this.item;
                MutableState statistics = (MutableState) this.target;
                // selected is set to false before deleting, whatever the outcome; the toast then
                // depends on whether deleteStatisticsByKey returned a positive count.
                this.selected.setValue(Boolean.FALSE);
                int totalMinutes = this.db.deleteStatisticsByKey(it.id, it.title);
                StatisticsRefresher.refreshState(this.db, this.dateInput, this.minutesInput, statistics);
                ToastUtils.showStyledToast(this.context, totalMinutes > 0 ? StringResources.getString("已删除") : StringResources.getString("没有找到阅读记录"), Toast.LENGTH_SHORT);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Map it = (Map) this.item;
                MutableState statistics = (MutableState) this.target;
                HomeBookUiModel currentBook = (HomeBookUiModel) this.selected.getValue();
                // Without a selected book, nothing is saved and no toast is shown.
                if (currentBook != null) {
                    // The record is looked up by the selected book's id; a missing entry stops the
                    // save with a toast.
                    BookRecord book = (BookRecord) it.get(currentBook.id);
                    if (book == null) {
                        ToastUtils.showStyledToast(this.context, StringResources.getString("已删除，无法编辑"), Toast.LENGTH_SHORT);
                    } else {
                        Object tmp;
                        // Any Throwable from parsing the date text is wrapped in FailureResult,
                        // which the next check treats like a null result, so a bad date shows a
                        // toast and stores nothing.
                        try {
                            tmp = ReaderUtils.DATE_FORMAT.parse((String) this.dateInput.getValue());
                        } catch (Throwable e) {
                            tmp = new FailureResult(e);
                        }
                        if ((tmp instanceof FailureResult ? null : tmp) == null) {
                            ToastUtils.showStyledToast(this.context, StringResources.getString("日期解析失败"), Toast.LENGTH_SHORT);
                        } else {
                            // The minutes text is trimmed before parsing; a null result or a
                            // negative number, such as -5, is rejected, while 0 is accepted.
                            Integer minutesValue = TextReplacer.parseIntOrNull(TrimHelper.trim((String) this.minutesInput.getValue()).toString());
                            if (minutesValue != null && minutesValue.intValue() >= 0) {
                                // The record is added with the raw date text, not the parsed
                                // value; the statistics state is then reloaded, and selection and
                                // both inputs are cleared.
                                this.db.addReadingRecord(book, (String) this.dateInput.getValue(), minutesValue);
                                statistics.setValue(BookDatabase.getAllStatistics(this.db));
                                this.selected.setValue(null);
                                this.dateInput.setValue("");
                                this.minutesInput.setValue("");
                            } else {
                                ToastUtils.showStyledToast(this.context, StringResources.getString("请输入有效分钟数"), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            default: {
                NoteEntity it3 = (NoteEntity) this.item;
                CoroutineScope2 scope = (CoroutineScope2) this.target;
                // selected is cleared before the launch, and the returned job is not kept, so the
                // note task cannot be cancelled from here.
                this.selected.setValue(null);
                CollectionUtils2.launch(scope, null, new CoroutineTaskLambda(this.context, this.db, it3, this.dateInput, this.minutesInput, null, 27), 3);
                return UnitValue.INSTANCE;
            }
        }
    }

    public RecordContent(NoteEntity noteEntity, MutableState mutableState, CoroutineScope2 scope, Context context, BookDatabase bookDatabase, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 2;
        this.item = noteEntity;
        this.selected = mutableState;
        this.target = scope;
        this.context = context;
        this.db = bookDatabase;
        this.dateInput = mutableState2;
        this.minutesInput = mutableState3;
    }

    public RecordContent(Map map, Context context, BookDatabase bookDatabase, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.variant = 1;
        this.item = map;
        this.context = context;
        this.db = bookDatabase;
        this.selected = mutableState;
        this.dateInput = mutableState2;
        this.minutesInput = mutableState3;
        this.target = mutableState4;
    }
}
