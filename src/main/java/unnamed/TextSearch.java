/*
 * A static-only utility; its private constructor blocks instances.
 */
package unnamed;

/** Whether a line holds a title: false for a null or empty title, else a plain substring test. */
public final class TextSearch {
    private TextSearch() {
    }

    public static boolean contains(String text, String title) {
        // An empty title gives false, although String.contains reports every text as containing
        // it.
        return title != null && !title.isEmpty() && text != null && text.contains(title);
    }
}
