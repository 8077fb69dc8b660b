package unnamed;

/** One of the maker's other apps shown in the app list: name, one-line description, logo, initial, package. */
public final class AppInfo implements ImageContent {
    public final String name;
    public final String description;
    public final Integer icon;
    public final String initial;
    public final String packageName;

    public AppInfo(String name, String description, int icon, String initial, String packageName) {
        this.name = name;
        this.description = description;
        this.icon = icon;
        this.initial = initial;
        this.packageName = packageName;
    }
}
