/*
 * A class that cannot be instantiated and holds no members beyond its private constructor.
 */
package unnamed;

/**
 * Holder of ReaderBackgroundTask's variant-0 job (loadState(database, three states)), which no
 * caller starts; the job's body is not written yet (see the part report).
 */
public final class IconS {
    private IconS() {
    }
}
