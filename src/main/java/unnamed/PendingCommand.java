/*
 * Stores a command code and its arguments unchanged.
 */
package unnamed;

/**
 * A command a media session controller queued while the session was busy (its command code and
 * arguments); the runner built from it only asks for the session's current item.
 */
public final class PendingCommand {
    public final int commandCode;
    public final Object[] args;

    /**
     * Called with no arguments, Java varargs passes an empty array, so args is not null in that
     * case.
     */
    public PendingCommand(int commandCode, Object... args) {
        this.commandCode = commandCode;
        this.args = args;
    }
}
