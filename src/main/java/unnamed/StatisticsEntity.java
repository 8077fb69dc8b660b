/*
 * An immutable record. The eleven stored fields come from the full constructor, which also fills
 * the alias fields from them, and both the default constructor and copy$default end in that
 * constructor. equals and hashCode use only the eleven stored fields.
 */
package unnamed;

import java.util.Date;

/**
 * One row of the "Stastics" table: reading time of one book on one day. The reading-stats
 * screens read the same record under other names, set here from the same values: id/objectId =
 * objectID, bookId/fileObjectId/fileStatistics = fileStastics, bookTitle = name,
 * duration/minutes = readMinutes.
 */
public final class StatisticsEntity {
    public final String objectID;
    public final String extraJson;
    public final String createDayStr;
    public final Date fileDate;
    /**
     * A boxed Long, so it may be null; equals compares it by value.
     */
    public final Long isDisplay;
    public final String name;
    public final String progress;
    public final double readMinutes;
    public final long readWordCount;
    public final String fileStastics;
    public final Date updatedAt;

    /**
     * The aliases are assigned only in the full constructor, always from their matching stored
     * fields, so they can never differ from them.
     */
    public final String objectId;
    public final String id;
    public final String bookId;
    public final String fileObjectId;
    public final String fileStatistics;
    public final String bookTitle;
    public final double duration;
    public final double minutes;

    public StatisticsEntity(String objectID, String extraJson, String createDayStr, Date fileDate, Long isDisplay,
                            String name, String progress, double readMinutes, long readWordCount,
                            String fileStastics, Date updatedAt) {
        this.objectID = objectID;
        this.extraJson = extraJson;
        this.createDayStr = createDayStr;
        this.fileDate = fileDate;
        this.isDisplay = isDisplay;
        this.name = name;
        this.progress = progress;
        this.readMinutes = readMinutes;
        this.readWordCount = readWordCount;
        this.fileStastics = fileStastics;
        this.updatedAt = updatedAt;
        this.objectId = objectID;
        this.id = objectID;
        this.bookId = fileStastics;
        this.fileObjectId = fileStastics;
        this.fileStatistics = fileStastics;
        this.bookTitle = name;
        this.duration = readMinutes;
        this.minutes = readMinutes;
    }

    /**
     * Kotlin's default-argument constructor without extraJson (always null). A set bit of mask
     * (in field order: 8 readWordCount, 10 updatedAt) gives that field its default (0, null).
     */
    public StatisticsEntity(String objectID, String createDayStr, Date fileDate, Long isDisplay, String name,
                            String progress, double readMinutes, long readWordCount, String fileStastics,
                            Date updatedAt, int mask) {
        // Bit 8 is 256 and bit 10 is 1024. With mask 256, readWordCount becomes 0 whatever was
        // passed, and with 1024, updatedAt becomes null; other bits are ignored here.
        this(objectID, null, createDayStr, fileDate, isDisplay, name, progress, readMinutes,
                (mask & 256) != 0 ? 0L : readWordCount, fileStastics, (mask & 1024) != 0 ? null : updatedAt);
    }

    /**
     * Kotlin's copy with defaults: bit i of mask (fields numbered as in the full constructor)
     * keeps this record's value; objectID, extraJson, createDayStr and isDisplay are always kept.
     */
    public static StatisticsEntity copy$default(StatisticsEntity self, Date fileDate, String name, String progress,
                                                double readMinutes, long readWordCount, String fileStastics,
                                                Date updatedAt, int mask) {
        // Bits 3 and 5 through 10 (values 8 to 1024) keep the old value. For example, mask 1032 =
        // 8 + 1024 keeps fileDate and updatedAt and takes the passed name, progress, readMinutes,
        // readWordCount and fileStastics, while mask 0 takes every passed field.
        return new StatisticsEntity(self.objectID, self.extraJson, self.createDayStr,
                (mask & 8) != 0 ? self.fileDate : fileDate,
                self.isDisplay,
                (mask & 32) != 0 ? self.name : name,
                (mask & 64) != 0 ? self.progress : progress,
                (mask & 128) != 0 ? self.readMinutes : readMinutes,
                (mask & 256) != 0 ? self.readWordCount : readWordCount,
                (mask & 512) != 0 ? self.fileStastics : fileStastics,
                (mask & 1024) != 0 ? self.updatedAt : updatedAt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatisticsEntity)) return false;
        StatisticsEntity s = (StatisticsEntity) o;
        // readMinutes is compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0.
        return java.util.Objects.equals(objectID, s.objectID) && java.util.Objects.equals(extraJson, s.extraJson)
                && java.util.Objects.equals(createDayStr, s.createDayStr) && java.util.Objects.equals(fileDate, s.fileDate)
                && java.util.Objects.equals(isDisplay, s.isDisplay) && java.util.Objects.equals(name, s.name)
                && java.util.Objects.equals(progress, s.progress) && Double.compare(readMinutes, s.readMinutes) == 0
                && readWordCount == s.readWordCount && java.util.Objects.equals(fileStastics, s.fileStastics)
                && java.util.Objects.equals(updatedAt, s.updatedAt);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes readMinutes as a Double, whose hash follows the same rules as
        // Double.compare, so hashCode agrees with equals; the alias fields are left out.
        return java.util.Objects.hash(objectID, extraJson, createDayStr, fileDate, isDisplay, name, progress,
                readMinutes, readWordCount, fileStastics, updatedAt);
    }
}
