/*
 * Defines padding as four sides, with start and end resolved per layout direction. Implementers
 * supply top, bottom and the two calculate methods.
 */
package unnamed;

/**
 * Padding values in dp (PaddingSpec is the class): top and bottom, and the start and end sides
 * for a layout direction. It is also the padding under PreferenceSet's names (topPadding,
 * bottomPadding), which the Wi-Fi transfer panel reads.
 */
public interface InsetsPadding extends PreferenceSet {
    float top();

    float bottom();

    float calculateStartPadding(LayoutDirection layoutDirection);

    float calculateEndPadding(LayoutDirection layoutDirection);

    /**
     * Both defaults forward to top() and bottom(), so PreferenceSet's names always match those
     * values.
     */
    @Override
    default float topPadding() {
        return top();
    }

    @Override
    default float bottomPadding() {
        return bottom();
    }
}
