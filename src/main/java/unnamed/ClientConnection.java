/*
 * A one-method interface; calling closeConnection ends the client's live connection.
 */
package unnamed;

/** The live connection of a registered client; closeConnection ends it. */
public interface ClientConnection {
    void closeConnection();
}
