/*
 * Collects static helpers shared by the generated data-class and composable code. The hash steps
 * fold one field into a running hash, the append helper writes a label and value pair, and
 * addToValue bumps a state value. setModifierAndIterate must run before the item loop, because it
 * opens the group the loop's items are composed in.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Small helpers the compiled code shares: the hash steps of data classes ((hash + field hash) *
 * multiplier), toString field appends, a string concat, a state increment and the start of a
 * column's item loop (set the modifier, open the loop's group, iterate the items).
 */
public final class PathsKt {
    private PathsKt() {
    }

    public static int combineListHash(int hash, int multiplier, List<?> list) {
        // The field hash is added before multiplying: a hash of 7, a multiplier of 31 and a list
        // hash of 2 give 279.
        return (list.hashCode() + hash) * multiplier;
    }

    public static int combineHashList(int hash, int multiplier, List<?> list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int combineHashString(String value, int hash, int multiplier) {
        // Objects.hashCode gives 0 for a null string, so null fields hash without throwing.
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return combineHashString(value, hash, multiplier);
    }

    public static void appendFields(StringBuilder sb, Object first, String separator, Object second, String next) {
        // Four appends in fixed order, typically the previous field's value, a separator, the next
        // value and the next label.
        sb.append(first).append(separator).append(second).append(next);
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** Sets the state to its number plus delta (as an int). */
    public static void addToValue(Number value, int delta, MutableState state) {
        // intValue truncates toward zero first, so a value of 2.7 with a delta of 1 stores 3.
        state.setValue(value.intValue() + delta);
    }

    /** Sets the node's modifier, opens the loop's replace group (key) and iterates the items. */
    public static Iterator<?> setModifierAndIterate(Composer composer, Modifier modifier, Object setter, int key,
                                                    List<?> items) {
        // The modifier is set before the group opens, then the group is opened before iterating,
        // so every item composes inside the group under key.
        NodeUpdater.set(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }
}
