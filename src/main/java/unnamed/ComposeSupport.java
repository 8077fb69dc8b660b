/*
 * Provides static helpers for steps that composables perform around nodes: setting a node property
 * through a setter, updating a stored key hash, running node content, and remembering fresh state
 * objects. They hold no state of their own; each one forwards to ComposerBase or NodeUpdates. Call
 * order is therefore the caller's job, for example reading the slot before a remember helper
 * writes it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * What compiled composables inline around layout nodes and remembered values (one thing
 * with ComposeUtils, which it extends; ComposeInlines, ComposeIterators and GroupHelpers extend
 * it). A node's key hash is set when inserting or when it differs from the stored one; the
 * apply forms are the second half of that check, when the caller has read the slot itself.
 */
public class ComposeSupport extends ComposeUtils {
    /** Reads the slot and applies the key hash to the current node when it changed. */
    public static void setKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        // Applies the hash unconditionally, and the same parameter is not read, so any change
        // check is left to the caller.
        composer.set(setter, hash);
    }

    public static void applyKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        composer.set(setter, hash);
    }

    public static void setCompositeHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        composer.set(setter, hash);
    }

    public static void applyCompositeHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        composer.set(setter, hash);
    }

    /** The caller found the slot's hash changed: stores the new one and applies it. */
    public static void applyKeyHash(int hash, ComposerBase composer, Object boxed, Object setter) {
        NodeUpdates.updateKeyHash(hash, composer, boxed, setter);
    }

    public static void updateCompositeHash(int hash, ComposerBase composer, Object boxed, Object setter) {
        NodeUpdates.updateKeyHash(hash, composer, boxed, setter);
    }

    /** Runs a node's content with the given change flags, then ends the node. */
    public static void invokeAndEnd(int changed, Object content, ComposerBase composer, boolean node) {
        NodeUpdates.invokeAndEnd(changed, content, composer, node);
    }

    /**
     * Sets the row or column node's modifier, opens the group that its items are composed in, and
     * iterates them; the caller ends that group and the node after the loop.
     */
    public static Iterator setModifierAndIterate(ComposerBase composer, Object modifier, Object setter, int key, List items) {
        // The group opened with key is still open when this returns. The caller must end it after
        // the loop, or the composer's group nesting goes out of balance.
        composer.set(setter, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /** A new int state holding value, remembered in the slot just read. */
    public static MutableIntState rememberIntState(int value, ComposerBase composer) {
        // Makes a fresh state on every call and hands it to updateRememberedValue. value is only
        // the starting value; later values live in the state itself.
        MutableIntState state = new MutableIntState(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** A new interaction source, remembered in the slot just read. */
    public static EventChannelHolder rememberInteractionSource(ComposerBase composer) {
        EventChannelHolder source = new EventChannelHolder();
        composer.updateRememberedValue(source);
        return source;
    }

    public static EventChannelHolder newInteractionSource(ComposerBase composer) {
        return rememberInteractionSource(composer);
    }

    /** The count followed by its unit, for example 3 and "h" give "3h". */
    public static String formatCount(int count, String unit) {
        // Plain string concatenation, so a negative count keeps its sign: -2 and "m" give "-2m".
        return count + unit;
    }

    public static long getSp(float value) {
        // Forwards to sp from ComposeUtils and returns its packed value unchanged.
        return sp(value);
    }
}
