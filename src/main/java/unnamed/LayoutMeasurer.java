/*
 * Measurement hooks for a layout: building constraints, reading each child's width and height,
 * turning sizes into positions, and producing the final layout.
 */
package unnamed;

public interface LayoutMeasurer {
	void placeChildren(int size, MeasureContext context, int[] sizes, int[] positions);

	long createConstraints(int minMain, int minCross, int maxMain, boolean isPrioritized);

	LayoutResult layoutChildren(BoxLayout[] children, MeasureContext context, int[] positions, int mainSize, int crossSize);

	int getChildWidth(BoxLayout child);

	int getChildHeight(BoxLayout child);
}
