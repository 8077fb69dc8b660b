/*
 * A plain immutable value: the constructor stores the three placement choices as given, with no
 * checks, and nothing is derived from them here.
 */
package unnamed;

/**
 * How an archive's entries are placed on the shelf: the common top folder to strip (rootPath),
 * the name of the group that holds them (archiveRootName), and whether a single book is
 * imported without its folders (flatten).
 */
public final class ArchivePlan {
    public final String rootPath;
    public final String archiveRootName;
    public final boolean flatten;

    public ArchivePlan(String rootPath, String archiveRootName, boolean flatten) {
        this.rootPath = rootPath;
        this.archiveRootName = archiveRootName;
        this.flatten = flatten;
    }
}
