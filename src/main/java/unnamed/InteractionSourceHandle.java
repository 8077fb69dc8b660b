package unnamed;

/**
 * A mutable interaction source (MutableInteractionSource, which it
 * extends); EventChannelHolder, what SuffixAndDrawHelpers.i remembers, implements it.
 */
public interface InteractionSourceHandle extends MutableInteractionSource {
}
