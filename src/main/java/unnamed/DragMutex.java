package unnamed;

/**
 * Another name for MutationJob (a coroutine mutex), the one a drag holds while it runs so that
 * only one drag or animation drives the state at a time; this class only adds the name.
 */
public final class DragMutex extends MutationJob {
}
