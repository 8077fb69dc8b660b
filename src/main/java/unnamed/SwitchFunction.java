/*
 * Routes each invoke call to one of many unrelated small functions. These include book and chapter
 * keys, JSON text for entries, collection printing, layout alignment and window-insets rulers,
 * border and indicator drawing, a duplicate-book key, edit-command descriptions and list
 * scrolling. Cases 0 to 29 use only the argument; cases from 100 also cast the captured object.
 * Some cases build further SwitchFunction instances, so the ids used inside invoke (13 in case 10,
 * kind 15 in case 115) must keep their meaning.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CancellationSignal;
import android.view.View;
import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One shared implementation for many small lambdas; the int id picked at construction selects
 * which case of invoke runs, so ids must stay stable. Cases from 100 on are one-argument functions
 * that read captured as the type their case casts it to; an id that matches no case falls to the
 * default branch, so kind and captured must be chosen together or the cast in that case fails.
 */
public final class SwitchFunction implements UnaryFunction, ValueCallback3 {
    /**
     * Case selector. Ids 0 to 29 come from the int constructor, 100 and above from the
     * kind-and-captured constructor, and 18, 29 and 118 from the marker and edit constructors.
     */
    public final int id;
    /**
     * State for cases 100 and up. It is null for the other constructors, so those ids must not
     * reach a case that reads it.
     */
    public final Object captured;

    /**
     * Both arguments are ignored. The result is the id-29 function, which returns UnitValue for
     * any input.
     */
    public SwitchFunction(int i, NoOpMarker marker) {
        this(29);
    }

