/*
 * Re-declares invoke(Object, Object) so implementers write one two-argument method that serves
 * both supertypes.
 */
package unnamed;

/**
 * The two-argument lambda shape under another name: one thing with Function2 (and so with
 * kotlin.jvm.functions.Function2, so the Kotlin suspend blocks can implement it).
 */
public interface Action2 extends Function2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2);
}
