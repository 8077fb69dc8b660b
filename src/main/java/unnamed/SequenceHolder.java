/*
 * Keeps one value in an AtomicReference, so that readers and writers on different threads see each
 * update; the reference itself never changes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A holder of the current value of a sequence (the latest id handed out), kept in an atomic
 * reference so it can be read from any thread; ConverterDispatch opcode 27 saves it as that value.
 */
public final class SequenceHolder {
    public final AtomicReference<Object> sequence;

    public SequenceHolder(Object initial) {
        this.sequence = new AtomicReference<>(initial);
    }
}
