package unnamed;

/** An interaction source; another name for MutableInteractionSource, which extends it. */
public interface InteractionHolder {
}
