/*
 * Exposes one static updater on JobSupportBase's volatile parent-handle field, so code outside
 * that class can set it atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Field updaters on a job's internals: parentHandle reads the handle that links a job to its
 * parent (null for a root job).
 */
public final class JobFields {
    public static final AtomicReferenceFieldUpdater parentHandle =
            AtomicReferenceFieldUpdater.newUpdater(JobSupportBase.class, Object.class, "_parentHandle$volatile");

    private JobFields() {
    }
}
