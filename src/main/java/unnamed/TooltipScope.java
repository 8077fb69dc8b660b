package unnamed;

/**
 * The scope a tooltip's content is written in (Compose's TooltipScope,
 * the receiver TextLambda passes first to the plain tooltip). No member is used on it.
 */
public interface TooltipScope {
}
