/*
 * Composable body that draws ShelfMenuKt.BookListSheet from the captured HomeContextMenuState,
 * Action and eleven ValueCallback3 values. At call time they are cast to Callback and
 * ItemCallback, and the composer to UiComposer. Any captured value that does not implement the
 * expected type makes invoke throw ClassCastException. The flags sent to BookListSheet come from a
 * constant, not from the changed argument.
 */
package unnamed;

public final class SetupAction implements Function2 {
   public final HomeContextMenuState pipeline;
   public final Action stage;
   public final ValueCallback3 dep1;
   public final ValueCallback3 dep2;
   public final ValueCallback3 dep3;
   public final ValueCallback3 dep4;
   public final ValueCallback3 dep5;
   public final ValueCallback3 dep6;
   public final ValueCallback3 dep7;
   public final ValueCallback3 dep8;
   public final ValueCallback3 dep9;
   public final ValueCallback3 dep10;
   public final ValueCallback3 dep11;

   public SetupAction(HomeContextMenuState pipeline, Action stage, ValueCallback3 dep1, ValueCallback3 dep2, ValueCallback3 dep3, ValueCallback3 dep4, ValueCallback3 dep5, ValueCallback3 dep6, ValueCallback3 dep7, ValueCallback3 dep8, ValueCallback3 dep9, ValueCallback3 dep10, ValueCallback3 dep11, int changed) {
      this.pipeline = pipeline;
      this.stage = stage;
      this.dep1 = dep1;
      this.dep2 = dep2;
      this.dep3 = dep3;
      this.dep4 = dep4;
      this.dep5 = dep5;
      this.dep6 = dep6;
      this.dep7 = dep7;
      this.dep8 = dep8;
      this.dep9 = dep9;
      this.dep10 = dep10;
      this.dep11 = dep11;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      // The result is discarded. Unboxing throws if the Integer is null.
      changed.intValue();
      // The same constant is used on every call, whatever changedArg holds.
      int flags = Bits.updateChangedFlags(3129);
      // The eleven callbacks are passed in constructor order, dep1 through dep11.
      ShelfMenuKt.BookListSheet(this.pipeline, (Callback) this.stage, (ItemCallback) this.dep1, (ItemCallback) this.dep2, (ItemCallback) this.dep3, (ItemCallback) this.dep4, (ItemCallback) this.dep5, (ItemCallback) this.dep6, (ItemCallback) this.dep7, (ItemCallback) this.dep8, (ItemCallback) this.dep9, (ItemCallback) this.dep10, (ItemCallback) this.dep11, (UiComposer) composer, flags);
      return Unit.INSTANCE;
   }
}
