/*
 * Text modifier node that hands measuring, intrinsic sizing and drawing to a StaticTextNode
 * delegate while keeping a TextSelectionController informed. The controller is registered on the
 * first onFocusEnter and unregistered by releaseSelection, with selectionRegistered pairing the
 * two calls. Measure and layout callbacks refresh the bounds held in the controller's params.
 * onPositioned stores the coordinates and notifies the selection registry. clearSelectionOnDetach
 * clears the bounds.
 */
package unnamed;

import java.util.List;

public final class SelectableStaticTextNode extends DelegatingModifierNode implements MeasuringNode, DrawingNode, PositionAwareNode, ActionScope, LifecycleAwareNode, FocusAwareNode, SemanticsAwareNode {
   /**
    * True between registration and release, so register and unregister each run once per cycle.
    */
   public boolean selectionRegistered;
   /**
    * Public and non-final, so every callback rechecks it for null even though the constructor
    * rejects null.
    */
   public TextSelectionController selectionController;
   public final StaticTextNode delegate;

   public SelectableStaticTextNode(AnnotatedText text, ComposeState style, FontResolver fontFamilyResolver, ValueCallback3 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, ValueCallback3 onPlaceholderLayout, TextSelectionController selectionController) {
      this.selectionController = selectionController;
      // The delegate is built and added before the null check, so a null controller throws only
      // after the delegate exists.
      StaticTextNode node = new StaticTextNode(text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders, onPlaceholderLayout, this.selectionController, null);
      this.addDelegate(node);
      this.delegate = node;
      if (this.selectionController == null) {
         throw LogBuilderKt.failure("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
      }
   }

   @Override
   public void onFocusEnter(FocusState focusState) {
      // The flag is set before the null check, so later focus entries do not register again until
      // releaseSelection clears it.
      if (!this.selectionRegistered) {
         this.selectionRegistered = true;
         TextSelectionController controller = this.selectionController;
         if (controller != null) {
            controller.register();
         }
      }
   }

   @Override
   public void updateSelectionOnMeasure() {
      if (this.selectionController != null) {
         TextSelectionController controller = this.selectionController;
         TextLayoutInfo bounds = this.findSelectionBounds();
         // params is replaced by a copy carrying the bounds from findSelectionBounds; the same
         // call runs on measure and on layout.
         controller.params = SelectionParamsHelper.copy(controller.params, null, null, bounds, 3);
      }
   }

   @Override
   public void updateSelectionOnLayout() {
      if (this.selectionController != null) {
         TextSelectionController controller = this.selectionController;
         TextLayoutInfo bounds = this.findSelectionBounds();
         controller.params = SelectionParamsHelper.copy(controller.params, null, null, bounds, 3);
      }
   }

   @Override
   public boolean shouldSkipSemantics() {
      return false;
   }

   @Override
   public void clearSelectionOnDetach() {
      if (this.selectionController != null) {
         TextSelectionController controller = this.selectionController;
         controller.params = SelectionParamsHelper.copy(controller.params, null, null, null, 3);
      }
   }

   @Override
   public void onPositioned(NodeCoordinates coordinates) {
      if (this.selectionController != null) {
         TextSelectionController controller = this.selectionController;
         // Coordinates go into the first slot of the copied params; then the registry's sorted
         // flag is cleared, and its position listener, if set, receives this controller's
         // selectable id.
         controller.params = SelectionParamsHelper.copy(controller.params, coordinates, null, null, 6);
         SelectionRegistry registry = controller.registry;
         long selectableId = controller.selectableId;
         registry.sorted = false;
         PositionChangeCallback callback = registry.onPositionChange;
         if (callback != null) {
            callback.invoke(selectableId);
         }
      }
   }

   @Override
   public void releaseSelection() {
      if (this.selectionRegistered) {
         this.selectionRegistered = false;
         if (this.selectionController != null) {
            TextSelectionController controller = this.selectionController;
            controller.unregister();
         }
      }
   }

   /**
    * LayoutResultCapture writes into the holder's value while observeReads runs it for this node;
    * whatever it stored is returned as layout info.
    */
   public final TextLayoutInfo findSelectionBounds() {
      ErrorHolder bounds = new ErrorHolder();
      IteratorBase.observeReads(this, new LayoutResultCapture(bounds, 0, this));
      return (TextLayoutInfo) bounds.value;
   }

   @Override
   public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
      // Every measuring, intrinsic-size and drawing call is forwarded unchanged to the delegate.
      return this.delegate.measure(measureScope, measurable, constraints);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int height) {
      return this.delegate.minIntrinsicWidth(intrinsicMeasureScope, measurable, height);
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int height) {
      return this.delegate.maxIntrinsicWidth(intrinsicMeasureScope, measurable, height);
   }

   @Override
   public int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int width) {
      return this.delegate.minIntrinsicHeight(intrinsicMeasureScope, measurable, width);
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, Measurable measurable, int width) {
      return this.delegate.maxIntrinsicHeight(intrinsicMeasureScope, measurable, width);
   }

   @Override
   public void draw(DrawScope scope) {
      this.delegate.draw(scope);
   }
}
