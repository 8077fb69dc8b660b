package unnamed;

/**
 * A horizontal arrangement (Compose's Arrangement.Horizontal): how a row
 * spaces its children. HorizontalArrangement (ArrangementHelpers.a, ArrangementHelpers.e, ArrangementHelpers.g) implements it.
 */
public interface HorizontalArrangementSpec extends ItemArrangement {
}
