package unnamed;

/**
 * A waiter parked in a channel cell (a suspended sender or receiver). Channel segments (ChannelSegment)
 * recognise a waiting cell by this type.
 */
public interface ChannelWaiter {
}
