/*
 * A single unsynchronized field that stays null until a callback writes it.
 */
package unnamed;

/**
 * A mutable reference box (value is the value), filled in by a callback.
 */
public final class CallbackResultRef {
    public Object value;
}
