/*
 * A single empty modifier object: a BaseModifier subclass with a private constructor, so INSTANCE
 * is the only one.
 */
package unnamed;

/**
 * The empty modifier under the name of the composable singletons that start modifier chains from
 * it (it extends BaseModifier, so Modifier.isEmpty knows it).
 */
public final class ComposableSingletons6 extends BaseModifier {
    public static final ComposableSingletons6 INSTANCE = new ComposableSingletons6();

    private ComposableSingletons6() {
    }
}
