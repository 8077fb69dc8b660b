/*
 * A cancellation hook that a parent job calls with itself as the argument.
 */
package unnamed;

/**
 * A job that can be attached to a parent: the parent calls parentCancelled when it is cancelled,
 * so the child is cancelled with it.
 */
public interface ChildJob extends CoroutineJob {
    void parentCancelled(CoroutineJob parent);
}
