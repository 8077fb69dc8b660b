/*
 * Gives an object named attributes kept in the AttributeDictionary returned by getDictionary(),
 * which comes from the ArrayUtils superclass. Names are the dictionary's keys minus
 * AttributeKey.EMPTY_KEY, and reads and writes use that same dictionary. setAttribute reports each
 * change with both the old and the new value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AttributedObject extends ArrayUtils {

    public AttributedObject() {
    }

    /**
     * Names come out in the dictionary's entry iteration order, and an empty dictionary yields an
     * empty list.
     */
    public List<String> getAttributeNames() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) getDictionary().items.entrySet()) {
            AttributeKey attributeKey = (AttributeKey) entry.getKey();
            if (!AttributeKey.EMPTY_KEY.equals(attributeKey)) {
                arrayList.add(attributeKey.name);
            }
        }
        return arrayList;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", attributes={");
        Iterator<String> iterator = getAttributeNames().iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            sb.append(next);
            sb.append('=');
            sb.append(getAttribute(next));
            // The separator goes only between pairs, so names a and b give "a=..., b=..." with no
            // trailing comma.
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public AttributeSource getAttribute(String str) {
        return getDictionary().get(str);
    }

    public AttributeSource getAttributeOrDefault(String str, AttributeSource attributeSource) {
        AttributeSource attributeSource2 = getDictionary().get(str);
        // Any null from get, including the result for a missing name, yields the supplied default.
        return attributeSource2 == null ? attributeSource : attributeSource2;
    }

    public void setAttribute(String str, AttributeSource value) {
        // The old value is read before the put so the change notification receives the previous
        // value rather than the new one.
        AttributeSource attribute = getAttribute(str);
        getDictionary().put(AttributeKey.of(str), value);
        notifyAttributeChanged(attribute, value);
    }

    public AttributedObject(AttributeDictionary dictionary) {
        super(dictionary);
    }
}
