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
                return StringResources.get("等待前一个导入任务完成");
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
                return StringResources.get("部分完成");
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

    /**
     * The anchor an anchored drag settles at when released at offset with velocity (px/s;
     * AnchoredDraggable's computeTarget): a fling at or above the limits' velocity threshold goes to
     * the nearest anchor in its direction; a slower release goes past the anchor behind it only
     * once it has covered positionalThreshold(distance between the two anchors around it) of the
     * way. Null when there are no anchors.
     */
    public static Object clampTarget(AnchorsHolder anchors, float offset, float velocity, ValueCallback3 positionalThreshold,
            TargetLimits limits) {
        Object lower = null;
        Object upper = null;
        float lowerPos = Float.NEGATIVE_INFINITY;
        float upperPos = Float.POSITIVE_INFINITY;
        for (int i = 0; i < anchors.keys.size() && i < anchors.positions.length; i++) {
            float position = anchors.positions[i];
            if (position <= offset && position >= lowerPos) {
                lowerPos = position;
                lower = anchors.keys.get(i);
            }
            if (position >= offset && position <= upperPos) {
                upperPos = position;
                upper = anchors.keys.get(i);
            }
        }
        if (lower == null || upper == null) {
            return lower != null ? lower : upper;
        }
        if (lowerPos == upperPos) {
            return lower;
        }
        boolean forward = velocity >= 0.0f;
        if (Math.abs(velocity) >= Math.abs(limits.velocityThreshold())) {
            return forward ? upper : lower;
        }
        float threshold = Math.abs(((Number) positionalThreshold.invoke(Float.valueOf(upperPos - lowerPos))).floatValue());
        if (forward) {
            return offset >= lowerPos + threshold ? upper : lower;
        }
        return offset <= upperPos - threshold ? lower : upper;
    }

    /**
     * Composes item index of a lazy layout (Compose's SkippableItem inside the layout's item
     * slot): under the lazy list's saveable-state holder, the item's key stays registered as
     * composed while the item is in composition (SwitchLambda 27, undone when it leaves or the
     * key changes), and the item's content runs with composer.
     */
    public static void itemContent(Items items, Object saveableStateHolder, int index, Object key, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1224009262);
        if (saveableStateHolder instanceof LazySaveableHolder) {
            boolean keyChanged = composer.changed(key);
            Object registration = composer.rememberedValue();
            if (keyChanged || registration == Composer.Empty) {
                registration = new SwitchLambda(saveableStateHolder, 27, key);
                composer.updateRememberedValue(registration);
            }
            Delay.effect(key, registration, composer);
        }
        items.Item(index, composer, changed);
        composer.endReplaceGroup();
    }
}
