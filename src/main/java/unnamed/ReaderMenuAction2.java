/*
 * Value type for one reader menu entry: a title, an icon resource, a click action and an icon
 * size, with field-wise equality, hashing and a text form.
 */
package unnamed;

public final class ReaderMenuAction2 {
    public final String title;
    public final int iconRes;
    public final Action onClick;
    public final float iconSize;

    public ReaderMenuAction2(String str, int i, Action onClick, float iconSize) {
        super();
        this.title = str;
        this.iconRes = i;
        this.onClick = onClick;
        this.iconSize = iconSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReaderMenuAction2) {
            ReaderMenuAction2 menuItem = (ReaderMenuAction2) obj;
            // iconSize is compared through DensityDefault.equalsValue, and onClick through
            // CommonUtils.areEqual.
            if (this.title.equals(menuItem.title) && this.iconRes == menuItem.iconRes && CommonUtils.areEqual(
                    this.onClick,
                    menuItem.onClick
                ) && DensityDefault.equalsValue(this.iconSize, menuItem.iconSize)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // title and onClick must be non-null, since their hashCode is called directly. Fields are
        // folded in declaration order with multiplier 31, and Float.hashCode of iconSize is added
        // last without multiplying.
        int hashCode = this.title.hashCode() * 31;
        int iconRes = LogBuilderKt.combineHash(this.iconRes, hashCode, 31);
        int onClick = (this.onClick.hashCode() + iconRes) * 31;
        return Float.hashCode(this.iconSize) + onClick;
    }

    @Override
    public final String toString() {
        String item3 = DensityDefault.formatValue(this.iconSize);
        // The text is labeled ReaderMenuAction, and appendLabeledInt builds the part up to onClick
        // from the title and icon resource. iconSize is printed through
        // DensityDefault.formatValue.
        return LogBuilderKt.appendLabeledInt(this.iconRes, "ReaderMenuAction(title=", this.title, ", iconRes=", ", onClick=")
                .append(this.onClick).append(", iconSize=").append(item3).append(")").toString();
    }
}
