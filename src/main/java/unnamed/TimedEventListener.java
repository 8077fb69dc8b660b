/*
 * A one-method contract for delayed execution with a cancellation handle.
 */
package unnamed;

/**
 * Something that can run a block after a delay (kotlinx.coroutines' Delay): invokeOnTimeout
 * schedules block to run once delayMillis have passed and returns a Runnable that cancels it.
 */
public interface TimedEventListener {
    Runnable invokeOnTimeout(long delayMillis, Runnable block);
}
