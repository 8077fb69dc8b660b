/*
 * Narrows the measure result to BoxLayout so lazy-item code gets a placeable without casting.
 */
package unnamed;

/**
 * One measurable of a lazy item (a layout node of its content): measured under packed
 * constraints into its placeable. Layout nodes (Placeholders) are Items.
 */
public interface Item extends MeasurableItem {
    BoxLayout measure(long constraints);
}
