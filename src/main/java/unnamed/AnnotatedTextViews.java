/*
 * Passes annotated-text item rendering straight to ItemListRenderer.renderItems, handing on the
 * text, the list, the composer and the changed flags.
 */
package unnamed;

import java.util.List;

/**
 * Another name for ItemListRenderer.renderItems: one layout node per span of the
 * annotated text, each span's content fed its slice of the text.
 */
public final class AnnotatedTextViews {
    private AnnotatedTextViews() {
    }

    public static void AnnotatedTextItems(AnnotatedText text, List list, Composer composer, int changed) {
        ItemListRenderer.renderItems(text, list, composer, changed);
    }
}
