/*
 * Shared singleton ThemeJson whose refresh override has an empty body.
 */
package unnamed;

public final class NoOpBehavior extends ThemeJson {
    public static final NoOpBehavior INSTANCE = new NoOpBehavior();

    @Override
    public final void refresh() {
    }
}
