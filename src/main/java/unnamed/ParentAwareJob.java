/*
 * Callback3 that also reports its parent job and whether it handles a given failure.
 */
package unnamed;

public interface ParentAwareJob extends Callback3 {
    boolean handlesFailure(Throwable th);

    CoroutineJob getParent();
}
