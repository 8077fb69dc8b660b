/*
 * Holds one labelled row: a required title, an optional value and an optional click action,
 * compared and hashed by all three.
 */
package unnamed;

public final class AboutItemUiModel {
    public final String title;
    public final String value;
    public final Action onClick;

    public AboutItemUiModel(String str, String str2, Action action) {
        this.title = str;
        this.value = str2;
        this.onClick = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AboutItemUiModel)) {
            return false;
        }
        AboutItemUiModel aboutItemUiModel = (AboutItemUiModel) obj;
        // Equality covers the action too, so rows with the same text but different onClick objects
        // are equal only if those actions compare equal.
        return EqualityUtils.areEqual(this.title, aboutItemUiModel.title) && EqualityUtils.areEqual(this.value, aboutItemUiModel.value) && EqualityUtils.areEqual(this.onClick, aboutItemUiModel.onClick);
    }

    @Override
    public final int hashCode() {
        // title is dereferenced without a null check, so it must be non-null; value and onClick
        // add 0 when null, giving (title·31 + value)·31 + onClick.
        int iHashCode = this.title.hashCode() * 31;
        String str = this.value;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        Action action = this.onClick;
        return iHashCode2 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = FloatHashing.concat("AboutItemUiModel(title=", this.title, ", value=", this.value, ", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
