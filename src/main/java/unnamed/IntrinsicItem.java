/*
 * Lets a layout policy either measure a child to get a placeable or ask for its intrinsic bounds
 * without measuring; the width forms take a height and the height forms take a width.
 */
package unnamed;

/**
 * A child a measure policy can measure or ask for its intrinsic sizes (ComposeUiNode is one):
 * measure(constraints) returns its placeable; getParentData gives what a parent's policy reads
 * (a row/column weight).
 */
public interface IntrinsicItem {
    BoxLayout measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
