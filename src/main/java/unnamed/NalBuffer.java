/*
 * Accumulates byte ranges into a growable array, but only while active is set.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
   public static final byte[] START_CODE = new byte[]{0, 0, 1};
   public int length;
   public int position;
   public int sequence;
   public boolean active;
   public byte[] data;

   public final void append(byte[] bytes, int offset, int limit) {
      if (this.active) {
         // The limit is an exclusive end index, so limit - offset bytes are copied.
         int readLength = limit - offset;
         if (this.data.length < this.length + readLength) {
            // Growth doubles the needed size. With length 10, capacity 12 and 5 new bytes, the
            // array becomes 30 long.
            this.data = Arrays.copyOf(this.data, (this.length + readLength) * 2);
         }

         System.arraycopy(bytes, offset, this.data, this.length, readLength);
         this.length += readLength;
      }
   }
}
