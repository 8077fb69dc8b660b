/*
 * Passes all five values to MoreAppUiModel and keeps four of them in its own final fields, while
 * the package name is only handed up. icon is boxed to Integer from the int argument, so it is
 * never null here.
 */
package unnamed;

/**
 * One of the maker's other apps shown in the app list: name, one-line description, logo, initial,
 * package. Another name for the first commit's MoreAppUiModel, which it extends: the
 * list's composables read its values under these names.
 */
public final class AppInfo extends MoreAppUiModel implements ImageContent {
    public final String name;
    public final String description;
    public final Integer icon;
    public final String initial;

    public AppInfo(String name, String description, int icon, String initial, String packageName) {
        super(name, description, icon, initial, packageName);
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.initial = initial;
    }
}
