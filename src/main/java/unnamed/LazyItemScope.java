package unnamed;

/**
 * The receiver of a lazy list item's content (Compose's LazyItemScope), the type item lambdas
 * cast their scope argument to. Scope, the one item scope the lists make, implements it.
 */
public interface LazyItemScope {
}
