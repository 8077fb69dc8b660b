package unnamed;

/**
 * An option of the shelf's display menu, as the option toggle callback receives it; the default
 * callback only acknowledges it, so it reads no members.
 */
public interface DisplayOption {
}
