/*
 * Maps integers through a list of CodeRange entries. A value inside a range is shifted relative to
 * that range's base, and any other value passes through unchanged. The format field is used only
 * by toString.
 */
package unnamed;

import java.util.ArrayList;

public final class RangeAdjustingFormat extends BooleanBase {

    public int format;

    public ArrayList ranges;

    public final int lookup(int i) {
        ArrayList arrayList = this.ranges;
        int size = arrayList.size();
        // Ranges are scanned in list order and the first one containing the value wins. With start
        // 10, end 20 and base 100, an input of 15 gives 105, and 25 gives 25.
        for (int i2 = 0; i2 < size; i2++) {
            CodeRange range = (CodeRange) arrayList.get(i2);
            int i3 = range.start;
            if (i >= i3) {
                int i4 = range.end;
                if (i <= i4) {
                    if (i < i3 || i > i4) {
                        return 0;
                    }
                    return (i - i3) + range.base;
                }
            }
        }
        // Values outside every range are left unadjusted (BooleanBase has no lookup to fall back to).
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(RangeAdjustingFormat.class.getName());
        sb.append("[format=");
        return MiscHelpers.appendIntAndString(sb, this.format, "]");
    }

    public RangeAdjustingFormat(boolean z) {
        super(z);
    }
}
