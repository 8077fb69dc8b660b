/*
 * Joins MutableStateHandle and MutableState2 into one type parameterized by T, declaring nothing
 * new except a narrower getValue.
 */
package unnamed;

/**
 * The short machine name of MutableState, the composition's mutable state (read with getValue,
 * written with setValue). One thing with MutableState, MutableState2 and MutableStateHandle: this interface only
 * extends them. Objects made as ObservableState are meant to implement it too. T is the held
 * value's type, for the Kotlin callers that name it (TypedMutableState<Boolean>): getValue gives a T.
 */
public interface TypedMutableState<T> extends MutableStateHandle, MutableState2 {
    /**
     * Covariant override: the inherited getValue now returns T, so callers need no cast.
     */
    @Override
    T getValue();
}
