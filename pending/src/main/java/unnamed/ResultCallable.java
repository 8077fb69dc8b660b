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
            return new SuccessResult(supplier.invoke());
        } catch (Throwable th) {
            return new FailureResult(th);
        }
    }
}
