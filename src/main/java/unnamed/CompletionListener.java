/*
 * invoke ignores the cause and calls onComplete, so implementers see success and failure alike.
 */
package unnamed;

/**
 * A completion handler of a job: the job calls invoke with the failure, or null on success; the
 * listener reacts in onComplete.
 */
public interface CompletionListener {
    void onComplete();

    default void invoke(Throwable cause) {
        onComplete();
    }
}
