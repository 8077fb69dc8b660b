package unnamed;

/**
 * A vertical arrangement (Compose's Arrangement.Vertical): how a column
 * spaces its children. VerticalArrangement (ArrangementHelpers.Top) implements it.
 */
public interface VerticalArrangementSpec extends ColumnArrangement, ItemArrangement {
}
