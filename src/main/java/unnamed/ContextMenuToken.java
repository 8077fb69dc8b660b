/*
 * The private constructor leaves INSTANCE as the only object, so it works as an identity key.
 */
package unnamed;

/** The key under which a text context menu data provider is registered; it carries no value. */
public final class ContextMenuToken {
    public static final ContextMenuToken INSTANCE = new ContextMenuToken();

    private ContextMenuToken() {
    }
}
