/*
 * Describes a node setup made of a clip flag, a size and a packed long color, and acts as a
 * factory that builds a SpecNode for an event source. Two specs are equal only when all three
 * values match. Size is compared through FloatFormatter.equal and color through Color3.colorsEqual
 * rather than with raw operators.
 */
package unnamed;

public final class EasingSpec implements NodeFactory {
   public final boolean clipped;
   public final float size;
   public final long color;

   public EasingSpec(boolean clipped, float size, long color) {
      this.clipped = clipped;
      this.size = size;
      this.color = color;
   }

   @Override
   public final FactoryNode create(EventSource source) {
      // The adapter holds a reference back to this spec, while the node gets clipped and size
      // directly.
      SpecAdapter adapter = new SpecAdapter(1, this);
      return new SpecNode(source, this.clipped, this.size, adapter);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof EasingSpec) {
         EasingSpec spec = (EasingSpec) other;
         if (this.clipped == spec.clipped && FloatFormatter.equal(this.size, spec.size)) {
            return Color3.colorsEqual(this.color, spec.color);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The hash folds in clipped times 31, then size through the helper, then adds the color's
      // long hash, matching the three fields that equals compares.
      int hash = Boolean.hashCode(this.clipped) * 31;
      int combined = FloatHashing.combine(this.size, hash, 961);
      int unset = Color3.UNSET;
      return Long.hashCode(this.color) + combined;
   }
}
