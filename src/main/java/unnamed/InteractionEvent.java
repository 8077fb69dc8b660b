package unnamed;

/** One event sent through an interaction source: a press, its release or cancel, a focus change. */
public interface InteractionEvent {
}
