/*
 * Identity step: build returns the very FileSet it receives, with no copy and no freezing.
 */
package unnamed;

/**
 * The build step of a buildSet block: the filled set becomes the result. A FileSet is handed
 * out as it is, with its insertion order; callers only read it from then on.
 */
public final class SetBuilders {
    private SetBuilders() {}

    public static FileSet build(FileSet set) {
        return set;
    }
}
