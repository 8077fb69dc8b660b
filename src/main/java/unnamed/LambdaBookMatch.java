/*
 * A predicate over manifest JSON entries. Both variants first require the same size, the same
 * SHA-256 and an entry that is not marked unavailable, and then apply their own identity and
 * folder checks.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Finds a local file's entry in the remote WebDAV manifest, so an object already on the server
 * is not uploaded again. Variant 1 matches a book: same object id and the same content (size and
 * SHA-256). Variant 2 matches a cover: same original file name and content. Either entry must lie
 * under its object folder (objects/books/, objects/covers/) and not be marked unavailable: the
 * rules of the first commit's ResourceMatcher kinds 1 and 2 (same constructor), which its kind 0
 * keeps in pending/.
 */
public final class LambdaBookMatch implements JsonFilter {
    public final int variant;
    public final Object local;
    public final long length;
    public final String sha256;

    public LambdaBookMatch(Object local, long length, String sha256, int variant) {
        this.variant = variant;
        this.local = local;
        this.length = length;
        this.sha256 = sha256;
    }

    @Override
    public final Object invoke(Object item) {
        JSONObject entry = (JSONObject) item;
        // An entry without "size" reads as -1, which never equals a real file length. An entry
        // without "available" counts as available.
        boolean sameContent = entry.optLong("size", -1L) == this.length && this.sha256.equals(entry.optString("sha256"))
                && entry.optBoolean("available", true);
        // Only variant 1 takes the book branch. Every other variant is treated as a cover.
        switch (this.variant) {
            case 1:
                // Here local must be a BookRecord. The object id is matched exactly, and the
                // remote path prefix must be the books folder.
                return sameContent && ((BookRecord) this.local).objectID.equals(entry.optString("objectID"))
                        && entry.optString("remotePath").startsWith("objects/books/");
            default:
                // Here local must be a File. Only its name is compared, not its directory, so the
                // same name and content anywhere on the local side still match.
                return sameContent && entry.optString("originalName").equals(((java.io.File) this.local).getName())
                        && entry.optString("remotePath").startsWith("objects/covers/");
        }
    }
}
