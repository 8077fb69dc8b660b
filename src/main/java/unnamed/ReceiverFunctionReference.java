/*
 * Function reference to a named target with no bound receiver and arity 1 passed to its base.
 * computeReflected and reflectedFunction both return this instance, and invoke forwards to
 * invokeTarget, which delegates to the reflected object.
 */
package unnamed;

public final class ReceiverFunctionReference extends FunctionReferenceAdapter implements ReflectedFunction, ValueCallback3 {

   public ReceiverFunctionReference(String name, String signature) {
      super(ReceiverConstants.NO_RECEIVER, ReflectedType.class, name, signature, 1);
   }

   public final void invokeTarget() {
      ((ReceiverFunctionReference) getReflected()).invokeTarget();
   }

   @Override
   public final Object computeReflected() {
      ReflectionRegistry.factory.getClass();
      return this;
   }

   @Override
   public final CallableRef reflectedFunction() {
      return this;
   }

   @Override
   public final Object invoke(Object value) {
      this.invokeTarget();
      throw null;
   }
}
