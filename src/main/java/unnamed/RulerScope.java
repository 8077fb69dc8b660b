/*
 * Keeps one float per ruler key in a HashMap: provide stores or overwrites, and valueOf reads it
 * back, with NaN for a key never provided.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What a ruler provider writes into (Compose's RulerScope): the position of each ruler it
 * provides, in the provider's own coordinates; active is set once something was provided. The
 * provider's position in the root and its size are cached (cachedOffset holds the unset
 * sentinel until then).
 */
public final class RulerScope {
    /**
     * Initial value of cachedOffset; comparing with it tells an offset not yet cached from a real
     * one.
     */
    public static final long UNSET_OFFSET = 9223372034707292159L;

    public final CoordinatesOwner coordinatesOwner;
    public final Map<Object, Float> values = new HashMap<>();
    public boolean active;
    public long cachedOffset = UNSET_OFFSET;
    public long cachedSize;

    public RulerScope(CoordinatesOwner coordinatesOwner) {
        this.coordinatesOwner = coordinatesOwner;
    }

    public void provide(Object ruler, float value) {
        values.put(ruler, value);
    }

    /** The position provided for ruler, or NaN when none was. */
    public float valueOf(Object ruler) {
        Float value = values.get(ruler);
        // An explicitly provided NaN cannot be told apart from a missing entry here.
        return value == null ? Float.NaN : value;
    }
}
