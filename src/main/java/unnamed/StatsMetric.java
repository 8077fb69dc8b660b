/*
 * Immutable value holding a title, a value string and a long tint, with equality, hashing and text
 * output over all three.
 */
package unnamed;

public final class StatsMetric {
    public final long tint;
    public final String value;
    public final String title;

    public StatsMetric(long j, String str, String str2) {
        this.value = str2;
        this.title = str;
        this.tint = j;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatsMetric)) {
            return false;
        }
        StatsMetric o = (StatsMetric) other;
        // title is compared with equals directly, so a null title throws here. value goes through
        // areEqual and the tint through Color3.equalsValue.
        return title.equals(o.title) && EqualityUtils.areEqual(value, o.value) && Color3.equalsValue(tint, o.tint);
    }

    @Override
    public final int hashCode() {
        int i = Color3.typeCode;
        // Combines the title hash times 31 with value, then adds the tint's Long.hashCode, so
        // equal metrics hash alike.
        return Long.hashCode(tint) + MiscHelpers.combineHashString(value, title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String j = Color3.describe(tint);
        StringBuilder s = FloatHashing.join("StatsMetricUiModel(title=", title, ", value=", value, ", tint=");
        return StringBuilderFloats.appendAndBuild(s, j, ")");
    }
}
