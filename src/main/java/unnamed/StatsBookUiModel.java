/*
 * Immutable row data for one book in reading statistics: the book, its id, title, subtitle, a
 * minutes label, the minutes read and a progress value. Four extra fields repeat four of these
 * under other names. equals, hashCode and toString use only the original seven fields.
 */
package unnamed;

public final class StatsBookUiModel {
    public final HomeBookUiModel book;
    public final String id;
    public final String minutesText;
    public final float progress;
    public final double readMinutes;
    public final String subtitle;
    public final String title;

    public StatsBookUiModel(String str, HomeBookUiModel homeBookUiModel, String str2, String str3, String str4, double d2, float f) {
        // getClass() throws NullPointerException when minutesText is null, so that field is never
        // null; equals calls equals() directly on id, book, title and subtitle, so those must be
        // non-null too.
        str4.getClass();
        this.id = str;
        this.book = homeBookUiModel;
        this.title = str2;
        this.subtitle = str3;
        this.minutesText = str4;
        this.readMinutes = d2;
        this.progress = f;
        // Each mirror field gets the same argument as its counterpart, so progressLabel always
        // equals subtitle, durationLabel minutesText, minutes readMinutes and progressFraction
        // progress.
        this.progressLabel = str3;
        this.durationLabel = str4;
        this.minutes = d2;
        this.progressFraction = f;
    }

    /** The stats list's names: subtitle (the progress label), minutesText, readMinutes and progress (0..1). */
    public final String progressLabel;
    public final String durationLabel;
    public final double minutes;
    public final float progressFraction;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatsBookUiModel)) {
            return false;
        }
        StatsBookUiModel statsBookUiModel = (StatsBookUiModel) obj;
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==.
        return this.id.equals(statsBookUiModel.id) && this.book.equals(statsBookUiModel.book) && this.title.equals(statsBookUiModel.title) && this.subtitle.equals(statsBookUiModel.subtitle) && EqualityUtils.areEqual(this.minutesText, statsBookUiModel.minutesText) && Double.compare(this.readMinutes, statsBookUiModel.readMinutes) == 0 && Float.compare(this.progress, statsBookUiModel.progress) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (this.book.hashCode() + hashCode) * 31;
        int combineHashString = MiscHelpers.combineHashString(this.title, hashCode2, 31);
        int combineHashString2 = MiscHelpers.combineHashString(this.subtitle, combineHashString, 31);
        int combineHashString3 = MiscHelpers.combineHashString(this.minutesText, combineHashString2, 31);
        // The same seven fields feed the hash in the same order, and Double.hashCode and
        // Float.hashCode agree with compare, so models that are equal always hash alike.
        return Float.hashCode(this.progress) + ((Double.hashCode(this.readMinutes) + combineHashString3) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatsBookUiModel(id=");
        sb.append(this.id);
        sb.append(", book=");
        sb.append(this.book);
        sb.append(", title=");
        FloatHashing.appendAll(sb, this.title, ", subtitle=", this.subtitle, ", minutesText=");
        sb.append(this.minutesText);
        sb.append(", readMinutes=");
        sb.append(this.readMinutes);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}
