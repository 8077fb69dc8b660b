package unnamed;

/**
 * A key: what keyed slots, frames and observers are matched by, by identity unless the key says
 * otherwise. CoroutineContextKey, the key of a coroutine context slot, is one (it extends it).
 */
public interface Key {
}
