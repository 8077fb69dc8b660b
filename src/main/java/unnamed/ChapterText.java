/*
 * Builds the text shown for a chapter, with the title optionally put first.
 */
package unnamed;

/**
 * A chapter's text as the reader lays it out: with withTitle, the title comes first as its own
 * paragraph (unless the text already starts with it).
 */
public final class ChapterText {
    private ChapterText() {
    }

    public static String compose(String text, String title, boolean withTitle) {
        String body = text == null ? "" : text;
        // Null text counts as empty. The title is left out when it is not wanted, is null or
        // blank, or already begins the body, so it is never doubled.
        if (!withTitle || title == null || StringUtils.isBlank(title) || body.startsWith(title)) {
            return body;
        }
        // With an empty body only the title is returned, with no trailing newline.
        return body.isEmpty() ? title : title + "\n" + body;
    }
}
