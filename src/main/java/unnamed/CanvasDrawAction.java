/*
 * One callback type runs one of four unrelated actions, chosen by kind and fed by eight untyped
 * slots that each branch casts to its own types. Kind 0 paints a checkbox: a filled box, an
 * optional border and a partial check-mark stroke built in a reused path cache. Kind 1 fills a
 * lazy list with a header and then a loading item, a list of entries or a fallback slot. Kind 2
 * handles a tapped book, and the default kind switches shelf sections and resets the states of the
 * sections left behind.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class CanvasDrawAction implements ValueCallback3 {
    /**
     * Selects the branch in invoke. The checkbox constructor always sets 0, while the other
     * constructor takes it from the caller, and any value other than 0, 1 or 2 runs the default
     * branch.
     */
    public final int kind;
    /**
     * The slots are Object or state handles because each kind stores different types in them, so
     * the casts in invoke must match what that kind's constructor put here.
     */
    public final Object first;
    public final MutableStateHandle second;
    public final Object third;
    public final Object fourth;
    public final MutableStateHandle fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Checkbox constructor: the check-fraction state goes to fifth and the center-shift state to
     * sixth, which is the order case 0 reads them in.
     */
    public CanvasDrawAction(MutableStateHandle boxColorState, MutableStateHandle borderColorState, StrokeStyle borderStroke, MutableStateHandle checkColorState, ListChangeCallback checkFractionState, ListChangeCallback centerShiftState, StrokeStyle checkStroke, PathDrawingCache drawingCache) {
        this.kind = 0;
        this.first = boxColorState;
        this.second = borderColorState;
        this.third = borderStroke;
        this.fourth = checkColorState;
        this.fifth = checkFractionState;
        this.sixth = centerShiftState;
        this.seventh = checkStroke;
        this.eighth = drawingCache;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitType unit = UnitType.UNIT;
        Object obj2 = this.eighth;
        Object obj3 = this.seventh;
        Object obj4 = this.third;
        Object obj5 = this.sixth;
        MutableStateHandle mutableState = this.fifth;
        Object obj6 = this.fourth;
        MutableStateHandle mutableState2 = this.second;
        Object obj7 = this.first;
        switch (i) {
            case 0:
                MutableStateHandle mutableState3 = (MutableStateHandle) obj7;
                StrokeStyle borderStroke = (StrokeStyle) obj4;
                MutableStateHandle mutableState4 = (MutableStateHandle) obj6;
                MutableStateHandle mutableState5 = (MutableStateHandle) obj5;
                StrokeStyle checkStroke = (StrokeStyle) obj3;
                PathDrawingCache drawingCache = (PathDrawingCache) obj2;
                LayoutMeasureScope layoutMeasureScope = (LayoutMeasureScope) obj;
                PaintDefaults2 defaultPaint = PaintDefaults2.INSTANCE;
                // The two colors decide the shape: when the box and border colors are equal a
                // single fill is drawn, otherwise the fill is inset and a stroked border is drawn
                // over it.
                long packed = ((ColorValue2) mutableState3.getValue()).packed;
                long packed2 = ((ColorValue2) mutableState2.getValue()).packed;
                // px is 2.0 converted through the scope's toPx and is passed as the fourth packed
                // pair of each drawBar call, reduced by the stroke width for the inset fill and by
                // half of it for the border.
                float px = layoutMeasureScope.toPx(2.0f);
                float f = borderStroke.value;
                float f2 = f / 2;
                // Only the width half of the packed size is read, and it is used for both
                // dimensions, so the box is always drawn square.
                float intBitsToFloat = Float.intBitsToFloat((int) (layoutMeasureScope.getSize() >> 32));
                // Sizes and offsets are passed as two floats packed into one long.
                if (ColorValue2.isEqual(packed, packed2)) {
                    // Equal colors: one fill at offset 0 covering the full width, with the
                    // unreduced px pair and the default paint.
                    LayoutMeasureScope.drawBar(layoutMeasureScope, packed, 0L, ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat) & 4294967295L), ((long) Float.floatToRawIntBits(px) << 32) | (Float.floatToRawIntBits(px) & 4294967295L), defaultPaint, 226);
                } else {
                    // Worked example with width 20 and stroke 2: the fill goes at (2,2) with size
                    // 16x16, and the border below it goes at (1,1) with size 18x18, half a stroke
                    // in from the edge.
                    LayoutMeasureScope.drawBar(layoutMeasureScope, packed, ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L), ((long) Float.floatToRawIntBits(intBitsToFloat - (f * 2.0f)) << 32) | (Float.floatToRawIntBits(intBitsToFloat - (f * 2.0f)) & 4294967295L), ((long) Float.floatToRawIntBits(Math.max(0.0f, px - f)) << 32) | (Float.floatToRawIntBits(Math.max(0.0f, px - f)) & 4294967295L), defaultPaint, 224);
                    long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat - f) << 32) | (Float.floatToRawIntBits(intBitsToFloat - f) & 4294967295L);
                    long floatToRawIntBits2 = ((long) Float.floatToRawIntBits(px - f2) << 32) | (Float.floatToRawIntBits(px - f2) & 4294967295L);
                    float f3 = f2;
                    LayoutMeasureScope.drawBar(layoutMeasureScope, packed2, ((long) Float.floatToRawIntBits(f3) << 32) | (Float.floatToRawIntBits(f3) & 4294967295L), floatToRawIntBits, floatToRawIntBits2, borderStroke, 224);
                }
                long packed3 = ((ColorValue2) mutableState4.getValue()).packed;
                float floatValue = ((Number) mutableState.getValue()).floatValue();
                float floatValue2 = ((Number) mutableState5.getValue()).floatValue();
                float intBitsToFloat2 = Float.intBitsToFloat((int) (layoutMeasureScope.getSize() >> 32));
                // Each check-mark coordinate is a fraction of the width blended by the
                // center-shift value. The first lerp arguments give the points (0.2,0.5),
                // (0.4,0.7) and (0.8,0.3); the second ones put all three points on y 0.5 with the
                // middle point at x 0.5.
                float lerp = BlurUtils.lerp(0.4f, 0.5f, floatValue2);
                float lerp2 = BlurUtils.lerp(0.7f, 0.5f, floatValue2);
                float lerp3 = BlurUtils.lerp(0.5f, 0.5f, floatValue2);
                float lerp4 = BlurUtils.lerp(0.3f, 0.5f, floatValue2);
                // The cached path and segment are reset before reuse, so shapes from an earlier
                // call are not appended to this one.
                drawingCache.pathBuilder.reset();
                drawingCache.pathBuilder.moveTo(intBitsToFloat2 * 0.2f, lerp3 * intBitsToFloat2);
                drawingCache.pathBuilder.lineTo(lerp * intBitsToFloat2, lerp2 * intBitsToFloat2);
                drawingCache.pathBuilder.lineTo(intBitsToFloat2 * 0.8f, lerp4 * intBitsToFloat2);
                drawingCache.pathMeasure.measure.setPath(drawingCache.pathBuilder.path, false);
                drawingCache.pathSegment.reset();
                // The check fraction sets how much of the measured length is copied into the
                // segment; for example, 0.5 copies the part from 0 to half the path length.
                drawingCache.pathMeasure.extractSegment(0.0f, drawingCache.pathMeasure.measure.getLength() * floatValue, drawingCache.pathSegment);
                LayoutMeasureScope.drawPath(layoutMeasureScope, drawingCache.pathSegment, packed3, 0.0f, checkStroke, 52);
                return unit;
            case 1:
                String str = (String) obj7;
                MutableState2 mutableState2Listen = (MutableState2) mutableState2;
                MutableState2 mutableState2Listen2 = (MutableState2) obj6;
                MutableState2 mutableState2Listen3 = (MutableState2) mutableState;
                MutableState2 mutableState2Listen4 = (MutableState2) obj5;
                MutableState2 mutableState2Listen5 = (MutableState2) obj4;
                MutableState2 mutableState2Listen6 = (MutableState2) obj3;
                SearchTarget searchTarget = (SearchTarget) obj2;
                LayoutScope lazyListScope2 = (LayoutScope) obj;
                // The header item is always added first. The branches below then add exactly one
                // follow-up: the loading item while second's value is true, the entries when
                // fourth holds null and fifth's list is non-empty, and otherwise the fallback slot
                // built from eighth and fourth.
                LayoutScope.addItem(lazyListScope2, null, new ComposableLambdaBlock(-2094016521, true, new SearchHeaderContent(str, mutableState2Listen, mutableState2Listen2, mutableState2Listen3, mutableState2Listen4, mutableState2Listen5, mutableState2Listen6)), 3);
                if (((Boolean) mutableState2Listen.getValue()).booleanValue()) {
                    LayoutScope.addItem(lazyListScope2, null, SliderComponents.loadingItem, 3);
                } else if (((String) mutableState2Listen2.getValue()) == null && !((List) mutableState2Listen3.getValue()).isEmpty()) {
                    // The list is read once, and that same instance feeds the count, key lookup,
                    // item getter and item lambda, so they all index the same entries.
                    List list = (List) mutableState2Listen3.getValue();
                    lazyListScope2.items(list.size(), new ItemLookup(new SwitchFunction(22), 19, list), new ListItemGetter(12, list), new ComposableLambdaBlock(802480018, true, new ShelfItemsLambda(list, mutableState2Listen4, mutableState2Listen6, mutableState2Listen5)));
                } else {
                    LayoutScope.addItem(lazyListScope2, null, new ComposableLambdaBlock(861792371, true, new MultiSlotLambda(searchTarget, 3, mutableState2Listen2)), 3);
                }
                return unit;
            case 2:
                MutableState2 mutableState2Listen7 = (MutableState2) obj7;
                MutableState2 mutableState2Listen8 = (MutableState2) mutableState2;
                Context context = (Context) obj6;
                MutableState2 mutableState2Listen9 = (MutableState2) mutableState;
                ReadingSessionTracker tracker = (ReadingSessionTracker) obj5;
                BookRepository repository = (BookRepository) obj4;
                MutableState2 mutableState2Listen10 = (MutableState2) obj3;
                MutableState2 mutableState2Listen11 = (MutableState2) obj2;
                Book book = (Book) obj;
                // A folder only updates the first two states with the book and its title. Any
                // other book clears fifth, runs beforeOpenBook, and only then starts the activity
                // from editIntent for the book's id.
                if (book.isFolder) {
                    mutableState2Listen7.setValue(book);
                    mutableState2Listen8.setValue(book.title);
                } else {
                    mutableState2Listen9.setValue(null);
                    DateFormats.beforeOpenBook(tracker, repository, mutableState2Listen10, mutableState2Listen11);
                    context.startActivity(ComparisonUtil.editIntent(context, book.id));
                }
                return unit;
            default:
                MutableState2 mutableState2Listen12 = (MutableState2) obj7;
                MutableState2 mutableState2Listen13 = (MutableState2) mutableState2;
                MutableState2 mutableState2Listen14 = (MutableState2) obj6;
                MutableState2 mutableState2Listen15 = (MutableState2) mutableState;
                MutableState2 mutableState2Listen16 = (MutableState2) obj5;
                MutableState2 mutableState2Listen17 = (MutableState2) obj4;
                MutableState2 mutableState2Listen18 = (MutableState2) obj3;
                MutableState2 mutableState2Listen19 = (MutableState2) obj2;
                ShelfKind shelfKind = (ShelfKind) obj;
                // The chosen kind is stored first, and then each section other than the chosen one
                // is reset. Example: choosing Settings resets the Shelf states and the Notes
                // states but leaves sixth untouched.
                mutableState2Listen12.setValue(shelfKind);
                if (shelfKind != ShelfKind.Shelf) {
                    mutableState2Listen13.setValue(EmptyListConstant.EMPTY);
                    DateFormats.setSelectionMode(mutableState2Listen14, false);
                    mutableState2Listen15.setValue(Boolean.FALSE);
                }
                if (shelfKind != ShelfKind.Settings) {
                    mutableState2Listen16.setValue("root");
                }
                if (shelfKind != ShelfKind.Notes) {
                    mutableState2Listen17.setValue(Boolean.FALSE);
                    mutableState2Listen18.setValue(null);
                    mutableState2Listen19.setValue("");
                }
                return unit;
        }
    }

    /**
     * Constructor for the non-checkbox kinds. Its parameters come in the order first, second,
     * fourth, fifth, sixth, third, seventh, eighth, so callers must follow that order rather than
     * the field order.
     */
    public CanvasDrawAction(Object first, MutableState2 second, Object fourth, MutableState2 fifth, Object sixth, Object third, MutableState2 seventh, Object eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
