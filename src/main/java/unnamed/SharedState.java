package unnamed;

/**
 * Holds process-wide static state; cachedId starts as null until something assigns it.
 */
public abstract class SharedState {
    public static final LazyValue2 state = ActivityFinder.createState(null);
    public static Long cachedId = null;
    /** Content shared to the app by a view/send intent, waiting for the shelf to import it. */
    public static final ObservableState pending = ActivityFinder.createState(null);
    /** The shared content already imported; reset to null when new content arrives. */
    public static SharedContent handled = null;
}
