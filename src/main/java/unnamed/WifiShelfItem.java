/*
 * Immutable shelf entry holding an id, parent id, title, type, folder flag, item count, progress
 * and file path. The five strings must not be null. equals and hashCode cover all eight fields,
 * with progress compared through Float.compare. toString lists the fields in the primary
 * constructor's order.
 */
package unnamed;

public final class WifiShelfItem {

    public final String filePath;
    public final boolean isFolder;
    public final int itemCount;
    public final String id;
    public final String parentId;
    public final float progress;
    public final String title;
    public final String type;

    /**
     * Each string is checked in order, and the first null throws NullPointerException naming that
     * field before any field is assigned.
     */
    public WifiShelfItem(String str, String str2, String str3, String str4, boolean z, int i, float f, String str5) {
        if (str == null) {
            throw new NullPointerException("id");
        }
        if (str2 == null) {
            throw new NullPointerException("parentId");
        }
        if (str3 == null) {
            throw new NullPointerException("title");
        }
        if (str4 == null) {
            throw new NullPointerException("type");
        }
        if (str5 == null) {
            throw new NullPointerException("filePath");
        }
        this.id = str;
        this.parentId = str2;
        this.title = str3;
        this.type = str4;
        this.isFolder = z;
        this.itemCount = i;
        this.progress = f;
        this.filePath = str5;
    }

    /**
     * A shelf book as the WiFi listing lists it (ActionDispatcher5 kind 19): a book, not a folder,
     * at the top level (parent ""), with its format as type; no reading progress is known here.
     */
    public WifiShelfItem(String bookId, String title, String coverUrl, String fileSize, String author, String filePath,
            String format, java.util.Date addedTime) {
        // Cover URL, file size, author and added time are not kept, and the item count is 0.
        this(bookId, "", title, format, false, 0, 0.0f, filePath);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiShelfItem)) {
            return false;
        }
        WifiShelfItem wifiShelfItem = (WifiShelfItem) obj;
        // The four identifying strings are compared first, and any mismatch returns false before
        // the flag, count and progress checks run.
        if (!EqualityUtils.areEqual(this.id, wifiShelfItem.id) || !EqualityUtils.areEqual(this.parentId, wifiShelfItem.parentId) || !EqualityUtils.areEqual(this.title, wifiShelfItem.title) || !EqualityUtils.areEqual(this.type, wifiShelfItem.type)) {
            return false;
        }
        if (this.isFolder != wifiShelfItem.isFolder) {
            return false;
        }
        if (this.itemCount != wifiShelfItem.itemCount) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Float.compare(this.progress, wifiShelfItem.progress) == 0 && EqualityUtils.areEqual(this.filePath, wifiShelfItem.filePath);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, starting from id's hash times 31, with
        // each helper given 31 as its multiplier. filePath's hash is added last.
        return this.filePath.hashCode() + ObjectSupport.hashFloat(this.progress, ObjectSupport.hashInt(this.itemCount, ValueSupport.hashBoolean(ValueSupport.hashString(this.type, ValueSupport.hashString(this.title, ValueSupport.hashString(this.parentId, this.id.hashCode() * 31, 31), 31), 31), 31, this.isFolder), 31), 31);
    }

    @Override
    public final String toString() {
        // Starts the description with id, parentId and the title label; the remaining fields are
        // appended in turn, ending with a closing parenthesis.
        StringBuilder sbS = ObjectSupport.newDescription("WifiShelfItem(id=", this.id, ", parentId=", this.parentId, ", title=");
        ObjectSupport.appendTwo(sbS, this.title, ", type=", this.type, ", isFolder=");
        sbS.append(this.isFolder);
        sbS.append(", itemCount=");
        sbS.append(this.itemCount);
        sbS.append(", progress=");
        sbS.append(this.progress);
        sbS.append(", filePath=");
        sbS.append(this.filePath);
        sbS.append(')');
        return sbS.toString();
    }
}
