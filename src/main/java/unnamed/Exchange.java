/*
 * Lets one thread abort the I/O that another thread is blocked in, by closing the socket they
 * share.
 */
package unnamed;

import java.io.Closeable;

/**
 * One request/response exchange on a connection. cancel() closes the connection's socket, so a
 * read or write blocked on it fails at once; a cancelled exchange stays cancelled.
 */
public final class Exchange {
    public final Closeable socket;
    public volatile boolean canceled;

    public Exchange(Closeable socket) {
        this.socket = socket;
    }

    public void cancel() {
        // The volatile flag is set before the close, so a thread whose blocked read then fails can
        // check canceled and see true.
        canceled = true;
        try {
            socket.close();
        } catch (Exception ignored) {
            // The socket is being abandoned; a failure to close it changes nothing.
        }
    }
}
