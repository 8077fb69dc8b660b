/*
 * invoke runs the whole batch synchronously and returns Unit without suspending. Progress is
 * written after every item, and the result and an emptied selection after the loop. running is
 * cleared in finally even when a state write throws, but onFinished runs only if the loop and
 * those writes complete normally.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

/**
 * The batch run of LaunchAction variant 2, launched in the screen's scope: each selected item goes
 * through the processor in turn, the progress state counting the items done; at the end the
 * result state gets the number that succeeded, the selection is emptied, running goes false and
 * onFinished runs. A failing item is counted as not done and the run goes on. The work runs in
 * one step, without suspending.
 */
public final class BatchProcessTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BatchProcessor processor;
    public final Set selection;
    public final Context context;
    public final NoArgAction onFinished;
    public final TypedMutableState runningState;
    public final TypedMutableState progressState;
    public final TypedMutableState selectionState;
    public final TypedMutableState resultState;

    public BatchProcessTask(BatchProcessor processor, Set selection, Context context, NoArgAction onFinished, TypedMutableState runningState,
            TypedMutableState progressState, TypedMutableState selectionState, TypedMutableState resultState, kotlin.coroutines.Continuation continuation) {
        this.processor = processor;
        this.selection = selection;
        this.context = context;
        this.onFinished = onFinished;
        this.runningState = runningState;
        this.progressState = progressState;
        this.selectionState = selectionState;
        this.resultState = resultState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int done = 0;
        int succeeded = 0;
        try {
            // The loop iterates a copy, so changes to the selection set during the run do not
            // disturb it.
            for (Object item : new ArrayList(this.selection)) {
                try {
                    if (this.processor.process(this.context, item)) {
                        succeeded++;
                    }
                } catch (Exception e) {
                    android.util.Log.w("BatchProcess", "item failed: " + item, e);
                }
                // done counts every attempted item, including failures, while succeeded counts
                // only true results. Example: 5 items, one throwing and one returning false, give
                // progress 5 and result 3.
                done++;
                this.progressState.setValue(done);
            }
            this.resultState.setValue(succeeded);
            // The selection is emptied only after a complete run.
            this.selectionState.setValue(EmptySetHolder.INSTANCE);
        } finally {
            this.runningState.setValue(Boolean.FALSE);
        }
        // onFinished runs after running has been set to false, so it sees the run as over.
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
