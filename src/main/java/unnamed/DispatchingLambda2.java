/*
 * Packs many small callbacks into one class: each instance keeps an integer kind plus up to three
 * captured objects, and invoke(arg) switches on kind to run a single branch using those objects
 * and the one argument. The branches cover canvas drawing (selection highlights, caret clipping,
 * drag offsets), scroll and drag handling, focus search, context-menu building, preference and
 * widget updates, and small cache or map bookkeeping. The three fields are final and are only set
 * in the constructors, but many branches change the state objects they point to, so an instance's
 * effect depends on shared mutable state. Most branches return Unit.INSTANCE; kinds 3, 10, 25, 26
 * and 28 return a computed value, and 10 and 26 can also return null.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.dalbevex.readerzen.MainActivity;
import com.dalbevex.readerzen.ui.reader.ReaderMoreSettingsActivity;
import com.dalbevex.readerzen.widget.RecentReadingWidgetProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Serves as a Function1 whose behaviour is fixed when it is built; the captured objects must match
 * the casts in the chosen branch, or invoke throws ClassCastException on the first cast.
 */
public final class DispatchingLambda2 implements Function1, ValueCallback3 {
   /**
    * Selects the switch branch in invoke. Kinds 0 to 28 have their own branches, and any other
    * value falls through to the default animation-bounds branch.
    */
   public final int kind;
   /**
    * What the captured slots mean depends entirely on kind. A branch casts each one to the type it
    * expects and never checks it first.
    */
   public final Object first;
   public final Object third;
   public final Object second;

