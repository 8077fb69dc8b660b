package unnamed;

/** Another name for EqualityUtils (null-safe equality, lateinit checks); statics inherited. */
public abstract class ObjectsCompat extends EqualityUtils {
}
