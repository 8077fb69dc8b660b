/*
 * Each thread has its own deque of idle objects, so get and release need no locking. An object
 * released on one thread is only handed out again on that thread.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A per-thread pool of reusable objects: get takes an idle one or makes a new one with the
 * factory (a Supplier or a no-argument function; without one, get gives null when none is idle),
 * and release gives one back, keeping at most maxIdle per thread.
 */
public final class ObjectPool {
    /**
     * Has no factory, so its get gives null whenever the calling thread has nothing idle.
     */
    public static final ObjectPool shared = new ObjectPool(16);

    public final Object factory;
    public final int maxIdle;
    private final ThreadLocal<ArrayDeque<Object>> idle = ThreadLocal.withInitial(ArrayDeque::new);

    public ObjectPool(Object factory, int maxIdle) {
        this.factory = factory;
        this.maxIdle = maxIdle;
    }

    public ObjectPool(int maxIdle) {
        this(null, maxIdle);
    }

    public Object get() {
        // The object released last is reused first, since release and get both work at the front
        // of the deque.
        Object item = idle.get().pollFirst();
        if (item != null) {
            return item;
        }
        if (factory instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier) factory).get();
        }
        if (factory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0) factory).invoke();
        }
        return null;
    }

    public void release(Object item) {
        ArrayDeque<Object> deque = idle.get();
        // Null items are dropped, and so is any item past maxIdle; with maxIdle 0 nothing is kept.
        if (item != null && deque.size() < maxIdle) {
            deque.addFirst(item);
        }
    }
}
