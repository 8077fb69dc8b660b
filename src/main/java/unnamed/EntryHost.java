/*
 * A single callback through which a child entry is handed back for release.
 */
package unnamed;

/** Holds child entries and lets go of one when asked. */
public interface EntryHost {
    void release(ChildEntry entry);
}
