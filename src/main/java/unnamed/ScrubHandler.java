/*
 * Handles a position on a page scrubber by moving the thumb offset to follow it, clearing the
 * fling value and asking the page loader, in the coroutine scope, for the page matching the
 * offset. The offset is the float in the position's low 32 bits minus half the item width, clamped
 * to the track.
 */
package unnamed;

import java.util.List;

public final class ScrubHandler implements ValueCallback3 {
    public final float itemWidth;
    public final ItemMap pageLoader;
    public final int segments;
    public final CoroutineScope2 scope;
    public final MutableIntState widthProvider;
    public final MutableState offsetState;
    public final MutableState flingState;
    public final int pageCount;

    public ScrubHandler(float itemWidth, int segments, int pageCount, CoroutineScope2 scope, ItemMap pageLoader, MutableState offsetState, MutableState flingState, MutableIntState widthProvider) {
        this.itemWidth = itemWidth;
        this.segments = segments;
        this.pageCount = pageCount;
        this.scope = scope;
        this.widthProvider = widthProvider;
        this.offsetState = offsetState;
        this.flingState = flingState;
        this.pageLoader = pageLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        Toggle position = (Toggle) obj;
        List items = ScrubberDefaults.items;
        float intValue = this.widthProvider.getIntValue();
        float f02 = this.itemWidth;
        float f = intValue - f02;
        // The track length is the width minus the item width, but at least 1, so the division
        // below never hits zero.
        float f10 = f < 1.0f ? 1.0f : f;
        Float f02_x = MathUtils.clampFloat(Float.intBitsToFloat((int) (position.packedValue & 0xffffffffL)) - (f02 / 2.0f), 0.0f, f10);
        MutableState mutableState = this.offsetState;
        mutableState.setValue(f02_x);
        this.flingState.setValue(Float.valueOf(0.0f));
        // The page is round(offset / track × segments), clamped to 0..pageCount−1; e.g. width 500,
        // item 20, segments 100 and position 260 give offset 250, and 250/480×100 = 52.08 gives
        // page 52.
        int roundedInt = Dispatchers2.toRoundedInt((((Number) mutableState.getValue()).floatValue() / f10) * this.segments);
        CollectionUtils2.launch(this.scope, null, new PageRequest(this.pageLoader, MathUtils.clampInt(roundedInt, 0, this.pageCount - 1), null, 2), 3);
        return Unit.INSTANCE;
    }
}
