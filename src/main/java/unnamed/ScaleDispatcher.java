/*
 * Interface with one dispatch method over sizes and output positions, plus a default scale of
 * zero.
 */
package unnamed;

public interface ScaleDispatcher {
   void dispatch(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

   default float defaultScale() {
      return 0.0F;
   }
}
