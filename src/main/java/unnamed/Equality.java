/*
 * A subclass of EqualityUtils that restates areEqual as its own static, which delegates straight
 * to the parent.
 */
package unnamed;

/** Another name for EqualityUtils (null-safe equality); its statics are inherited (areEqual restated for Kotlin callers). */
public abstract class Equality extends EqualityUtils {
    public static boolean areEqual(Object a, Object b) { return EqualityUtils.areEqual(a, b); }
}
