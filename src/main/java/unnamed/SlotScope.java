/*
 * Bundles three references set once in the constructor. The class does no work itself, so any
 * behaviour comes from the DataHost, SlotContent and SlotAccess it carries.
 */
package unnamed;

/**
 * The item provider of a lazy layout for one pass (ActionLambda 2, Compose's
 * LazyListItemProviderImpl): the layout's state (DataHost), its item content and the key-to-index
 * view of the items near the visible ones. Its users only build it and pass it on. Inferred from
 * the call site.
 */
public final class SlotScope {
    public final DataHost host;
    public final SlotContent content;
    public final SlotAccess access;

    public SlotScope(DataHost host, SlotContent content, SlotAccess access) {
        this.host = host;
        this.content = content;
        this.access = access;
    }
}
