/*
 * Holds a decoder input sample whose data and supplementalData buffers are reused across samples.
 * bufferMode decides whether growing them allocates heap memory, direct memory, or throws.
 * ensureCapacity grows data while keeping the bytes already written, clearBuffers resets both
 * buffers and the flags, and flipBuffers prepares them for reading.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Options2 extends Operation {
  public Format cryptoInfo;
  public boolean decodeOnly;
  public ByteBuffer supplementalData;
  public long timeUs;
  public ByteBuffer data;
  public final Buffer2 formatHolder = new Buffer2(null, 4, null);
  public final int bufferMode;

  public Options2(int bufferMode) {
    super(0);
    this.bufferMode = bufferMode;
  }

  public void clearBuffers() {
    flags = 0;
    ByteBuffer byteBuffer = data;
    if (byteBuffer != null) {
      byteBuffer.clear();
    }
    ByteBuffer byteBuffer2 = supplementalData;
    if (byteBuffer2 != null) {
      byteBuffer2.clear();
    }
    decodeOnly = false;
  }

  public final ByteBuffer allocateBuffer(int requiredSize) {
    int bufferMode = this.bufferMode;
    // Mode 1 allocates on the heap and mode 2 allocates direct memory. Any other mode throws, with
    // the current capacity and the requested size in the message.
    if (bufferMode == 1) {
      return ByteBuffer.allocate(requiredSize);
    } else if (bufferMode == 2) {
      return ByteBuffer.allocateDirect(requiredSize);
    } else {
      ByteBuffer byteBuffer = this.data;
      int currentCapacity = byteBuffer == null ? 0 : byteBuffer.capacity();
      throw new ReaderStateException(
          StringConcat.concat(currentCapacity, requiredSize, "Buffer too small (", " < ", ")"));
    }
  }

  /**
   * A null buffer gets exactly the requested size. Otherwise space counts from the current
   * position: at position 100, asking for 50 more in a 120-byte buffer allocates 150 bytes and
   * copies the first 100 with the old byte order.
   */
  public final void ensureCapacity(int requiredAdditionalSpace) {
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer == null) {
      this.data = allocateBuffer(requiredAdditionalSpace);
      return;
    }
    int capacity = byteBuffer.capacity();
    int position = byteBuffer.position();
    int currentPositionPlusNewBytes = position + requiredAdditionalSpace;
    if (capacity >= currentPositionPlusNewBytes) {
      this.data = byteBuffer;
      return;
    }
    ByteBuffer newData = allocateBuffer(currentPositionPlusNewBytes);
    newData.order(byteBuffer.order());
    if (position > 0) {
      byteBuffer.flip();
      newData.put(byteBuffer);
    }
    this.data = newData;
  }

  public final void flipBuffers() {
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer != null) {
      byteBuffer.flip();
    }
    ByteBuffer byteBuffer2 = this.supplementalData;
    if (byteBuffer2 != null) {
      byteBuffer2.flip();
    }
  }

  static {
    // Runs once, when the class is first initialized.
    ModuleRegistry.register("media3.decoder");
  }
}
