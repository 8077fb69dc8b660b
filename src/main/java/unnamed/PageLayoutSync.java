/*
 * Copies five page contents and their cached bitmaps into a PageTurner, tracking a changed flag so
 * observers are notified only when something actually moved. invoke first syncs the mode handler's
 * view size. It then looks up each snapshot key in the map held by snapshots, compares every
 * content and bitmap by reference against what the turner holds, and overwrites them all.
 * Readiness flags follow whether each neighbouring content is non-null, and queued steps are
 * drained last, once the turner holds the new pages.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Pushes the composed page layout into the page turner after each successful composition
 * (ToolbarContent's side effect). The five pages are the current one (1), the previous (2) and
 * next (3) ones, and the pages before the previous (4) and after the next (5) that a turn brings
 * in; each goes in with the snapshot bitmap captured under its key (snapshots), or none yet.
 * A page that exists marks its slot as ready (the turner then waits for its bitmap before
 * turning to it). widthPx and heightPx are the page size the turn animation works in. With
 * enabled off the turner is left as it is; selected tells that this is the page view on
 * screen, whose queued touch steps may then run. When something changed, the turner's observers
 * are told.
 */
public final class PageLayoutSync implements Action {
    public final PageTurner state;
    public final ReaderPageContent current;
    public final ReaderPageSnapshotKey currentKey;
    public final ReaderPageContent next;
    public final ReaderPageSnapshotKey nextKey;
    public final ReaderPageContent previous;
    public final ReaderPageSnapshotKey previousKey;
    public final ReaderPageContent afterNext;
    public final ReaderPageSnapshotKey afterNextKey;
    public final ReaderPageContent beforePrevious;
    public final ReaderPageSnapshotKey beforePreviousKey;
    public final boolean enabled;
    public final boolean selected;
    public final int widthPx;
    public final int heightPx;
    public final long color;
    /**
     * Read on every invoke rather than at construction, so bitmaps captured since this object was
     * built are picked up.
     */
    public final MutableState snapshots;

    public PageLayoutSync(PageTurner state, ReaderPageContent current, ReaderPageSnapshotKey currentKey, ReaderPageContent next,
            ReaderPageSnapshotKey nextKey, ReaderPageContent previous, ReaderPageSnapshotKey previousKey, ReaderPageContent afterNext,
            ReaderPageSnapshotKey afterNextKey, ReaderPageContent beforePrevious, ReaderPageSnapshotKey beforePreviousKey, boolean enabled,
            boolean selected, int widthPx, int heightPx, long color, MutableState snapshots) {
        this.state = state;
        this.current = current;
        this.currentKey = currentKey;
        this.next = next;
        this.nextKey = nextKey;
        this.previous = previous;
        this.previousKey = previousKey;
        this.afterNext = afterNext;
        this.afterNextKey = afterNextKey;
        this.beforePrevious = beforePrevious;
        this.beforePreviousKey = beforePreviousKey;
        this.enabled = enabled;
        this.selected = selected;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.color = color;
        this.snapshots = snapshots;
    }

    /**
     * Returns null when the key is null, when the state does not yet hold a Map, or when the map
     * has no entry for the key; the cast expects map values to be Bitmaps.
     */
    private Bitmap snapshot(ReaderPageSnapshotKey key) {
        Object map = snapshots.getValue();
        return key != null && map instanceof Map ? (Bitmap) ((Map) map).get(key) : null;
    }

    @Override
    public Object invoke() {
        // When disabled, nothing is written, no notification is sent and the queue is not drained.
        if (!enabled) {
            return Unit.INSTANCE;
        }
        PageTurner turner = this.state;
        boolean changed = false;
        // A turner without a mode handler skips the size sync; a size change alone counts as a
        // change, for example 1080x2340 becoming 2340x1080.
        if (turner.modeHandler != null
                && (turner.modeHandler.viewWidth != widthPx || turner.modeHandler.viewHeight != heightPx)) {
            turner.modeHandler.viewWidth = widthPx;
            turner.modeHandler.viewHeight = heightPx;
            changed = true;
        }
        Bitmap currentBitmap = snapshot(currentKey);
        Bitmap previousBitmap = snapshot(previousKey);
        Bitmap nextBitmap = snapshot(nextKey);
        Bitmap beforeBitmap = snapshot(beforePreviousKey);
        Bitmap afterBitmap = snapshot(afterNextKey);
        // Comparison is by reference, so a new but equal content object or bitmap counts as a
        // change, while the identical instance does not.
        if (turner.currentContent != current || turner.currentPage.bitmap != currentBitmap
                || turner.prevContent != previous || turner.prevPage.bitmap != previousBitmap
                || turner.nextContent != next || turner.nextPage.bitmap != nextBitmap
                || turner.oldPrevContent != beforePrevious || turner.oldPrevBitmap != beforeBitmap
                || turner.oldNextContent != afterNext || turner.oldNextBitmap != afterBitmap) {
            changed = true;
        }
        // Every slot is written whether or not it differed; when nothing differed, the writes
        // store the same references and no notification follows.
        turner.currentContent = current;
        turner.currentPage.bitmap = currentBitmap;
        turner.prevContent = previous;
        turner.prevPage.bitmap = previousBitmap;
        // A slot counts as ready whenever its content exists, even while its bitmap is still null.
        turner.prevReady = previous != null;
        turner.nextContent = next;
        turner.nextPage.bitmap = nextBitmap;
        turner.nextReady = next != null;
        turner.oldPrevContent = beforePrevious;
        turner.oldPrevBitmap = beforeBitmap;
        turner.oldPrevEnabled = beforePrevious != null;
        turner.oldNextContent = afterNext;
        turner.oldNextBitmap = afterBitmap;
        turner.oldNextEnabled = afterNext != null;
        // notifyChanged runs at most once per invoke, after every slot is updated, so observers
        // never see a half-updated set of pages.
        if (changed) {
            turner.notifyChanged();
        }
        // Draining after the sync lets queued steps act on the pages just written; a page view
        // that is not selected keeps its queue.
        if (selected) {
            turner.drainQueue();
        }
        return Unit.INSTANCE;
    }
}
