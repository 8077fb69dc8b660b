package unnamed;

/**
 * A mutable reference box (n is the value), filled in by a callback.
 */
public final class CallbackResultRef {
    public Object n;
}
