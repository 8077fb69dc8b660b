/*
 * Pairs a JSONObject with a count of ignored records, as a value type with field-wise equality,
 * hashing and a readable toString.
 */
package unnamed;

import org.json.JSONObject;

public final class BuiltInFileFilterResult {
    public final JSONObject json;
    public final int ignoredRecords;

    public BuiltInFileFilterResult(JSONObject json, int i) {
        super();
        this.json = json;
        this.ignoredRecords = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BuiltInFileFilterResult) {
            BuiltInFileFilterResult result = (BuiltInFileFilterResult)obj;
            if (this.json.equals(result.json) && this.ignoredRecords == result.ignoredRecords) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the JSON hash plus the count, so a JSON hash of 2 with 5 ignored
        // records gives 67.
        return Integer.hashCode(ignoredRecords) + json.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BuiltInFileFilterResult(json=" + json + ", ignoredRecords=" + ignoredRecords + ")";
    }
}
