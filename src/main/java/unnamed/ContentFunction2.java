package unnamed;

/**
 * The three-argument lambda shape (composable content: scope, composer, changed flags). The
 * fullest of the names for kotlin.jvm.functions.Function3: ContentFunction3 is its supertype.
 */
public interface ContentFunction2 extends ContentFunction3 {
}
