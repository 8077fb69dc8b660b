package unnamed;

/**
 * The zero-argument lambda shape, invoke() returning a value (usually Unit). It is the fullest of
 * the names for one thing: Function0, Callback0 and kotlin.jvm.functions.Function0 are its
 * supertypes, so an Action can be passed wherever any of them (or a Kotlin () -> Unit) is taken.
 */
public interface Action extends Function0, Callback0 {
}
