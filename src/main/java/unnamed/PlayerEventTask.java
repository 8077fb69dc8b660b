/*
 * A ListenerEvent pairing a PlayerState with a variant; every variant runs the same default
 * branch.
 */
package unnamed;

/**
 * An event of a controller's player state for its listeners (variant 1: the available commands
 * changed): each listener that follows commands is given the state's newly derived commands.
 */
public final class PlayerEventTask implements ListenerEvent {
    /** A listener of a player's available commands. */
    public interface Listener {
        void onAvailableCommandsChanged(CommandSet commands);
    }

    public final PlayerState state;
    public final int variant;

    public PlayerEventTask(PlayerState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public void invoke(Object listener) {
        switch (variant) {
            default:
                // newCommands is read when invoke runs, not when the task is built, so listeners
                // get the state's value at dispatch time; objects that are not Listeners are
                // skipped.
                if (listener instanceof Listener) {
                    ((Listener) listener).onAvailableCommandsChanged(state.newCommands);
                }
                break;
        }
    }
}
