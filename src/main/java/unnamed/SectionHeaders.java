/*
 * Builds three item bodies from one factory. They draw the same 12-tall spacer and differ only in
 * their keys, which keep each item's group distinct.
 */
package unnamed;

/**
 * The header items between the three sections of a settings list (first, second, third): each
 * is a lazy list item that separates its section from the one above with 12 dp of space.
 */
public final class SectionHeaders {
    public static final ComposableBody first = header(-1107318453);
    public static final ComposableBody second = header(-1107318454);
    public static final ComposableBody third = header(-1107318455);

    private SectionHeaders() {
    }

    private static ComposableBody header(int key) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (itemScope, composer, changed) -> {
            // The scope and changed flags are not read; the spacer is always composed with flags
            // 6.
            BoxMeasure.spacer(SizeModifiers.height(BaseModifier.empty, 12.0F), (ComposerBase) composer, 6);
            return Unit.INSTANCE;
        };
        return new ComposableBody(key, false, content);
    }
}
