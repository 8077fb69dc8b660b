/*
 * Single-method callback, so a dispatcher can run one sender once for each listener it holds.
 */
package unnamed;

/**
 * An event of a media stream sent to one StreamListener (the action a stream's event dispatcher
 * runs for each listener; DispatchTask's default opcode). Rule 2: Acceptor is the PlayerState
 * callback that most files implement; this is the other meaning the dispatcher used it for.
 */
public interface StreamEventSender {
    void accept(StreamListener listener);
}
