/*
 * Declares an abstract OptionBase subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractOption extends OptionBase {
}
