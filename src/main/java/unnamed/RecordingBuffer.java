/*
 * Collects bytes into a growable array while recording is on. Recording is switched on by
 * markPosition when its argument equals offset, or by advance when given a positive count.
 */
package unnamed;

import java.util.Arrays;

public final class RecordingBuffer {
    public boolean finished;
    public int offset;
    public int position;
    public boolean recording;

    public Object buffer;

    public RecordingBuffer(int offset) {
        this.offset = offset;
        byte[] initial = new byte[131];
        this.buffer = initial;
        // The markPosition method restarts writing at position 3, so recorded bytes follow these
        // first three bytes.
        initial[2] = 1;
    }

    public void append(byte[] source, int off, int len) {
        if (!recording) {
            return;
        }
        int length = len - off;
        // When the array is too small, it grows to twice the needed size and keeps the earlier
        // bytes.
        if (((byte[]) this.buffer).length < this.position + length) {
            this.buffer = Arrays.copyOf((byte[]) this.buffer, (this.position + length) * 2);
        }
        System.arraycopy(source, off, (byte[]) this.buffer, this.position, length);
        this.position += length;
    }

    public boolean rewind(int sameSizeLength) {
        if (!recording) {
            return false;
        }
        // Drops the last sameSizeLength recorded bytes and ends recording with finished set; when
        // not recording, it returns false and changes nothing.
        this.position -= sameSizeLength;
        this.recording = false;
        this.finished = true;
        return true;
    }

    public void advance(int nBytes) {
        this.recording |= nBytes > 0;
        this.offset += nBytes;
    }

    public void stop() {
        this.recording = false;
        this.finished = false;
    }

    public void markPosition(int i) {
        ContentComponents.checkState(!this.recording);
        boolean z = i == this.offset;
        this.recording = z;
        if (z) {
            this.position = 3;
            this.finished = false;
        }
    }

    public RecordingBuffer(BufferHolder buffer) {
        this.buffer = buffer;
    }
}
