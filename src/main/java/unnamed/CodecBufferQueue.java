/*
 * Queues MediaCodec input-buffer and parameter requests as messages to a handler on a dedicated
 * HandlerThread, instead of calling the codec directly. Each queue call first rethrows any error
 * left in pendingError, fills a pooled CodecMessageParams holder and sends it with a message code:
 * 1 for plain input, 2 for secure input, 4 for parameters. start must run before any queue,
 * parameter or flush call, because it creates the handler. flush clears pending messages and waits
 * on conditionVariable, and shutdown flushes and then quits the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecBufferQueue implements BufferEnqueuer {
    /**
     * Shared across all instances. Holders come out through obtainHolder under the deque's own
     * monitor.
     */
    public static final ArrayDeque bufferPool = new ArrayDeque<>();
    public static final Object POOL_LOCK = new Object();

    public MessageHandler handler;
    public boolean started;
    public final MediaCodec codec;
    public final HandlerThread handlerThread;
    public final BlockingCondition conditionVariable;
    public final AtomicReference pendingError;

    public CodecBufferQueue(MediaCodec mediaCodec, HandlerThread handlerThread) {
        BlockingCondition conditionVariable = new BlockingCondition();
        this.codec = mediaCodec;
        this.handlerThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingError = new AtomicReference<>();
    }

    /**
     * Reuses the first pooled holder, or allocates one when the pool is empty. A reused holder
     * keeps whatever fields and crypto arrays it had before, so callers must set each field they
     * rely on.
     */
    public static CodecMessageParams obtainHolder() {
        ArrayDeque arrayDeque = bufferPool;
        synchronized (arrayDeque) {
            if (arrayDeque.isEmpty()) {
                return new CodecMessageParams();
            }
            return (CodecMessageParams) arrayDeque.removeFirst();
        }
    }

    @Override
    public final void setParameters(Bundle parameters) {
        maybeThrowPendingError();
        MessageHandler messageHandler = this.handler;
        String str = Checks.LABEL;
        messageHandler.obtainMessage(4, parameters).sendToTarget();
    }

    /**
     * Copies the sample's crypto layout into the holder's framework CryptoInfo, reusing its arrays
     * where they are large enough, then sends message 2. The offset is always 0 on this path.
     */
    @Override
    public final void queueSecureInputBuffer(int inputBufferIndex, SampleCryptoData inputInfo, long presentationTimeUs, int flags) {
        maybeThrowPendingError();
        CodecMessageParams bufferHoldersPool = obtainHolder();
        bufferHoldersPool.index = inputBufferIndex;
        bufferHoldersPool.offset = 0;
        bufferHoldersPool.presentationTimeUs = presentationTimeUs;
        bufferHoldersPool.flags = flags;
        MediaCodec.CryptoInfo frameworkCryptoInfo = bufferHoldersPool.cryptoInfo;
        frameworkCryptoInfo.numSubSamples = inputInfo.numSubSamples;
        // Each array is copied into the existing one when it is large enough, otherwise replaced by a copy.
        int[] clearData = inputInfo.numBytesOfClearData;
        int[] numBytesOfClearData = frameworkCryptoInfo.numBytesOfClearData;
        // Example: a pooled array of length 8 and an incoming one of length 3 leave the first 3
        // slots overwritten and the last 5 as they were, with numSubSamples telling how many
        // apply. A null incoming array keeps whatever the holder already had.
        if (clearData != null) {
            if (numBytesOfClearData != null && numBytesOfClearData.length >= clearData.length) {
                System.arraycopy(clearData, 0, numBytesOfClearData, 0, clearData.length);
            } else {
                numBytesOfClearData = Arrays.copyOf(clearData, clearData.length);
            }
        }
        frameworkCryptoInfo.numBytesOfClearData = numBytesOfClearData;
        int[] encryptedData = inputInfo.numBytesOfEncryptedData;
        int[] numBytesOfEncryptedData = frameworkCryptoInfo.numBytesOfEncryptedData;
        if (encryptedData != null) {
            if (numBytesOfEncryptedData != null && numBytesOfEncryptedData.length >= encryptedData.length) {
                System.arraycopy(encryptedData, 0, numBytesOfEncryptedData, 0, encryptedData.length);
            } else {
                numBytesOfEncryptedData = Arrays.copyOf(encryptedData, encryptedData.length);
            }
        }
        frameworkCryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        byte[] bArr = inputInfo.key;
        byte[] key = frameworkCryptoInfo.key;
        if (bArr != null) {
            if (key != null && key.length >= bArr.length) {
                System.arraycopy(bArr, 0, key, 0, bArr.length);
            } else {
                key = Arrays.copyOf(bArr, bArr.length);
            }
        }
        // getClass acts as a null check: it throws NullPointerException when neither the sample
        // nor the reused holder supplied a key. The same holds for iv below.
        key.getClass();
        frameworkCryptoInfo.key = key;
        byte[] bArr2 = inputInfo.iv;
        byte[] iv = frameworkCryptoInfo.iv;
        if (bArr2 != null) {
            if (iv != null && iv.length >= bArr2.length) {
                System.arraycopy(bArr2, 0, iv, 0, bArr2.length);
            } else {
                iv = Arrays.copyOf(bArr2, bArr2.length);
            }
        }
        iv.getClass();
        frameworkCryptoInfo.iv = iv;
        frameworkCryptoInfo.mode = inputInfo.mode;
        // A new Pattern object is built on every call from the sample's encrypted and clear block
        // counts.
        frameworkCryptoInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(inputInfo.encryptedBlocks, inputInfo.clearBlocks));
        MessageHandler messageHandler = this.handler;
        String str = Checks.LABEL;
        messageHandler.obtainMessage(2, bufferHoldersPool).sendToTarget();
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int flags, long presentationTimeUs) {
        maybeThrowPendingError();
        CodecMessageParams bufferHoldersPool = obtainHolder();
        bufferHoldersPool.index = index;
        bufferHoldersPool.offset = offset;
        bufferHoldersPool.presentationTimeUs = presentationTimeUs;
        bufferHoldersPool.flags = flags;
        MessageHandler messageHandler = this.handler;
        String str = Checks.LABEL;
        messageHandler.obtainMessage(1, bufferHoldersPool).sendToTarget();
    }

    @Override
    public final void flush() {
        // Does nothing before start, since there is no handler yet.
        if (this.started) {
            try {
                // Drops every queued message first, so unsent input and parameter requests are
                // discarded rather than applied after the flush.
                this.handler.removeCallbacksAndMessages((Object) null);
                BlockingCondition conditionVariable = this.conditionVariable;
                synchronized (conditionVariable) {
                    // The condition is closed before message 3 is sent, so an opening made while
                    // handling that message cannot be overwritten. block then waits until the
                    // condition is open again.
                    conditionVariable.isOpen = false;
                }
                MessageHandler messageHandler = this.handler;
                messageHandler.getClass();
                messageHandler.obtainMessage(3).sendToTarget();
                conditionVariable.block();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before wrapping the interruption in an unchecked
                // exception.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public final void maybeThrowPendingError() {
        // getAndSet clears the slot, so each stored error is thrown at most once.
        RuntimeException runtimeExceptionAndSet = (RuntimeException) this.pendingError.getAndSet((Object) null);
        if (runtimeExceptionAndSet != null) {
            throw runtimeExceptionAndSet;
        }
    }

    @Override
    public final void shutdown() {
        if (this.started) {
            flush();
            // quit ends the looper. A HandlerThread cannot be started twice, so calling start
            // after shutdown throws IllegalThreadStateException.
            this.handlerThread.quit();
        }
        this.started = false;
    }

    @Override
    public final void start() {
        // Repeated calls while running are ignored: the thread is started and the handler bound to
        // its looper only on the first call.
        if (!this.started) {
            HandlerThread handlerThread = this.handlerThread;
            handlerThread.start();
            this.handler = new MessageHandler(this, handlerThread.getLooper(), 0);
            this.started = true;
        }
    }
}
