package unnamed;

/**
 * Another name for Function0, a callable without arguments (invoke()). One thing with
 * Function0 and Callback0; it only extends Action, which joins them.
 */
public interface NoArgAction extends Action {
}
