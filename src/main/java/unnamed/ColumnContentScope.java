package unnamed;

/**
 * Another name for ContentScope: the receiver of a column's content lambda. This interface only
 * adds the name.
 */
public interface ColumnContentScope extends ContentScope {
}
