/*
 * Lists pending import names together with the task they belong to.
 */
package unnamed;

import java.util.List;

/**
 * Files waiting to be imported (LocalFiles, or an archive's entries): the names shown and the id
 * of the import task they belong to (sourceId, null before a task exists).
 */
public interface FileListing {
    List getNames();

    String getTaskId();

    /**
     * Defaults to the task id, so an implementation that supplies only getTaskId answers both.
     */
    default String getSourceId() {
        return getTaskId();
    }

    /**
     * A second name for getNames, returning the same list.
     */
    default List names() {
        return getNames();
    }
}
