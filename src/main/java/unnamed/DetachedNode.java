/*
 * Job node whose detached flag is computed once in the constructor. The constructor links to the
 * parent and then walks the chain of parent handles upward. The flag is true when some job on that
 * chain reports isDetached, and false when there is no parent link or the chain ends first.
 * completesOnCancel always returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DetachedNode extends JobSupportBase {

    public final boolean detached;

    public DetachedNode(CoroutineJob parent) {
        super(true);
        boolean detached = true;
        this.initParentJob(parent);
        AtomicReferenceFieldUpdater updater = JobFields.parentHandle;
        ParentAwareJob handle = (ParentAwareJob) updater.get(this);
        JobNode node;
        // Only a ParentLinkNode handle gives a job to walk from; any other handle, or none, leaves
        // the node not detached.
        if (handle instanceof ParentLinkNode) {
            node = (ParentLinkNode) handle;
        } else {
            node = null;
        }

        // walk up the parent chain until a detached job is found
        if (node != null) {
            JobSupportBase job = node.getJob();

            while(true) {
                // The walk starts at the direct parent's job, so that parent counts too, and it
                // stops at the first job reporting detached.
                if (job.isDetached()) {
                    break;
                }

                handle = (ParentAwareJob) updater.get(job);
                JobNode parentNode;
                if (handle instanceof ParentLinkNode) {
                    parentNode = (ParentLinkNode) handle;
                } else {
                    parentNode = null;
                }

                // A job on the chain without a ParentLinkNode handle ends the walk with detached
                // false.
                if (parentNode == null) {
                    detached = false;
                    break;
                }

                job = parentNode.getJob();
            }
        } else {
            detached = false;
        }

        this.detached = detached;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    @Override
    public final boolean isDetached() {
        return detached;
    }
}
