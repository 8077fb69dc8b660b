/*
 * Declares one shared AttributedCharacterIterator attribute key named "width", exposed as the
 * WIDTH constant.
 */
package unnamed;

import java.text.AttributedCharacterIterator;

public final class WidthAttribute extends AttributedCharacterIterator.Attribute
{

    public static final WidthAttribute WIDTH;
    static {
        WIDTH = new WidthAttribute("width");
    }

    public WidthAttribute(final String name) {
        super(name);
    }
}
