/*
 * Padding interface whose two extra defaults, topPadding and bottomPadding, just return top() and
 * bottom(), so implementers supply only the ContentPadding methods.
 */
package unnamed;

/**
 * The padding a scaffold gives its screen content, under the screens' name (another
 * name for InsetsPadding, the PaddingValues interface; PaddingSpec implements it): top and
 * bottom, start and end for a layout direction; topPadding and bottomPadding are top and bottom.
 * It is a ContentPadding, the name BookUiKt.showLibraryScreen takes the same padding by.
 */
public interface Theme extends ContentPadding {
    default float topPadding() {
        return top();
    }

    default float bottomPadding() {
        return bottom();
    }
}
