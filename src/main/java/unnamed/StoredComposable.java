package unnamed;

/**
 * A remembered composable lambda (what ComposableLambdas.remember returns) under the callers'
 * name; ComposableLambda3, the composable lambda class, is meant to implement it.
 */
public interface StoredComposable {
}
