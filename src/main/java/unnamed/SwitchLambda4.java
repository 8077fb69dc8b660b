/*
 * A one-argument callback whose behaviour is chosen by caseIndex from cases 0 to 28 plus a default
 * branch. Each case casts captured1, captured2 and the argument to the types it needs, so a
 * mismatched pairing fails with ClassCastException. Most cases change state, preferences,
 * semantics, placement or drawing and return UNIT. Case 9 returns the result of PdfPageU.a, case
 * 21 returns a ReturnRunnable, and case 27 returns a String.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import com.dalbevex.readerzen.MainActivity;

import io.legere.pdfiumandroid.core.unlocked.PdfPageU;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class SwitchLambda4 implements SingleArgFunction {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;

    /**
     * The first argument is stored in captured2 and the third in captured1, so the order is
     * swapped relative to the field names.
     */
    public SwitchLambda4(Object first, int index, Object second) {
        this.caseIndex = index;
        this.captured2 = first;
        this.captured1 = second;
    }

    /**
     * This constructor always selects case 8, with the state in captured1 and the list in
     * captured2.
     */
    public SwitchLambda4(TypedMutableState state, ArrayList items) {
        this.caseIndex = 8;
        this.captured1 = state;
        this.captured2 = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // These locals are shared defaults: str is the fallback for case 27, f is the forward sign
        // in the default branch, and i is the loop index in case 13.
        String str = null;
        float f = 1.0f;
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.captured2;
                TypedMutableState themeState = (TypedMutableState) this.captured1;
                String value = (String) obj;
                int initial = MainActivity.initialValue;
                ThemeViewModel themeViewModel = mainActivity.appThemePreferences;
                // The preferences must have been set on the activity before this callback runs;
                // otherwise the uninitialized-property error is raised.
                if (themeViewModel == null) {
                    LanguageChecks.throwUninitializedPropertyAccessException("appThemePreferences");
                    throw null;
                }
                // Only a value accepted by ValueHelpers.isValidHex is saved; otherwise the stored color stays and
                // the state below is refreshed from the unchanged preference.
                if (ValueHelpers.isValidHex(value)) {
                    themeViewModel.preferences.edit().putString("theme_color", ValueHelpers.normalizeHexColor(value)).apply();
                }
                // The state is set from themeColor(), read after the edit, so it reflects whatever
                // is stored whether or not the new value was accepted.
                ThemeViewModel themeViewModel2 = mainActivity.appThemePreferences;
                if (themeViewModel2 != null) {
                    themeState.setValue(themeViewModel2.themeColor());
                    return UnitType.UNIT;
                }
                LanguageChecks.throwUninitializedPropertyAccessException("appThemePreferences");
                throw null;
            case 1:
                BottomSheetState sheetState = (BottomSheetState) this.captured2;
                AnimatedValue scaleAnimation = (AnimatedValue) this.captured1;
                GraphicsLayerScope layerScope = (GraphicsLayerScope) obj;
                float sheetOffset = sheetState.anchoredDraggableState.offsetState.h();
                // The low 32 bits of the packed size hold the height as float bits; case 20 reads
                // the width from the high half in the same way.
                float intBitsToFloat = Float.intBitsToFloat((int) (layerScope.size & 4294967295L));
                // Scale and origin are skipped when the offset or height is NaN or the height is
                // zero, which also keeps the division below from dividing by zero.
                if (!Float.isNaN(sheetOffset) && !Float.isNaN(intBitsToFloat) && intBitsToFloat != 0.0f) {
                    float floatValue = ((Number) scaleAnimation.d()).floatValue();
                    layerScope.setScaleX(PredictiveBackScale.calculatePredictiveBackScaleX(layerScope, floatValue));
                    layerScope.setScaleY(PredictiveBackScale.calculatePredictiveBackScaleY(layerScope, floatValue));
                    // The ratio is bounded by 0.5 through FloatPairPacking.packFloats; for example offset -100 with
                    // height 400 gives 0.75.
                    layerScope.setTransformOrigin(FloatPairPacking.packFloats(0.5f, (sheetOffset + intBitsToFloat) / intBitsToFloat));
                }
                return UnitType.UNIT;
            case 2:
                String label = (String) this.captured2;
                NoArgAction onClick = (NoArgAction) this.captured1;
                SemanticsScope semantics = (SemanticsScope) obj;
                DelegatedProperty[] properties = SemanticsPropertiesKt.PROPERTY_DELEGATES;
                SemanticsKey semanticsKey = SemanticsKeys.sortOrderKey;
                DelegatedProperty property = SemanticsPropertiesKt.PROPERTY_DELEGATES[10];
                Float propertyValue = 1.0f;
                semanticsKey.getClass();
                // Sets the sort-order key to 1.0, then the label, then a click action that wraps
                // onClick in an ActionLambda.
                semantics.set(semanticsKey, propertyValue);
                semantics.set(SemanticsKeys.labelKey, label);
                ActionLambda action = new ActionLambda(2, onClick);
                semantics.set(SemanticsActions.ON_CLICK, new ActionEntry(null, action));
                return UnitType.UNIT;
            case 3:
                TransformedItemCollector animatable = (TransformedItemCollector) this.captured2;
                CollectedItemTransformer transformer = (CollectedItemTransformer) this.captured1;
                Object item = obj;
                // Each incoming item is paired with the captured transformer and appended, so the
                // collector keeps items in arrival order.
                animatable.items.add(new TransformedItem(item, transformer));
                return UnitType.UNIT;
            case 4:
                OffsetModifierNode offsetNode = (OffsetModifierNode) this.captured2;
                Placeable placeable = (Placeable) this.captured1;
                PlacementScope placementScope = (PlacementScope) obj;
                boolean relative = offsetNode.rtlAware;
                float x = offsetNode.x;
                // When rtlAware is true the offset goes through placeRelative; otherwise it goes
                // through place with zero z-index. In both cases x and y are first passed through
                // t0.
                if (relative) {
                    PlacementScope.placeRelative(placementScope, placeable, placementScope.t0(x), placementScope.t0(offsetNode.y));
                } else {
                    placementScope.place(placeable, placementScope.t0(x), placementScope.t0(offsetNode.y), 0.0f);
                }
                return UnitType.UNIT;
            case 5:
                OffsetPxModifierNode shadow = (OffsetPxModifierNode) this.captured2;
                Placeable placeable2 = (Placeable) this.captured1;
                PlacementScope placementScope2 = (PlacementScope) obj;
                // The offset function is evaluated on each placement, and its packed value carries
                // x in the high 32 bits and y in the low 32 bits.
                long position = ((IntOffset) shadow.offset.invoke(placementScope2)).packedValue;
                if (shadow.rtlAware) {
                    PlacementScope.place(placementScope2, placeable2, (int) (position >> 32), (int) (position & 4294967295L));
                } else {
                    PlacementScope.placeRelativeWithLayer(placementScope2, placeable2, (int) (position >> 32), (int) (position & 4294967295L), null, 12);
                }
                return UnitType.UNIT;
            case 6:
                UpdatableOffsetNode offsetNode2 = (UpdatableOffsetNode) this.captured2;
                Placeable placeable3 = (Placeable) this.captured1;
                PlacementScope placementScope3 = (PlacementScope) obj;
                boolean relative2 = offsetNode2.rtlAware;
                float x2 = offsetNode2.x;
                if (relative2) {
                    PlacementScope.placeRelative(placementScope3, placeable3, placementScope3.t0(x2), placementScope3.t0(offsetNode2.y));
                } else {
                    placementScope3.place(placeable3, placementScope3.t0(x2), placementScope3.t0(offsetNode2.y), 0.0f);
                }
                return UnitType.UNIT;
            case 7:
                AnyFunction2 function2 = (AnyFunction2) this.captured2;
                al holder = (al) this.captured1;
                // Forwards the pointer change's position together with a value read from the
                // second captured object's current record.
                function2.invoke(((PointerInputChange) obj).position, holder.currentRecord().b);
                return UnitType.UNIT;
            case 8:
                MutableStateHandle state = (TypedMutableState) this.captured1;
                ArrayList arrayList = (ArrayList) this.captured2;
                PlacementScope placementScope4 = (PlacementScope) obj;
                // The placement lambda is built over the captured list, and the state value is
                // read only after placement has finished.
                PlacementLambda placeLambda = new PlacementLambda(2, arrayList);
                // The motionFrameOfReferencePlacement flag is set just while the placements run and
                // cleared afterwards, so only placements made inside this call see it set.
                placementScope4.motionFrameOfReferencePlacement = true;
                placeLambda.invoke(placementScope4);
                placementScope4.motionFrameOfReferencePlacement = false;
                state.getValue();
                return UnitType.UNIT;
            case 9:
                // Returns the PDF library's result for the two rectangles and the matrix instead
                // of UNIT.
                return PdfPageU.a((RectF) this.captured2, (RectF) this.captured1, (Matrix) obj);
            case 10:
                SharedPreferences sharedPreferences = (SharedPreferences) this.captured2;
                TypedMutableState progressState = (TypedMutableState) this.captured1;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The in-memory state changes first, so the UI updates right away;
                // SharedPreferences.apply then writes the flag asynchronously.
                progressState.setValue(Boolean.valueOf(booleanValue));
                sharedPreferences.edit().putBoolean("shows_progress", booleanValue).apply();
                return UnitType.UNIT;
            case 11:
                FloatMutableState zoom = (FloatMutableState) this.captured2;
                TypedMutableState zoomedState = (TypedMutableState) this.captured1;
                PackedPxOffset tapOffset = (PackedPxOffset) obj;
                // Toggles between two zoom levels, with 1.01 as the cut-off. For example, a zoom
                // of 1.5 resets to 1.0 and clears the flag, while 1.005 counts as unzoomed and
                // jumps to 2.25 with the flag set.
                if (zoom.h() > 1.01f) {
                    zoom.i(1.0f);
                    zoomedState.setValue(Boolean.FALSE);
                } else {
                    zoom.i(2.25f);
                    zoomedState.setValue(Boolean.TRUE);
                }
                return UnitType.UNIT;
            case 12:
                ControllerPermissionChecker interopFilter = (ControllerPermissionChecker) this.captured2;
                PointerInteropDelegate delegate = (PointerInteropDelegate) this.captured1;
                MotionEvent motionEvent = (MotionEvent) obj;
                // On ACTION_DOWN the delegate's result decides whether the rest of the
                // gesture is dispatched; later events go to the delegate but do not change that
                // decision.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    interopFilter.dispatchState = ((Boolean) delegate.getHandler().invoke(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    delegate.getHandler().invoke(motionEvent);
                }
                return UnitType.UNIT;
            case 13:
                AnnotatedString textRange = (AnnotatedString) this.captured2;
                Context context = (Context) this.captured1;
                int intValue = ((Integer) obj).intValue();
                // Keeps only annotations of type LinkUrlAnnotation whose range holds the tapped offset, checked
                // as the empty range intValue to intValue; with no annotation list a preset list
                // is used.
                List annotations = textRange.annotations;
                List links;
                if (annotations != null) {
                    int size = annotations.size();
                    ArrayList arrayList2 = new ArrayList(size);
                    links = arrayList2;
                    int size2 = annotations.size();
                    while (i < size2) {
                        Object element = annotations.get(i);
                        i++;
                        AnnotationRange range = (AnnotationRange) element;
                        Object target = range.item;
                        int rangeEnd = range.end;
                        int rangeStart = range.start;
                        if ((target instanceof LinkUrlAnnotation) && RangeIntersections.intersects(intValue, intValue, rangeStart, rangeEnd)) {
                            Object annotation = range.item;
                            // The new range carries the URL string as its item, so the item of the
                            // first match can be cast to String below.
                            arrayList2.add(new AnnotationRange(((LinkUrlAnnotation) annotation).url, rangeStart, rangeEnd, range.tag));
                        }
                    }
                } else {
                    links = EmptyListConstant.EMPTY;
                }
                // Only the first matching link is opened, through an ACTION_VIEW intent built from
                // its URL; when nothing matches, no activity is started.
                AnnotationRange firstLink = (AnnotationRange) CollectionFunctions.firstOrNull(links);
                if (firstLink != null) {
                    Uri parse = Uri.parse((String) firstLink.item);
                    context.startActivity(new Intent("android.intent.action.VIEW", parse));
                }
                return UnitType.UNIT;
            case 14:
                BookSelection bookSelection = (BookSelection) this.captured2;
                Book book = (Book) this.captured1;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // The book's selection is set from the boolean argument, keyed by the book id.
                bookSelection.setSelected(book.id, booleanValue2);
                return UnitType.UNIT;
            case 15:
                SelectionHandler selectionHandler = (SelectionHandler) this.captured2;
                TypedMutableState selectedState = (TypedMutableState) this.captured1;
                String selected = (String) obj;
                // The handler runs before the state is cleared to null, so the callback still sees
                // the selection as it was.
                selectionHandler.onSelected.invoke(selected);
                selectedState.setValue(null);
                return UnitType.UNIT;
            case 16:
                BitmapShader bitmapShader = (BitmapShader) this.captured2;
                Paint paint = (Paint) this.captured1;
                CanvasDrawScope drawScope = (CanvasDrawScope) obj;
                // A full-size rectangle from (0, 0) to the packed width and height is drawn with
                // the paint, and only when a shader exists.
                if (bitmapShader != null) {
                    NativeCanvasAccess.nativeCanvas((DrawCanvas) drawScope.i0().u()).drawRect(Float.intBitsToFloat(0), Float.intBitsToFloat(0), Float.intBitsToFloat((int) (drawScope.e() >> 32)), Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)), paint);
                }
                return UnitType.UNIT;
            case 17:
                CoroutineScopeHandle scope = (CoroutineScopeHandle) this.captured2;
                // The tab pager's state (ColorScheme2), which the clicked tab animates to.
                ColorScheme2 controller = (ColorScheme2) this.captured1;
                ReaderTab readerTab = (ReaderTab) obj;
                // The tab's enum ordinal is used as the page index to scroll to, and the scroll
                // runs in a coroutine launched in the captured scope.
                CollectionLaunchHelpers.launch(scope, null, new ScrollToPageLambda(controller, readerTab.ordinal(), null, 0), 3);
                return UnitType.UNIT;
            case 18:
                SingleArgFunction function1 = (SingleArgFunction) this.captured2;
                NoArgAction function02 = (NoArgAction) this.captured1;
                ((Number) obj).floatValue();
                // The value callback receives the float first, and only then does the no-argument
                // action run.
                function1.invoke((Float) obj);
                function02.invoke();
                return UnitType.UNIT;
            case 19:
                List list2 = (List) this.captured2;
                ((IntStateValue) this.captured1).i(ValueHelpers.coerceIn(RoundingHelpers.roundToInt((Float) obj), 0, list2.size() - 1));
                return UnitType.UNIT;
            case 20:
                Bitmap bitmap = (Bitmap) this.captured2;
                Paint paint2 = (Paint) this.captured1;
                CanvasDrawScope drawScope2 = (CanvasDrawScope) obj;
                Canvas canvas = NativeCanvasAccess.nativeCanvas((DrawCanvas) drawScope2.i0().u());
                float width = Float.intBitsToFloat((int) (drawScope2.e() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope2.e() & 4294967295L));
                // A null source rectangle draws the whole bitmap, scaled to fill the draw area.
                canvas.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, width, height), paint2);
                return UnitType.UNIT;
            case 21:
                Context context2 = (Context) this.captured2;
                IntStateValue levelState = (IntStateValue) this.captured1;
                DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                StateReceiver receiver = new StateReceiver(5, levelState);
                // BATTERY_CHANGED is a sticky broadcast, so registering returns the last such
                // intent when there is one. That lets the level be set at once, before the first
                // broadcast reaches the receiver.
                Intent registerReceiver = context2.registerReceiver(receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                if (registerReceiver != null) {
                    levelState.i(PlaybackUtils.batteryLevel(registerReceiver));
                }
                // The receiver and context go to the returned object together with the effect
                // scope.
                return new ReturnRunnable(effectScope, context2, receiver, 5);
            case 22:
                SingleArgFunction function12 = (SingleArgFunction) this.captured2;
                FloatMutableState valueState = (FloatMutableState) this.captured1;
                Float newValue = (Float) obj;
                // The local state is updated before the callback is told of the new value.
                valueState.i(newValue);
                function12.invoke(newValue);
                return UnitType.UNIT;
            case 23:
                Context context3 = (Context) this.captured2;
                Map map = (Map) this.captured1;
                Book book2 = (Book) obj;
                ShelfUiState editTags = ShelfUiState.EditTags;
                String bookId = book2.id;
                // The record is looked up by book id and is null when the map has no entry for it.
                // It is then turned into a set and passed with a one-element id list and the
                // EditTags mode.
                BookRecord bookInfo = (BookRecord) map.get(bookId);
                CharUtils.launchShelfManager(context3, editTags, CollectionLaunchHelpers.listOfOne(bookId), null, (Collection) CollectionFunctions.toSet(NullableLists.K0(bookInfo)), 40);
                return UnitType.UNIT;
            case 24:
                SingleArgFunction function13 = (SingleArgFunction) this.captured2;
                Context context4 = (Context) this.captured1;
                Toggle toggle = (Toggle) obj;
                // The toggle is applied first, and only then is a short localized toast shown.
                function13.invoke(toggle);
                TextToolbarStrings.showToast(context4, Strings.localized("已切换"), Toast.LENGTH_SHORT);
                return UnitType.UNIT;
            case 25:
                ControlledComposition compositionHandle = (ControlledComposition) this.captured2;
                ObservedObjectSet observerSet = (ObservedObjectSet) this.captured1;
                // The object goes to the composition handle first, and is also added to the
                // observer set when one was supplied.
                compositionHandle.z(obj);
                if (observerSet != null) {
                    observerSet.add(obj);
                    return UnitType.UNIT;
                }
                return UnitType.UNIT;
            case 26:
                Recomposer recomposer = (Recomposer) this.captured2;
                Throwable cause = (Throwable) this.captured1;
                Throwable error = (Throwable) obj;
                // All updates happen under stateLock. When both throwables exist, the error is
                // attached to cause as a suppressed exception unless it is a
                // CancellationException. The close cause is then recorded and the shutdown state
                // is attempted with compareAndSet.
                synchronized (recomposer.stateLock) {
                    if (cause != null && error != null) {
                        if (error instanceof CancellationException) {
                            error = null;
                        }
                        if (error != null) {
                            SuppressedExceptions.addSuppressed(cause, error);
                        }
                    }
                    recomposer.closeCause = cause;
                    AtomicStateFlow stateFlow = recomposer.state;
                    RecomposerState shutDown = RecomposerState.ShutDown;
                    stateFlow.compareAndSet(null, shutDown);
                }
                return UnitType.UNIT;
            case 27:
                Object[] objArr = (Object[]) this.captured2;
                IntBox counter = (IntBox) this.captured1;
                ReplacementMatch match = (ReplacementMatch) obj;
                // Each match takes the next argument by position, and the counter advances even
                // past the end. For example, with one argument the first match gets its text and
                // the second gets "", as does a null argument.
                int index = counter.element;
                counter.element = index + 1;
                Object arg = (index < 0 || index >= objArr.length) ? null : objArr[index];
                if (arg != null) {
                    str = arg.toString();
                }
                return str == null ? "" : str;
            case 28:
                TransitionStateHolder delegate2 = (TransitionStateHolder) this.captured2;
                TransitionEntry previous = (TransitionEntry) this.captured1;
                TransitionEntry next = (TransitionEntry) obj;
                // Records the previous and next entries together as one transition in the holder's
                // state.
                delegate2.state.setValue(new EntryTransition(previous, next));
                return UnitType.UNIT;
            default:
                ScrollConsumer scrollHolder = (ScrollConsumer) this.captured2;
                ScrollableSettings scrollState = (ScrollableSettings) this.captured1;
                DragDelta dragEvent = (DragDelta) obj;
                // A reversed drag flips the sign of the delta, and f supplies the forward sign of
                // 1.
                float sign = dragEvent.reverseDirection ? -1.0f : f;
                long delta = dragEvent.delta;
                // The delta is reduced with a different PackedPxOffset.copy form for a Horizontal
                // orientation than for any other, then scaled by the sign and passed to the scroll
                // consumer with 1.
                scrollHolder.a(PackedPxOffset.times(sign, scrollState.orientation == ScrollAxis.Horizontal ? PackedPxOffset.copy(delta, 0.0f, 1) : PackedPxOffset.copy(delta, 0.0f, 2)), 1);
                return UnitType.UNIT;
        }
    }
}
