/*
 * Lets callers ask whether something is shown and hide it.
 */
package unnamed;

/** Something shown that can be hidden, such as a sheet: a task hides it when it is shown. */
public interface HideableState {
    boolean isShown();

    void hide();
}
