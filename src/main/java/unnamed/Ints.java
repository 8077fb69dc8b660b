/*
 * Static steps the composer calls out to instead of inline code. The remember helpers create an
 * object and write it into the current slot, so later compositions read the same object back. The
 * hash helpers push an int into a node through a setter.
 */
package unnamed;

/**
 * Outlined composer steps: int states and interaction sources made and stored in the current slot,
 * the compound key hash handed to a node, and the close of a node whose content runs last.
 * Another name for StringBuilderFloats (the key hash setters), which it extends.
 */
public abstract class Ints extends StringBuilderFloats {
    /** A new int state, stored in the current slot. */
    public static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = new MutableIntState(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** A new interaction source, stored in the current slot. */
    public static EventChannelHolder createHolder(Composer composer) {
        EventChannelHolder holder = new EventChannelHolder();
        composer.updateRememberedValue(holder);
        return holder;
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer applier) {
        composer.set(setter, hash);
    }

    public static void refreshKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        composer.set(setter, hash);
    }

    /** The caller has seen the hash differ: stores it in the slot and gives it to the node. */
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        // The slot gets hash while the node receives value, so the caller passes the compared hash
        // and the value to apply separately.
        composer.updateRememberedValue(hash);
        composer.apply(setter, value);
    }

    /** Runs the node's content, then closes the node. */
    public static void endWithContent(int changed, BinaryCallback content, Composer composer, boolean node) {
        // Content runs before end so that the groups it opens nest inside this node; in the other
        // order they would be emitted after the node.
        content.invoke(composer, changed);
        composer.end(node);
    }
}
