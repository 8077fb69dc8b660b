package unnamed;

/**
 * A horizontal arrangement under its short name (Compose's Arrangement.Horizontal): how a row
 * spaces its children. HorizontalArrangement (ArrangementHelpers.a, ArrangementHelpers.e, ArrangementHelpers.g) implements it.
 */
public interface HorizontalArrangementSpec extends ItemArrangement {
}
