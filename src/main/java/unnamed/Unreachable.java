package unnamed;

/**
 * The failure of code the compiler proved unreachable (a when without a matching branch):
 * another name for EqualityUtils' fail, which it extends.
 */
public abstract class Unreachable extends EqualityUtils {
}
