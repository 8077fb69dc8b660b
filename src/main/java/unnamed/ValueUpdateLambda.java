/*
 * A one-argument coroutine block that asks ProviderConfig to prepare for an update and then
 * resolves the held value. It writes the result to both the state holder's valueState and
 * currentValue. invoke builds a fresh copy bound to the given continuation and runs its body
 * directly, returning Unit.
 */
package unnamed;

public final class ValueUpdateLambda extends CoroutineLambda implements ValueCallback3 {
   public final ProviderConfig owner;
   public final Object value;

   public ValueUpdateLambda(ProviderConfig owner, Object value, Continuation continuation) {
      super(1, continuation);
      this.owner = owner;
      this.value = value;
   }

   @Override
   public final Continuation create(Continuation continuation) {
      return new ValueUpdateLambda(this.owner, this.value, continuation);
   }

   @Override
   public final Object invoke(Object continuation) {
      // Each invocation works on a new instance, so the owner and value travel with the copy.
      ValueUpdateLambda lambda = (ValueUpdateLambda)this.create((Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      WindowInsetsHelper.throwOnFailure(result);
      ProviderConfig config = this.owner;
      ProviderConfig.beforeUpdate(config);
      Object resolved = ProviderConfig.resolveValue(config, this.value);
      // Both states get the same resolved object, so they agree once the update finishes.
      config.stateHolder.valueState.setValue(resolved);
      config.currentValue.setValue(resolved);
      return Unit.INSTANCE;
   }
}
