package unnamed;

/**
 * The item content of a pager (Compose's PagerLazyLayoutItemProvider content), as ActionLambda
 * reads it lazily before building the item scope; its users only pass it on.
 */
public class ColorContent {
}
