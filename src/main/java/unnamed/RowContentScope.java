package unnamed;

/**
 * Another name for ContentScope: the receiver of a row's content lambda. This interface only
 * adds the name.
 */
public interface RowContentScope extends ContentScope {
}
