/*
 * A mutable slot with no synchronization; callers set and clear connection themselves.
 */
package unnamed;

/**
 * Holds a session's live connection; connection is null once it is closed.
 */
public final class ConnectionHolder {
    public ConnectionHandle connection;
}
