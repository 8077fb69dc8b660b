/*
 * Holds a backup manifest's JSON and the file it came from, each stored under two field names.
 */
package unnamed;

import org.json.JSONObject;

/**
 * The remote manifest of a WebDAV backup: its parsed JSON (json, also manifest) and the file it
 * was read from (version, also revision), whose ETag makes the next manifest write conditional.
 */
public final class WebDavBackupInfo {
    public final JSONObject json;
    public final JSONObject manifest;
    public final ManifestVersion version;
    public final FileMeta revision;

    public WebDavBackupInfo(JSONObject manifest, ManifestVersion file) {
        // json and manifest are the same object, as are version and revision, so either name reads
        // the same data.
        this.json = manifest;
        this.manifest = manifest;
        this.version = file;
        this.revision = file;
    }
}
