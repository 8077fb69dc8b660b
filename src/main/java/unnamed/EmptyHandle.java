/*
 * Stateless singleton where invoke does nothing, handlesFailure reports false and getParent
 * returns null, so callers can hold it instead of null.
 */
package unnamed;

/**
 * The handle that links nothing (kotlinx's NonDisposableHandle): disposing it does nothing, it has
 * no parent and handles no failure. Returned where no handler or child was registered, and left
 * in a job's parent slot once the job has completed.
 */
public final class EmptyHandle implements ParentHandle {
    public static final EmptyHandle INSTANCE = new EmptyHandle();

    private EmptyHandle() {
    }

    @Override
    public void invoke() {
    }

    @Override
    public boolean handlesFailure(Throwable th) {
        // False means this handle never takes over a child's failure.
        return false;
    }

    @Override
    public CoroutineJob getParent() {
        return null;
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
