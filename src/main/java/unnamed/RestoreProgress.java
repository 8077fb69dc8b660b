/*
 * An immutable triple of books, covers and stage, with value equality and a readable toString.
 */
package unnamed;

/**
 * Counts of books and covers still to restore during a WebDAV sync; stage says which pass
 * reported them (1 while downloads are pending, 2 for what stays unavailable).
 */
public final class RestoreProgress {
    public final int books;
    public final int covers;
    public final int stage;

    public RestoreProgress(int books, int covers, int stage) {
        this.books = books;
        this.covers = covers;
        this.stage = stage;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof rejects null and other types; the class is final, so equality stays
        // symmetric.
        if (!(other instanceof RestoreProgress)) {
            return false;
        }
        RestoreProgress that = (RestoreProgress) other;
        return this.books == that.books && this.covers == that.covers && this.stage == that.stage;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash: books 2, covers 3 and stage 1 give (2*31+3)*31+1 =
        // 2016. Equal triples always hash alike.
        return (this.books * 31 + this.covers) * 31 + this.stage;
    }

    @Override
    public String toString() {
        return "RestoreProgress(books=" + this.books + ", covers=" + this.covers + ", stage=" + this.stage + ')';
    }
}
