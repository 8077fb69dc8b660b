/*
 * Holds an immutable picker option and exposes it through StreamInfo: getTitle returns title,
 * getUrl returns subtitle and isIcy returns the pro flag. equals and hashCode cover all five
 * fields, and toString prints them under the label Value.
 */
package unnamed;

/**
 * A single option in the picker.
 */
public final class SelectorOption implements StreamInfo {
    public final String title;
    public final String subtitle;
    public final boolean pro;
    public final String value;
    public final PickerType picker;

    public SelectorOption(String title, String subtitle, boolean pro, String value, PickerType picker) {
        // A null value or picker throws NullPointerException at once; title and subtitle are not
        // checked here.
        value.getClass();
        picker.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.pro = pro;
        this.value = value;
        this.picker = picker;
    }

    /**
     * Bit 1 of mask (value 2) replaces the given subtitle with null, and pro is always false. For
     * example, mask 2 gives a null subtitle, and mask 0 keeps it.
     */
    public SelectorOption(String title, String subtitle, String value, PickerType picker, int mask) {
        this(title, (mask & 2) != 0 ? null : subtitle, false, value, picker);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.subtitle;
    }

    @Override
    public final boolean isIcy() {
        return this.pro;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise all five fields must match, and picker
        // is compared by reference.
        if (this != obj) {
            if (obj instanceof SelectorOption) {
                SelectorOption other = (SelectorOption) obj;
                if (LanguageChecks.areEqual(this.title, other.title) && 
                    LanguageChecks.areEqual(this.subtitle, other.subtitle) && 
                    this.pro == other.pro && 
                    LanguageChecks.areEqual(this.value, other.value) && 
                    this.picker == other.picker) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title must not be null here, while a null subtitle counts as 0. Title and subtitle are
        // folded with factor 31, then pro and value go through the combine helpers, and picker's
        // hash is added last.
        int hashCode = this.title.hashCode();
        String str = this.subtitle;
        return this.picker.hashCode() + MiscHelpers.combineHashString(
            this.value, 
            MiscHelpers.combineHashBoolean((hashCode * 31 + (str == null ? 0 : str.hashCode())) * 31, 31, this.pro), 
            31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", isPro=");
        sb.append(this.pro);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", picker=");
        sb.append(this.picker);
        sb.append(")");
        return sb.toString();
    }
}
