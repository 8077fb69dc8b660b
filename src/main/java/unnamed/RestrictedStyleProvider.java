/*
 * A StyleProvider that adds a single lookup, get, returning an object for the requested Class.
 */
package unnamed;

/**
 * A component container seen through the dependencies one component declared (a restricted
 * container): get gives the instance of a declared type, from the container that owns it.
 */
public interface RestrictedStyleProvider extends StyleProvider {
    Object get(Class type);
}
