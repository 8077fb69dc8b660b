/*
 * One method: implementations map a size, a space and a direction to an int offset.
 */
package unnamed;

/**
 * A one-axis alignment: the offset of a size within a space (Alignment.Horizontal/Vertical).
 * ColumnAlignment and CrossAlignment are its two uses; AlignmentBias is the bias form.
 */
public interface AlignmentStrategy {
    int align(int size, int space, LayoutDirection layoutDirection);
}
