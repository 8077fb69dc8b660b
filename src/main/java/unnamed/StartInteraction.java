package unnamed;

/**
 * The interaction a node emits when an interaction begins (a pointer entering it, Compose's
 * HoverInteraction.Enter). Each start is its own object; the EndInteraction that closes it refers
 * to it by identity.
 */
public final class StartInteraction implements InteractionEvent {
}
