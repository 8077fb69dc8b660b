package unnamed;

import java.io.IOException;

import org.json.JSONException;

/** Opens a backup file's text as the backup JSON: BackupCodec.decode under the reader's name. */
public final class BackupFormat {
    private BackupFormat() {
    }

    public static String unwrap(String text) throws IOException, JSONException {
        return BackupCodec.decode(text);
    }
}
