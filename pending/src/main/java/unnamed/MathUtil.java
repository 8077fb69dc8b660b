package unnamed;

/**
 * Number helpers of the reader UI (round, constrain and the coerceIn names of MathUtils, which it
 * extends), the label of an import status, a duration as text, the cached paste icon, and a
 * clickable text label.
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

    /** A text label that runs onClick when tapped, padded to a comfortable touch size. */
    public static void showText(String label, Action onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1409296235);
        Modifier2 clickable = ClickModifiers.clickable(Modifier2.EMPTY, true, null, onClick, 14);
        TextPanel.text(label, ComposeUtils.paddingSymmetric(clickable, 16.0f, 12.0f), 16L, Bits.sp(15), null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0xf000);
        composer.endGroup(false);
    }
}
