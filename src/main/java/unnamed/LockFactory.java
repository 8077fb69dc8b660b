/*
 * A Function1 whose invoke returns a new ReentrantLock on every call, whatever the argument or
 * variant, because every variant reaches the same case.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * R8-merged one-argument lambdas chosen by variant. Variant 16 is SerializedLockRunner's
 * computeIfAbsent mapping: it makes a new ReentrantLock for a server key (the key is not used).
 */
public final class LockFactory implements Function1 {
    public final int variant;

    public LockFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object key) {
        switch (this.variant) {
            case 16:
            default:
                return new ReentrantLock();
        }
    }
}
