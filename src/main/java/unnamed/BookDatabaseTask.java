/*
 * A coroutine-shaped lambda whose invoke does its work synchronously and returns Unit. Every
 * variant takes the same branch, not only 27: save the record, reload the file list, then set the
 * localized message. Because of that order, the list already contains the saved record when the
 * message appears.
 */
package unnamed;

import android.content.Context;

/**
 * Database writes launched from a screen, chosen by variant. 27 saves a new book record (made
 * from the add dialog, LaunchAction) with the widget refreshed, then reloads the file list into
 * the first state and tells the user in the second (a message, "已添加"). The work runs in one
 * step, without suspending.
 */
public final class BookDatabaseTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final BookDatabase database;
    public final BookRecord record;
    public final TypedMutableState firstState;
    public final TypedMutableState secondState;
    public final int variant;

    public BookDatabaseTask(Context context, BookDatabase database, BookRecord record, TypedMutableState firstState, TypedMutableState secondState,
            kotlin.coroutines.Continuation continuation, int variant) {
        this.context = context;
        this.database = database;
        this.record = record;
        this.firstState = firstState;
        this.secondState = secondState;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 27:
            default:
                // Saves before getFiles runs, so the reloaded list includes the new record; the
                // true and 0 arguments are passed as the save helper takes them.
                BookDatabase.saveFile(this.database, this.record, true, 0);
                this.firstState.setValue(this.database.getFiles(null));
                // The message is localized when it is set, not when it is shown.
                this.secondState.setValue(StringResources.localize("已添加"));
                return Unit.INSTANCE;
        }
    }
}
