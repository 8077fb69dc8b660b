package unnamed;

import java.util.HashMap;

/** A layout's read scopes by ruler (MeasureKey to KeyReadScope): one scope per key, reused. */
public final class KeyScopeMap extends HashMap<Object, Object> {
}
