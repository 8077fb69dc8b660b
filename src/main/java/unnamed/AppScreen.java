package unnamed;

/** The app's top-level screens: the home shelf and the reading-record editor. */
public enum AppScreen {
    Home,
    RecordEditor
}
