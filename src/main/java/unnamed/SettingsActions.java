package unnamed;

/** The actions of the WebDAV options list (sync, restore, edit account), handed to OptionsList. */
public interface SettingsActions {
}
