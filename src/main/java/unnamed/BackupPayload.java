/*
 * Holds a backup's parsed JSON with a count. of copies both out of a BuiltInFileFilterResult, json
 * into data and ignoredRecords into total.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A parsed backup: its JSON (data) and total, the number of records left out because they
 * belong to built-in books (BackupJson.importBackup's result under another name).
 */
public final class BackupPayload {
    public final JSONObject data;
    public final int total;

    public BackupPayload(JSONObject data, int total) {
        this.data = data;
        this.total = total;
    }

    /**
     * No copy of the JSON is made: the payload shares the result's JSONObject.
     */
    public static BackupPayload of(BuiltInFileFilterResult result) {
        return new BackupPayload(result.json, result.ignoredRecords);
    }
}
