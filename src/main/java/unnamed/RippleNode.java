/*
 * A draw modifier node that, on Android S and later with a hardware-accelerated canvas, records
 * its content into a graphics layer and then draws that layer. Otherwise it draws the content
 * directly. The layer comes from the LAYER_FACTORY local and is cached in the shared holder. It is
 * replaced when it has been released and handed back to the factory on detach.
 */
package unnamed;

import android.os.Build;

public final class RippleNode extends ModifierNode implements ActionScope, DrawModifier, PlacementObserver {
   public RippleHolder holder;

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onDetach() {
      BitmapSource layer = this.holder.layer;
      if (layer != null) {
         ((LayerFactory) Delay.currentValueOf(this, Locals.LAYER_FACTORY)).release(layer);
      }

      // The holder's layer is cleared on detach even when none was present.
      this.holder.layer = null;
   }

   @Override
   public final void onPlaced(LayoutCoords coordinates) {
      RippleHolder holder = this.holder;
      // The stored value is the node's window origin plus its size, combined as packed long
      // values.
      long position = LongValue.plus(coordinates.toWindow(0L), NodeSizes.sizeOf(this));
      holder.position.setValue(new LongValue(position));
   }

   @Override
   public final void draw(ContentDrawScope $this$draw) {
      // The drawing flag is raised for the whole draw call and lowered at the end on both paths.
      this.holder.drawing = true;
      LayerConfig config = LayerDefaults.CONFIG;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && NativeCanvas.of($this$draw.drawScope.drawContext.getCanvas()).isHardwareAccelerated()) {
         LayerFactory factory = (LayerFactory) Delay.currentValueOf(this, Locals.LAYER_FACTORY);
         BitmapSource layer = this.holder.layer;
         if (layer != null) {
            // A cached layer that has already been released cannot be reused, so a new one is
            // created from the factory.
            if (layer.released) {
               layer = null;
            }
            if (layer == null) {
               layer = factory.create();
               this.holder.layer = layer;
            }
         } else {
            layer = factory.create();
            this.holder.layer = layer;
         }

         // The content is recorded into the layer through a draw block first, and the layer is
         // then drawn onto the scope.
         LayerRecorder.record($this$draw, layer, new DrawBlock($this$draw, 0));
         LayerDrawer.draw($this$draw, layer);
      } else {
         $this$draw.drawContent();
      }

      this.holder.drawing = false;
   }
}
