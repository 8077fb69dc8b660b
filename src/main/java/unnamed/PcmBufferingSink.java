/*
 * Trims raw PCM audio by dropping skipSamples frames from the start and holding the last
 * paddingSamples frames back in buffer. configure arms a pending setup that onFlush turns into the
 * skip count and the hold-back buffer. queueInput then skips, emits and holds bytes, and getOutput
 * releases the held bytes only once the base has ended. writtenFrames counts the frames that were
 * skipped or dropped.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmBufferingSink extends BaseSink {
   public int skipSamples;
   public int paddingSamples;
   public long writtenFrames;
   public boolean pending;
   public int remainingBytes;
   public byte[] buffer;
   public int bufferedBytes;

   @Override
   public final boolean isEnded() {
      // The sink is not ended while held bytes are still waiting to be emitted.
      return super.isEnded() && this.bufferedBytes == 0;
   }

   @Override
   public final ByteBuffer getOutput() {
      if (super.isEnded() && this.bufferedBytes > 0) {
         ((Buffer) this.replaceOutputBuffer(this.bufferedBytes).put(this.buffer, 0, this.bufferedBytes)).flip();
         this.bufferedBytes = 0;
      }

      return super.getOutput();
   }

   @Override
   public final void queueInput(ByteBuffer byteBuffer) {
      int position = byteBuffer.position();
      int limit = byteBuffer.limit();
      // Despite its name, this value counts bytes available in the input, not frames.
      int frameCount = limit - position;
      if (frameCount != 0) {
         // Bytes are consumed against the remaining skip first, and those bytes are never emitted.
         int byteCount = Math.min(frameCount, this.remainingBytes);
         this.writtenFrames += (long)(byteCount / inputFormat.bytesPerFrame);
         this.remainingBytes -= byteCount;
         ((Buffer) byteBuffer).position(position + byteCount);
         if (this.remainingBytes <= 0) {
            int unchangedBufferSize = frameCount - byteCount;
            // This is how many bytes may be emitted while keeping buffer.length bytes held back.
            // With a buffer length of 8, 8 held and 20 new bytes, it is 20: all 8 held bytes go
            // out, then 12 input bytes, and the last 8 input bytes refill the buffer.
            int bufferSizeResidual = this.bufferedBytes + unchangedBufferSize - this.buffer.length;
            ByteBuffer byteBuffer2 = this.replaceOutputBuffer(bufferSizeResidual);
            int bufferedBytesToCopy = Checks.constrain(bufferSizeResidual, 0, this.bufferedBytes);
            byteBuffer2.put(this.buffer, 0, bufferedBytesToCopy);
            int unchangedBufferBytesToCopy = Checks.constrain(bufferSizeResidual - bufferedBytesToCopy, 0, unchangedBufferSize);
            ((Buffer) byteBuffer).limit(byteBuffer.position() + unchangedBufferBytesToCopy);
            byteBuffer2.put(byteBuffer);
            ((Buffer) byteBuffer).limit(limit);
            int unchangedBufferBytesProcessed = unchangedBufferSize - unchangedBufferBytesToCopy;
            int bufferedBytesRemaining = this.bufferedBytes -= bufferedBytesToCopy;
            // Held bytes that were not emitted shift to the front, before new input is appended
            // after them.
            System.arraycopy(this.buffer, bufferedBytesToCopy, this.buffer, 0, bufferedBytesRemaining);
            byteBuffer.get(this.buffer, this.bufferedBytes, unchangedBufferBytesProcessed);
            this.bufferedBytes += unchangedBufferBytesProcessed;
            ((Buffer) byteBuffer2).flip();
         }

      }
   }

   @Override
   public final long adjustDuration(long duration) {
      // This subtracts the play time of all trimmed frames and clamps the result at zero.
      return Math.max(0L, duration - Checks.framesToDurationUs(this.paddingSamples + this.skipSamples, inputFormat.sampleRate));
   }

   @Override
   public final StreamFormat configure(StreamFormat format) throws UnhandledFormatException {
      if (!Checks.isPcmEncoding(format.encoding)) {
         throw new UnhandledFormatException(format);
      } else {
         this.pending = true;
         // With nothing to skip or pad, NOT_SET is returned instead of the format.
         return this.skipSamples == 0 && this.paddingSamples == 0 ? StreamFormat.NOT_SET : format;
      }
   }

   @Override
   public final void onFlush() {
      if (this.pending) {
         this.pending = false;
         // The hold-back buffer and the skip count are sized in bytes from the frame counts, using
         // the current input format.
         this.buffer = new byte[this.paddingSamples * inputFormat.bytesPerFrame];
         this.remainingBytes = this.skipSamples * inputFormat.bytesPerFrame;
      }

      this.bufferedBytes = 0;
   }

   @Override
   public final void onQueueEndOfStream() {
      if (this.pending) {
         if (this.bufferedBytes > 0) {
            // When a setup is still pending, held bytes are counted as trimmed and dropped instead
            // of being emitted.
            this.writtenFrames += (long)(this.bufferedBytes / inputFormat.bytesPerFrame);
         }

         this.bufferedBytes = 0;
      }
   }

   @Override
   public final void onReset() {
      this.buffer = Checks.EMPTY_BYTES;
   }
}
