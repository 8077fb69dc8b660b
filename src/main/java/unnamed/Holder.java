/*
 * Mutable cell shared between a callback and its owner. It holds two general slots, an action, and
 * the fields for waiting on an event under its own monitor lock. kind is fixed at construction,
 * and getValue returns first.
 */
package unnamed;

/**
 * A mutable holder shared between a callback and its owner (Kotlin's Ref): first/second hold the
 * values a variant keeps (for kind 7, the executor and the running task of a media loader), action
 * is run by the click dispatch, and lock/filterSet/expected guard an awaited event (target is
 * what receives it once it arrives).
 */
public class Holder {
    public final int kind;
    public Object first;
    public Object second;
    public Invoker action;
    public final Object lock = new Object();
    public ObjectSet filterSet;
    public Object expected;
    public ValueTransformer target;
    public int element;

    public Holder() {
        this(0, null);
    }

    public Holder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    public Object getValue() {
        return first;
    }
}
