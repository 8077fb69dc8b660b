package unnamed;

/**
 * Root of the option types; AbstractOption adds nothing to it.
 */
public abstract class OptionBase {
}
