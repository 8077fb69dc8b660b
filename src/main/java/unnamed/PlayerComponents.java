/*
 * Groups three references fixed at construction.
 */
package unnamed;

/**
 * The player's own listener registration: the listener it added to itself (to react to its own
 * events), the player, and the handler those reactions run on.
 */
public final class PlayerComponents {
    /**
     * Typed Object, though the constructor takes AudioPlayer, ComponentListener and
     * HandlerWrapper, so readers must cast back to those types.
     */
    public final Object player;
    public final Object listener;
    public final Object handler;

    public PlayerComponents(AudioPlayer player, ComponentListener listener, HandlerWrapper handler) {
        this.player = player;
        this.listener = listener;
        this.handler = handler;
    }
}
