package unnamed;

/** Another name for EqualityUtils (null-safe equality); its statics are inherited. */
public abstract class Equality extends EqualityUtils {
}
