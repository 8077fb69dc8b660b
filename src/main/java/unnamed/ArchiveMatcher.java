/*
 * Tests a JSONObject record against a local file: the name, byte size and expected SHA-256 must
 * all match, and in any mode other than 0 the record must also not be marked unavailable.
 */
package unnamed;

import java.io.File;

import org.json.JSONObject;

public final class ArchiveMatcher implements Function1, ValueCallback3, JsonFilter {
    public final int mode;
    public final File file;
    public final String expectedSha256;

    public ArchiveMatcher(int mode, File file, String expectedSha256) {
        this.mode = mode;
        this.file = file;
        this.expectedSha256 = expectedSha256;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = this.expectedSha256;
        File file = this.file;
        JSONObject jSONObject = (JSONObject) obj;
        switch (i) {
            case 0:
                // A missing size yields -1, which file.length() never returns, so records without
                // a size never match.
                if (EqualityUtils.areEqual(jSONObject.optString("originalName"), file.getName()) && jSONObject.optLong("size", -1) == file.length() && EqualityUtils.areEqual(jSONObject.optString("sha256"), str)) {
                    return true;
                }
                return false;
            default:
                // A missing available key defaults to true, so only an explicit false rejects the
                // record.
                if (EqualityUtils.areEqual(jSONObject.optString("originalName"), file.getName()) && jSONObject.optLong("size", -1) == file.length() && EqualityUtils.areEqual(jSONObject.optString("sha256"), str) && jSONObject.optBoolean("available", true)) {
                    return true;
                }
                return false;
        }
    }
}
