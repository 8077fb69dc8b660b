package unnamed;

/**
 * A coroutine context: a set of elements found by key. C joins another context to this one, E
 * finds the element for a key (or null), n folds the elements into a value starting from initial,
 * and p returns this context without the element for a key.
 */
public interface mj0 {
    mj0 C(mj0 context);

    kj0 E(lj0 key);

    Object n(yd1 operation, Object initial);

    mj0 p(lj0 key);
}
