/*
 * Pairs a fixed text with an AttributedString field that starts null.
 */
package unnamed;

import java.text.AttributedString;

public final class AttributedTitle {
    public final String text;
    public AttributedString attributedTitle;
    public AttributedTitle(String text) { this.text = text; }
}
