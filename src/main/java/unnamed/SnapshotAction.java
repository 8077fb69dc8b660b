/*
 * A one-argument function whose kind selects what it builds from three stored objects. The
 * receiver is cast to ModifierScope but not otherwise used. Kind 0 wraps the holder, the second
 * object and the handler in a DisposeHandle without other side effects. Any other kind registers
 * the subscriber with the session store for the canvas right away and returns a BackObserver.
 */
package unnamed;

public final class SnapshotAction extends LambdaBase implements Function1, ValueCallback3 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public SnapshotAction(Object first, Object second, Object third, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke(Object receiver) {
      switch (this.kind) {
         case 0:
            {
               ModifierScope scope = (ModifierScope) receiver;
               StateHolder holder = (StateHolder) this.first;
               ItemHandler handler = (ItemHandler) this.third;
               return new DisposeHandle(holder, this.second, handler, 0);
            }
         default:
            {
               ModifierScope scope = (ModifierScope) receiver;
               SessionStore store = (SessionStore) this.first;
               Canvas3 canvas = (Canvas3) this.second;
               Subscriber subscriber = (Subscriber) this.third;
               store.register(canvas, subscriber);
               // BackObserver is the disposable whose dispose unregisters the subscriber again.
               return new BackObserver(store, null, subscriber, 1);
            }
      }
   }
}
