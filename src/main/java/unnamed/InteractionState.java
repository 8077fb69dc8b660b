package unnamed;

/**
 * Another name for an interaction source (MutableInteractionSource): what a clickable reports
 * its presses, focus and hover to. InteractionStates.create makes one (an EventChannelHolder).
 */
public interface InteractionState extends MutableInteractionSource {
}
