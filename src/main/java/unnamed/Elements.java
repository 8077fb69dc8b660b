/*
 * Keeps the selected elements as an ArrayList and adds text to join their texts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The elements a CSS query selected, in document order. */
public final class Elements extends ArrayList<Element> {
    public Elements() {
    }

    public Elements(Collection<Element> elements) {
        super(elements);
    }

    /** The combined text of every selected element, separated by spaces. */
    public String text() {
        StringBuilder sb = new StringBuilder();
        for (Element element : this) {
            // A space goes in only once something has been written, so an empty first text adds
            // none. Texts "a", "", "b" give "a  b", and an empty list gives "".
            if (sb.length() != 0) {
                sb.append(' ');
            }
            sb.append(element.text());
        }
        return sb.toString();
    }
}
