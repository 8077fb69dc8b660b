package unnamed;

/**
 * Format description kept in SparseIndexHolder.format; no member of it is read there.
 */
public final class FormatInfo {
}
