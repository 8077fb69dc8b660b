package unnamed;

/**
 * Holds process-wide static state; cachedId starts as null until something assigns it.
 */
public abstract class SharedState {
    public static final LazyValue2 state = ActivityFinder.createState(null);
    public static Long cachedId = null;
}