    /**
     * Each case casts the argument to its own type, so a wrong argument fails with
     * ClassCastException. Return types differ per case, from boxed ints and strings to draw
     * results.
     */
    public final Object invoke(Object obj) {
        Book book;
        UnitValue unit = UnitValue.INSTANCE;
        ReaderChapter chapter;
        Position defaultPosition;
        NetworkInterface networkInterface;
        List list;
        switch (this.id) {
            case 0:
                // Status ordinals map 0 to 1, 1 to 2, 2 to 4 and 3 to 3. Any other ordinal goes to
                // Branches.noMatch, and null is returned if that returns normally.
                StatusEntry stateHolder = (StatusEntry) obj;
                switch (stateHolder.status.ordinal()) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    case 2:
                        return 4;
                    case 3:
                        return 3;
                    default:
                        Branches.noMatch();
                        return null;
                }
            case 1:
                // Cases 1, 6, 7 and 14 all return the book's key; cases 9 and 13 likewise share
                // the chapter-name mapping.
                book = (Book) obj;
                return book.key;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5: {
                // Draws a triangle over the lower-right half of the scope. packedSize holds the
                // width's float bits in its high 32 bits and the height's in the low 32. For a 100
                // by 50 size the points are (100,0), (100,50) and (0,50), filled with the base
                // color at alpha 0.62.
                LayoutMeasureScope scope = (LayoutMeasureScope) obj;
                OutlinePath shape = TextLayoutFactory.create();
                shape.moveTo(Float.intBitsToFloat((int) (scope.packedSize() >> 32)), 0.0f);
                shape.lineTo(Float.intBitsToFloat((int) (scope.packedSize() >> 32)), Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)));
                shape.lineTo(0.0f, Float.intBitsToFloat((int) (scope.packedSize() & 4294967295L)));
                shape.path.close();
                LayoutMeasureScope.drawPath(scope, shape, ColorValue2.withAlpha(0.62f, ColorValue2.BASE), 0.0f, null, 60);
                return unit; }
            case 6:
                book = (Book) obj;
                return book.key;
            case 7:
                book = (Book) obj;
                return book.key;
            case 8:
                SearchResult searchResult = (SearchResult) obj;
                return searchResult.book.id;
            case 9:
                chapter = (ReaderChapter) obj;
                return chapter.name;
            case 10:
                // Joins the chapters with "|", mapping each one through a new id-13 function,
                // which yields its name.
                return ListJoiner.join((List) obj, "|", null, null, new SwitchFunction(13), 30);
            case 11:
                // Integer division truncates toward zero: 10 gives 3 here and 2 in case 12, and -7
                // gives -2 here.
                return ((Number) ((Integer) obj)).intValue() / 3;
            case 12:
                return ((Number) ((Integer) obj)).intValue() / 4;
            case 13:
                chapter = (ReaderChapter) obj;
                return chapter.name;
            case 14:
                book = (Book) obj;
                return book.key;
            case 15:
                networkInterface = (NetworkInterface) obj;
                // Collects the interface's current addresses into a list and wraps it in a
                // LineSequence; an interface with no addresses gives an empty list.
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                list = (List) Collections.list(inetAddresses);
                return new LineSequence(1, list);
            case 16:
                OtelThreadNames storeMemberResponse = (OtelThreadNames) obj;
                // Writes a one-line JSON object. id, parentId and title pass through
                // TextToolbarStrings.escape, while count is appended as a bare number.
                StringBuilder builder = new StringBuilder("{\"id\":\"");
                builder.append(TextToolbarStrings.escape(storeMemberResponse.id)).append("\",\"parentId\":\"").append(TextToolbarStrings.escape(storeMemberResponse.parentId)).append("\",\"title\":\"").append(TextToolbarStrings.escape(storeMemberResponse.title)).append("\",\"count\":").append(storeMemberResponse.count).append("}");
                return builder.toString();
            case 17: {
                Object[] objArr = new Object[1];
                OtelThreadNames entry = (OtelThreadNames) obj;
                objArr[0] = entry.progress;
                // Locale.US keeps the decimal point a dot whatever the device locale, and %.2f
                // rounds to two places: 0.5 becomes 0.50 and 0.126 becomes 0.13.
                String progress = String.format(Locale.US, "%.2f", Arrays.copyOf(objArr, 1));
                StringBuilder append = new StringBuilder("{\"id\":\"").append(TextToolbarStrings.escape(entry.id)).append("\",\"parentId\":\"").append(TextToolbarStrings.escape(entry.parentId)).append("\",\"title\":\"");
                append.append(TextToolbarStrings.escape(entry.title)).append("\",\"type\":\"").append(TextToolbarStrings.escape(entry.type)).append("\",\"progress\":").append(progress).append("}");
                return append.toString(); }
            case 18:
                Boolean bool = Boolean.TRUE;
                return bool;
            case 19:
                // The cast only checks the argument's type; the result is UnitValue.
                TextLayoutDrawer textLayoutDrawer = (TextLayoutDrawer) obj;
                return unit;
            case 20:
                ImportStep importStep = (ImportStep) obj;
                return importStep.id;
            case 21:
                CacheChild cacheChild = (CacheChild) obj;
                // Colon-joined; for example, prefix "p", first 1 and second 2 give "p:1:2".
                return cacheChild.prefix + ":" + cacheChild.first + ":" + cacheChild.second;
            case 22:
                BoxInfo boxInfo = (BoxInfo) obj;
                return boxInfo.id;
            case 23: {
                AppLogSource source = (AppLogSource) obj;
                // Dash-joined in the order first, second, third.
                return source.first + "-" + source.second + "-" + source.third; }
            case 24:
                list = (List) obj;
                // Takes the first two list elements as ints. A list shorter than two throws
                // IndexOutOfBoundsException, and extra elements are ignored.
                return new Point2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 25:
                defaultPosition = Positions.DEFAULT;
                return EmptyItems.INSTANCE;
            case 26:
                defaultPosition = Positions.DEFAULT;
                return -1;
            case 27:
                return null;
            case 28:
                list = (List) obj;
                return new ImageProvider(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 29:
                return unit;
        case 100:
            {
                // A collection that holds itself prints "(this Collection)" for that element
                // instead of recursing into its own text. Other elements use String.valueOf, so
                // null prints "null".
                BaseCollection thisCollection = (BaseCollection)this.captured;
                Object e = obj;
                return (e == thisCollection ? "(this Collection)" : String.valueOf(e));
            }
        case 101:
            {
                BaseMap thisMap = (BaseMap)this.captured;
                // Builds key=value for one entry, with the map itself shown as "(this Map)" on
                // either side; for example, an entry a mapped to 1 gives "a=1".
                Map.Entry entry = (Map.Entry)obj;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append((key == thisMap ? "(this Map)" : String.valueOf(key)));
                sb.append('=');
                Object value = entry.getValue();
                return sb.append(value == thisMap ? "(this Map)" : String.valueOf(value)).toString();
            }
        case 102:
            {
                LocalAwareNode node = (LocalAwareNode)this.captured;
                View target = (View)obj;
                // Calls the node's update callback with the view and the current value of a
                // composition local read through this node.
                node.onUpdate.invoke(target, CompositionLocalReader.currentValueOf(node, AndroidCompositionLocals_androidKt.b));
                return (UnitValue.INSTANCE);
            }
        case 103:
            {
                LineAlignments lines = (LineAlignments)this.captured;
                AlignmentSource source = (AlignmentSource)obj;
                // Sources whose placeOrder is Integer.MAX_VALUE are skipped entirely. Dirty
                // alignments are laid out first so lineValues are current before they are copied.
                if (source.placeOrder() == Integer.MAX_VALUE)
                {
                    return (UnitValue.INSTANCE);
                }
                if (source.alignments().dirty)
                {
                    source.layoutChildren();
                }
                // Each line is first added at the source's inner coordinator. On the walk below,
                // lines.linesOf gives the lines known at each wrapping coordinator, and each one
                // is added again at the position positionOf reports there.
                for (Map.Entry entry2 : (Set<Map.Entry>)source.alignments().lineValues.entrySet())
                {
                    lines.addLine((AlignmentLine)entry2.getKey(), ((Number)entry2.getValue()).intValue(), source.innerCoordinator());
                }
                LayoutCoordinator coordinator = source.innerCoordinator().wrappedBy;
                // Walk up the coordinator chain until the owner's inner coordinator is reached
                while (!coordinator.equals(lines.owner.innerCoordinator()))
                {
                    for (AlignmentLine aKey : (Set<AlignmentLine>)lines.linesOf(coordinator).keySet())
                    {
                        lines.addLine(aKey, lines.positionOf(coordinator, aKey), coordinator);
                    }
                    coordinator = coordinator.wrappedBy;
                }
                return (UnitValue.INSTANCE);
            }
        case 104:
            {
                ArgumentHolder holder = (ArgumentHolder)this.captured;
                // Hands the holder's argument to the consumer and returns whatever the consumer
                // returns.
                return (((ArgumentConsumer)obj).consume(holder.argument));
            }
        case 105:
            {
                InsetsRulersNode node = (InsetsRulersNode)this.captured;
                RulerScope rulerScope = (RulerScope)obj;
                InsetsHostView windowInsetsAnimationState = node.hostView;
                // Rulers are provided only while at least one insets animation is running;
                // otherwise nothing is provided and the result is still UnitValue.
                if (windowInsetsAnimationState.getInsetsListener().animations.size() > 0)
                {
                    InsetsRulerSet rulerSet = InsetsRulers.RULER_SET;
                    rulerScope.active = true;
                    CoordinatesOwner owner = rulerScope.coordinatesOwner;
                    LayoutCoordinates coordinates = owner.coordinates();
                    // While cachedOffset equals the constant it is tested against, the root
                    // position of the local origin and the size are recorded once; later calls
                    // keep those values.
                    if (IntOffsets.equal(rulerScope.cachedOffset, 9223372034707292159L))
                    {
                        rulerScope.cachedOffset = Offsets.round(coordinates.localToRoot(0L));
                        rulerScope.cachedSize = coordinates.size();
                    }
                    // The measure pass is invalidated on every animated call. Then the size is
                    // unpacked, width from the high 32 bits and height from the low 32.
                    owner.layoutNode().measurePass.invalidate();
                    long size = coordinates.size();
                    Map insetsValues = windowInsetsAnimationState.getInsetsListener().insetsValues;
                    int width = (int)(size >> 32);
                    int height = (int)(size & 0xffffffffL);
                    // Each insets type must have an entry in insetsValues, or reading
                    // currentInsets throws. Current and maximum rulers are always set; source and
                    // target rulers are set only while that type is animating.
                    for (InsetsType key : InsetsRulers.TYPES)
                    {
                        Object entry = insetsValues.get(key);
                        InsetsValues values = (InsetsValues)entry;
                        InsetsRulers.provide(rulerScope, ((InsetsTypeRulers)key).currentRulers, values.currentInsets, width, height);
                        if ((Boolean)values.animating.getValue())
                        {
                            InsetsRulers.provide(rulerScope, values.sourceRulers, values.sourceInsets, width, height);
                            InsetsRulers.provide(rulerScope, values.targetRulers, values.targetInsets, width, height);
                        }
                        InsetsRulers.provide(rulerScope, ((InsetsTypeRulers)key).maximumRulers, values.maximumInsets, width, height);
                    }
                    StateList cutoutRects = windowInsetsAnimationState.getInsetsListener().cutoutRects;
                    if (cutoutRects.isNotEmpty())
                    {
                        StateList cutoutRulers = windowInsetsAnimationState.getInsetsListener().cutoutRulers;
                        Object[] items = cutoutRects.items;
                        // Cutout rect i is written to cutout ruler set i, so cutoutRulers needs at
                        // least as many entries as cutoutRects. Each rect's left, top, right and
                        // bottom go to the matching ruler.
                        int count = cutoutRects.size;
                        int i = 0;
                        while (i < count)
                        {
                            ValueState rectState = (ObservableState)items[i];
                            RectRulers rectRulers = (RectRulers)cutoutRulers.get(i);
                            Rect rect = (Rect)rectState.getValue();
                            rulerScope.provide(rectRulers.left(), rect.left);
                            rulerScope.provide(rectRulers.top(), rect.top);
                            rulerScope.provide(rectRulers.right(), rect.right);
                            rulerScope.provide(rectRulers.bottom(), rect.bottom);
                            i = i + 1;
                        }
                    }
                }
                return (UnitValue.INSTANCE);
            }
        case 106:
            {
                TextTransform transform = (TextTransform)this.captured;
                TextEntry entry = (TextEntry)obj;
                // Applies the captured transform to the entry's text and returns the result.
                return (transform.apply(entry.text));
            }
        case 107:
            {
                CursorHandleState handleState = (CursorHandleState)this.captured;
                SemanticsReceiver receiver = (SemanticsReceiver)obj;
                // Publishes a cursor-kind handle at the state's current position, anchored in the
                // middle, under the receiver's HANDLE_INFO_KEY.
                SemanticsKey key = SelectionSemantics.HANDLE_INFO_KEY;
                long position = handleState.position();
                HandleAnchor anchor = HandleAnchor.Middle;
                HandleKind handleKind = HandleKind.Cursor;
                receiver.set(key, new HandleInfo(handleKind, position, anchor, true));
                return (UnitValue.INSTANCE);
            }
        case 108:
            {
                LayoutNodeHandle layoutNode = (LayoutNodeHandle)this.captured;
                // Passes the new density to the captured layout node.
                layoutNode.updateDensity((Density)obj);
                return (UnitValue.INSTANCE);
            }
        case 109:
            {
                Disposable owner = (Disposable)this.captured;
                // Cases 109 and 110 both wrap the captured Disposable in an EffectCleanup,
                // differing only in the first argument, 5 or 6.
                return (new EffectCleanup(5, owner));
            }
        case 110:
            {
                Disposable target = (Disposable)this.captured;
                return (new EffectCleanup(6, target));
            }
        case 111:
            {
                BorderNode border = (BorderNode)this.captured;
                // Draws the captured border. Nothing is drawn unless the scaled width is
                // non-negative and the smaller side is positive; otherwise EmptyDraw is returned.
                DrawCacheScope drawScope = (DrawCacheScope)obj;
                float borderWidth = border.width;
                Object result;
                if (drawScope.density() * borderWidth >= 0.0F && SizeMath.minDimension(drawScope.delegate.size()) > 0.0F)
                {
                    float strokeWidth;
                    // A width of exactly 0 dp draws a 1 px stroke. Other widths are scaled by
                    // density and rounded up: 1.5 dp at density 2.75 gives ceil(4.125) = 5 px.
                    if (DpValue.areEqual(border.width, 0.0F))
                    {
                        strokeWidth = 1.0F;
                    }
                    else
                    {
                        float width = border.width;
                        strokeWidth = (float)Math.ceil(drawScope.density() * width);
                    }
                    // The stroke is capped at half the smaller side, rounded up: a 10 by 6 area
                    // caps it at 3, so a 5 px stroke becomes 3.
                    float stroke = Math.min(strokeWidth, (float)Math.ceil(SizeMath.minDimension(drawScope.delegate.size()) / 2.0F));
                    float halfStroke = stroke / 2.0F;
                    // topLeft packs halfStroke as both x (high bits) and y (low bits). insetSize
                    // is the size minus one stroke each way, so a stroke centred on that rect
                    // stays inside. For example, stroke 4 on 100 by 50 gives (2,2) and 96 by 46.
                    long topLeft = (long)Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float insetWidth = Float.intBitsToFloat((int)(drawScope.delegate.size() >> 32)) - stroke;
                    float insetHeight = Float.intBitsToFloat((int)(drawScope.delegate.size() & 0xffffffffL)) - stroke;
                    long insetSize = (long)Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubleStroke = stroke * 2.0F;
                    // The stroke covers the whole shape when it is wider than half the smaller side
                    boolean fillArea = doubleStroke > SizeMath.minDimension(drawScope.delegate.size());
                    ShapeOutline outline = border.shape.createOutline(drawScope.delegate.size(), drawScope.delegate.getLayoutDirection(), drawScope);
                    // Generic path outlines are drawn through a cached bitmap, unless the stroke
                    // fills the shape; in that case the outline is drawn by a DrawLambda with the
                    // brush.
                    if (outline instanceof PathOutline)
                    {
                        SolidColor brush = border.brush;
                        PathOutline roundedCornerShape = (PathOutline)outline;
                        PathImpl outlinePath = PathImpl.of(roundedCornerShape.path);
                        if (fillArea)
                        {
                            result = drawScope.onDraw(new DrawLambda(roundedCornerShape, 12, brush));
                        }
                        else
                        {
                            ColorTint color;
                            int config;
                            // With a brush, the image gets config 1 and a tint of the brush color
                            // at full alpha; without one, it gets config 0 and no tint.
                            if (brush != null)
                            {
                                long tintColor = Colors.withAlpha(1.0F, brush.value);
                                color = new ColorTint(tintColor, 5);
                                config = 1;
                            }
                            else
                            {
                                config = 0;
                                color = null;
                            }
                            RectBounds bounds = outlinePath.bounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            if (border.cache == null)
                            {
                                border.cache = new BorderCache();
                            }
                            BorderCache radiusCache = border.cache;
                            PathImpl path = radiusCache.path;
                            if (path == null)
                            {
                                path = Paths.newPath();
                                radiusCache.path = path;
                            }
                            // The cached path is reset before reuse. It is then built from the
                            // outline bounds combined with the outline path using operation 0.
                            path.reset();
                            PathImpl.addRect(path, bounds);
                            path.combine(path, outlinePath, 0);
                            ObjectRef imageRef = new ObjectRef();
                            // intSize holds the bounds rounded up, width in the high 32 bits and
                            // height in the low 32: bounds from 0.5 to 10.2 wide give a width of
                            // 10.
                            long intSize = (long)(int)(float)Math.ceil(bounds.right - left) << 32
                                    | (int)(float)Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache drawCache = border.cache;
                            BitmapImage image = drawCache.image;
                            BitmapCanvas imageCanvas = drawCache.canvas;
                            ImageConfig currentConfig;
                            if (image != null)
                            {
                                int value = image.config();
                                currentConfig = new ImageConfig(value);
                            }
                            else
                            {
                                currentConfig = null;
                            }
                            // sameConfig is 1 when the cached image's config is 0 or equals the
                            // wanted config. It is 0 when there is no image or the config differs.
                            int sameConfig = 0;
                            if (currentConfig == null || currentConfig.value != 0)
                            {
                                ImageConfig existingConfig;
                                if (image != null)
                                {
                                    int value = image.config();
                                    existingConfig = new ImageConfig(value);
                                }
                                else
                                {
                                    existingConfig = null;
                                }
                                if (existingConfig != null && config == existingConfig.value)
                                {
                                    sameConfig = 1;
                                }
                            }
                            else
                            {
                                sameConfig = 1;
                            }
                            // Reuse the cached image unless it is missing, too small or of another config
                            reuse: {
                                if (image != null && imageCanvas != null)
                                {
                                    // The size test compares the current draw size, not intSize,
                                    // with the bitmap. If any check fails, a new image of intSize
                                    // and a canvas for it replace the cached pair.
                                    float drawWidth = Float.intBitsToFloat((int)(drawScope.delegate.size() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(drawWidth > bitmap.getWidth()) && !(Float.intBitsToFloat((int)(drawScope.delegate.size()
                                            & 0xffffffffL)) > bitmap.getHeight()) && sameConfig != 0)
                                    {
                                        break reuse;
                                    }
                                }
                                image = UiStatics.createImage((int)(intSize >> 32), (int)(intSize & 0xffffffffL), config);
                                drawCache.image = image;
                                imageCanvas = CanvasFactory.canvasFor(image);
                                drawCache.canvas = imageCanvas;
                            }
                            DrawScopeImpl canvasDrawScope = drawCache.drawScope;
                            if (canvasDrawScope == null)
                            {
                                canvasDrawScope = new DrawScopeImpl();
                                drawCache.drawScope = canvasDrawScope;
                            }
                            DrawContextImpl drawContext = canvasDrawScope.drawContext;
                            DrawParams drawParams = canvasDrawScope.drawParams;
                            long drawSize = CanvasFactory.toSize(intSize);
                            LayoutDirection layoutDirection = drawScope.delegate.getLayoutDirection();
                            // The shared DrawScopeImpl's density, direction, canvas and size are
                            // saved and pointed at the image. They are put back after drawing, so
                            // the scope returns to its earlier state.
                            Density previousDensity = drawParams.density;
                            LayoutDirection previousDirection = drawParams.layoutDirection;
                            DrawScopeBase drawer = canvasDrawScope;
                            DrawCanvas previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = drawScope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = imageCanvas;
                            drawParams.size = drawSize;
                            imageCanvas.save();
                            // The image is first filled with BASE_COLOR over its whole size, so no
                            // earlier border remains.
                            DrawScopeBase.drawRectDefault(drawer, Colors.BASE_COLOR, 0L, drawSize, 0.0F, null, 0, 58);
                            // Translating by minus the bounds origin maps the outline's top-left
                            // corner onto the image's (0,0). The finally block undoes this even if
                            // drawing throws.
                            float offsetX = -left;
                            float offsetY = -top;
                            drawContext.transform.translate(offsetX, offsetY);
                            try
                            {
                                // A stroke is centred on its path, so drawing it twice as wide as
                                // the border puts a full border width on each side of the outline.
                                DrawScopeBase.drawPathDefault(drawer, roundedCornerShape.path, brush, 0.0F, new StrokeStyle(doubleStroke, 0.0F, 0, 0, 30), 52);
                                // The second path is scaled about the centre by (size + 1) / size
                                // on each axis, one pixel larger overall: a 100 px wide image
                                // gives 101/100 = 1.01.
                                float scaleX = (Float.intBitsToFloat((int)(drawer.getSize() >> 32)) + 1.0F)
                                        / Float.intBitsToFloat((int)(drawer.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int)(drawer.getSize() & 0xffffffffL)) + 1.0F)
                                        / Float.intBitsToFloat((int)(drawer.getSize() & 0xffffffffL));
                                long center = drawer.getCenter();
                                long savedSize = drawContext.getSize();
                                // Canvas state and size are saved around the scale and restored in
                                // the finally block.
                                drawContext.getCanvas().save();
                                try
                                {
                                    drawContext.transform.scale(scaleX, scaleY, center);
                                    DrawScopeBase.drawPathDefault(drawer, path, brush, 0.0F, null, 28);
                                }
                                finally
                                {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            }
                            finally
                            {
                                drawContext.transform.translate(-offsetX, -offsetY);
                            }
                            imageCanvas.restore();
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // prepareToDraw lets the platform get the bitmap ready before it is
                            // drawn. The image then reaches the cached draw through imageRef.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;
                            result = drawScope.onDraw(new CachedBorderDraw(bounds, imageRef, intSize, color, 0));
                        }
                    }
                    else if (outline instanceof ShapeOutline.Rounded)
                    {
                        SolidColor brush = border.brush;
                        RoundedRect roundRect4 = new RoundedRect((ShapeOutline.Rounded)outline);
                        // A simple rounded rect is stroked directly with its top-left radius;
                        // other rounded rects are drawn as a filled path from the cache.
                        if (RoundRects.isSimple(roundRect4))
                        {
                            long cornerRadius = roundRect4.topLeftRadius;
                            StrokeStyle strokeStyle = new StrokeStyle(stroke, 0.0F, 0, 0, 30);
                            result = drawScope.onDraw(new RoundRectBorderDraw(fillArea, brush, cornerRadius, halfStroke, stroke, topLeft, insetSize, strokeStyle));
                        }
                        else
                        {
                            if (border.cache == null)
                            {
                                border.cache = new BorderCache();
                            }
                            BorderCache borderCache = border.cache;
                            PathImpl path = borderCache.path;
                            if (path == null)
                            {
                                path = Paths.newPath();
                                borderCache.path = path;
                            }
                            path.reset();
                            PathImpl.addRoundRect(path, roundRect4);
                            // Unless the stroke fills the shape, an inner rounded rect is combined
                            // with the outer one. It is inset by one full stroke, with each radius
                            // shrunk by the stroke: 100 by 40 with stroke 4 gives an inner rect
                            // from (4,4) to (96,36).
                            if (!fillArea)
                            {
                                PathImpl innerPath = Paths.newPath();
                                float innerRight = roundRect4.right - roundRect4.left - stroke;
                                float innerBottom = roundRect4.bottom - roundRect4.top - stroke;
                                long topLeftRadius = CornerRadii.shrink(stroke, roundRect4.topLeftRadius);
                                long topRightRadius = CornerRadii.shrink(stroke, roundRect4.topRightRadius);
                                long bottomLeftRadius = CornerRadii.shrink(stroke, roundRect4.bottomLeftRadius);
                                long bottomRightRadius = CornerRadii.shrink(stroke, roundRect4.bottomRightRadius);
                                PathImpl.addRoundRect(innerPath, new RoundedRect(stroke, stroke, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                path.combine(path, innerPath, 0);
                            }
                            result = drawScope.onDraw(new DrawLambda(path, 11, brush));
                        }
                    }
                    else if (outline instanceof ShapeOutline.Rectangle)
                    {
                        SolidColor brush = border.brush;
                        // A rectangle is filled over its whole size when the stroke fills it;
                        // otherwise it is stroked on the inset rect at topLeft.
                        long offset = fillArea ? 0L : topLeft;
                        long rectSize = fillArea ? drawScope.delegate.size() : insetSize;
                        DrawStyle style = fillArea ? FillStyle.INSTANCE : new StrokeStyle(stroke, 0.0F, 0, 0, 30);
                        result = drawScope.onDraw(new RectBorderDraw(brush, offset, rectSize, style));
                    }
                    else
                    {
                        // Any other outline goes to noWhenBranchMatched, and null is returned if
                        // that returns.
                        ErrorReporter.noWhenBranchMatched();
                        result = null;
                    }
                }
                else
                {
                    result = drawScope.onDraw(new EmptyDraw(0));
                }
                return (result);
            }
        case 112:
            {
                ModifierNodeBase node = (BoundsRequestNode)this.captured;
                RectBounds srcBounds = (RectBounds)obj;
                // A bounds request is launched only while the node is attached; at other times it
                // is dropped.
                if (node.attached)
                {
                    Builders.launch(node.coroutineScope(), null, new SuspendTask(node, srcBounds, null, 10), 3);
                }
                return (UnitValue.INSTANCE);
            }
        case 113:
            {
                CancellationSignal cancellationSignal = (CancellationSignal)this.captured;
                Throwable th = (Throwable)obj;
                // A null throwable means normal completion; only a non-null one cancels the
                // signal.
                if (th != null)
                {
                    cancellationSignal.cancel();
                }
                return (UnitValue.INSTANCE);
            }
        case 114:
            {
                PlaceholderOwner owner = (PlaceholderOwner)this.captured;
                ViewPlaceholder composePlaceholder = owner.placeholder;
                // Creates the placeholder for the owner's view on first use and caches it, so
                // every later call returns the same instance.
                if (composePlaceholder == null)
                {
                    View view = owner.view;
                    composePlaceholder = new ViewPlaceholder(view);
                    owner.placeholder = composePlaceholder;
                }
                return (composePlaceholder);
            }
        case 115:
            {
                DrawTransform target = (DrawTransform)this.captured;
                TraversalLink linkedNode = (TraversalLink)obj;
                TraversalAction action;
                // A detached node skips its subtree. For an attached node, the next link is
                // checked by a new kind-15 function (id 115) with the same target. If that returns
                // continue, the next link's descendants are visited with it. The link's next and
                // previous are then cleared.
                if (!linkedNode.node.attached)
                {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                else
                {
                    TraversalLink next = linkedNode.next;
                    action = TraversalAction.ContinueTraversal;
                    if (next != null)
                    {
                        SwitchFunction switchFunction = new SwitchFunction(15, target);
                        if (switchFunction.invoke(next) == action)
                        {
                            TraversalLink.visitDescendants(next, switchFunction);
                        }
                    }
                    linkedNode.next = null;
                    linkedNode.previous = null;
                }
                return (action);
            }
        case 116:
            {
                UnaryFunction predicate = (UnaryFunction)this.captured;
                ModifierElement element = (ModifierElement)obj;
                // Elements other than MatchedElement always pass; a MatchedElement passes only if
                // the predicate returns true.
                return (element instanceof MatchedElement ? ((Boolean)predicate.invoke(element)).booleanValue() : true);
            }
        case 117:
            {
                LinkedHashMap groupNames = (LinkedHashMap)this.captured;
                BookRecord targetBook = (BookRecord)obj;
                String path = targetBook.filePath;
                // A null filePath throws NullPointerException here. A title that parses as blank
                // yields null, so that book gets no duplicate key.
                File file = new File(Objects.requireNonNull(path));
                CacheResult titleInfo = BookInfo.parseName(FileNames.nameWithoutExtension(file));
                Object title = titleInfo.first;
                if (TextChecks.isBlank((CharSequence)title))
                {
                    return (null);
                }
                else
                {
                    String parent = file.getParent();
                    // A file with no parent folder uses an empty folder part.
                    if (parent == null)
                    {
                        parent = "";
                    }
                    String[] strings = new String[3];
                    // Folder and title are NFC-normalized, and they and the extension are
                    // lower-cased with Locale.ROOT. The same text in another Unicode form or case
                    // therefore gives the same key whatever the device locale.
                    Normalizer.Form normalizerForm = Normalizer.Form.NFC;
                    String normalize = Normalizer.normalize(parent, normalizerForm);
                    Locale root = Locale.ROOT;
                    strings[0] = normalize.toLowerCase(root);
                    String normalize2 = Normalizer.normalize((String)title, normalizerForm);
                    strings[1] = normalize2.toLowerCase(root);
                    strings[2] = FileNames.extension(file).toLowerCase(root);
                    // Folder, title and extension joined by NUL identify the book
                    String key = Joining.joinToString(CommonUtils.listOf(strings), "\0", null, null, null, 62);
                    String displayTitle;
                    // isRemove equal to 1 gives a fixed label. Otherwise a non-blank parentId is
                    // looked up in groupNames. When parentId is blank or missing, or the name is
                    // missing or blank, a fixed string passed through StringResources.localize is
                    // used.
                    if (targetBook.isRemove == 1L)
                    {
                        displayTitle = "\u56de\u6536\u7ad9";
                    }
                    else
                    {
                        String labelOrDefault = targetBook.parentId;
                        if (labelOrDefault == null)
                        {
                            labelOrDefault = "";
                        }
                        if (TextChecks.isBlank(labelOrDefault))
                        {
                            labelOrDefault = null;
                        }
                        String groupName = null;
                        if (labelOrDefault != null)
                        {
                            groupName = (String)groupNames.get(labelOrDefault);
                        }
                        String label = groupName != null ? groupName : "";
                        displayTitle = TextChecks.isBlank(label) ? StringResources.localize("\u6211\u7684\u4e66\u67b6") : label;
                    }
                    String fileName = file.getName();
                    double progressValue = BookInfo.readProgress(targetBook);
                    Integer number = (Integer)titleInfo.second;
                    // Returns the key paired with an entry holding the record, file name, display
                    // label, read progress and the number parsed from the name.
                    return (new ValuePair(key, new DuplicateBookEntry(targetBook, fileName, displayTitle, progressValue, number)));
                }
            }
        case 118:
            {
                TextEditOp current = (TextEditOp)this.captured;
                TextEditOp command = (TextEditOp)obj;
                // The captured command is marked with " > " and every other command with three
                // spaces, so the descriptions line up.
                String unlaunchedPrefix = current == command ? " > " : "   ";
                String description;
                // Commit and set-composing commands are described by text length and new cursor
                // position only, not by the text itself. Four other known kinds use their own
                // toString, and the finish and delete-all kinds use fixed strings.
                if (command instanceof CommitTextEdit)
                {
                    CommitTextEdit commit = (CommitTextEdit)command;
                    int length = commit.annotatedText.text.length();
                    int cursor = commit.newCursorPosition;
                    description = StringHelpers.joinIntPair(length, cursor, "CommitTextCommand(text.length=", ", newCursorPosition=", ")");
                }
                else if (command instanceof SetComposingTextEdit)
                {
                    SetComposingTextEdit composing = (SetComposingTextEdit)command;
                    int length = composing.annotatedText.text.length();
                    int cursor = composing.newCursorPosition;
                    description = StringHelpers.joinIntPair(length, cursor, "SetComposingTextCommand(text.length=", ", newCursorPosition=", ")");
                }
                else if (command instanceof ComposingRegionEdit)
                {
                    description = command.toString();
                }
                else if (command instanceof SurroundingTextDelete)
                {
                    description = command.toString();
                }
                else if (command instanceof CodePointsDelete)
                {
                    description = command.toString();
                }
                else if (command instanceof SelectionEdit)
                {
                    description = command.toString();
                }
                else if (command instanceof FinishComposingEdit)
                {
                    description = "FinishComposingTextCommand()";
                }
                else if (command instanceof DeleteAllEdit)
                {
                    description = "DeleteAllCommand()";
                }
                else
                {
                    // Unknown subclasses show their simple class name, or "{anonymous
                    // EditCommand}" when that name is null.
                    String className = ClassInfos.of(command.getClass()).simpleName();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return (unlaunchedPrefix.concat(description));
            }
        case 119:
            {
                TypeResolver resolver = (TypeResolver)this.captured;
                TypeRequest request = (TypeRequest)obj;
                WeightValue weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // Resolves a copy of the request whose first field is null, keeping weight, style,
                // synthesis and cache key, and returns the resolved value.
                return (resolver.resolve(new TypeRequest(null, weight, style, synthesis, cacheKey)).getValue());
            }
        case 120:
            {
                SendTarget channel = (SignalChannel)this.captured;
                // Only the call that flips SignalFlags.SENT from false to true sends. Later calls,
                // from this or any other instance reading the same static flag, do nothing until
                // the flag is reset.
                if (SignalFlags.SENT.compareAndSet(false, true))
                {
                    channel.trySend(UnitValue.INSTANCE);
                }
                return (UnitValue.INSTANCE);
            }
        case 121:
            {
                LayerDrawNode layerNode = (LayerDrawNode)this.captured;
                DrawScopeBase drawScope = (DrawScopeBase)obj;
                DrawCanvas canvas2 = drawScope.getDrawContext().getCanvas();
                Function2 block = layerNode.drawBlock;
                // The layer's draw block, when set, gets the scope's canvas and its graphics
                // layer; with no block, nothing is drawn.
                if (block != null)
                {
                    block.invoke(canvas2, (GraphicsLayer)drawScope.getDrawContext().graphicsLayer);
                }
                return (UnitValue.INSTANCE);
            }
        case 122:
            {
                StateObserverNode observer = (StateObserverNode)this.captured;
                ObservableState state = (ObservableState)obj;
                // update runs before the optional onChanged callback, and both receive the same
                // state.
                observer.update(state);
                UnaryFunction onChanged = observer.onChanged;
                if (onChanged != null)
                {
                    onChanged.invoke(state);
                }
                return (UnitValue.INSTANCE);
            }
        case 123:
            {
                IndicatorNode indicator = (IndicatorNode)this.captured;
                DrawCacheScope dragScope = (DrawCacheScope)obj;
                // The indicator height is read in dp and scaled to pixels: 3 dp at density 2 gives
                // 6 px.
                float height = ((DpValue)indicator.heightState.currentValue()).value;
                float heightPx = dragScope.density() * height;
                PathImpl path = Paths.newPath();
                Shape shape = indicator.shape;
                // Without its own shape, the indicator uses the shape from ShapeLocals.LOCAL_SHAPE
                // with SHAPE_SIDES applied through withSides. Rectangle, rounded and path outlines
                // are added to one path; any other kind returns null after noWhenBranchMatched.
                ShapeOutline outline = (shape == null ? IndicatorNode.withSides((ShapeHolder)CompositionLocalReader.currentValueOf(indicator, ShapeLocals.LOCAL_SHAPE), IndicatorNode.SHAPE_SIDES) : shape)
                        .createOutline(dragScope.delegate.size(), dragScope.delegate.getLayoutDirection(), dragScope);
                if (outline instanceof ShapeOutline.Rectangle)
                {
                    PathImpl.addRect(path, ((ShapeOutline.Rectangle)outline).rect);
                }
                else if (outline instanceof ShapeOutline.Rounded)
                {
                    PathImpl.addRoundRect(path, new RoundedRect((ShapeOutline.Rounded)outline));
                }
                else
                {
                    if (!(outline instanceof PathOutline))
                    {
                        ErrorReporter.noWhenBranchMatched();
                        return (null);
                    }
                    PathImpl.addPath(path, ((PathOutline)outline).path);
                }
                PathImpl path2 = Paths.newPath();
                // The strip is the bottom heightPx of the area across its full width: for 200 by
                // 48 and 6 px, it runs from (0,42) to (200,48).
                float top = Float.intBitsToFloat((int)(dragScope.delegate.size() & 0xffffffffL)) - heightPx;
                float right = Float.intBitsToFloat((int)(dragScope.delegate.size() >> 32));
                float bottom = Float.intBitsToFloat((int)(dragScope.delegate.size() & 0xffffffffL));
                if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right)
                        || Float.isNaN(bottom))
                {
                    Paths.throwInvalid("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF is created on first use and kept on path2.
                if (path2.rectF == null)
                {
                    path2.rectF = new RectF();
                }
                RectF rect = path2.rectF;
                rect.set(0.0F, top, right, bottom);
                Path androidPath = path2.androidPath;
                RectF bounds = path2.rectF;
                androidPath.addRect(bounds, Path.Direction.CCW);
                PathImpl path4 = Paths.newPath();
                // The strip and the outline path are combined with operation 1, and the result is
                // drawn with the indicator through a DrawLambda.
                path4.combine(path2, path, 1);
                return (dragScope.onDraw(new DrawLambda(path4, 23, indicator)));
            }
        case 124:
            {
                ClientRegistry registry = (ClientRegistry)this.captured;
                RevocableClient revocable = (RevocableClient)obj;
                ClientConnection watcher = revocable.connection;
                // The client's connection, if any, is closed and cleared before the client is
                // removed.
                if (watcher != null)
                {
                    watcher.closeConnection();
                    revocable.connection = null;
                }
                ObjectVector clients = registry.clients;
                Object[] items = clients.items;
                int size = clients.size;
                int i = 0;
                // A linear search for the first entry equal to the client. i ends at -1 when none
                // is found, and then nothing is removed.
                while (true)
                {
                    if (i >= size)
                    {
                        i = -1;
                        break;
                    }
                    if (CoreChecks.areEqual((ClientRef)items[i], revocable))
                    {
                        break;
                    }
                    i = i + 1;
                }
                if (i >= 0)
                {
                    clients.removeAt(i);
                }
                // onEmpty runs whenever the list is empty afterwards, including when it was
                // already empty and nothing was removed.
                if (clients.size == 0)
                {
                    registry.onEmpty.invoke();
                }
                return (UnitValue.INSTANCE);
            }
        case 125:
            {
                ListSection section = (ListSection)this.captured;
                LayoutScope listBuilder = (LayoutScope)obj;
                // A null section adds one empty-section item. Otherwise a header and a divider
                // come first, then either one empty-list item or one item per entry, keyed and
                // typed through mappers built from the list.
                if (section == null)
                {
                    LayoutScope.itemDefault(listBuilder, null, UiStatics.emptySectionContent, 3);
                }
                else
                {
                    List items = section.items;
                    SectionContent header = new SectionContent(4, section);
                    LayoutScope.itemDefault(listBuilder, null, new ComposableLambda3(-2052188647, true, header), 3);
                    LayoutScope.itemDefault(listBuilder, null, UiStatics.dividerContent, 3);
                    if (items.isEmpty())
                    {
                        LayoutScope.itemDefault(listBuilder, null, UiStatics.emptyListContent, 3);
                    }
                    else
                    {
                        KeyFactory keyFactory = new KeyFactory(21);
                        int size = items.size();
                        ItemKeyLambda keyMapper = new ItemKeyLambda(keyFactory, 17, items);
                        ListItemGetter typeMapper = new ListItemGetter(10, items);
                        ItemContent content = new ItemContent(items, section, 5);
                        listBuilder.items(size, keyMapper, typeMapper, new ComposableLambda3(802480018, true, content));
                    }
                }
                return (UnitValue.INSTANCE);
            }
        case 126:
            {
                String source = (String)this.captured;
                LayoutScope listBuilder = (LayoutScope)obj;
                // Adds a single item whose content is built from the captured string.
                SectionContent content = new SectionContent(5, source);
                LayoutScope.itemDefault(listBuilder, null, new ComposableLambda3(-1212293025, true, content), 3);
                return (UnitValue.INSTANCE);
            }
        case 127:
            // Looks up the boxed Integer argument in the captured lookup.
            return (((ItemLookup)this.captured).find((Integer)obj));
        case 128:
            {
                LazyListScroll position = (LazyListScroll)this.captured;
                // The argument is negated on entry and the consumed amount negated on return, so
                // the caller's sign is kept. A delta towards an edge that cannot scroll further
                // consumes nothing and returns zero.
                float delta = -((Float)obj);
                float consumed = 0.0F;
                if ((!(delta < 0.0F) || position.canScrollForward()) && (!(delta > 0.0F) || position.canScrollBackward()))
                {
                    // Entering with more than 0.5 px already pending is an illegal state.
                    if (!(Math.abs(position.pendingScroll) <= 0.5F))
                    {
                        Checks.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    // The delta is added to the pending scroll and acted on once the total exceeds
                    // half a pixel, rounded to whole pixels: -3.2 pending scrolls by -3.
                    if (Math.abs(position.pendingScroll += delta) > 0.5F)
                    {
                        float pending = position.pendingScroll;
                        int scrollBy = MathHelpers.roundToInt(pending);
                        // The fast path shifts the current layout by scrollBy, and the pending
                        // layout too if there is one. It is used only when every needed copy
                        // succeeds; otherwise a remeasure is requested.
                        ListLayout scrolled = ((ListLayout)position.layoutState.getValue()).copyWithScroll(scrollBy, !position.reversed);
                        ListLayout value = null;
                        if (scrolled != null)
                        {
                            ListLayout pendingLayout = position.pendingLayout;
                            if (pendingLayout != null)
                            {
                                ListLayout pendingScrolled = pendingLayout.copyWithScroll(scrollBy, true);
                                if (pendingScrolled != null)
                                {
                                    position.pendingLayout = pendingScrolled;
                                    value = scrolled;
                                }
                            }
                            else
                            {
                                value = scrolled;
                            }
                        }
                        if (value != null)
                        {
                            position.applyLayout(value, position.reversed, true);
                            position.redrawTrigger.setValue(UnitValue.INSTANCE);
                            // The amount reported is the pending scroll before this step minus the
                            // pending scroll after it, which is the part this step took up.
                            position.notifyScrolled(pending - position.pendingScroll, value);
                        }
                        else
                        {
                            LayoutNodeHandle remeasurement = position.remeasurement;
                            if (remeasurement != null)
                            {
                                remeasurement.remeasure();
                            }
                            position.notifyScrolled(pending - position.pendingScroll, position.currentLayout());
                        }
                    }
                    // Whatever remains beyond half a pixel is not consumed: it is taken off delta
                    // and pending is reset to zero. If -3.2 were still pending, a delta of -3.2
                    // leaves 0 consumed; if only -0.2 remained, the whole -3.2 counts.
                    if (!(Math.abs(position.pendingScroll) <= 0.5F))
                    {
                        delta -= position.pendingScroll;
                        position.pendingScroll = 0.0F;
                    }
                    consumed = delta;
                }
                return (-consumed);
            }
        default:
            {
                // Any id with no case, including 129 and ids 30 to 99 from the int constructor,
                // lands here. It wraps captured, which may be null, in an EffectCleanup with first
                // argument 8.
                ItemState subject = (ItemState)this.captured;
                return (new EffectCleanup(8, subject));
            }
        }
    }

    /**
     * Plain cases 0 to 29; captured stays null.
     */
    public SwitchFunction(int i) {
        this.id = i;
        this.captured = null;
    }

    /**
     * The marker only selects this constructor. The result is the id-18 function, which returns
     * Boolean.TRUE for any input.
     */
    public SwitchFunction(AcceptAllMarker marker) {
        this.id = 18;
        this.captured = null;
    }

    /**
     * The buffer argument is never read; this constructor always builds case 118 with the old focus
     * as the command to mark.
     */
    public SwitchFunction(TextEditOp oldFocus, EditBuffer buffer) {
        this.id = 118;
        this.captured = oldFocus;
    }

    /** Ids 0 to 29 here are cases 100 to 129; one that matches no case falls to the default branch. */
    public SwitchFunction(int kind, Object captured) {
        this.id = 100 + kind;
        this.captured = captured;
    }
}
