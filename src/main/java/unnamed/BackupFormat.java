/*
 * Gives callers one static entry, unwrap, which hands a backup file's text straight to
 * BackupCodec.decode and returns its result, or lets its exceptions through unchanged.
 */
package unnamed;

import java.io.IOException;

import org.json.JSONException;

/** Opens a backup file's text as the v1 backup JSON: BackupCodec.decode (BackupFormatConverter.convertV3ToV1) under the reader's name. */
public final class BackupFormat {
    private BackupFormat() {
    }

    public static String unwrap(String text) throws IOException, JSONException {
        return BackupCodec.decode(text);
    }
}
