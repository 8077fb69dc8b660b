/*
 * Keeps the registered clients in a vector that starts with room for 16 and size 0, plus the
 * action to run when it empties.
 */
package unnamed;

/**
 * The clients registered with one owner (SwitchFunction kind 24 removes one): onEmpty runs each
 * time a removal leaves the list empty.
 */
public final class ClientRegistry {
    public final ObjectVector clients = new ObjectVector(new Object[16], 0);
    public final Action onEmpty;

    public ClientRegistry(Action onEmpty) {
        this.onEmpty = onEmpty;
    }
}
