/*
 * Three stages of an enter/exit animation, from before entry to after exit.
 */
package unnamed;

/** Where an enter/exit-animated item stands: before entering, shown, or after exiting. */
public enum VisibilityState {
    PreEnter,
    Visible,
    PostExit
}
