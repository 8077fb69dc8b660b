/*
 * Derives a stable object id for a remote book. It hashes the account key, the remote path and the
 * content hash together with SHA-256 and keeps the first 16 bytes as 32 lowercase hex characters.
 * When the inputs are incomplete or hashing fails, it falls back to the caller's old id.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Object ids of books kept on a WebDAV account: derived from the account key
 * (AppPreferenceStore.cacheKey), the remote path and the file's SHA-256, so the same file at the
 * same place gets the same id. An old id is kept when nothing to derive from is known.
 */
public final class RemoteObjectIds {
    private RemoteObjectIds() {
    }

    public static String computeObjectId(String oldId, WebDavConfig account, String remotePath, String sha256) {
        // A null path, or a missing or empty hash, leaves too little to derive from. An empty
        // remotePath still passes this check.
        if (remotePath == null || sha256 == null || sha256.isEmpty()) {
            return oldId;
        }
        try {
            // The "|" separators keep the parts apart, so moving characters between the path and
            // the hash changes the material.
            String material = AppPreferenceStore.cacheKey(account) + "|" + remotePath + "|" + sha256;
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(material.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Only the first 16 of the 32 digest bytes are used, which gives 32 hex digits. A
            // first byte of 0x0a becomes "0a", because %02x pads to two digits.
            for (int i = 0; i < 16; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, such as a missing SHA-256 provider or an exception from cacheKey,
            // returns oldId unchanged, so the caller always gets an id (possibly null).
            return oldId;
        }
    }
}
