package unnamed;

/**
 * Delivers work to the thread or scope it is bound to; coroutine code compares it against the
 * "no dispatcher" constant.
 */
public interface Dispatcher {
}
