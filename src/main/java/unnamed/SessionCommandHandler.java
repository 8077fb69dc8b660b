/*
 * One-method contract for running a controller command against a session; implementations report
 * through the sender and can use the trusted flag to decide what they allow.
 */
package unnamed;

/**
 * Handles one command a controller sent to a media session (media3's session task run on the
 * session's thread): handle runs it for the session and reports through the sender; the flag
 * says whether the command came from a trusted controller. An IllegalStateException means the
 * session cannot run it now.
 */
public interface SessionCommandHandler {
    void handle(MediaSessionHolder session, ResultSender sender, boolean trusted);
}
