package unnamed;

/**
 * Another name for the coroutine context (CoroutineCtx), used where only its job is read; this
 * interface only adds the name.
 */
public interface JobContext extends CoroutineCtx {
}
