/*
 * Adapts a Function1 to java.util.function.Function, and kind chooses how apply uses it. Kind 0
 * passes the block and receiver to PdfPageSuspendCacheBase.d. Any other kind invokes the block as
 * a LockFactory and returns its result cast to ReentrantLock.
 */
package unnamed;

import io.legere.pdfiumandroid.suspend.PdfPageSuspendCacheBase;

import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

public final class FunctionAdapter implements Function {
   public final int kind;
   public final Function1 block;

   public FunctionAdapter(Function1 block, int kind) {
      this.kind = kind;
      this.block = block;
   }

   @Override
   public final Object apply(Object receiver) {
      switch (this.kind) {
         case 0:
            return PdfPageSuspendCacheBase.d((PageLoaderFunction) this.block, receiver);
         default:
            return (ReentrantLock) ((LockFactory) this.block).invoke(receiver);
      }
   }
}
