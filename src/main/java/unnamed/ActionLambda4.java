/*
 * Gives one callback class whose kind, fixed at construction, picks one of twelve behaviours. Each
 * behaviour works on the captured payload and the invoke argument. They cover formatting a key
 * with its looked-up values, creating a text view, clearing a window's dim, restyling unstyled
 * link annotations, clamping a scroll delta, passing context-menu data on, drawing a drawable to
 * the layout size, adding a list item, filtering a map by allowed keys, and adding a status entry
 * to a map. Each invoke looks only at kind and payload, so one instance always does the same job.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ActionLambda4 implements ValueCallback3 {

    public final int kind;
    public final Object payload;

    /**
     * The token is ignored; this form always builds kind 2, with the payload used as the callback
     * for context-menu data nodes.
     */
    public ActionLambda4(ActionLambda4 payload, ContextMenuToken token) {
        this.kind = 2;
        this.payload = payload;
    }

    public ActionLambda4(int v, Object o) {
        this.kind = v;
        this.payload = o;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        Object captured = this.payload;
        switch (this.kind) {
            case 8: {
                Output output = (Output) captured;
                String x = (String) o;
                // getClass makes a null key throw NullPointerException before the lookup.
                x.getClass();
                // The result is the key, then ": ", then the values joined by CollectionUtils.
                return TextConcat.concat(x, ": ", CollectionUtils.joinToString(output.lookup.values(x), null, null, null, null, 63));
            }
            case 7: {
                LookupHolder holder = (LookupHolder) captured;
                String str = (String) o;
                str.getClass();
                return TextConcat.concat(str, ": ", CollectionUtils.joinToString(((ValueLookup) holder.source).values(str), null, null, null, null, 63));
            }
            case 6: {
                PendingScrollQueue queue = (PendingScrollQueue) captured;
                Context context = (Context) o;
                context.getClass();

                SelectableTextView view = new SelectableTextView(context);
                queue.attach(view);
                return view;
            }
            case 5: {
                // Kind 5 clears a window's dim and returns an object that can undo it.
                Window window = (Window) captured;
                Event event = (Event) o;
                event.getClass();
                if (window == null) {
                    // With no window there is nothing to change, so a DisposableAction with no
                    // window is returned.
                    return new DisposableAction(5);
                }
                // The dim amount and flags are read before they are changed, so the restorer can
                // put back the values from before.
                float originalDimAmount = window.getAttributes().dimAmount;
                int originalFlags = window.getAttributes().flags;
                
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                
                return new WindowDimRestorer(window, originalFlags, originalDimAmount);
            }
            case 4: {
                // Kind 4 gives UrlAnnotation and ClickableLinkAnnotation spans with no link style
                // a new annotation that keeps the tag and takes the captured slice. Spans that
                // already have a style, or other annotations, are returned as they are.
                LayoutSlice slice = (LayoutSlice) captured;
                AnnotatedSpan span = (AnnotatedSpan) o;
                AnnotationBase annotationBase = (AnnotationBase) span.annotation;
                if (annotationBase instanceof UrlAnnotation) {
                    UrlAnnotation originalAnnotation = (UrlAnnotation) annotationBase;
                    if (originalAnnotation.linkStyle == null) {
                        String url = originalAnnotation.tag;
                        UrlAnnotation newAnnotation = new UrlAnnotation(url, slice);
                        return AnnotatedSpan.copy(span, newAnnotation, 0, 14);
                    }
                }

                if (annotationBase instanceof ClickableLinkAnnotation) {
                    ClickableLinkAnnotation originalAnnotation = (ClickableLinkAnnotation) annotationBase;
                    if (originalAnnotation.linkStyle == null) {
                        String url = originalAnnotation.tag;
                        ClickableLinkAnnotation newAnnotation = new ClickableLinkAnnotation(url, slice);
                        span = AnnotatedSpan.copy(span, newAnnotation, 0, 14);
                    }
                }
                return span;
            }
            case 3: {
                // Kind 3 clamps the delta so start stays in range, then returns the part that was
                // applied.
                ScrollRange range = (ScrollRange) captured;
                float delta = (Float) o;
                FloatHolder start = range.start;
                float newValue = start.getFloat() + delta;

                FloatHolder end = range.end;
                // With start 40 and end 100, a delta of 70 would reach 110, so it becomes 60 and
                // start ends at 100. A delta of -50 would reach -10, so it becomes -40 and start
                // ends at 0.
                if (newValue > end.getFloat()) {
                    delta = end.getFloat() - start.getFloat();
                } else if (newValue < 0f) {
                    delta = -start.getFloat();
                }

                start.setFloat(start.getFloat() + delta);
                return delta;
            }
            case 2: {
                ActionLambda4 callback = (ActionLambda4) captured;
                TraverseKey key = (TraverseKey) o;
                // A matching node passes its data to the callback and gives true; any other key
                // type goes to Logger.fail.
                if (key instanceof TextContextMenuDataNode) {
                    TextContextMenuDataNode node = (TextContextMenuDataNode) key;
                    callback.invoke(node.data);
                    return true;
                } else {
                    Logger.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                }
            }
            case 1: {
                ClipboardHolder holder = (ClipboardHolder) captured;
                ValueCallback3 callback = (ValueCallback3) o;
                callback.invoke(holder);
                return unit;
            }
            case 0: {
                Drawable drawable = (Drawable) captured;
                LayoutDrawScope scope = (LayoutDrawScope) o;
                DrawContext drawContext = scope.getDrawContext();
                
                // The size packs width as float bits in the high 32 bits and height in the low 32
                // bits; both are cut down to ints for the bounds.
                float width = Float.intBitsToFloat((int)(scope.getSize() >> 32));
                float height = Float.intBitsToFloat((int)(scope.getSize() & 0xFFFFFFFFL));
                
                drawable.setBounds(0, 0, (int) width, (int) height);
                drawable.draw(CanvasHolder.wrap(drawContext));
                return unit;
            }
            case 9: {
                LogState logState = (LogState) captured;
                LayoutScope scope = (LayoutScope) o;
                scope.getClass();
                int i = 15;
                SwitchLambda5 switchLambda5 = new SwitchLambda5(i, logState);
                // Adds one item whose content is a composable lambda wrapping the captured log
                // state.
                LayoutScope.addItem(scope, null, new ComposableLambda3(-1145655265, true, switchLambda5), 3);
                return unit;
            }
            case 10: {
                Set allowedKeys = (Set) captured;
                Map<String, Object> sourceMap = (Map<String, Object>) o;
                sourceMap.getClass();
                // The LinkedHashMap keeps the source's iteration order, and an empty source gives
                // an empty map.
                Map<String, Object> filteredMap = new LinkedHashMap<>();
                for (Map.Entry<String, Object> entry : sourceMap.entrySet()) {
                    if (allowedKeys.contains(entry.getKey())) {
                        filteredMap.put(entry.getKey(), entry.getValue());
                    }
                }
                return filteredMap;
            }
            default: {
                SyncStatusEntry statusEntry = (SyncStatusEntry) captured;
                Map<String, SyncStatusEntry> existingMap = (Map<String, SyncStatusEntry>) o;
                existingMap.getClass();
                String id = statusEntry.id;
                // An empty map is answered with an immutable single-entry map. Otherwise a copy is
                // made and the entry is added, replacing any entry with the same id, so the passed
                // map is never changed.
                if (existingMap.isEmpty()) {
                    return Collections.singletonMap(id, statusEntry);
                }
                Map<String, SyncStatusEntry> newMap = new LinkedHashMap<>(existingMap);
                newMap.put(id, statusEntry);
                return newMap;
             }
        }
    }
}
