/*
 * Acts as both a coroutine context element and a context key, so a variant-1 instance is looked up
 * by passing the instance itself. Every operation except getKey takes one path for all variants
 * and hands the work to the Icons helpers, with this element as a one-element context.
 */
package unnamed;

/**
 * Coroutine context element whose key depends on variant: variant 0 reports the shared static key,
 * any other variant is its own key. The other overrides behave the same for every variant.
 * (R8 gave this class the name ContextElement, which the other files use for the element
 * interface; that name is now the interface, which this class implements, and this body lives on
 * here. The variant-1 instance, its own key, is ContextElement.KEY: the marker of a context that
 * resumed undispatched.)
 */
public final class ContextElementImpl implements CoroutineContextElement, CoroutineContextKey, ContextElement, CtxKey {

   /**
    * Key reported only by variant-0 instances, so all of them share one context slot.
    */
   public static final ArrangementSpec key = new ArrangementSpec(14);
   /**
    * Shared instance of variant 1, which is its own key, so it is found only by a lookup with this
    * exact object.
    */
   public static final ContextElementImpl instance = new ContextElementImpl(1);
   /**
    * Set by the constructor and never changed; only getKey reads it, to choose between the shared
    * static key and this object.
    */
   public final int variant;

   public ContextElementImpl(int variant) {
      this.variant = variant;
   }

   @Override
   public final CoroutineContextSet transformContext(CoroutineContextSet context) {
      switch(this.variant) {
         case 0:
            return Icons.combineContext(this, context);
         default:
            return Icons.combineContext(this, context);
      }
   }

   @Override
   public final CoroutineContextElement plusContext(CoroutineContextKey key) {
      // Looks the key up in this one-element context through Icons.findElement.
      switch(this.variant) {
         case 0:
            return Icons.findElement(this, key);
         default:
            return Icons.findElement(this, key);
      }
   }

   /**
    * Lookups and removals go by this key. Changing it moves the element to another context slot.
    */
   @Override
   public final CoroutineContextKey getKey() {
      // Example: two separate variant-0 instances return the same static key object, while a
      // variant-1 or variant-2 instance returns itself, so only that exact instance matches it.
      switch(this.variant) {
         case 0:
            return key;
         default:
            return this;
      }
   }

   /**
    * A single element folds just once: the operation is applied to the initial value and this
    * element.
    */
   @Override
   public final Object foldElements(Function2 operation, Object initial) {
      switch(this.variant) {
         case 0:
            // Example: an operation that adds one per element, folded from 0, returns 1.
            return operation.invoke(initial, this);
         default:
            return operation.invoke(initial, this);
      }
   }

   @Override
   public final CoroutineContextSet removeKey(CoroutineContextKey key) {
      switch(this.variant) {
         case 0:
            return Icons.removeElement(this, key);
         default:
            return Icons.removeElement(this, key);
      }
   }
}