   /**
    * General constructor: the caller supplies kind and must order first, second and third as the
    * target branch reads them.
    */
   public DispatchingLambda2(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 0. The Gravity argument goes into third and the second holder into second, which
    * matches how branch 0 reads them, although the parameter order differs.
    */
   public DispatchingLambda2(AndroidViewHolder first, Gravity third, AndroidViewHolder second) {
      this.kind = 0;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   /**
    * Fixes kind 25 for loading a book. The MutableState argument is accepted but not stored, so
    * branch 25 only sees the store, the database and the context.
    */
   public DispatchingLambda2(MenuSettingsStore first, BookDatabase second, MutableState unused, Context third) {
      this.kind = 25;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 6 for drag-driven animation; the ScrollHolder argument is dropped and never
    * reaches invoke.
    */
   public DispatchingLambda2(FloatHolder first, FloatAnimator second, FloatHolder third, ScrollHolder unused) {
      this.kind = 6;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 4. The scroll accessor is not stored, and third holds the ScrollScope whose logic
    * performs the actual scroll.
    */
   public DispatchingLambda2(ScrollContainer first, ScrollAccessor scrollState, CoroutineJob second, ScrollScope third) {
      this.kind = 4;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg) {
      // Each branch reads its captured objects, casts arg to the type that branch expects, and
      // yields a result. Branches that only cause side effects yield Unit.INSTANCE.
      return switch (this.kind) {
         case 0 -> {
            AndroidViewHolder holder = (AndroidViewHolder)this.first;
            Gravity modifier = (Gravity)this.third;
            AndroidViewHolder view = (AndroidViewHolder)this.second;
            LayoutDrawScope draw = (LayoutDrawScope)arg;
            DrawContext canvas = draw.getDrawContext();
            // Skips drawing while the wrapped view's visibility is 8 (GONE), so hidden views cost
            // nothing on the draw pass.
            if (holder.view.getVisibility() != 8) {
                // The flag is set only for the duration of the draw and cleared afterwards. Code
                // that reads it can tell a draw made from this path apart from other draws.
                holder.flag = true;
                ViewContent content = modifier.content;
                // Drawing happens only when the modifier's content is an AndroidViewHost; any
                // other content leaves the canvas untouched.
                AndroidViewHost host = content instanceof AndroidViewHost ? (AndroidViewHost) content : null;
                if (host != null) {
                  Canvas target = CanvasBridge.toCanvas(canvas);
                  host.getAndroidViewsHandler$ui().getClass();
                  view.draw(target);
               }

                holder.flag = false;
            }

            yield Unit.INSTANCE;
         }
         case 1 -> {
            Function1 callback = (Function1)this.first;
            MutableState valueState = (MutableState)this.second;
            MutableState textState = (MutableState)this.third;
            TextStyle3 fieldValue = (TextStyle3)arg;
            // The new field value is stored unconditionally, even when only the selection moved
            // and the text did not.
            valueState.setValue(fieldValue);
            // Compares the text held before this call with the incoming text. For example, "abc"
            // followed by "abc" with a new cursor gives true, so the callback is skipped; "abc"
            // followed by "abd" gives false and fires it.
            boolean accestors = EqualityUtils.areEqual((String)textState.getValue(), fieldValue.text.text);
            AnnotatedText annotatedString = fieldValue.text;
            textState.setValue(annotatedString.text);
            if (!accestors) {
               callback.invoke(annotatedString.text);
            }

            yield Unit.INSTANCE;
         }
         case 2 -> {
            String key = (String)this.first;
            CoroutineScope2 scope = (CoroutineScope2)this.second;
            Provider launcher = (Provider)this.third;
            Registry $this$semantics = (Registry)arg;
            // The action wraps the coroutine scope and launcher. Running it is deferred until the
            // semantics action is triggered; building it here does not launch anything.
            ActionRunner middleware = new ActionRunner(scope, 7, launcher);
            Setter[] nbs = Setters.properties;
            // Registers the key together with its action under a single semantics entry. Calling
            // this again on the same registry sets the entry again with the new binding.
            $this$semantics.set(SetterKeys.key, new NameBinding(key, middleware));
            yield Unit.INSTANCE;
         }
         case 3 -> {
            ImportStatus uriKey = (ImportStatus)this.first;
            String fileName = (String)this.second;
            Integer fileSize = (Integer)this.third;
            ImportStep $this$update = (ImportStep)arg;
            $this$update.getClass();
            int size;
            // With a known file size, the step's size becomes the larger of that size and minSize.
            // For example, fileSize 100 and minSize 512 give 512, and 4096 gives 4096. When
            // fileSize is null the existing size is kept.
            if (fileSize != null) {
               int requested = fileSize;
               size = $this$update.minSize;
               size = Math.max(requested, size);
            } else {
               size = $this$update.size;
            }

            // Returns a copy of the step with the new URI status, file name and size. The trailing
            // mask decides which of the other fields keep their current values.
            yield ImportStep.copy$default($this$update, 0L, uriKey, fileName, size, 0, 0, 0, 0, null, 3983);
         }
         case 4 -> {
            ScrollContainer this$0 = (ScrollContainer)this.first;
            CoroutineJob scope = (CoroutineJob)this.second;
            ScrollScope $this$scroll = (ScrollScope)this.third;
            float consumed = (Float)arg;
            // Direction is +1 when reversed and -1 otherwise. The requested delta is multiplied by
            // it before scrolling, and the result is multiplied by it again so both values share
            // the caller's sign.
            float direction = this$0.reverseDirection ? 1.0F : -1.0F;
            float scaled = consumed * direction;
            ScrollMeasure logic = this$0.scrollLogic;
            long offset = logic.reverseIfNeeded(logic.toOffset(scaled));
            ScrollMeasure scopeLogic = $this$scroll.scrollLogic;
            // Runs the scroll through the scope's logic and converts the consumed offset back into
            // a signed float in the caller's frame.
            float consumedActually = logic.toFloat(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1))) * direction;
            // Stops the animation when the scroll consumed less than it was asked to. For example,
            // asking for 10 px and consuming 4 px cancels the job, because |4| < |10|; an exact
            // match lets it continue.
            if (Math.abs(consumedActually) < Math.abs(consumed)) {
               CancellationException exception = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumedActually + " < " + consumed + ')');
               // initCause(null) sets the cause to none; a second initCause call on this exception
               // would then throw.
               exception.initCause(null);
               scope.cancel(exception);
            }

            yield Unit.INSTANCE;
         }
         case 5 -> {
            InteractionSource state = (InteractionSource)this.first;
            long backgroundSelectionSize = ((TextStyle3)this.second).selection;
            IndexMapper offsetMapping = (IndexMapper)this.third;
            LayoutDrawScope drawScope = (LayoutDrawScope)arg;
            LayoutSnapshot layoutResult = state.getLayoutResult();
            // Nothing is drawn until a text layout exists, which makes this branch a no-op before
            // the first layout pass.
            if (layoutResult != null) {
               DrawContext drawContext = drawScope.getDrawContext();
               long highlight = ((SelectionOffset)state.highlightRange.getValue()).packedValue;
               long dimmed = ((SelectionOffset)state.dimmedRange.getValue()).packedValue;
               Brush brush = layoutResult.layout;
               TextLineMetrics textLayoutResult = brush.paragraph;
               SelectionSegment multiParagraph = brush.input;
               HighlightPaint paint = state.highlightPaint;
               long selectionColor = state.selectionColor;
               // Only one range is painted, in priority order: the highlight range first, then the
               // dimmed range, then the field's own selection. A collapsed range (start equal to
               // end) is skipped in favour of the next one.
               if (!SelectionOffset.isCollapsed(highlight)) {
                  paint.setColor(selectionColor);
                  int start = offsetMapping.mapOffset(SelectionOffset.min(highlight));
                  int end = offsetMapping.mapOffset(SelectionOffset.max(highlight));
                  // Mapped offsets can coincide even when the raw range is not collapsed, for
                  // example when the mapping folds characters together; an empty path is not
                  // drawn.
                  if (start != end) {
                     drawContext.drawPath(brush.getPath(start, end), paint);
                  }
               } else if (!SelectionOffset.isCollapsed(dimmed)) {
                  long textColor = multiParagraph.style.getColor();
                  Color3 color = new Color3(textColor);
                  // A packed text color of 16 is handled as no color, so drawing falls back to
                  // Color3.DEFAULT instead.
                  if (textColor == 16L) {
                     color = null;
                  }

                  long baseColor = color != null ? color.value : Color3.DEFAULT;
                  // Dimmed ranges use the text color at a fifth of its alpha.
                  paint.setColor(Color3.copy(Color3.getAlpha(baseColor) * 0.2F, baseColor));
                  int start = offsetMapping.mapOffset(SelectionOffset.min(dimmed));
                  int end = offsetMapping.mapOffset(SelectionOffset.max(dimmed));
                  if (start != end) {
                     drawContext.drawPath(brush.getPath(start, end), paint);
                  }
               } else if (!SelectionOffset.isCollapsed(backgroundSelectionSize)) {
                  paint.setColor(selectionColor);
                  int start = offsetMapping.mapOffset(SelectionOffset.min(backgroundSelectionSize));
                  int end = offsetMapping.mapOffset(SelectionOffset.max(backgroundSelectionSize));
                  if (start != end) {
                     drawContext.drawPath(brush.getPath(start, end), paint);
                  }
               }

               // Clipping is used only when the layout overflows and the style's overflow mode is
               // not 3; in every other case text may draw beyond the layout size.
               boolean clip = brush.hasOverflow() && multiParagraph.overflow != 3;
               if (clip) {
                  long size = brush.size;
                  // Builds a rectangle from the origin to the layout size. The size's high 32 bits
                  // give width and the low 32 bits give height, each repacked as float bits.
                  UpdateInfo clipBounds = ContentComponents.rectOf(0L, (long)Float.floatToRawIntBits((int)(size >> 32)) << 32 | Float.floatToRawIntBits((int)(size & 4294967295L)) & 4294967295L);
                  // Saving the canvas here is matched by the restore in the finally block, which
                  // is guarded by the same clip flag, so the canvas stack stays balanced even if
                  // drawing throws.
                  drawContext.save();
                  DrawContext.clipRect(drawContext, clipBounds);
               }

               TextOffsetBox overrides = multiParagraph.style.spanStyle;
               TextShadow shadow = (TextShadow) overrides.shadow;
               Painter foreground = overrides.foreground;
               // Missing shadow, text direction and draw style are replaced with defaults so the
               // text draw calls never receive null.
               TextShadow overrideShadow = shadow == null ? TextShadow.NONE : shadow;
               TextDirection direction = overrides.textDirection;
               TextDirection overrideTextDirection = direction == null ? TextDirection.NONE : direction;
               DrawStyle2 drawStyle = overrides.drawStyle;
               DrawStyle2 overrideDrawStyle = drawStyle == null ? DefaultStyles.INSTANCE : drawStyle;

               try {
                  Painter1 shader = foreground.getBrush();
                  // With a shader brush, text is drawn using that brush and the foreground alpha
                  // (1.0 for FillType.INSTANCE). Otherwise it is drawn with the foreground color,
                  // or with Color3.DEFAULT for FillType.INSTANCE.
                  if (shader != null) {
                     TextLineMetrics.drawWithBrush(textLayoutResult, drawContext, shader, foreground != FillType.INSTANCE ? foreground.getAlpha() : 1.0F, overrideTextDirection, overrideShadow, overrideDrawStyle);
                  } else {
                     long textColor;
                     if (foreground != FillType.INSTANCE) {
                        textColor = foreground.getColor();
                     } else {
                        textColor = Color3.DEFAULT;
                     }

                     TextLineMetrics.drawWithColor(textLayoutResult, drawContext, textColor, overrideTextDirection, overrideShadow, overrideDrawStyle);
                  }
               } finally {
                  if (clip) {
                     drawContext.restore();
                  }
               }
            }

            yield Unit.INSTANCE;
         }
         case 6 -> {
            FloatHolder velocityHolder = (FloatHolder)this.first;
            FloatAnimator anim = (FloatAnimator)this.second;
            FloatHolder prevValue = (FloatHolder)this.third;
            SliderController $this$DragScope = (SliderController)arg;
            // diff is how far the value moved since the last frame. The stored last value is
            // updated afterwards, so the next call measures only new movement.
            float diff = ((Number)$this$DragScope.valueState.getValue()).floatValue() - velocityHolder.value;
            float consumedDiff = anim.scrollBy(diff);
            velocityHolder.value = ((Number)$this$DragScope.valueState.getValue()).floatValue();
            // Keeps the current velocity so that code holding this holder can read it after the
            // drag ends.
            prevValue.value = ((Number)$this$DragScope.getVelocity()).floatValue();
            // Cancels the animation once more than half a pixel of the requested movement went
            // unconsumed. For example, diff 3 with 2 consumed leaves 1, which is above 0.5, so it
            // cancels; 2.8 consumed leaves 0.2 and the animation continues.
            if (Math.abs(diff - consumedDiff) > 0.5F) {
               $this$DragScope.cancelAnimation();
            }

            yield Unit.INSTANCE;
         }
         case 7 -> {
            MenuContent menuInfo = (MenuContent)this.first;
            Context context = (Context)this.second;
            ContextMenuState menuState = (ContextMenuState)this.third;
            ContextMenuBuilder $this$onProvideContextMenu = (ContextMenuBuilder)arg;
            List items = menuInfo.items;
            int itemCount = items.size();

            // Walks the menu entries in order, so the items and separators appear in the menu in
            // the same order as in menuInfo.items. Entry types other than the three handled here
            // are skipped.
            for (int index = 0; index < itemCount; index++) {
               ValueHolder entry = (ValueHolder)items.get(index);
               if (entry instanceof MenuItemEntry) {
                  MenuItemEntry menuItem = (MenuItemEntry)entry;
                  DispatchLambda5 onClick = new DispatchLambda5(9, menuItem);
                  // An icon slot is supplied only when the item has a non-zero icon resource; zero
                  // means the item has no icon.
                  ComposableLambda3 move = menuItem.iconRes == 0 ? null : new ComposableLambda3(-1930700965, true, new ItemAction(0, menuItem));
                  ContextMenuBuilder.item$default($this$onProvideContextMenu, onClick, move, new ActionRunner(menuItem, 16, menuState), 6);
               } else if (entry instanceof ClassifierAction) {
                  // Classifier actions are added only on API 28 (P) or later and only when a
                  // context exists. Without either, such entries are left out of the menu.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                     ClassifierAction classifierAction = (ClassifierAction)entry;
                     if (context == null) {
                        continue;
                     }

                     int id = classifierAction.actionIndex;
                     TextClassification classification = classifierAction.classification;
                     Drawable drawable = classifierAction.icon;
                     // A negative actionIndex makes the entry use the classification as a whole,
                     // with the context passed to its handler. A non-negative index picks the
                     // RemoteAction at that position in the classification's actions.
                     if (id < 0) {
                        SwitchLambda2 onClick = new SwitchLambda2(11, classification);
                        ComposableLambda3 item = drawable != null ? new ComposableLambda3(-1123224187, true, new DrawableIcon(drawable, 0)) : null;
                        ClassifierLambda handler = new ClassifierLambda(context, 12, classification);
                        ContextMenuBuilder.item$default($this$onProvideContextMenu, onClick, item, handler, 6);
                     } else {
                        RemoteAction action = classification.getActions().get(id);
                        SwitchLambda2 onClick = new SwitchLambda2(12, action);
                        ComposableLambda3 item = drawable != null ? new ComposableLambda3(1106162332, true, new DrawableIcon(drawable, 1)) : null;
                        TaskAction handler = new TaskAction(24, action);
                        ContextMenuBuilder.item$default($this$onProvideContextMenu, onClick, item, handler, 6);
                     }
                  }
               } else if (entry instanceof EmptyValue) {
                  // Empty values become separators, so a gap in the entry list shows up as a
                  // divider line.
                  $this$onProvideContextMenu.entries.add(MenuEntries.SEPARATOR);
               }
            }

            yield Unit.INSTANCE;
         }
         case 8 -> {
            ScrollableNode this$0 = (ScrollableNode)this.first;
            AnchoredOffsetNode pixelOffset = (AnchoredOffsetNode)this.second;
            BoxLayout source = (BoxLayout)this.third;
            TextLayoutDrawer $this$drawWithCache = (TextLayoutDrawer)arg;
            float x = 0.0F;
            float y = 0.0F;
            AnchoredDragState dragState = pixelOffset.dragState;
            // For vertical scrolling, the offset is the anchor position of the drag's target
            // value, so the draw jumps to where the drag will settle. Otherwise it is the live
            // offset, which requireOffset demands be already initialised.
            float numCausedByScroll = this$0.isVerticalScroll()
               ? dragState.getAnchors().positionOf(pixelOffset.dragState.targetValue.getValue())
               : dragState.requireOffset();
            Orientation forceOffset = pixelOffset.orientation;
            // The offset is applied along a single axis chosen by orientation; the other axis
            // stays at 0.
            if (forceOffset == Orientation.Horizontal) {
               x = numCausedByScroll;
            }

            if (forceOffset == Orientation.Vertical) {
               y = numCausedByScroll;
            }

            // isPlacing is true only for the duration of the draw. Offsets are rounded to whole
            // pixels, so 3.5 becomes 4 if roundToInt rounds half up.
            $this$drawWithCache.isPlacing = true;
            $this$drawWithCache.draw(source, Dispatchers2.roundToInt(x), Dispatchers2.roundToInt(y), 0.0F);
            $this$drawWithCache.isPlacing = false;
            yield Unit.INSTANCE;
         }
         case 9 -> {
            DragDeltaTarget this$0 = (DragDeltaTarget)this.first;
            DragMotionSolver this$1 = (DragMotionSolver)this.second;
            Orientation orientation = (Orientation)this.third;
            Toggle timestamped = (Toggle)arg;
            long velocity = timestamped.packedValue;
            // A reversed solver flips the sign of both packed components before the delta is
            // extracted.
            long scaled = this$1.reverseDirection ? Toggle.times(-1.0F, velocity) : Toggle.times(1.0F, velocity);
            SuspendAction2 action = Directions.INSTANCE;
            // Picks the packed component that lies along the orientation.
            float delta = Float.intBitsToFloat((int)(orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32));
            // The target's own kind decides where the delta goes: kind 0 sends it through the
            // anchored drag scope, and every other kind passes it straight to the slider state.
            switch (this$0.kind) {
               case 0:
                  AnchoredDragState value = (AnchoredDragState)this$0.target;
                  NewlineLambda dragAction = value.dragBy(delta);
                  RangeHolder.dispatch(value.dragScope, dragAction);
                  break;
               default:
                  SliderState state = (SliderState)this$0.target;
                  state.onDelta(delta);
            }

            yield Unit.INSTANCE;
         }
         case 10 -> {
            FocusNode closed = (FocusNode)this.first;
            FocusContext context = (FocusContext)this.second;
            Function1 isMoveSuccessful = (Function1)this.third;
            FocusNode node = (FocusNode)arg;
            boolean moved = false;
            // Reaching the node that was closed counts as no move and yields false without calling
            // the success check.
            if (!EqualityUtils.areEqual(node, closed)) {
               // Reaching the root is treated as a failed search. It logs a warning and yields
               // null rather than false, so callers must handle a null result.
               if (EqualityUtils.areEqual(node, context.root)) {
                  Logger.warn("Focus search landed at the root.");
                  yield null;
               }

               moved = (Boolean)isMoveSuccessful.invoke(node);
            }

            yield moved;
         }
         case 11 -> {
            Function2 callback = (Function2)this.first;
            ShelfFolderOption option = (ShelfFolderOption)this.second;
            MutableState state = (MutableState)this.third;
            String value = (String)arg;
            value.getClass();
            // The callback runs before the state is cleared. The state is set to null after the
            // new name has been passed on, which closes whatever was waiting for the input.
            callback.invoke(option.id, value);
            state.setValue(null);
            yield Unit.INSTANCE;
         }
         case 12 -> {
            ContentFunction2 callback = (ContentFunction2)this.first;
            ReaderChapter chapter = (ReaderChapter)this.second;
            MutableState state = (MutableState)this.third;
            String value = (String)arg;
            value.getClass();
            // Passes the chapter's id and title together with the entered text, then clears the
            // state in the same way as kind 11.
            callback.invoke(chapter.id, chapter.title, value);
            state.setValue(null);
            yield Unit.INSTANCE;
         }
         case 13 -> {
            PickerValueState state = (PickerValueState)this.first;
            String key = (String)this.second;
            Function1 $onValueChange = (Function1)this.third;
            Toggle event = (Toggle)arg;
            // The new value comes from onValueChange applied to the captured key; the event
            // argument is ignored. Text, value and fraction are then set in that order, and the
            // fraction goes back to 0.
            int newValue = ((Number)$onValueChange.invoke(key)).intValue();
            state.getClass();
            key.getClass();
            state.text.setValue(key);
            state.value.setValue(newValue);
            state.setFraction(0.0F);
            yield Unit.INSTANCE;
         }
         case 14 -> {
            StatsHolder $dirty = (StatsHolder)this.first;
            Function1 onRetry = (Function1)this.second;
            BookImportTasks viewModel = (BookImportTasks)this.third;
            LayoutScope $this$LazyColumn = (LayoutScope)arg;
            $this$LazyColumn.getClass();
            // An empty list adds a single placeholder row. Otherwise there is one row per import
            // step, followed by a retry row only if some step has failed.
            if (((List)$dirty.getValue()).isEmpty()) {
               LayoutScope.addItem$default($this$LazyColumn, null, SliderComponents.EMPTY, 3);
            } else {
               List items = (List)$dirty.getValue();
               SwitchFunction factory = new SwitchFunction(20);
               int count = items.size();
               ContentFunction1 keyFactory = new ContentFunction1(factory, 18, items);
               ValueCallback1 contentType = new ValueCallback1(11, items);
               ImportStepRows itemContent = new ImportStepRows(items, onRetry, 2);
               $this$LazyColumn.items(count, keyFactory, contentType, new ComposableLambda3(802480018, true, itemContent));
               items = (List)$dirty.getValue();
               if (items == null || !items.isEmpty()) {
                  Iterator iterator = items.iterator();

                  while (true) {
                     // If the loop ends without finding a failed step, invoke returns Unit here,
                     // which skips the retry row.
                     if (!iterator.hasNext()) {
                        yield Unit.INSTANCE;
                     }

                     if (((ImportStep)iterator.next()).state.isFailed()) {
                        break;
                     }
                  }

                  // Reached only after a failed step has been found; the retry row is bound to the
                  // import view model.
                  ComposableLambda3 retryItem = new ComposableLambda3(146602143, true, new SwitchLambda5(3, viewModel));
                  LayoutScope.addItem$default($this$LazyColumn, null, retryItem, 3);
               }
            }

            yield Unit.INSTANCE;
         }
         case 15 -> {
            ScrollState3 $receiver = (ScrollState3)this.first;
            NodeState $emit = $receiver.drawScope;
            ScrollLayout used_this = (ScrollLayout)this.second;
            Function1 $function = (Function1)this.third;
            LayoutDrawScope $this$onDrawWithContent = (LayoutDrawScope)arg;
            ScrollLayout provider = $receiver.drawNode;
            // The receiver's draw node is switched to the captured one for the duration of the
            // call, and the outer finally restores it even if the drawing throws.
            $receiver.drawNode = used_this;

            try {
               Density density = $this$onDrawWithContent.getDrawContext().getDensity();
               LayoutDirection layoutDirection = $this$onDrawWithContent.getDrawContext().getLayoutDirection();
               DrawContext canvas = $this$onDrawWithContent.getDrawContext();
               long size = $this$onDrawWithContent.getDrawContext().getSize();
               GraphicsLayer layer = (GraphicsLayer)$this$onDrawWithContent.getDrawContext().graphicsLayer;
               Density prevDensity = $emit.drawContext.getDensity();
               LayoutDirection prevLayoutDirection = $emit.drawContext.getLayoutDirection();
               DrawContext prevCanvas = $emit.drawContext.getCanvas();
               long prevSize = $emit.drawContext.getSize();
               NodeCore graphicsContext = $emit.drawContext;
               GraphicsLayer prevLayer = (GraphicsLayer)graphicsContext.graphicsLayer;
               // Points the shared draw context at the current scope's density, direction, canvas,
               // size and layer, so the function draws into this frame. The previous values were
               // read first so they can be put back afterwards.
               graphicsContext.setDensity(density);
               graphicsContext.setLayoutDirection(layoutDirection);
               graphicsContext.setCanvas(canvas);
               graphicsContext.setSize(size);
               graphicsContext.graphicsLayer = layer;
               canvas.save();

               try {
                  $function.invoke($receiver);
               } finally {
                  // The canvas is restored before the saved context fields are put back, which
                  // balances the save made above. A later draw through the shared context then
                  // sees the earlier canvas and size.
                  canvas.restore();
                  graphicsContext = $emit.drawContext;
                  graphicsContext.setDensity(prevDensity);
                  graphicsContext.setLayoutDirection(prevLayoutDirection);
                  graphicsContext.setCanvas(prevCanvas);
                  graphicsContext.setSize(prevSize);
                  graphicsContext.graphicsLayer = prevLayer;
               }
            } finally {
               $receiver.drawNode = provider;
            }

            yield Unit.INSTANCE;
         }
         case 16 -> {
            PrefsHolder prefs = (PrefsHolder)this.first;
            MainActivity activity = (MainActivity)this.second;
            MutableState currentLanguage = (MutableState)this.third;
            LanguageOption it = (LanguageOption)arg;
            int activityStable = MainActivity.$stable;
            // commit() writes the language preference synchronously, so the choice is already
            // saved when the activity is recreated at the end of this branch.
            prefs.preferences.edit().putString("APP_LANGUAGE", it.code).commit();
            currentLanguage.setValue(it);
            Locale locale = it.locale;
            // Updates the JVM default locale and the activity's resource configuration. Code
            // reading either one before the recreate sees the new language.
            Locale.setDefault(locale);
            Resources resources = activity.getResources();
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            Context context = activity.createConfigurationContext(config);
            context.getClass();
            Context appContext = activity.getApplicationContext();
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(appContext);
            int[] widgetIds = widgetManager.getAppWidgetIds(new ComponentName(appContext, RecentReadingWidgetProvider.class));
            // Recent-reading widgets are refreshed only when at least one is placed, which saves a
            // widget update when there are none.
            if (widgetIds.length != 0) {
               int providerStable = RecentReadingWidgetProvider.$stable;
               appContext.getClass();
               ReaderUiUtils.updateRecentReadingWidgets(appContext, widgetManager, widgetIds);
            }

            // Recreating last makes the activity rebuild its UI using the configuration set above.
            activity.recreate();
            yield Unit.INSTANCE;
         }
         case 17 -> {
            CoroutineScope2 scope = (CoroutineScope2)this.first;
            ModalBottomSheetState sheetState = (ModalBottomSheetState)this.second;
            Action onHidden = (Action)this.third;
            float target = (Float)arg;
            // Launches the sheet animation toward the given target in the captured scope. The
            // completion handler runs after the animation finishes or is cancelled and receives
            // the sheet state and onHidden.
            Launch.launch(scope, null, new DeActionLambda(sheetState, target, null), 3)
               .invokeOnCompletion(new CompletionHandler(sheetState, onHidden, 1));
            yield Unit.INSTANCE;
         }
         case 18 -> {
            Set altIds = (Set)this.first;
            ScatterMapHolder objectsHolder = (ScatterMapHolder)this.second;
            ErrorHolder destHolder = (ErrorHolder)this.third;
            // Only keys contained in altIds are collected; any other key leaves the destination
            // unchanged.
            if (altIds.contains(arg)) {
               Object value = objectsHolder.map.get(arg);
               if (value != null) {
                  // A map entry holds either one transformer or a set of them. Both forms are
                  // appended to the same list, and the list is created the first time something is
                  // added.
                  if (value instanceof ObjectSet) {
                     Object[] objectList = ((ObjectSet)value).elements;
                     long[] metadata = ((ObjectSet)value).metadata;
                     int last = metadata.length - 2;
                     // last is metadata.length - 2. A metadata array of length 1 or less gives a
                     // negative value, so the scan is skipped.
                     if (last >= 0) {
                        int index = 0;

                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                        while (true) {
                           long word = metadata[index];
                           long inverted = ~(word << 7);
                           if ((inverted & word & -9187201950435737472L) != -9187201950435737472L) {
                              // Words before last are scanned across all 8 slots. The word at last
                              // gives 7, and the loop then stops because slots is not 8.
                              int slots = 8 - (~(index - last) >>> 31);

                              for (int c = 0; c < slots; c++) {
                                 long slotByte = word & 255L;
                                 boolean isFull = slotByte < 128L;
                                 if (isFull) {
                                    // The element index is the word index times 8 plus the slot
                                    // position; for example, word 2, slot 3 reads element 19.
                                    Object element = objectList[(index << 3) + c];
                                    ValueTransformer2 memo = (ValueTransformer2)element;
                                    if (destHolder.value == null) {
                                       destHolder.value = new ArrayList();
                                    }

                                    ((List)destHolder.value).add(memo);
                                 }

                                 // Shifting by 8 moves the next slot's byte into the lowest
                                 // position for the next check.
                                 word >>= 8;
                              }

                              if (slots != 8) {
                                 break;
                              }
                           }

                           if (index == last) {
                              break;
                           }

                           index++;
                        }
                     }
                  } else {
                     ValueTransformer2 memo = (ValueTransformer2)value;
                     if (destHolder.value == null) {
                        destHolder.value = new ArrayList();
                     }

                     ((List)destHolder.value).add(memo);
                  }
               }
            }

            yield Unit.INSTANCE;
         }
         case 19 -> {
            SizeProvider heightProvider = (SizeProvider)this.first;
            Theme padding = (Theme)this.second;
            AlignmentStrategy verticalAlign = (AlignmentStrategy)this.third;
            ScrollState3 $this$drawBehind = (ScrollState3)arg;
            long packedSize = ((PackedSize)heightProvider.get()).packedValue;
            // The high 32 bits hold the caret height and the low 32 bits hold its thickness. A
            // height of 0 or less means there is no caret, and the content is drawn unclipped.
            float caretHeight = Float.intBitsToFloat((int)(packedSize >> 32));
            if (caretHeight > 0.0F) {
               float arrowWidth = $this$drawBehind.toPx(4.0F);
               NodeState size = $this$drawBehind.drawScope;
               float paddingStart = $this$drawBehind.toPx(padding.calculateStartPadding($this$drawBehind.getLayoutDirection()));
               float paddingEnd = $this$drawBehind.toPx(padding.calculateEndPadding($this$drawBehind.getLayoutDirection()));
               float availableSpace = Float.intBitsToFloat((int)(size.getSize() >> 32)) - paddingStart - paddingEnd;
               // Aligns the caret within the width left over after subtracting both paddings, then
               // shifts it by the start padding so it sits in the draw area's own coordinates.
               float caretRelativeY = verticalAlign.align(Dispatchers2.roundToInt(caretHeight), Dispatchers2.roundToInt(availableSpace), $this$drawBehind.getLayoutDirection()) + paddingStart;
               float halfHeight = caretHeight / 2.0F;
               float caretCenter = caretRelativeY + halfHeight;
               // Adds arrowWidth (4 dp converted to px) on each side and clamps to the draw area.
               // For example, at 1 px per dp with height 20 placed at 10, the center is 20, the
               // top 6 and the bottom 34, limited to maxHeight.
               float caretTop = caretCenter - halfHeight - arrowWidth;
               if (caretTop < 0.0F) {
                  caretTop = 0.0F;
               }

               float caretBottom = caretCenter + halfHeight + arrowWidth;
               float maxHeight = Float.intBitsToFloat((int)(size.getSize() >> 32));
               if (caretBottom > maxHeight) {
                  caretBottom = maxHeight;
               }

               float thickness = Float.intBitsToFloat((int)(packedSize & 4294967295L));
               float arrowOffset = -thickness / 2.0F;
               float arrowEnd = thickness / 2.0F;
               NodeCore drawContext = size.drawContext;
               long sharedContext = drawContext.getSize();
               // The clip lives between this save and restoreTransform in the finally block, so it
               // never leaks into content drawn after this call.
               drawContext.getCanvas().save();

               try {
                  ((NodeProviderCompat) drawContext.transform).clipRect(caretTop, arrowOffset, caretBottom, arrowEnd, 0);
                  $this$drawBehind.drawContent();
               } finally {
                  StringBuilderFloats.restoreTransform(drawContext, sharedContext);
               }
            } else {
               $this$drawBehind.drawContent();
            }

            yield Unit.INSTANCE;
         }
         case 20 -> {
            ThemePreferences themePrefs = (ThemePreferences)this.first;
            Context context = (Context)this.second;
            MutableState selectedThemeMode = (MutableState)this.third;
            ThemeMode it = (ThemeMode)arg;
            it.getClass();
            // The theme is saved before the state is updated, and the widgets are refreshed last
            // so they pick up the mode that was just saved.
            themePrefs.save(it);
            selectedThemeMode.setValue(it);
            context.getClass();
            Context appContext = context.getApplicationContext();
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(appContext);
            ComponentName provider = new ComponentName(appContext, RecentReadingWidgetProvider.class);
            int[] widgetIds = widgetManager.getAppWidgetIds(provider);
            widgetIds.getClass();
            if (widgetIds.length != 0) {
               int providerStable = RecentReadingWidgetProvider.$stable;
               appContext.getClass();
               ReaderUiUtils.updateRecentReadingWidgets(appContext, widgetManager, widgetIds);
            }

            yield Unit.INSTANCE;
         }
         case 21 -> {
            Function1 callback = (Function1)this.first;
            List thumbnails = (List)this.second;
            Action animateScroll = (Action)this.third;
            Float fraction = (Float)arg;
            // Rounds the fraction and keeps it within the list bounds. For example, 2.6 becomes 3,
            // and with three thumbnails it is clamped to 2; -0.4 becomes 0.
            int target = MathUtils.clamp(Dispatchers2.roundToInt(fraction), 0, thumbnails.size() - 1);
            callback.invoke(target);
            // The scroll animation starts only after the callback has received the new index.
            animateScroll.invoke();
            yield Unit.INSTANCE;
         }
         case 22 -> {
            ReaderPreferences2 prefs = (ReaderPreferences2)this.first;
            Activity activity = (ReaderMoreSettingsActivity)this.second;
            MutableState settings = (MutableState)this.third;
            ReaderSettings it = (ReaderSettings)arg;
            int activityStable = ReaderMoreSettingsActivity.$stable;
            it.getClass();
            // Saves the settings and mirrors them into the state. Every change marks the result as
            // OK, so the caller can reload settings when this screen closes.
            prefs.save(it);
            settings.setValue(it);
            // Tells the caller that the settings changed.
            activity.setResult(Activity.RESULT_OK);
            yield Unit.INSTANCE;
         }
         case 23 -> {
            ReaderPageSnapshotKey key = (ReaderPageSnapshotKey)this.first;
            MutableState snapshotCache = (MutableState)this.second;
            ArrayList retainedKeys = (ArrayList)this.third;
            Bitmap itx = (Bitmap)arg;
            itx.getClass();
            Map current = (Map)snapshotCache.getValue();
            LinkedHashMap retained = new LinkedHashMap();
            Iterator entries = current.entrySet().iterator();

            while (entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               // Keeps only cache entries whose keys are in retainedKeys; every other snapshot
               // bitmap is dropped from the new map.
               if (retainedKeys.contains((ReaderPageSnapshotKey)entry.getKey())) {
                  retained.put(entry.getKey(), entry.getValue());
               }
            }

            Map updated;
            // With nothing retained, the cache becomes an immutable single-entry map. Otherwise
            // the retained entries keep their order and the new snapshot is added at the end, or
            // replaced in place if its key was already retained.
            if (retained.isEmpty()) {
               Map singletonMap = Collections.singletonMap(key, itx);
               singletonMap.getClass();
               updated = singletonMap;
            } else {
               LinkedHashMap mutableMap = new LinkedHashMap(retained);
               mutableMap.put(key, itx);
               updated = mutableMap;
            }

            // Replaces the state with a new map instead of changing the old one, so readers of the
            // state see the change as a new value.
            snapshotCache.setValue(updated);
            yield Unit.INSTANCE;
         }
         case 24 -> {
            MutableFloatState lineHeight = (MutableFloatState)this.first;
            MutableIntState lineSpacingMode = (MutableIntState)this.second;
            MutableFloatState lineHeightMultiplier = (MutableFloatState)this.third;
            Toggle event = (Toggle)arg;
            Object preset = TextSettingsPresetLineSpacingSmallKey.INSTANCE;
            // Every event sets line height, spacing mode and multiplier back to 0, whatever the
            // event holds.
            lineHeight.setFloatValue(0f);
            lineSpacingMode.setIntValue(0);
            lineHeightMultiplier.setFloatValue(0f);
            yield Unit.INSTANCE;
         }
         case 25 -> {
            MenuSettingsStore settingsStore = (MenuSettingsStore)this.first;
            BookDatabase db = (BookDatabase)this.second;
            Context appContext = (Context)this.third;
            String it = (String)arg;
            it.getClass();
            // Loads the book with the given id from the database, using the load option from the
            // current menu settings. The settings are read each time this runs.
            yield ReaderUtils.loadBook(db, appContext, it, settingsStore.loadMenuSettings().loadOption);
         }
         case 26 -> {
            ScatterState this$0 = (ScatterState)this.first;
            Object key = this.second;
            ValueSlot valueHolder = (ValueSlot)this.third;
            EffectScope scope = (EffectScope)arg;
            ScatterMap values = this$0.values;
            // The first use of a key removes it from the removed set, records the holder, and
            // returns a handle built from the state, key and holder. A key that is already present
            // reports an error and yields null.
            if (!values.containsKey(key)) {
               this$0.removedKeys.remove(key);
               values.set(key, valueHolder);
               yield new DisposableHandle(this$0, key, valueHolder, 1);
            }

            ErrorReporter.report("Key ", key, " was used multiple times ");
            yield null;
         }
         case 27 -> {
            ReplaceCheck opCtx = (ReplaceCheck)this.first;
            Key key = (Key)this.second;
            Ref hasReplacement = (Ref)this.third;
            KeyedFrame it = (KeyedFrame)arg;
            // Each frame whose key matches is disposed, and the shared flag records that at least
            // one was replaced. The flag is never reset here, so it stays true across later calls.
            if (opCtx.matches(it.key, key)) {
               it.dispose();
               hasReplacement.value = true;
            }

            yield Unit.INSTANCE;
         }
         case 28 -> {
            Ref prevReplacement = (Ref)this.first;
            AnnotatedSpan block = (AnnotatedSpan)this.second;
            TextOffsetBox newPaceStyle = (TextOffsetBox)this.third;
            AnnotatedSpan range = (AnnotatedSpan)arg;
            AnnotatedSpan replaced;
            // prevReplacement stores whether the span passed in the previous call equalled block,
            // so calls must come in span order. A TextOffsetBox span directly after block, with
            // the same start and end as block, is swapped for the new style.
            if (prevReplacement.value) {
               Object item = range.item;
               int end = range.end;
               int start = range.start;
               if (item instanceof TextOffsetBox && start == block.start && end == block.end) {
                  replaced = new AnnotatedSpan(newPaceStyle == null
                     ? new TextOffsetBox(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                     : newPaceStyle, start, end);
               } else {
                  replaced = range;
               }
            } else {
               replaced = range;
            }

            // Updated after the decision, so it affects only the next span; for example, block,
            // then its matching style span, then another span replaces only the second.
            prevReplacement.value = block.equals(range);
            yield replaced;
         }
         default -> {
            AnimationBounds $this$springEffect = (AnimationBounds)this.first;
            Function1 $onNewBounds = (Function1)this.second;
            ErrorHolder parentEffect = (ErrorHolder)this.third;
            List newBounds = (List)arg;
            ReverseObserver bounds = (ReverseObserver)parentEffect.value;
            // Computes the new animation from the bounds and passes it to the parent effect, if
            // one exists, before telling onNewBounds, so the parent is updated first.
            TextStyle3 newAnim = $this$springEffect.apply(newBounds);
            if (bounds != null) {
               bounds.update(null, newAnim);
            }

            $onNewBounds.invoke(newAnim);
            yield Unit.INSTANCE;
         }
      };
   }
}
