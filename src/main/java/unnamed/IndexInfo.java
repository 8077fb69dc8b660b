package unnamed;

/**
 * Index description kept in SparseIndexHolder.index; no member of it is read there.
 */
public final class IndexInfo {
}
