/*
 * Lists four record filters, each holding a display label looked up through StringResources.get
 * when the enum class loads.
 */
package unnamed;

public enum ReaderBookmark {
    All(StringResources.get("所有记录")),
    Finished(StringResources.get("已读完")),
    Reading(StringResources.get("阅读中")),
    Deleted(StringResources.get("已删除"));

    public final String label;

    ReaderBookmark(String str) {
        this.label = str;
    }
}
