/*
 * Holds a slot table as public arrays that readers and writers share directly. readers counts the
 * open readers and is raised by openReader and lowered by GroupReader.close.
 */
package unnamed;

/**
 * A slot table in flat form: groups holds 5 ints per group (key, info bits, parent anchor, size,
 * data anchor) and slots the groups' data, in group order. Readers see it as it is (ComposerBase's
 * subclass fills it from the group tree when a reader is opened).
 */
public class GroupTable {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public int readers;

    public GroupReader openReader() {
        // The count is raised before the reader is made. A reader copies the current arrays and
        // sizes, so it does not see arrays that replace them later.
        readers++;
        return new GroupReader(this);
    }
}
