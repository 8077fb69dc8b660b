/*
 * create is the only member and has a default, so a spec that needs no timing implements nothing.
 */
package unnamed;

/**
 * An animation spec of the program's own animation classes (RepeatedAnimationSpec, the finite
 * FiniteAnimationSpec kind); its users keep, compare and print it. create starts the state of one run of the
 * spec for values of the given type converter; the default is a fresh state that has not started
 * (no value yet, frame times unset), which specs with timing (RepeatedAnimationSpec) replace.
 */
public interface AnimationSpec {
    default AnimationState create(CoroutineDispatcher2 typeConverter) {
        // Long.MIN_VALUE marks both frame times as unset, and the value and the velocity start
        // null.
        return new AnimationState(typeConverter, null, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
