/*
 * A single-method contract that lets callers close any shown surface without knowing its kind.
 */
package unnamed;

/** Something shown that can be closed (a dialog, popup or sheet): dismiss closes it. */
public interface Dismissable {
    void dismiss();
}
