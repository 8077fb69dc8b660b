package unnamed;

/**
 * The item provider of a pager for one pass (ActionLambda 3, Compose's
 * PagerLazyLayoutItemProvider): the pager's state (ColorScheme2), its page content and the
 * key-to-index view of the pages near the current one. Its users only build it and pass it on.
 * Inferred from the call site.
 */
public final class ColorScope {
    public final ColorScheme2 state;
    public final ColorContent content;
    public final SlotAccess access;

    public ColorScope(ColorScheme2 state, ColorContent content, SlotAccess access) {
        this.state = state;
        this.content = content;
        this.access = access;
    }
}
