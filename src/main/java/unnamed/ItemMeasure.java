/*
 * A single-method interface; implementations get the item scope and one packed constraints value.
 */
package unnamed;

/** A lazy layout's measure: measures the visible items in their scope under packed constraints. */
public interface ItemMeasure {
    MeasureResult measure(ItemScope scope, long constraints);
}
