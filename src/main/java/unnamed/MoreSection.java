/*
 * Value holder pairing a section title with its rows; two sections are equal when both fields are
 * equal.
 */
package unnamed;

import java.util.List;

/**
 * 제목과 행 목록을 가진 섹션 데이터
 */
public final class MoreSection {
    public final String title;
    public final List rows;

    public MoreSection(String title, List rows) {
        this.title = title;
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MoreSection) {
                MoreSection other = (MoreSection) o;
                // Both fields must be non-null: equals and hashCode call methods on them directly
                // and would throw NullPointerException.
                if (title.equals(other.title) && rows.equals(other.rows)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes the usual 31-based way, e.g. title hash 2 and rows hash 5 give
        // 67.
        int result = title.hashCode() * 31;
        return rows.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MoreSection(title=" + title + ", rows=" + rows + ")";
    }
}
