package unnamed;

/** Another name for EqualityUtils (areEqual: null-safe equality), which it extends. */
public abstract class CompareUtils extends EqualityUtils {
}
