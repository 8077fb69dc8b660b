/*
 * One callback class that picks one of four behaviours from kind on each invoke. Kind 0 runs a
 * drawing block on another draw scope after lending it the incoming scope's units, mode, canvas,
 * size and bitmap, then restores the borrowed state. Kind 1 evicts entries from the front of an
 * ObservedSet while an EntryCache agrees. Kind 2 removes one item from a set and notifies it. Any
 * other kind places a measured box at the origin.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CallbackAction2 extends LambdaBase implements ValueCallback3 {
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in invoke; first and second are cast to different types per branch, so
     * kind must match what was passed as first and second.
     */
    public final int kind;

    public CallbackAction2(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                LayoutDrawScope scope = (LayoutDrawScope) value;
                LayoutDrawScope other = (LayoutDrawScope) this.first;
                DrawUnits units = scope.getDrawState().getUnits();
                DrawMode mode = scope.getDrawState().getMode();
                DrawCanvas canvas = scope.getDrawState().getCanvas();
                long size = scope.getDrawState().getSize();
                BitmapSource bitmap = (BitmapSource) scope.getDrawState().bitmapSource;
                ValueCallback3 block = (ValueCallback3) this.second;
                // The target scope's own state is captured before it is overwritten, so the
                // finally block can put it back.
                DrawUnits previousUnits = other.getDrawState().getUnits();
                DrawMode previousMode = other.getDrawState().getMode();
                DrawCanvas previousCanvas = other.getDrawState().getCanvas();
                long previousSize = other.getDrawState().getSize();
                BitmapSource previousBitmap = (BitmapSource) other.getDrawState().bitmapSource;
                DrawState targetState = other.getDrawState();
                targetState.setUnits(units);
                targetState.setMode(mode);
                targetState.setCanvas(canvas);
                targetState.setSize(size);
                targetState.bitmapSource = bitmap;
                // save() before the block and restore() in finally keep any canvas changes the
                // block makes from outliving this call, even when the block throws.
                canvas.save();
                try {
                    block.invoke(other);
                } finally {
                    canvas.restore();
                    DrawState restoredState = other.getDrawState();
                    restoredState.setUnits(previousUnits);
                    restoredState.setMode(previousMode);
                    restoredState.setCanvas(previousCanvas);
                    restoredState.setSize(previousSize);
                    restoredState.bitmapSource = previousBitmap;
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((Collection) value).getClass();
                Iterator iterator = ((ObservedSet) this.first).iterator();
                while (iterator.hasNext()) {
                    CacheEntry entry = (CacheEntry) iterator.next();
                    // Eviction stops at the first entry shouldEvict rejects, so only a leading run
                    // is removed. For example, with entries A, B, C where only B is rejected, A
                    // goes and B and C stay.
                    if (!((EntryCache) this.second).shouldEvict(entry)) {
                        break;
                    }
                    EntryIndex index = ((EntryCache) this.second).index;
                    Object key = entry.key;
                    // The key is dropped from the cache index before the set entry, so the index
                    // and the set stay in step for each evicted entry.
                    index.map.remove(key);
                    iterator.remove();
                    // getClass() throws NullPointerException if the evicted entry's value or its
                    // handle is null.
                    entry.value.handle.getClass();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((Collection) value).getClass();
                ObservedSet set = (ObservedSet) this.first;
                Object item = this.second;
                boolean removed = set.remove(item);
                // notifyRemoved runs whether or not the item was actually present.
                set.notifyRemoved(item);
                // The result is boxed, and is true only when the item was not in the set.
                return !removed;
            }
            default: {
                TextLayoutDrawer drawer = (TextLayoutDrawer) value;
                PlacementSpec params = (PlacementSpec) this.second;
                // The box is placed at offset (0, 0) with the z-index taken from the
                // PlacementSpec.
                drawer.place((MeasuredBox) this.first, 0, 0, params.zIndex);
                return UnitValue.INSTANCE;
            }
        }
    }
}
