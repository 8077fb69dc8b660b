/*
 * InputStream base holding a wrapped stream and an int. Its abort turns on prefix checking only
 * when the wrapped stream is a BomSkipInputStream.
 */
package unnamed;

import java.io.InputStream;

public abstract class StreamWrapper extends InputStream {
   public final InputStream wrapped;
   public final int remaining;

   public StreamWrapper(InputStream wrapped, int remaining) {
      super();
      this.wrapped = wrapped;
      this.remaining = remaining;
   }

   public final void abort() {
      InputStream stream = this.wrapped;
      if (stream instanceof BomSkipInputStream) {
         ((BomSkipInputStream)stream).enabled = true;
         ((BomSkipInputStream)stream).checkPrefix();
      }

   }
}
