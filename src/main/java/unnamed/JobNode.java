/*
 * One accessor: the job whose handler list holds this node.
 */
package unnamed;

/** A node in a job's handler list that knows the job it belongs to (kotlinx JobNode). */
public interface JobNode {
    JobSupportBase getJob();
}
