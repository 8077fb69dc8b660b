package unnamed;

/**
 * Padding values in dp (PaddingSpec is the class): top and bottom, and the start and end sides
 * for a layout direction.
 */
public interface InsetsPadding {
    float top();

    float bottom();

    float calculateStartPadding(LayoutDirection layoutDirection);

    float calculateEndPadding(LayoutDirection layoutDirection);
}
