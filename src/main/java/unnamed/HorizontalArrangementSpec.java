package unnamed;

/**
 * A horizontal arrangement (Compose's Arrangement.Horizontal): how a row
 * spaces its children. HorizontalArrangement (ArrangementHelpers.Start, ArrangementHelpers.Center, ArrangementHelpers.SpaceBetween) implements it.
 */
public interface HorizontalArrangementSpec extends ItemArrangement {
}
