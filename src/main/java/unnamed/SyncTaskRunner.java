/*
 * Enforces a request quota before a WebDAV task runs, but only when the configuration asks for
 * limiting. Under a shared lock it takes one clock reading, prunes with it and loads the current
 * round's recorded tasks. It throws once 450 or more are present; otherwise it saves the trimmed
 * list back. For example, 449 entries pass and 450 throw.
 */
package unnamed;

import java.util.List;

public final class SyncTaskRunner extends ScopedTaskRunner {
    public final WebDavClient client;

    public SyncTaskRunner(WebDavClient webDavClient) {
        this.client = webDavClient;
    }

    @Override // unnamed.ScopedTaskRunner
    public final void execute(TaskScope taskScope) {
        WebDavRequest webDavRequest = this.client.request;
        if (!WebDavModes.isRequestLimited((WebDavConfig) webDavRequest.config)) {
            // Configurations without limiting skip the check entirely.
            return;
        }
        synchronized (WebDavRequest.LOCK) {
            // One clock reading is passed to prune, loadTasks and takeUntil, so all three use the
            // same moment.
            long longValue = ((Number) ((TimeSource) webDavRequest.clock).invoke()).longValue();
            webDavRequest.prune(longValue);
            List loadTasks = webDavRequest.loadTasks(longValue, webDavRequest.currentRound());
            // refuse once the recent-request quota is used up
            if (loadTasks.size() >= 450) {
                // Throwing leaves the saved list for this round unchanged.
                throw new DownloadException("已达到本轮坚果云同步安全上限（最近30分钟最多450次请求），剩余任务已保留，请稍后继续。");
            }
            webDavRequest.saveTasks(webDavRequest.currentRound(), CollectionUtils.takeUntil(loadTasks, longValue));
        }
    }
}
