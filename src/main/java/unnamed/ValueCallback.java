package unnamed;

/** A typed one-argument callback (the screens' `(T) -> Unit`); ValueCallback3 is its shape. */
public interface ValueCallback<T> extends ValueCallback3 {
}
