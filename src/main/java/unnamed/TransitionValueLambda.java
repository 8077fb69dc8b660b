/*
 * Size callbacks for an animated content transition, chosen by kind. Kind 0 takes a pair of
 * initial and target states and looks up the size of each. It returns the spec built by the
 * owner's size transform or, failing that, a default spring. Any other kind maps one state to its
 * size: the current state uses the owner's measured size, and other states are looked up in
 * sizeMap.
 */
package unnamed;

public final class TransitionValueLambda extends BaseLambda implements ValueCallback3 {
   public final int kind;
   public final ContentTransitionScope owner;
   public final long defaultValue;

   public TransitionValueLambda(ContentTransitionScope owner, long defaultValue, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      long size = 0L;
      long initialSize = this.defaultValue;
      ContentTransitionScope owner = this.owner;
      switch (kind) {
         case 0: {
            Tuple states = (Tuple)arg;
            // For the current state, the live measured size replaces defaultValue unless it equals
            // the constant compared here.
            if (EqualityUtils.areEqual(states.initialState(), owner.stateTracker.currentState())) {
               if (!Duration.isEqual(owner.measuredSize, -9223372034707292160L)) {
                  initialSize = owner.measuredSize;
               }
            } else {
               StatsHolder holder = (StatsHolder)owner.stateTracker.sizeMap.get(states.initialState());
               if (holder != null) {
                  initialSize = ((Duration)holder.getValue()).value;
               } else {
                  // An initial state with no entry in sizeMap counts as size 0; a missing target
                  // likewise leaves size at 0.
                  initialSize = 0L;
               }
            }

            StatsHolder targetHolder = (StatsHolder)owner.stateTracker.sizeMap.get(states.targetState());
            if (targetHolder != null) {
               size = ((Duration)targetHolder.getValue()).value;
            }

            SizeTransformSpec transform = (SizeTransformSpec)owner.sizeTransformState.getValue();
            androidx.compose.animation.core.AnimationSpec animation;
            if (transform != null) {
               // The transform may return null, which falls through to the default spring.
               animation = (androidx.compose.animation.core.AnimationSpec)transform.sizeAnimation.invoke(new Duration(initialSize), new Duration(size));
               if (animation != null) {
                  return animation;
               }
            }

            animation = AnimationSpecs.springOf(0.0F, 400.0F, null, 5);
            return animation;
         }
         default:
            // For the current state, defaultValue is used while measuredSize equals the constant;
            // a state absent from sizeMap reports 0.
            if (EqualityUtils.areEqual(arg, owner.stateTracker.currentState())) {
               if (Duration.isEqual(owner.measuredSize, -9223372034707292160L)) {
                  size = initialSize;
               } else {
                  size = owner.measuredSize;
               }
            } else {
               StatsHolder holder = (StatsHolder)owner.stateTracker.sizeMap.get(arg);
               if (holder != null) {
                  size = ((Duration)holder.getValue()).value;
               }
            }

            return new Duration(size);
      }
   }
}
