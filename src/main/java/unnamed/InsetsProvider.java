/*
 * One method returns the latest insets known to the host, or null.
 */
package unnamed;

/** Something that gives the current window insets of its host (null before any are known). */
public interface InsetsProvider {
    InsetValues current();
}
