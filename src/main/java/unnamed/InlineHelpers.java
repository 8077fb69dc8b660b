/*
 * appendPair chains four appends onto the given builder and returns that same builder, so calls
 * can be strung together; the iterate helpers write the modifier to the current node before
 * opening the group, so that write lands outside the group the loop fills.
 */
package unnamed;

import java.util.Iterator;

/**
 * Outlined pieces of compiled code: the text joins of generated toString methods, and the step
 * that applies a node's modifier and opens the replace group of a loop over items (the caller
 * closes it with end(false) after the loop). Another name for FloatHashing, which it extends.
 */
public abstract class InlineHelpers extends FloatHashing {
    /**
     * For example appendPair(sb, 3, "x", 4, ")") adds 3x4) after whatever sb already holds.
     */
    public static StringBuilder appendPair(StringBuilder out, int a, String t1, int b, String t2) {
        return out.append(a).append(t1).append(b).append(t2);
    }

    public static Iterator setModifierAndIterate(Composer composer, Object modifier, Object setter, int key, Iterable items) {
        composer.set(setter, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    /**
     * Only a second name for setModifierAndIterate; ending the replace group is still left to the
     * caller.
     */
    public static Iterator beginListGroup(Composer composer, Object modifier, Object setter, int key, Iterable items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }
}
