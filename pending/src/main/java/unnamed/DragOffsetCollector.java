/*
 * Turns a drag offset, packed into a long, into a position along one axis and forwards it to the
 * drag state. Each call to a builds a new collector for the given continuation, stores the packed
 * value in it and runs invokeSuspend at once, returning UNIT.
 */
package unnamed;

public final class DragOffsetCollector extends ContinuationSuspendLambda implements AnyFunction3 {
   public long packedOffset;
   public final dv4 dragState;

   public DragOffsetCollector(dv4 state, ContinuationView continuation) {
      super(3, continuation);
      this.dragState = state;
   }

   @Override
   public final Object a(Object scope, Object offset, Object continuation) {
      do3 pressScope = (do3)scope;
      long packed = ((PackedPxOffset)offset).packedValue;
      ContinuationView cont = (ContinuationView)continuation;
      DragOffsetCollector collector = new DragOffsetCollector(this.dragState, cont);
      collector.packedOffset = packed;
      UnitType unit = UnitType.UNIT;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultFailureHelpers.throwOnFailure(result);
      long offset = this.packedOffset;
      dv4 state = this.dragState;
      float position;
      // The vertical axis uses the float in the low 32 bits. Otherwise the float in the high 32
      // bits is used, and it is subtracted from state.r.h() when t is set.
      if (state.w == ScrollAxis.Vertical) {
         position = Float.intBitsToFloat((int)(offset & 4294967295L));
      } else if (state.t) {
         position = state.r.h() - Float.intBitsToFloat((int)(offset >> 32));
      } else {
         position = Float.intBitsToFloat((int)(offset >> 32));
      }

      state.A.i(position - state.z.h());
      return UnitType.UNIT;
   }
}
