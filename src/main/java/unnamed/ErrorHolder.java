/*
 * A plain mutable holder. value starts as null, and getJob and setJob read and write that same
 * field. toString goes through String.valueOf, so an empty holder prints null.
 */
package unnamed;

/**
 * A mutable box for one value that lambdas capture and write (Kotlin's Ref.ObjectRef): value is
 * its only slot. getJob/setJob are Kotlin-property names for the same slot (jobRef.job).
 */
public class ErrorHolder {
    public Object value;

    public Object getJob() {
        return value;
    }

    public void setJob(Object job) {
        this.value = job;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
