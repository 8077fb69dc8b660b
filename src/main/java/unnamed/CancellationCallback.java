package unnamed;

/** What to run when a coroutine is cancelled: invoke gets the cause (or null). */
public interface CancellationCallback extends Function1 {
}
