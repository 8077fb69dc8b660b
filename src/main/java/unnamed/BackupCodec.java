/*
 * Stateless static forwarders: encode calls convertV1ToV3 and decode calls convertV3ToV1.
 * Malformed JSON surfaces as the JSONException those methods throw.
 */
package unnamed;

import org.json.JSONException;

/**
 * The stored form of a local data backup, under LocalDataBackup's name: BackupFormatConverter's
 * v3 form (a "records" list, version 3). encode turns the v1 backup JSON (formatVersion 1, as
 * BackupManager.exportBackup builds it) into it; decode turns a stored backup back into v1, and
 * a file of any other form fails with 不支持的数据格式.
 */
public final class BackupCodec {
    private BackupCodec() {
    }

    public static String encode(String json) throws JSONException {
        return BackupFormatConverter.convertV1ToV3(json);
    }

    /**
     * decode does no format check of its own; it hands the text straight to the converter.
     */
    public static String decode(String text) throws JSONException {
        return BackupFormatConverter.convertV3ToV1(text);
    }
}
