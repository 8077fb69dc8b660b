/*
 * A four-argument consumer: implementations receive the four parts of one collected result, always
 * in the same order.
 */
package unnamed;

/**
 * Asked to export what a screen has loaded when it stops (LifecycleStateObserver): gets the four
 * parts of the collected result in order.
 */
public interface ExportCallback {
    void accept(Object first, Object second, Object third, Object fourth);
}
