/*
 * One IntMap, created with the registry and never replaced, since the field is final.
 */
package unnamed;

/**
 * The rect-change callbacks of a view's rect manager, by semantics id: each entry is the head of a
 * chain of RectCallbacks registered for that layout node.
 */
public final class CallbackRegistry {
    public final IntMap entries = new IntMap();
}
