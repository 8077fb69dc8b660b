package unnamed;

/**
 * The state TimelineLambda hands to the composable it repeats (its tooltipState argument), under
 * its short name. No member is used on it.
 */
public interface TooltipStateHandle {
}
