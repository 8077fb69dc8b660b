/*
 * Three constants in declaration order, so their ordinals are SUSPEND 0, DROP_OLDEST 1 and
 * DROP_LATEST 2.
 */
package unnamed;

/** What a full event buffer does with a new value: wait for room, drop the oldest, or drop the new one. */
public enum BufferOverflow {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
