/*
 * A key of text, index and length for hash-based lookup. equals and hashCode both depend on text
 * and length, and the index takes part in equals only when both indexes are non-negative.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class PageCacheKey {
    public final String text;
    public final int index;
    public final int length;

    public PageCacheKey(String text, int index, int length) {
        this.text = text;
        this.index = index;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageCacheKey)) {
            return false;
        }
        PageCacheKey otherKey = (PageCacheKey) other;
        int otherLength = otherKey.length;
        String otherText = otherKey.text;
        int otherIndex = otherKey.index;
        int localLength = this.length;
        String localText = this.text;
        int localIndex = this.index;
        // a negative index on either side means the index is not compared
        if (localIndex < 0 || otherIndex < 0) {
            // TextUtils.equals treats two null texts as equal, so ("a", -1, 3) equals ("a", 7, 3),
            // and two null-text keys match whenever their lengths agree.
            if (!TextUtils.equals(localText, otherText)) {
                return false;
            } else {
                return localLength == otherLength;
            }
        } else if (!TextUtils.equals(localText, otherText)) {
            return false;
        } else if (localIndex != otherIndex) {
            return false;
        } else {
            return localLength == otherLength;
        }
    }

    @Override
    public final int hashCode() {
        // The index is left out of the hash because equals may ignore it, and keys that are equal
        // under the negative-index rule must produce the same hash.
        Object[] objArray = new Object[2];
        Integer lengthObj = length;
        objArray[0] = text;
        objArray[1] = lengthObj;

        return Objects.hash(objArray);
    }
}
