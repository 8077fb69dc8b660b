/*
 * Supplies a text label and a float scale for an item.
 */
package unnamed;

public interface Measurable {
    public String getLabel();

    public float getScale();

}
