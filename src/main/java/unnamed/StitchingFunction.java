/*
 * Evaluates a PDF type 3 stitching function. The first input is passed through the domain
 * interpolation, matched to a sub-function by the Bounds partition, rescaled into that
 * sub-function's Encode range and evaluated by it. Functions, Encode and Bounds, and the domain if
 * not yet set, are read from the dictionary on first use and cached in fields, and the
 * sub-functions are built only once.
 */
package unnamed;

public final class StitchingFunction extends DragState {
   public PdfArray boundsArray;
   public float[] boundValues;
   public PdfArray encodeArray;
   public PdfArray functionsArray;
   public DragState[] subFunctions;

   @Override
   public final int getFunctionType() {
      return 3;
   }

   @Override
   public final float[] evaluate(float[] input) {
      float x = input[0];
      if (this.domain == null) {
         this.domain = (PdfArray)this.getDictionary().get(AttributeKey.DOMAIN);
      }

      PdfArray domain = this.domain;
      PdfRange range = new PdfRange(domain, 0);
      float value = DragState.interpolate(x, range.getMin(), range.getMax());
      // One sub-function is created per Functions entry through DragState.create, on the first
      // call only.
      if (this.subFunctions == null) {
         if (this.functionsArray == null) {
            this.functionsArray = (PdfArray)this.getDictionary().get(AttributeKey.FUNCTIONS);
         }

         PdfArray functions = this.functionsArray;
         this.subFunctions = new DragState[functions.items.size()];

         for(int i = 0; i < functions.items.size(); ++i) {
            this.subFunctions[i] = DragState.create(functions.get(i));
         }
      }

      DragState[] subFunctions = this.subFunctions;
      DragState function;
      int encodeIndex;
      // With one sub-function no partition is searched; the first Encode pair maps the whole
      // domain.
      if (subFunctions.length == 1) {
         function = subFunctions[0];
         if (this.encodeArray == null) {
            this.encodeArray = (PdfArray)this.getDictionary().get(AttributeKey.ENCODE);
         }

         PdfArray encode = this.encodeArray;
         encodeIndex = 0 * 2;
         float encodeMin = ((PdfNumber)encode.get(0 * 2)).floatValue();
         float encodeMax = ((PdfNumber)encode.get(encodeIndex + 1)).floatValue();
         value = DragState.interpolateSegment(value, range.getMin(), range.getMax(), encodeMin, encodeMax);
      } else {
         if (this.boundValues == null) {
            if (this.boundsArray == null) {
               this.boundsArray = (PdfArray)this.getDictionary().get(AttributeKey.BOUNDS);
            }

            this.boundValues = this.boundsArray.toFloatArray();
         }

         // edges holds the domain minimum, the bounds and then the domain maximum. With domain [0,
         // 1] and bounds [0.5], edges is [0, 0.5, 1]: 0.25 uses sub-function 0 with Encode entries
         // 0 and 1, while 0.5 and 1.0 both use sub-function 1 with entries 2 and 3. There must be
         // at least boundCount + 1 sub-functions and twice that many Encode numbers.
         int boundCount = this.boundValues.length;
         float[] edges = new float[boundCount + 2];
         edges[0] = range.getMin();
         edges[boundCount + 1] = range.getMax();
         System.arraycopy(this.boundValues, 0, edges, 1, boundCount);

         // the last partition also includes its upper edge
         for(int i = 0; i < boundCount + 1; ++i) {
            if (value >= edges[i] && (value < edges[i + 1] || i == boundCount && value == edges[i + 1])) {
               function = this.subFunctions[i];
               if (this.encodeArray == null) {
                  this.encodeArray = (PdfArray)this.getDictionary().get(AttributeKey.ENCODE);
               }

               PdfArray encode = this.encodeArray;
               encodeIndex = i * 2;
               float encodeMin = ((PdfNumber)encode.get(encodeIndex)).floatValue();
               float encodeMax = ((PdfNumber)encode.get(encodeIndex + 1)).floatValue();
               value = DragState.interpolateSegment(value, edges[i], edges[i + 1], encodeMin, encodeMax);
               return this.convertOutput(function.evaluate(new float[]{value}));
            }
         }

         // Reached when no partition matches, for example a value outside the edges or NaN, which
         // leads to the failure below.
         function = null;
      }

      if (function != null) {
         return this.convertOutput(function.evaluate(new float[]{value}));
      } else {
         IntrinsicsKt.fail("partition not found in type 3 function");
         return null;
      }
   }

   public StitchingFunction(AttributeSource source) {
      super(source);
   }
}
