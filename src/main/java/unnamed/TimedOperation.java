/*
 * Abstract Operation adding a timestamp and a running flag; subclasses define start and stop.
 */
package unnamed;

public abstract class TimedOperation extends Operation {
    public long timestamp;
    public boolean isRunning;

    public abstract void start();

    public abstract void stop();

    public TimedOperation(int i) {
        super(i);
    }
}
