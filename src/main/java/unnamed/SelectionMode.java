package unnamed;

/**
 * Marker argument of TextFieldActions' second constructor, which picks the default
 * insert-text action; it carries no state (inferred from that constructor's comment).
 */
public final class SelectionMode {
}
