/*
 * An immutable tag record. The constructor copies name into title and second, and id into first,
 * so those fields always match the primary ones.
 */
package unnamed;

/**
 * A shelf tag as the tag lists show it: its mark id ("orphan:" + name for a tag used by books
 * but with no stored mark), its name, how many books carry it and its manual sort position
 * (null when unsorted). title is the name; first and second pair the id with the name for
 * callbacks that take both.
 */
public final class ReaderChapter {
    public final String id;
    public final String name;
    public final String title;
    public final int count;
    public final Double sort;
    public final String first;
    public final String second;

    /**
     * Example: id "orphan:Poetry", name "Poetry", count 2 and sort null give title "Poetry", first
     * "orphan:Poetry" and second "Poetry".
     */
    public ReaderChapter(String id, String name, int count, Double sort) {
        this.id = id;
        this.name = name;
        this.title = name;
        this.count = count;
        this.sort = sort;
        this.first = id;
        this.second = name;
    }
}
