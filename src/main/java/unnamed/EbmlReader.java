/*
 * Holds the state for parsing nested elements (current id, size, end position and a stack of open
 * master elements) and reads big-endian unsigned integers through a reused 8-byte buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class EbmlReader {
  public long elementEndPosition;
  public int elementId;
  public int elementSize;
  public ApiClient currentElement;
  public final ArrayDeque masterElementStack = new ArrayDeque<>();
  public final byte[] scratchBuffer = new byte[8];
  public final BitVarIntReader varintState = new BitVarIntReader(0, false);


  /**
   * size may be 0 to 8, the buffer length, and 0 returns 0. Bytes {0x01, 0x02} give 258.
   */
  public final long readUnsignedBytes(RandomAccessReader input, int size) {
    byte[] buffer = scratchBuffer;
    input.readFully(buffer, 0, size);
    long value = 0;
    for (int i = 0; i < size; i++) {
      value <<= 8;
      value |= (buffer[i] & 0xFF);
    }
    return value;
  }
}
