package unnamed;

/**
 * The scope that a content item's composable lambda is run in (the receiver its content lambda
 * takes); a type only: the item's lambda reads from it what it needs.
 */
public interface ContentItem {
}
