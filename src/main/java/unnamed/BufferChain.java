/*
 * Runs bytes through an ordered list of ByteBufferCodec steps, each step feeding its output buffer
 * to the next. prepare selects the steps that report ready, hands each step a running shift value,
 * and fills buffers with one output buffer per selected step; drain works only on those steps, so
 * prepare comes first. drain pumps data from a caller's buffer through the active steps until a
 * full pass moves nothing. isFinished reports when the last active step has ended with its output
 * empty, and two chains are equal when they hold the same step objects in the same order.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class BufferChain {
    public BufferChain(ImmutableList immutableList) {
        this.steps = immutableList;
        ArrayList arrayList = new ArrayList();
        this.activeSteps = arrayList;
        this.buffers = new ByteBuffer[0];
        ByteSize bufferFormat = ByteSize.ZERO;
        this.finished = false;
    }

    public final void prepare() {
        ByteSize totalShift = ByteSize.ZERO;
        ArrayList arrayList = this.activeSteps;
        arrayList.clear();
        this.finished = false;

        long currentShift = totalShift.byteCount;

        int i = 0;
        while (true) {
            ImmutableList immutableList = this.steps;
            if (i >= immutableList.size()) {
                break;
            }
            ByteBufferCodec sbfCodec = (ByteBufferCodec) immutableList.get(i);
            // Every configured step, ready or not, is given the shift reached so far; only ready
            // steps can change it.
            sbfCodec.setListener(new ByteSize(currentShift));

            if (sbfCodec.isReady()) {
                // The mapped shift must not be negative and becomes the value passed to the next
                // step. Example: if the first ready step maps 0 to 480, the next step is handed
                // 480.
                long mappedShift = sbfCodec.mapTimestamp(currentShift);
                ContentComponents.check(mappedShift >= 0);
                currentShift = mappedShift;
                arrayList.add(sbfCodec);
            }

            i++;
        }

        // Index i of buffers holds the output of active step i, so the array and activeSteps stay
        // the same length.
        this.buffers = new ByteBuffer[arrayList.size()];
        for (int i2 = 0; i2 <= lastIndex(); i2++) {
            ByteBufferCodec sbfCodec2 = (ByteBufferCodec) arrayList.get(i2);
            this.buffers[i2] = sbfCodec2.getOutput();
        }
    }

    public final int lastIndex() {
        return this.buffers.length - 1;
    }

    public final boolean isFinished() {
        if (this.finished) {
            ByteBufferCodec sbfCodec = (ByteBufferCodec) this.activeSteps.get(lastIndex());
            if (sbfCodec.isEnded() && !this.buffers[lastIndex()].hasRemaining()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasActiveSteps() {
        return !this.activeSteps.isEmpty();
    }

    public final void drain(ByteBuffer byteBuffer) {
        boolean progressed = true;
        // Each outer pass walks all active steps in order and repeats while any step consumed
        // input or produced output, so data can ripple through several steps in one call.
        while (progressed) {
            progressed = false;
            int i = 0;
            while (i <= lastIndex()) {
                // A step whose output still holds bytes is skipped until the next step or the
                // caller takes them.
                if (!this.buffers[i].hasRemaining()) {
                    ArrayList arrayList = this.activeSteps;
                    ByteBufferCodec sbfCodec = (ByteBufferCodec) arrayList.get(i);

                    if (!sbfCodec.isEnded()) {
                        long inputRemaining;
                        ByteBuffer srcBuffer;
                        if (i > 0) {
                            srcBuffer = this.buffers[i - 1];
                        } else {
                            if (!byteBuffer.hasRemaining()) {
                                srcBuffer = ByteBufferCodec.EMPTY_BUFFER;
                            } else {
                                srcBuffer = byteBuffer;
                            }
                        }

                        inputRemaining = srcBuffer.remaining();
                        sbfCodec.queueInput(srcBuffer);
                        this.buffers[i] = sbfCodec.getOutput();

                        // Progress example: 100 bytes remaining before queueInput and 40 after
                        // means 60 were consumed, so another pass follows.
                        progressed |= (inputRemaining - srcBuffer.remaining() > 0) || this.buffers[i].hasRemaining();
                    } else if (!this.buffers[i].hasRemaining() && i < lastIndex()) {
                        ((ByteBufferCodec) arrayList.get(i + 1)).flush();
                    }
                }
                i++;
            }
        }
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BufferChain)) {
            return false;
        }

        ImmutableList immutableList = ((BufferChain) o).steps;
        ImmutableList immutableList2 = this.steps;
        if (immutableList2.size() != immutableList.size()) {
            return false;
        }

        for (int i = 0; i < immutableList2.size(); i++) {
            // Steps are compared by reference, not with equals.
            if (immutableList2.get(i) != immutableList.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.steps.hashCode();
    }

    public final ImmutableList steps;

    public final ArrayList activeSteps;

    public ByteBuffer[] buffers;

    public boolean finished;
}
