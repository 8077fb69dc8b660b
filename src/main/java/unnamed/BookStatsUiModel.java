/*
 * Immutable value holder for one book's reading statistics: title, author, star rating, a packed
 * cover tint, preformatted time and date strings, day and note counts, and a list of months. The
 * constructor rejects a null title or author and copies ratingStars and baseInfo into the rating
 * and fileInfo aliases. equals, hashCode and toString all cover the same twelve constructor values
 * in constructor order. The two aliases are left out of all three, which is harmless because they
 * always mirror fields that are compared.
 */
package unnamed;

import java.util.ArrayList;

public final class BookStatsUiModel {
    public final String title;
    public final String author;
    public final int ratingStars;
    /**
     * Packed color value; equals compares it through Color3.equalsValue and toString prints it
     * through Color3.toText instead of as a raw long.
     */
    public final long coverTint;
    public final String totalTime;
    public final int totalDays;
    public final String startDate;
    public final String endDate;
    public final String averageTime;
    public final int notesCount;
    public final String baseInfo;
    /**
     * Raw list compared and hashed through the list's own equals and hashCode, so two models with
     * the same months in a different order are not equal.
     */
    public final ArrayList months;
    /** ratingStars and baseInfo under the names the stats screen reads. */
    public final int rating;
    public final String fileInfo;

    public BookStatsUiModel(String title, String author, int ratingStars, long coverTint, String totalTime, int totalDays, String startDate, String endDate, String averageTime, int notesCount, String baseInfo, ArrayList months) {
        // getClass() throws NullPointerException for a null title or author; no other reference
        // argument is checked here.
        title.getClass();
        author.getClass();
        this.title = title;
        this.author = author;
        this.ratingStars = ratingStars;
        this.coverTint = coverTint;
        this.totalTime = totalTime;
        this.totalDays = totalDays;
        this.startDate = startDate;
        this.endDate = endDate;
        this.averageTime = averageTime;
        this.notesCount = notesCount;
        this.baseInfo = baseInfo;
        this.months = months;
        // Both aliases are final and set from the same arguments, so they can never drift from
        // ratingStars and baseInfo.
        this.rating = ratingStars;
        this.fileInfo = baseInfo;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof BookStatsUiModel) {
            BookStatsUiModel that = (BookStatsUiModel) o;
            // Every one of the twelve constructor values must match; the aliases need no check
            // because they follow ratingStars and baseInfo.
            if (EqualityUtils.areEqual(this.title, that.title) && EqualityUtils.areEqual(this.author, that.author) && this.ratingStars == that.ratingStars && Color3.equalsValue(this.coverTint, that.coverTint) && this.totalTime.equals(that.totalTime) && this.totalDays == that.totalDays && this.startDate.equals(that.startDate) && this.endDate.equals(that.endDate) && this.averageTime.equals(that.averageTime) && this.notesCount == that.notesCount && this.baseInfo.equals(that.baseInfo) && this.months.equals(that.months)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from title's hash times 31; each helper call then folds one more field into the
        // running value with multiplier 31, and the months hash is added last without a further
        // multiply.
        int h = this.title.hashCode() * 31;
        h = DataClassHelpers.hashString(this.author, h, 31);
        h = FloatHashing.hashInt(this.ratingStars, h, 31);
        int coverTintSeed = Color3.hashSeed;
        h = DataClassHelpers.hashLong(this.coverTint, h, 31);
        h = DataClassHelpers.hashString(this.totalTime, h, 31);
        h = FloatHashing.hashInt(this.totalDays, h, 31);
        h = DataClassHelpers.hashString(this.startDate, h, 31);
        h = DataClassHelpers.hashString(this.endDate, h, 31);
        h = DataClassHelpers.hashString(this.averageTime, h, 31);
        h = FloatHashing.hashInt(this.notesCount, h, 31);
        h = DataClassHelpers.hashString(this.baseInfo, h, 31);
        return this.months.hashCode() + h;
    }

    public final String toString() {
        String coverTintText = Color3.toText(this.coverTint);
        // startBuilder writes the opening label, title, author and the ratingStars label in one
        // call; the remaining fields are appended in constructor order.
        StringBuilder builder = FloatHashing.startBuilder("BookStatsUiModel(title=", this.title, ", author=", this.author, ", ratingStars=");
        builder.append(this.ratingStars);
        builder.append(", coverTint=");
        builder.append(coverTintText);
        builder.append(", totalTime=");
        builder.append(this.totalTime);
        builder.append(", totalDays=");
        builder.append(this.totalDays);
        builder.append(", startDate=");
        FloatHashing.appendStrings(builder, this.startDate, ", endDate=", this.endDate, ", averageTime=");
        builder.append(this.averageTime);
        builder.append(", notesCount=");
        builder.append(this.notesCount);
        builder.append(", baseInfo=");
        builder.append(this.baseInfo);
        builder.append(", months=");
        builder.append(this.months);
        builder.append(")");
        return builder.toString();
    }
}
