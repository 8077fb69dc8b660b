/*
 * Holds a raw byte array as a primitive, never constructed, Asn1Object and reads it as text by
 * decoding it as UTF-8. Equality and hashing both go by the array contents. Encoding writes the
 * bytes unchanged under tag 12. toString returns the decoded text, so printing a value with
 * malformed bytes fails the same way asString does.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteStringValue extends Asn1Object implements Asn1Encodable {
   public final byte[] data;

   public ByteStringValue(byte[] data) {
      // The array is stored as given, so later changes the caller makes to it also change this
      // value.
      this.data = data;
   }

   @Override
   public final int hashCode() {
      return ByteArrays.hash(this.data);
   }

   @Override
   public final boolean asn1Equals(Asn1Object other) {
      if (!(other instanceof ByteStringValue)) {
         return false;
      } else {
         ByteStringValue value = (ByteStringValue) other;
         return Arrays.equals(this.data, value.data);
      }
   }

   @Override
   public final void encode(ThemeBinaryWriter writer, boolean withTag) throws IOException {
      writer.writeEncoded(12, withTag, this.data);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(boolean withTag) {
      return ThemeBinaryWriter.lengthOfEncoding(this.data.length, withTag);
   }

   // Table-driven UTF-8 to UTF-16 decoding
   @Override
   public final String asString() {
      byte[] data = this.data;
      // The char buffer has one slot per input byte. That is enough, because no UTF-8 sequence
      // yields more UTF-16 units than it has bytes.
      int length = data.length;
      char[] chars = new char[length];
      int inputLength = data.length;
      int pos = 0;
      int out = 0;
      decode:
      while (pos < inputLength) {
         int next = pos + 1;
         byte first = data[pos];
         if (first < 0) {
            // For a lead byte, the table entry holds the first code-point bits above its low byte
            // and a start state in that low byte. Each continuation byte adds six bits and moves
            // the state by its high nibble.
            short entry = Utf8Constants.firstUnitTable[first & 0x7f];
            int codePoint = entry >>> 8;
            byte state = (byte) entry;
            while (true) {
               if (state < 0) {
                  if (state == -2) {
                     // State -2 marks an invalid sequence; leaving the loop here sets out to -1
                     // and fails the decode.
                     break;
                  }
                  if (codePoint <= 65535) {
                     if (out >= length) {
                        break;
                     }
                     chars[out] = (char) codePoint;
                     out++;
                  } else {
                     if (out >= length - 1) {
                        break;
                     }
                     int lowIndex = out + 1;
                     // A code point above 65535 becomes a surrogate pair. For U+1F600, (0x1F600
                     // >>> 10) + 55232 gives 0xD83D, and the low ten bits 0x200 give 0xDE00.
                     chars[out] = (char) ((codePoint >>> 10) + 55232);
                     out += 2;
                     chars[lowIndex] = (char) (codePoint & 0x3ff | 0xdc00);
                  }
                  pos = next;
                  continue decode;
               }
               // A sequence cut off at the end of the array fails the same way.
               if (next >= data.length) {
                  break;
               }
               byte continuation = data[next];
               codePoint = codePoint << 6 | continuation & 0x3f;
               state = Utf8Constants.transitionTable[state + ((continuation & 0xff) >>> 4)];
               next++;
            }
         } else if (out < length) {
            chars[out] = (char) first;
            pos = next;
            out++;
            continue;
         }
         out = -1;
         break;
      }
      if (out >= 0) {
         return new String(chars, 0, out);
      }
      Checks.failInput("Invalid UTF-8 input");
      return null;
   }

   @Override
   public final String toString() {
      return this.asString();
   }
}
