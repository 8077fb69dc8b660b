/*
 * Keeps a seek table for one stream as parallel arrays of byte offsets and stream timestamps, and
 * turns them into time-and-offset pairs. The constructor fixes the chunk header ids and the time
 * scale. seekPoints reads the arrays through entryAt.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekIndex {
   public final StreamHeader source;
   public final int secondaryHeader;
   public final int header;
   public final long scaledDuration;
   public final SampleOutput output;
   public long[] offsets;
   public int[] timestamps;
   public int sampleCountHint;
   public int entryCount;
   public int bytesWritten;
   public int timescale;
   public int cursor;
   public int pendingCount;
   public long lastOffset;

   public SeekIndex(int streamIndex, StreamHeader streamHeader, SampleOutput sampleOutput) {
      int length = streamHeader.length;
      this.source = streamHeader;
      int trackType = streamHeader.trackType();
      // Only track types 1 and 2 are accepted. Type 2 also gets a secondary header.
      ContentComponents.checkArgument(trackType == 1 || trackType == 2);
      int prefix;
      if (trackType == 2) {
         prefix = 1667497984;
      } else {
         prefix = 1651965952;
      }

      // Two ASCII digits of the stream index, tens digit in the low byte.
      int digits = streamIndex / 10 + '0' | ('0' + streamIndex % 10) << 8;
      // For index 7 the digits are 48 | (55 << 8) = 14128. Indices 0 to 99 give two decimal
      // digits.
      this.header = prefix | digits;
      long scaledRate = streamHeader.scale * 1000000L;
      long rate = streamHeader.rate;
      RoundingMode rounding = RoundingMode.DOWN;
      String tag = Checks.TAG;
      this.scaledDuration = Checks.scaleValue(length, scaledRate, rate, rounding);
      this.output = sampleOutput;
      int secondary;
      if (trackType == 2) {
         secondary = digits | 0x62640000;
      } else {
         secondary = -1;
      }

      this.secondaryHeader = secondary;
      // -1 means no offset is known yet; seekPoints returns it while the table is empty.
      this.lastOffset = -1L;
      this.offsets = new long[512];
      this.timestamps = new int[512];
      // entryAt and seekPoints divide by the stream length, so a zero length throws
      // ArithmeticException there.
      this.timescale = length;
   }

   public final SeekEntry entryAt(int index) {
      long timestamp = this.timestamps[index];
      // The quotient is taken first. A scaledDuration of 10,000,000 over a timescale of 250 gives
      // 40,000 per unit, so timestamp 3 maps to 120,000.
      return new SeekEntry(this.scaledDuration / (long)this.timescale * timestamp, this.offsets[index]);
   }

   public final SeekPair seekPoints(long timeUs) {
      SeekEntry entry;
      if (this.entryCount == 0) {
         entry = new SeekEntry(0L, this.lastOffset);
         return new SeekPair(entry, entry);
      } else {
         int target = (int)(timeUs / (this.scaledDuration / (long)this.timescale));
         int index = Checks.binarySearch(this.timestamps, target, true, true);
         if (this.timestamps[index] == target) {
            entry = this.entryAt(index);
            return new SeekPair(entry, entry);
         } else {
            entry = this.entryAt(index);
            int next = index + 1;
            // When the match is not exact, the next index gives the second point unless it lies
            // past the end of the offsets array.
            return next < this.offsets.length ? new SeekPair(entry, this.entryAt(next)) : new SeekPair(entry, entry);
         }
      }
   }
}
