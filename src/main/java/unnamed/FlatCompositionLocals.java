/*
 * Adds to SlotReader an int table, groups, a parallel array, aux, and an end index, with both
 * arrays starting empty. auxAt looks an index up in aux.
 */
package unnamed;

/**
 * A reader of the composer's slot table in flat form: groups from currentGroup to endGroup, each
 * with an aux slot (a movable group's data key) that auxAt reads. Compiled key(...) blocks ask it
 * for the data key already stored at the current group so an equal key reuses the same object;
 * when the reader holds no group there they make a new key, which the composer matches by
 * equality. Composer.reader holds one (ComposerBase's view over its group tree, a subclass). It is also
 * the composer's SlotReader (which it extends), whose currentGroup is the group it is at.
 */
public class FlatCompositionLocals extends SlotReader {
    public int[] groups = new int[0];
    public Object[] aux = new Object[0];
    public int endGroup;

    /** The aux slot of group index (groups is the table the index is into). */
    public Object auxAt(int index, int[] groups) {
        // An index at or past aux's length gives null rather than an exception, so before aux is
        // filled every lookup returns null.
        return index < aux.length ? aux[index] : null;
    }
}
