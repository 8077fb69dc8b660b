/*
 * Wraps a client connection in a mutable, nullable field so the registry can close it and then
 * clear the reference.
 */
package unnamed;

/**
 * A client that can be removed from its ClientRegistry: removal closes its connection first and
 * clears it, so it is never closed twice.
 */
public final class RevocableClient implements ClientRef {
    public ClientConnection connection;

    public RevocableClient(ClientConnection connection) {
        this.connection = connection;
    }
}
