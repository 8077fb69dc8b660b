package unnamed;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final Action supplier;

    public ResultCallable(Action supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object call() {
        Action supplier = this.supplier;
        try {
            // A success is the value itself, a failure a FailureResult, as the tree's Result values are
            // (SuccessResult is the WeChat sign-in result, not a Result wrapper).
            return supplier.invoke();
        } catch (Throwable th) {
            return new FailureResult(th);
        }
    }
}
