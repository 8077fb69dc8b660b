package unnamed;

/** A modifier node that reads composition locals at its position (Compose's CompositionLocalConsumerModifierNode). */
public interface LocalConsumer {
}
