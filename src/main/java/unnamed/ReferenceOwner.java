package unnamed;

/**
 * The cache segment that owns keyed entries and references; cleared ones are handed back to it.
 */
public interface ReferenceOwner {
}
