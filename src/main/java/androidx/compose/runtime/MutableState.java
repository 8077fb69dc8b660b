/*
 * Adds the write half to State. component1 returns the current value, so Kotlin destructuring such
 * as val (v) = state reads it.
 */
package androidx.compose.runtime;

/**
 * A State that can also be written. unnamed.MutableState extends this interface, and
 * unnamed.ObservableState implements both, so the app's states pass straight into Kotlin code
 * that takes androidx.compose.runtime.MutableState.
 */
public interface MutableState<T> extends State<T> {
    void setValue(T value);

    default T component1() {
        return getValue();
    }
}
