package unnamed;

/**
 * The steps of an owner lookup through the view tree: FIRST reads the owner stored on a view,
 * SECOND moves on to the view's parent when none is stored.
 */
public enum LookupStep {
    FIRST,
    SECOND
}
