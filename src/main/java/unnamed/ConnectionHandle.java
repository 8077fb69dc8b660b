/*
 * A single-method interface that a holder calls to close its connection.
 */
package unnamed;

/** A live connection a sync channel hands out (ConnectionHolder.connection): closeConnection ends it when the channel shuts. */
public interface ConnectionHandle {
    void closeConnection();
}
