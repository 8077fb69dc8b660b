package unnamed

/** The automatic WebDAV sync settings (their preferences, e.g. the last automatic sync time). */
typealias AutoSyncSettings = WebDavAutoSyncSettings
