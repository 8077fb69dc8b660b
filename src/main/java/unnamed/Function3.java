package unnamed;

/**
 * The three-argument lambda shape (composable content: scope, composer, changed flags): the
 * program's name for kotlin.jvm.functions.Function3, one thing with ContentFunction2, its supertype.
 */
public interface Function3 extends ContentFunction2 {
}
