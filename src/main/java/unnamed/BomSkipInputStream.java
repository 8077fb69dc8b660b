/*
 * Serves a source stream through a two-byte look-ahead: each single-byte read returns the oldest
 * held byte and pulls a new one from the source. When checkPrefix finds both held bytes zero,
 * which it checks at construction and before each single-byte read, the stream marks itself
 * skipped and calls signalEnd, and single-byte reads report end of input from then on, so the zero
 * pair is never handed out. A source that runs dry while refilling ends in Logger.throwEndOfStream
 * instead of -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BomSkipInputStream extends NestedInputStream {
   public boolean skipped;
   public boolean enabled;
   public int firstByte;
   public int secondByte;

   /**
    * Fills the look-ahead from the source, so construction consumes two bytes, and ends the stream
    * at once if both are zero.
    */
   public BomSkipInputStream(InputStream stream, int limit) {
      super(stream, limit);
      this.skipped = false;
      this.enabled = true;
      try {
         int first = stream.read();
         this.firstByte = first;
         int second = stream.read();
         this.secondByte = second;
         if (second < 0) {
            Logger.throwEndOfStream();
         } else {
            this.checkPrefix();
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Two zero bytes in the look-ahead mark the end of the content.
   public final boolean checkPrefix() {
      if (!this.skipped && this.enabled && this.firstByte == 0 && this.secondByte == 0) {
         this.skipped = true;
         this.signalEnd();
      }

      return this.skipped;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      // While enabled, or when the buffer has room for fewer than three bytes, reading goes to
      // NestedInputStream.
      if (this.enabled || length < 3) {
         return super.read(buffer, offset, length);
      } else if (this.skipped) {
         return -1;
      } else {
         InputStream source = this.source;
         // New bytes start after two slots for the held pair: length 10 at offset 0 reads up to 8
         // bytes into positions 2 to 9 and returns read + 2.
         int read = source.read(buffer, offset + 2, length - 2);
         if (read < 0) {
            Logger.throwEndOfStream();
            return 0;
         } else {
            // Hand out the two bytes held back, then refill the look-ahead.
            buffer[offset] = (byte)this.firstByte;
            buffer[offset + 1] = (byte)this.secondByte;
            int next = source.read();
            this.firstByte = next;
            next = source.read();
            this.secondByte = next;
            if (next < 0) {
               Logger.throwEndOfStream();
               return 0;
            } else {
               return read + 2;
            }
         }
      }
   }

   @Override
   public final int read() throws IOException {
      if (this.checkPrefix()) {
         return -1;
      } else {
         int next = this.source.read();
         if (next < 0) {
            Logger.throwEndOfStream();
            return 0;
         } else {
            // With held bytes (A, B) and new byte C, this returns A and holds (B, C).
            int result = this.firstByte;
            this.firstByte = this.secondByte;
            this.secondByte = next;
            return result;
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
