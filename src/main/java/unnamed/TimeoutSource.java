/*
 * Adapts two kinds of byte source to the Source interface, picked by classId. With classId 0 it
 * wraps another TimeoutSource in an AsyncTimeout: every read and close runs between enter and
 * exit, and a timeout that exit reports becomes the timeout's own exception. Otherwise it reads
 * from an InputStream straight into the tail segment of a Buffer, checking a TimeoutBase deadline
 * before each read. The two untyped fields hold different things in each branch, and every method
 * casts them by classId.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TimeoutSource implements Source {
   public final int classId;
   /**
    * An AsyncTimeout for classId 0, an InputStream otherwise.
    */
   public final Object $timeout;
   /**
    * The delegate TimeoutSource for classId 0, a TimeoutBase otherwise.
    */
   public final Object $target;

   public TimeoutSource(Object timeout, int classId, Object target) {
      this.classId = classId;
      this.$timeout = timeout;
      this.$target = target;
   }

   @Override
   public final TimeoutBase timeout() {
      switch (this.classId) {
      case 0:
         return (AsyncTimeout) this.$timeout;
      default:
         return (TimeoutBase) this.$target;
      }
   }

   @Override
   public final void close() {
      try {
         switch (this.classId) {
         case 0: {
            AsyncTimeout asyncTimeout = (AsyncTimeout) this.$timeout;
            TimeoutSource source = (TimeoutSource) this.$target;
            asyncTimeout.enter();
            try {
               try {
                  // Lets the IOException clause compile; the delegate throws it undeclared
                  if (false) {
                     throw (IOException) null;
                  }
                  source.close();
               } catch (IOException ioError) {
                  // If exit reports a timeout, the IOException becomes the cause of the timeout
                  // exception; otherwise it propagates unchanged.
                  throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(ioError) : ioError;
               }
            } catch (Throwable error) {
               // exit also runs when the delegate throws, so the timeout does not stay entered.
               asyncTimeout.exit();
               throw error;
            }
            // A close that completes but overran the deadline still fails, with no cause attached.
            if (asyncTimeout.exit()) {
               throw asyncTimeout.newTimeoutException(null);
            }
            return;
         }
         default:
            ((InputStream) this.$timeout).close();
            return;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         switch (this.classId) {
         case 0: {
            AsyncTimeout asyncTimeout = (AsyncTimeout) this.$timeout;
            TimeoutSource source = (TimeoutSource) this.$target;
            asyncTimeout.enter();
            long result;
            try {
               try {
                  // Lets the IOException clause compile; the delegate throws it undeclared
                  if (false) {
                     throw (IOException) null;
                  }
                  result = source.read(sink, byteCount);
               } catch (IOException ioError) {
                  // Same timeout wrapping as in close.
                  throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException(ioError) : ioError;
               }
            } catch (Throwable error) {
               asyncTimeout.exit();
               throw error;
            }
            // A read that returns normally but overran the deadline is turned into a timeout
            // failure, and its result is discarded.
            if (asyncTimeout.exit()) {
               throw asyncTimeout.newTimeoutException(null);
            }
            return result;
         }
         default: {
            long result = 0L;
            // A byteCount of 0 returns 0 without touching the stream; a negative one is reported
            // through Checks.failArgument.
            if (byteCount != 0L) {
               if (byteCount >= 0L) {
                  try {
                     ((TimeoutBase) this.$target).throwIfReached();
                     Segment tail = sink.writableSegment(1);
                     // One read fills at most the rest of the 8192-byte segment. With tail.limit
                     // at 8000 and byteCount 1000, up to 192 bytes are read.
                     int maxToRead = (int) Math.min(byteCount, 8192 - tail.limit);
                     int read = ((InputStream) this.$timeout).read(tail.data, tail.limit, maxToRead);
                     if (read == -1) {
                        // At end of stream, a segment that received no data is removed from the
                        // buffer and returned to the pool, and -1 is returned.
                        if (tail.pos == tail.limit) {
                           sink.head = tail.pop();
                           SegmentPool.recycle(tail);
                        }
                        result = -1L;
                     } else {
                        // The segment limit and the buffer size both grow by the count actually
                        // read.
                        tail.limit += read;
                        long size = sink.size;
                        result = read;
                        sink.size = size + result;
                     }
                  } catch (AssertionError error) {
                     // An AssertionError that ImportApplier.isSocketNameError recognizes is
                     // rethrown as an IOException; any other one propagates.
                     if (ImportApplier.isSocketNameError(error)) {
                        throw new IOException(error);
                     }
                     throw error;
                  }
               } else {
                  Checks.failArgument(FloatHashing.withPrefix(byteCount, "byteCount < 0: "));
               }
            }
            return result;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      switch (this.classId) {
      case 0:
         return "AsyncTimeout.source(" + (TimeoutSource) this.$target + ")";
      default:
         return "source(" + (InputStream) this.$timeout + ")";
      }
   }

   // Rethrows any throwable without declaring checked exceptions
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
