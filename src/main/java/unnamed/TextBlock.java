/*
 * Carries the immutable inputs for drawing one text block. It holds no logic, so the choice
 * between body, highlight and fallback is made by the code that reads these fields.
 */
package unnamed;

/**
 * A text block shown line by line (ItemActionsLambda kind 2): the body, the line to highlight,
 * the fallback shown when body and highlight are blank, and whether the first line is emphasized.
 */
public final class TextBlock {
    public final String body;
    public final String highlight;
    public final String fallback;
    public final boolean emphasizeFirstLine;

    public TextBlock(String body, String highlight, String fallback, boolean emphasizeFirstLine) {
        this.body = body;
        this.highlight = highlight;
        this.fallback = fallback;
        this.emphasizeFirstLine = emphasizeFirstLine;
    }
}
