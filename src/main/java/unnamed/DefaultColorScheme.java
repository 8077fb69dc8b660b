package unnamed;

/**
 * The lazy list state of the tag list screen under the name its constructor takes (rule 1:
 * ItemMap, the lazy list state, which it extends): TagListScreen hands it to BookListScreen as the
 * list's state, which reads its first visible item and scrolls it.
 */
public final class DefaultColorScheme extends ItemMap {
    public DefaultColorScheme(int firstIndex, int firstOffset) {
        super(firstIndex, firstOffset);
    }
}
