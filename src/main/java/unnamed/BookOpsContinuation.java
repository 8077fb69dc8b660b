/*
 * Wraps one call to BookOpsContinuationKt.replaceBookCover as a coroutine body that a caller can
 * launch in a CoroutineScope. The fields carry every argument that call needs. create copies them
 * into a fresh instance for each launch, and invokeSuspend is a two-state machine keyed by label:
 * state 0 starts the call and state 1 finishes once it resumes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine of the reader's "save cover" action: replaceBookCover (BookOpsContinuation.kt)
 * writes the bitmap as the book's cover on the IO dispatcher, closes the dialog held in
 * dialogState and, on success, puts the updated book in the two book states and the cover check
 * in checkState, with a toast either way.
 */
public final class BookOpsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Context context;
    public final BookDatabase database;
    public final HomeBookUiModel book;
    public final Bitmap bitmap;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState bookState;
    public final androidx.compose.runtime.MutableState bookInfoState;
    public final androidx.compose.runtime.MutableState checkState;
    /**
     * Position in the state machine: 0 before replaceBookCover is called, 1 after it.
     */
    private int label;

    public BookOpsContinuation(Context context, BookDatabase database, HomeBookUiModel book, Bitmap bitmap,
            androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState bookState,
            androidx.compose.runtime.MutableState bookInfoState, androidx.compose.runtime.MutableState checkState,
            Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of the Function2 this implements.
        super(2, continuation);
        this.context = context;
        this.database = database;
        this.book = book;
        this.bitmap = bitmap;
        this.dialogState = dialogState;
        this.bookState = bookState;
        this.bookInfoState = bookInfoState;
        this.checkState = checkState;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // A new instance per launch, so each run starts with label 0 and never shares progress
        // with an earlier run.
        return (Continuation) new BookOpsContinuation(context, database, book, bitmap, dialogState, bookState,
                bookInfoState, checkState, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> completion) {
        // Builds the fresh instance and runs its first step at once with Unit as the incoming
        // result.
        return ((BookOpsContinuation) (Object) create(scope, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // A failed incoming result is rethrown before any work starts.
                kotlin.ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after a suspension lands in case 1 and
                // does not call replaceBookCover a second time.
                label = 1;
                if (BookOpsContinuationKt.replaceBookCover(context, database, book, bitmap, dialogState, bookState,
                        bookInfoState, checkState, this) == suspended) {
                    // replaceBookCover suspended; the coroutine machinery calls invokeSuspend
                    // again with its outcome.
                    return suspended;
                }
                return kotlin.Unit.INSTANCE;
            // Resumed after replaceBookCover: a failure is rethrown here, otherwise the coroutine
            // ends with Unit.
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached only if label holds a value other than 0 or 1.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
