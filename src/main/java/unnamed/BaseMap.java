/*
 * toString walks entrySet once, formats each entry with a SwitchFunction bound to this map, and
 * puts ", " only between entries.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Kotlin's AbstractMap: a read-only map whose toString lists key=value pairs in braces, a key or
 * value that is the map itself printed as "(this Map)" (SwitchFunction kind 101).
 */
public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        SwitchFunction entry = new SwitchFunction(101, this);
        Iterator<Map.Entry<K, V>> iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            sb.append(entry.invoke(iterator.next()));
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        // Example: entries a=1 and b=2 print as {a=1, b=2}; an empty map prints {}.
        return sb.append('}').toString();
    }
}
