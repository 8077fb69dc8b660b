package unnamed;

/**
 * An element of an mj0 coroutine context, which mj0.E finds by its lj0 key; an element is itself
 * a context holding just that element.
 */
public interface kj0 extends mj0 {
}
