/*
 * run picks its work by variant and casts target to the type that variant expects, so a mismatched
 * target fails with ClassCastException and an unknown variant throws. The long-press path reads
 * the view's recorded touch point and laid-out blocks, sets a short selection and its drag
 * anchors, and reports the range to the view's listener.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.HapticFeedbackConstants;

/**
 * One Runnable class for several posted tasks, chosen by variant:
 * 13 runs a scheduled pending update (the flag that kept it from being scheduled twice is
 * cleared); 21 is the long press of a SelectableTextView (600 ms after a touch that stayed put);
 * 22 releases a media controller whose session binder died; 29 is the daily local data backup
 * that the application starts on its own thread.
 */
public final class LongPressTask implements Runnable {
    public final int variant;
    public final Object target;

    public LongPressTask(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        switch (variant) {
            // Only clears the flag, so a later request can schedule again.
            case 13:
                ((PendingUpdateListener) target).isPending = false;
                return;
            case 21:
                selectAtLongPress((SelectableTextView) target);
                return;
            case 22:
                ((ControllerImpl) target).release();
                return;
            case 29:
                // Any failure of the backup is logged and swallowed, so it does not propagate out
                // of run.
                try {
                    new LocalDataBackup((Context) target).autoBackup();
                } catch (Throwable e) {
                    Log.w("ReaderZenLocalBackup", "local backup failed", e);
                }
                return;
            default:
                throw new IllegalStateException("no task for variant " + variant);
        }
    }

    /**
     * Selects the character under the press and makes it the anchor that a following drag extends;
     * the selection stays in the pressed block's chapter.
     */
    private static void selectAtLongPress(SelectableTextView view) {
        // A disabled view, a press that turned into a drag, or a touch that moved past the slop
        // selects nothing.
        if (!view.longPressEnabled || view.isDragging || view.touchSlopExceeded) return;
        TextPosition pos = view.hitTest(view.downX, view.downY);
        // A touch point outside any laid-out text, or a block index past the list, returns here
        // and leaves the selection as it was.
        if (pos == null) return;
        LaidOutBlock block = (LaidOutBlock) CollectionUtils.getOrNull(pos.blockIndex, view.layoutBlocks);
        if (block == null) return;
        view.selectedBlockId = block.paragraph.chapterIndex;
        view.selectionStart = pos;
        // The end is one step past the start, as advancePosition gives it, so the first selection
        // is a single step wide.
        view.selectionEnd = view.advancePosition(pos);
        // The anchors copy the initial range for a following drag to extend from.
        view.dragAnchorStart = view.selectionStart;
        view.dragAnchorEnd = view.selectionEnd;
        view.isHandleDragging = true;
        view.handleMoved = false;
        // Set so the release of this press is not handled as a plain tap.
        view.ignoreTap = true;
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        view.invalidate();
        view.notifySelectionBounds();
        SelectionRange range = view.getSelectionRange();
        // The listener runs only when the view reports a non-null range after the update.
        if (range != null) view.onLongPressSelection.invoke(range, Boolean.TRUE);
    }
}
