/*
 * Merges a set of changed ids into an existing record list. Records whose ids are not pending are
 * kept as they are, and each pending id is fetched again through findFile. The combined list is
 * then sorted and wrapped read-only. kind is stored, but invoke never reads it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Rebuilds BookDatabase's cached file list after some records changed: the records whose ids
 * are pending are read again from the File table (or dropped when they are gone), the others are
 * kept, and the list is put back in the table's order (pinned first, then last opened, then
 * created, newest first, then id).
 */
public final class QueryRecordSearch {
    public final int kind;
    public final BookDatabase database;

    public QueryRecordSearch(int kind, BookDatabase database) {
        this.kind = kind;
        this.database = database;
    }

    public final Object invoke(Object pendingFiles, Set pendingIds) {
        ArrayList<BookRecord> files = new ArrayList<>();
        for (Object item : (List) pendingFiles) {
            BookRecord record = (BookRecord) item;
            // A pending record is skipped even when it is still present, so the fresh copy
            // replaces it and the record never appears twice; a null from findFile drops the id.
            if (!pendingIds.contains(record.objectID)) {
                files.add(record);
            }
        }
        for (Object id : pendingIds) {
            BookRecord fresh = this.database.findFile((String) id);
            if (fresh != null) {
                files.add(fresh);
            }
        }
        Comparator<Date> newestFirst = Comparator.nullsLast(Comparator.<Date>reverseOrder());
        // Negating isTop puts larger values first, so isTop 1 sorts as -1, ahead of 0. objectID
        // breaks any remaining ties, which keeps the order stable when dates are equal.
        files.sort(Comparator.<BookRecord>comparingLong(r -> -r.isTop)
                .thenComparing(r -> r.lastOpenDate, newestFirst)
                .thenComparing(r -> r.createDate, newestFirst)
                .thenComparing(r -> r.objectID));
        return Collections.unmodifiableList(files);
    }
}
