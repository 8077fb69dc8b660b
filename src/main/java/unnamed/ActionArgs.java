/*
 * Holds two untyped final values without an equality override, so two instances are equal only
 * when they are the same object.
 */
package unnamed;

/**
 * The two values a selection menu hands to its edit callback (WebDavRestorer kinds 0 and 1):
 * first is the selected item, second the value that goes with it. Inferred from those uses.
 */
public final class ActionArgs {
    public final Object first;
    public final Object second;

    public ActionArgs(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
