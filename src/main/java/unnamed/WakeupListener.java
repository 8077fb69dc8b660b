/*
 * Single callback, onWakeup, signalling that there is work to do again.
 */
package unnamed;

/** Woken when a renderer has work to do again (a video frame became available to render). */
public interface WakeupListener {
    void onWakeup();
}
