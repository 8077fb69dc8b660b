/*
 * Two int-indexed lookups that both return Object, so callers cast the results themselves.
 */
package unnamed;

/**
 * Something that gives the value at an index (IconRenderer modes 0 to 5 read it for their
 * index): resolve gives it as stored, resolveTyped as the typed value (the index read through its
 * value type). Rule 2: IconRenderer named it Resolver, which most files use for a media-browser
 * client's connection record.
 */
public interface IndexedValueSource {
    Object resolve(int index);

    Object resolveTyped(int index);
}
