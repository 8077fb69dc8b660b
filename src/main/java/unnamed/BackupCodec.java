package unnamed;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored form of a local data backup: a small JSON envelope whose "data" is the backup JSON,
 * gzipped and Base64-encoded. decode also accepts a plain backup (no envelope) and returns it
 * unchanged, so older and hand-made files still load.
 */
public final class BackupCodec {
    static final String MARKER = "readerZenBackup";

    private BackupCodec() {
    }

    public static String encode(String json) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject()
                .put(MARKER, 1)
                .put("encoding", "gzip+base64")
                .put("data", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
                .toString();
    }

    public static String decode(String text) throws IOException, JSONException {
        String trimmed = text.trim();
        if (trimmed.startsWith("\uFEFF")) trimmed = trimmed.substring(1);
        JSONObject envelope = new JSONObject(trimmed);
        if (!envelope.has(MARKER)) return trimmed;
        byte[] packed = Base64.decode(envelope.getString("data"), Base64.DEFAULT);
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(packed))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
