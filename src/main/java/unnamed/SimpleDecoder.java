/*
 * Runs decoding on a background thread over fixed pools of input and output buffers. Callers take
 * one input buffer at a time, fill it and queue it. decodeLoop pairs the oldest queued input with
 * a free output buffer, calls the subclass's decode outside the lock, and queues the output for
 * dequeueOutputBuffer; the caller then hands it back through releaseOutputBuffer. Once the thread
 * runs, counts, queues and flags change only while holding lock, and waits and wake-ups use the
 * same monitor. A decode failure is stored and thrown from the next dequeue or input release.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder implements CodecBuffers {
    /**
     * Free buffers are kept as stacks: entries below the matching count are available, and the top
     * one is taken first.
     */
    public final TimedOperation[] availableOutputBuffers;
    public final Object lock = new Object();
    public final Options2[] availableInputBuffers;
    public final DecodeThread decodeThread;
    public int availableInputBufferCount;
    public int availableOutputBufferCount;

    public Options2 dequeuedInputBuffer;

    public CodecException exception;
    public boolean flushed;
    public boolean released;
    /**
     * -9223372036854775807 is Long.MIN_VALUE + 1, used here to mean that no output start time is
     * set.
     */
    public long outputStartTimeUs = -9223372036854775807L;
    public final ArrayDeque queuedInputBuffers = new ArrayDeque<>();
    public final ArrayDeque queuedOutputBuffers = new ArrayDeque<>();

    /**
     * The abstract factories run inside this superclass constructor, before any subclass field
     * initializers, so they must not rely on subclass fields. The worker thread starts last, once
     * both pools are filled.
     */
    public SimpleDecoder(Options2[] inputBuffers, TimedOperation[] outputBuffers) {
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        for (int i = 0; i < this.availableInputBufferCount; i++) {
            this.availableInputBuffers[i] = createInputBuffer();
        }
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i2 = 0; i2 < this.availableOutputBufferCount; i2++) {
            this.availableOutputBuffers[i2] = createOutputBuffer();
        }
        DecodeThread thread = new DecodeThread(this);
        this.decodeThread = thread;
        thread.start();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Sets released, wakes a waiting decodeLoop so that it returns false, and waits for the thread
     * to end. An interrupt during the wait is restored on the current thread rather than thrown.
     */
    @Override
    public final void start() {
        synchronized (this.lock) {
            this.released = true;
            this.lock.notify();
        }
        try {
            this.decodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void seekTo(long j) {
        synchronized (this.lock) {
            // Allowed only when every input buffer is back in the pool or a flush has happened
            // since the last decode.
            ContentComponents.checkState(this.availableInputBufferCount == this.availableInputBuffers.length || this.flushed);
            this.outputStartTimeUs = j;
        }
    }

    @Override
    public final TimedOperation dequeueOutputBuffer() {
        try {
            synchronized (this.lock) {
                // A stored decode error is thrown before any output is handed out.
                CodecException error = this.exception;
                if (error != null) {
                    throw error;
                }
                if (!this.queuedOutputBuffers.isEmpty()) {
                    // Outputs come back oldest first; null means none is ready.
                    return (TimedOperation) this.queuedOutputBuffers.removeFirst();
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final Object dequeueInputBuffer() {
        try {
            synchronized (this.lock) {
                CodecException error = this.exception;
                if (error != null) {
                    throw error;
                }
                // The caller may hold only one input buffer at a time; null is returned when the
                // pool is empty.
                ContentComponents.checkState(this.dequeuedInputBuffer == null);
                int i = this.availableInputBufferCount;
                if (i == 0) {
                    return null;
                }
                Options2[] inputBuffers = this.availableInputBuffers;
                int i2 = i - 1;
                this.availableInputBufferCount = i2;
                Options2 inputBuffer = inputBuffers[i2];
                this.dequeuedInputBuffer = inputBuffer;
                return inputBuffer;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public abstract Options2 createInputBuffer();

    public abstract TimedOperation createOutputBuffer();

    public abstract CodecException createUnexpectedDecodeException(Throwable th);

    public abstract CodecException decode(Options2 inputBuffer, TimedOperation outputBuffer, boolean reset);

    public final void releaseInputBuffer(Options2 inputBuffer) {
        try {
            synchronized (this.lock) {
                CodecException error = this.exception;
                if (error != null) {
                    throw error;
                }
                // The buffer must be the one last dequeued.
                ContentComponents.checkArgument(inputBuffer == this.dequeuedInputBuffer);
                this.queuedInputBuffers.addLast(inputBuffer);
                if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                    // Wakes the worker when a free output buffer exists to pair with the queued
                    // input.
                    this.lock.notify();
                }
                this.dequeuedInputBuffer = null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final void queueInput(ValuedNode buffer) {
        releaseInputBuffer(buffer);
    }

    public final void releaseOutputBuffer(TimedOperation outputBuffer) {
        synchronized (this.lock) {
            // Clears the returned buffer, pushes it back on the free stack and wakes the worker if
            // input is waiting. Unlike the input calls, this does not throw a stored error.
            outputBuffer.clear();
            TimedOperation[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount;
            this.availableOutputBufferCount = i + 1;
            outputBuffers[i] = outputBuffer;
            if (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0) {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // The flag makes the next decode run with reset true and makes decodeLoop drop an
            // output whose decode was under way during the flush.
            this.flushed = true;
            Options2 inputBuffer = this.dequeuedInputBuffer;
            // The input buffer the caller still holds, and then every queued one, is cleared and
            // returned to the pool; outputs that were ready are stopped instead of returned.
            if (inputBuffer != null) {
                inputBuffer.clear();
                Options2[] inputBuffers = this.availableInputBuffers;
                int i = this.availableInputBufferCount;
                this.availableInputBufferCount = i + 1;
                inputBuffers[i] = inputBuffer;
                this.dequeuedInputBuffer = null;
            }
            while (!this.queuedInputBuffers.isEmpty()) {
                Options2 queuedBuffer = (Options2) this.queuedInputBuffers.removeFirst();
                queuedBuffer.clear();
                Options2[] inputBuffers2 = this.availableInputBuffers;
                int i2 = this.availableInputBufferCount;
                this.availableInputBufferCount = i2 + 1;
                inputBuffers2[i2] = queuedBuffer;
            }
            while (!this.queuedOutputBuffers.isEmpty()) {
                ((TimedOperation) this.queuedOutputBuffers.removeFirst()).stop();
            }
        }
    }

    public final boolean decodeLoop() throws InterruptedException {
        boolean reset;
        Options2 inputBuffer;
        TimedOperation outputBuffer;
        synchronized (this.lock) {
            // Waits until released, or until there is both queued input and a free output buffer.
            while (!this.released && (this.queuedInputBuffers.isEmpty() || this.availableOutputBufferCount <= 0)) {
                this.lock.wait();
            }
            if (this.released) {
                return false;
            }
            inputBuffer = (Options2) this.queuedInputBuffers.removeFirst();
            TimedOperation[] outputBuffers = this.availableOutputBuffers;
            int i = this.availableOutputBufferCount - 1;
            this.availableOutputBufferCount = i;
            outputBuffer = outputBuffers[i];
            // A flush since the previous call is passed to decode once as reset and then cleared.
            reset = this.flushed;
            this.flushed = false;
        }
        // An input with flag 4 is not decoded; only the flag is copied to its output.
        if (inputBuffer.hasFlag(4)) {
            outputBuffer.addFlag(4);
        } else {
            outputBuffer.timestamp = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(134217728)) {
                outputBuffer.addFlag(134217728);
            }
            synchronized (this.lock) {
                boolean keep = true;
                // Inputs earlier than the output start time are still decoded but marked so the
                // output is stopped instead of queued. With a start time of 1000000, an input at
                // 500000 is decoded and then discarded.
                if (this.outputStartTimeUs != -9223372036854775807L && inputBuffer.timeUs < this.outputStartTimeUs) {
                    keep = false;
                }
                if (!keep) {
                    outputBuffer.isRunning = true;
                }
            }
            CodecException error2 = null;
            // decode runs outside the lock so callers can keep working. A returned error, or a
            // runtime exception or OutOfMemoryError thrown by decode, is stored for callers, and
            // the loop returns false.
            try {
                error2 = decode(inputBuffer, outputBuffer, reset);
            } catch (RuntimeException e) {
                error2 = createUnexpectedDecodeException(e);
            } catch (OutOfMemoryError e2) {
                error2 = createUnexpectedDecodeException(e2);
            }
            if (error2 != null) {
                synchronized (this.lock) {
                    this.exception = error2;
                }
                return false;
            }
        }
        synchronized (this.lock) {
            // An output whose decode overlapped a flush, or one marked before the start time, is
            // stopped rather than queued. In every case the input buffer is cleared and returned
            // to the pool.
            if (this.flushed) {
                outputBuffer.stop();
            } else if (outputBuffer.isRunning) {
                outputBuffer.stop();
            } else {
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            inputBuffer.clear();
            Options2[] inputBuffers = this.availableInputBuffers;
            int i2 = this.availableInputBufferCount;
            this.availableInputBufferCount = i2 + 1;
            inputBuffers[i2] = inputBuffer;
        }
        return true;
    }
}
