package unnamed;

/**
 * What a node listener asks its pool for when it acquires a session: the request is handed to
 * the pool as it is; the pool reads it.
 */
public interface ChannelRequest {
}
