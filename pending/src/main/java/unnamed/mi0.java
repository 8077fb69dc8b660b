package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Base of the compiled suspend-function frames (the continuation implementation): resumeWith
 * runs invokeSuspend and, unless it suspended again, passes the outcome to the completion.
 */
public abstract class mi0 implements li0 {
    public final li0 completion;

    public mi0(li0 completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        if (this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}
