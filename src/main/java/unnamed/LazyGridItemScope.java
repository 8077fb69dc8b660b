package unnamed;

/**
 * The receiver of a lazy grid item's content (Compose's LazyGridItemScope), the type grid item
 * lambdas (CoverOptionContent 0) cast their scope argument to; LazyItemScope is the list's.
 */
public interface LazyGridItemScope {
}
