/*
 * Pairs a measure state with an optional boxed weight, which may be null.
 */
package unnamed;

public final class Measure {
   public final MeasureState state;
   public final Float weight;

   public Measure(Float weight, MeasureState state) {
      this.weight = weight;
      this.state = state;
   }
}
