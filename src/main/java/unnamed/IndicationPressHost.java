package unnamed;

/**
 * An interaction source under the name the menu rows give the one they remember for their
 * clickable (the press events that drive its indication): another name for
 * MutableInteractionSource. EventChannelHolder, the implementation that
 * StringBuilderFloats.newInteractionSource makes, implements it.
 */
public interface IndicationPressHost {
}
