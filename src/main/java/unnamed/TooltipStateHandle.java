package unnamed;

/**
 * The state TimelineLambda hands to the composable it repeats (its tooltipState argument).
 * No member is used on it.
 */
public interface TooltipStateHandle {
}
