/*
 * build wraps the builder without copying, so puts made after build still show through the
 * returned map.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map filled in place, then handed out read-only by build() (Kotlin's buildMap builder). */
public final class MapBuilder extends LinkedHashMap {
    public Map build() {
        return Collections.unmodifiableMap(this);
    }
}
