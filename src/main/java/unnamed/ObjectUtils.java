package unnamed;

/** Null-safe equality (areEqual); another name for EqualityUtils, which it extends. */
public abstract class ObjectUtils extends EqualityUtils {
}
