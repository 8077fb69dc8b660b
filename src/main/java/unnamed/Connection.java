/*
 * Mutable per-connection codec state; state moves through the numbered phases as an exchange is
 * written and read, starting at idle.
 */
package unnamed;

/**
 * An HTTP/1 connection's codec state: the source it reads responses from, the exchange it serves
 * and where it is in the exchange (0 idle, 1 request body open, 2 writing the request body,
 * 3 reading response headers, 4 response body open, 5 reading the response body, 6 closed).
 */
public final class Connection {
    public static final int STATE_IDLE = 0;
    public static final int STATE_READING_RESPONSE_BODY = 5;
    public static final int STATE_CLOSED = 6;

    public final Object source;
    public final Object sink;
    public final Object exchange;
    /**
     * Only idle, reading-response-body and closed have named constants; the other phase numbers
     * have none here.
     */
    public int state = STATE_IDLE;

    public Connection(BufferedSource source, RawSink sink, Exchange exchange) {
        this.source = source;
        this.sink = sink;
        this.exchange = exchange;
    }
}
