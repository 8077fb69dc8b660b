package unnamed;

/**
 * The padding a scaffold gives its screen content, under the screens' name (rule 1: another
 * name for InsetsPadding, the PaddingValues interface; PaddingSpec implements it): top and
 * bottom, start and end for a layout direction; topPadding and bottomPadding are top and bottom.
 */
public interface Theme extends InsetsPadding {
    default float topPadding() {
        return top();
    }

    default float bottomPadding() {
        return bottom();
    }
}
