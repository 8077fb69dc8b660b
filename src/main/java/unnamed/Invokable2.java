/*
 * Lets one lambda serve as both the project's Function2 and Kotlin's Function2.
 */
package unnamed;

/**
 * A callback invoked with two arguments (a composable body: composer and changed flags; a
 * suspend block: scope and continuation): another name for Function2, also a Kotlin Function2.
 */
public interface Invokable2 extends Function2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Redeclared so the inherited invoke signatures meet in one abstract method.
     */
    @Override
    Object invoke(Object p1, Object p2);
}
