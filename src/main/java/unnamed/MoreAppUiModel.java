/*
 * An immutable value holding the title, subtitle, icon resource, placeholder and package name of
 * an app entry, with equals, hashCode and toString built over all five fields.
 */
package unnamed;

public class MoreAppUiModel {
    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final String placeholder;
    public final String packageName;

    /**
     * Arguments are taken in field order: title, subtitle, iconRes, placeholder, packageName.
     */
    public MoreAppUiModel(String str, String str2, Integer num, String str3, String str4) {
        title = str;
        subtitle = str2;
        iconRes = num;
        placeholder = str3;
        packageName = str4;
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = true;
        if (this != obj) {
            if (obj instanceof MoreAppUiModel) {
                MoreAppUiModel that = (MoreAppUiModel) obj;
                // Two models are equal only when all five fields match by equals.
                if (!title.equals(that.title) || !subtitle.equals(that.subtitle) || !iconRes.equals(that.iconRes) || !placeholder.equals(that.placeholder) || !packageName.equals(that.packageName)) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash in as h * 31 + next, in the same field order as equals, so equal
        // models hash alike.
        return (((((((title.hashCode() * 31) + subtitle.hashCode()) * 31) + iconRes.hashCode()) * 31) + placeholder.hashCode()) * 31) + packageName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MoreAppUiModel(title=");
        builder.append(title);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", iconRes=");
        builder.append(iconRes);
        builder.append(", placeholder=");
        builder.append(placeholder);
        builder.append(", packageName=");
        builder.append(packageName);
        builder.append(")");
        return builder.toString();
    }
}
