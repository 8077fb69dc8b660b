/*
 * Only the read half; MutableState adds setValue, so consumers that only read can take this
 * narrower type.
 */
package androidx.compose.runtime;

/**
 * A value holder that can be read. The app's own state classes (unnamed.MutableState and the names
 * that are one thing with it) implement this, so Kotlin code that imports this type is handed them.
 */
public interface State<T> {
    T getValue();
}
