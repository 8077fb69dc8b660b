package unnamed;

/**
 * Number helpers of the reader UI (round, constrain and the coerceIn names of MathUtils, which it
 * extends), the label of an import status, a duration as text, and the cached paste icon.
 */
public abstract class MathUtil extends MathUtils {
    /** The paste icon, built on first use and kept. */
    public static ImageVector pasteIcon;

    public static int round(float value) {
        return Math.round(value);
    }

    public static long constrain(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Elapsed time as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        return hours > 0 ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(java.util.Locale.ROOT, "%d:%02d", minutes, secs);
    }

    /** The label shown for an import task's status. */
    public static String describe(ImportStatus status) {
        switch (status) {
            case Queued:
                return StringResources.get("等待导入");
            case Extracting:
                return StringResources.get("正在解压");
            case Scanning:
                return StringResources.get("正在扫描");
            case Importing:
                return StringResources.get("正在导入");
            case WaitingPassword:
                return StringResources.get("等待输入密码");
            case Completed:
                return StringResources.get("导入完成");
            case CompletedWithErrors:
                return StringResources.get("导入完成（有异常）");
            case Failed:
                return StringResources.get("导入失败");
            case Interrupted:
            default:
                return StringResources.get("导入已中断");
        }
    }
}
