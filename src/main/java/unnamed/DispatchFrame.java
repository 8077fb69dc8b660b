package unnamed;

/**
 * Marks the stack frame where a dispatched coroutine's own frames begin (the dispatched
 * continuation): a walk up the caller frames stops there, since frames above it belong to
 * another resumption.
 */
public interface DispatchFrame {
}
