/*
 * Keeps the arguments of one SlotLayout.Content call so the call can be replayed later. invoke
 * casts its first argument to a Composer, reads the second as a Number, and calls Content with the
 * stored values.
 */
package unnamed;

public final class ContentSlotLambda extends LambdaBase implements Function2 {
   public final ValueCallback3 content;
   public final DensityInfo density;
   public final ComposableLambda3 shape;
   public final Function2 slot;
   public final ListState state;
   public final int changedFlags;
   public final Modifier2 modifier;
   public final FontResolver fontFamilyResolver;

   public ContentSlotLambda(ListState state, ValueCallback3 content, Modifier2 modifier, DensityInfo density, FontResolver fontFamilyResolver, Function2 slot, ComposableLambda3 shape, int changedFlags) {
      super(2);
      this.state = state;
      this.content = content;
      this.modifier = modifier;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      this.slot = slot;
      this.shape = shape;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Setting the lowest bit of the stored flags comes before Bits.updateChangedFlags adjusts
      // them for this call.
      SlotLayout.Content(this.state, this.content, this.modifier, this.density, this.fontFamilyResolver, this.slot, this.shape, composer, Bits.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
