/*
 * Has one abstract method, so a lambda can implement it; all five arguments are untyped.
 */
package unnamed;

/** The five-argument lambda shape (kotlin.jvm.functions.Function5) that TextActionLauncher takes. */
public interface Action5 {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
