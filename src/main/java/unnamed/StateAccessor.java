/*
 * One untyped getter; callers cast what get returns.
 */
package unnamed;

/** A read-only accessor of a state's value (StateDelegate implements it). */
public interface StateAccessor {
    Object get();
}
