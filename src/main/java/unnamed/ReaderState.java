/*
 * A DateMapper with loading and finished flags and a pending session.
 */
package unnamed;

public final class ReaderState extends DateMapper {
    public boolean isLoading;
    public boolean isFinished;
    public SessionInfo pendingSession;
}
