/*
 * Exposes a Kotlin three-argument function under a named method: render boxes the int flag and
 * forwards it to invoke, so both calls return the same value.
 */
package unnamed;

/**
 * A three-argument function, in the UI code (scope, composer, changed flags): another name for
 * kotlin.jvm.functions.Function3. ContentFunction2 extends it, so one object serves both names.
 */
public interface ContentFunction3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /** Draws the content in scope with the composer and change flags: the same call as invoke. */
    default Object render(Object scope, Object composer, int changed) {
        return invoke(scope, composer, changed);
    }
}
