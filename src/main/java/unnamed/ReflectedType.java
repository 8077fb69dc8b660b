/*
 * Has no members and a private constructor, so it serves only as a type name.
 */
package unnamed;

/** The owner class that unbound function references in this program name as their declaring class. */
public final class ReflectedType {
    private ReflectedType() {
    }
}
