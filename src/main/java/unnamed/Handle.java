package unnamed;

/**
 * The handle of a completion handler installed on a job: dispose removes the handler. One thing
 * with CompletionHandle (which should extend it) and Disposable.
 */
public interface Handle extends Disposable {
}
