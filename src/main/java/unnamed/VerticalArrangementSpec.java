package unnamed;

/**
 * A vertical arrangement (Compose's Arrangement.Vertical): how a column
 * spaces its children. VerticalArrangement (ArrangementHelpers.c_2) implements it.
 */
public interface VerticalArrangementSpec extends ColumnArrangement, ItemArrangement {
}
