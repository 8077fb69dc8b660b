/*
 * A plain holder. duration is a double, so fractional minutes fit, and nothing here checks the
 * date format or the sign of duration.
 */
package unnamed;

/**
 * One reading statistics row: the book, the day ("yyyy-MM-dd") and the minutes read that day.
 */
public final class ReadingRecord {
    public final String bookId;
    public final String date;
    public final double duration;

    public ReadingRecord(String bookId, String date, double duration) {
        this.bookId = bookId;
        this.date = date;
        this.duration = duration;
    }
}
