/*
 * A single Function whose kind picks the conversion: parsing, bit counting, casting, wrapping a
 * list or creating a new object.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.function.Function;

public final class TypeConverter implements Function {
    public final int kind;

    public TypeConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        Object result;
        switch (this.kind) {
            case 0:
                // Non-numeric text throws NumberFormatException.
                result = Integer.parseInt((String)value);
                break;
            case 1:
                // Only "true", ignoring case, gives true.
                result = Boolean.parseBoolean((String)value);
                break;
            case 2:
                // Counts set bits, e.g. 6 gives 2.
                result = Integer.bitCount((Integer)value);
                break;
            case 3:
                // Throws ClassCastException unless the node is a TextElement.
                result = TextElement.class.cast((MarkupNode)value);
                break;
            case 4:
                result = Collections.unmodifiableList((List)value);
                break;
            case 5:
                // Kind 5 and the default ignore the input and create a new object on every call.
                result = new IdentityHashMap();
                break;
            default:
                result = new ResultBox();
        }

        return result;
    }
}
