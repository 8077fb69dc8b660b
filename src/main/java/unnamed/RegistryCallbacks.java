/*
 * Both fields are set once and never checked, so a null draft or save fails only when it is
 * called.
 */
package unnamed;

/**
 * The callbacks one pending request registered: draft builds the request's content from its
 * input, save stores it.
 */
public final class RegistryCallbacks {
    public final Function1 draft;
    public final Function0 save;

    public RegistryCallbacks(Function1 draft, Function0 save) {
        this.draft = draft;
        this.save = save;
    }
}
