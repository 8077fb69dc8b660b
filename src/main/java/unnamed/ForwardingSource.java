/*
 * Reads from a connection's buffered source through a forwarding timeout. Closing moves the
 * connection from state 5 to 6 and detaches that timeout. A read failure cancels the exchange and
 * closes the source before the original IOException is rethrown unchecked.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source2 {
    public boolean closed;
    public final Connection connection;
    public final ForwardingTimeout timeout;

    public ForwardingSource(Connection connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeout(((BufferedSource) connection.source).timeout());
    }

    public long read(Buffer buffer, long j) {
        Connection connection = this.connection;
        try {
            if (false) {
                // keeps the catch clause below valid for the compiler
                throw (IOException) null;
            }
            return ((BufferedSource) connection.source).read(buffer, j);
        } catch (IOException e) {
            ((Exchange) connection.exchange).cancel();
            // Closing after cancel moves the state to 6, so later close attempts return early.
            closeSource();
            throw rethrow(e);
        }
    }

    public final void closeSource() {
        Connection connection = this.connection;
        int i = connection.state;
        // State 6 means already closed, so repeated calls do nothing.
        if (i == 6) {
            return;
        }
        if (i == 5) {
            ForwardingTimeout forwardingTimeout = this.timeout;
            TimeoutBase timeout = forwardingTimeout.delegate;
            // NONE is swapped in first so the wrapper stops forwarding to the old timeout; the old
            // delegate's deadline and timeout are then cleared.
            forwardingTimeout.delegate = TimeoutBase.NONE;
            timeout.clearDeadline();
            timeout.clearTimeout();
            connection.state = 6;
            return;
        }
        // Any state other than 5 or 6 is passed with its value to unexpectedState.
        StateChecks.unexpectedState(connection.state, "state: ");
    }

    @Override
    public final TimeoutBase timeout() {
        return this.timeout;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws the original exception unchanged; the RuntimeException return
        // type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
